/*
 * Stateless singleton whose toString returns "kotlin.Unit".
 */
package unnamed

public object UnitObject {
    public override fun toString(): String {
        return "kotlin.Unit"
    }
}
