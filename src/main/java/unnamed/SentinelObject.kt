/*
 * Single stateless object usable as a unique marker value.
 */
package unnamed

object SentinelObject
