package unnamed

/**
 * 单一布局的适配器：BaseAdapter 本身
 */
typealias SingleTypeAdapter<T> = BaseAdapter<T>
