/*
 * Class reference that compares and hashes by the wrapped Java class alone and ignores the module
 * name.
 */
package unnamed

class JavaClassReference(override val jClass: Class<*>, moduleName: String) : KClassBase {
    override fun equals(other: Any?): Boolean =
            other is JavaClassReference &&
                    jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "$jClass (Kotlin reflection is not available)"
}
