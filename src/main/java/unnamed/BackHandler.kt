/*
 * One-method back contract; BackCallback lets a lambda implement it.
 */
package unnamed

/**
 * 返回处理
 */
interface BackHandler {
    fun handleBack()
}
