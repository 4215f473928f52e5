/*
 * Open subclass of ExtensionsBase that adds no members of its own.
 */
package unnamed

internal open class ExtraBase : ExtensionsBase()
