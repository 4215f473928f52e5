package unnamed

/**
 * Thrown when an expected element is missing.
 */
public class MissingElementException(message: String) : NoSuchElementException(message)
