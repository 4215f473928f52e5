/*
 * Internal interface that extends ParentJob and adds no members.
 */
package unnamed

internal interface CoroutineElement : ParentJob
