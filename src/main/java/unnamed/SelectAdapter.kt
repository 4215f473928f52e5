package unnamed

/**
 * 选择弹框（SelectDialog）用的单选适配器
 */
typealias SelectAdapter<T> = BindingAdapter<T>
