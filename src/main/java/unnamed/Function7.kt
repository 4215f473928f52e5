package unnamed

import kotlin.jvm.internal.FunctionBase

/** A function type with six parameter types. */
internal interface Function7<in P1, in P2, in P3, in P4, in P5, in P6, out R> : FunctionBase<R>
