/*
 * Function type marker with four type parameters over TypedFunction's result.
 */
package unnamed

interface FourArgFunction<P1, P2, P3, P4, R> : TypedFunction<R>
