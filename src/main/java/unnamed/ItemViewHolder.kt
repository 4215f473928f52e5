package unnamed

/**
 * The holder SingleTypeAdapter rows bind through: the binding holder itself.
 */
typealias ItemViewHolder<VB> = BindingViewHolder<VB>
