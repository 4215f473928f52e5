package unnamed

/**
 * Open subclass of Handle that adds no members of its own.
 */
public open class ContinuationHandle : Handle()
