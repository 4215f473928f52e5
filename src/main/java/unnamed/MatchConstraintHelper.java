/*
 * Gives a child widget fixed start and end positions on each axis where its L entry is
 * MATCH_PARENT and the container's is not WRAP_CONTENT, and also offers a bitmask test. Axes 0 and
 * 1 are checked independently.
 */
package unnamed;

public class MatchConstraintHelper {
    public static boolean[] flags = new boolean[3];

    /**
     * True only when every bit of i2 is set in i: hasFlag(6, 2) is true, hasFlag(6, 3) is false
     * because 6 & 3 is 2, and i2 = 0 always gives true.
     */
    public static final boolean hasFlag(int i, int i2) {
        return (i & i2) == i2;
    }

    // Pins a MATCH_PARENT child straight to its parent's bounds unless the parent wraps its content.
    public static void applyMatchParentConstraints(g5 constraintWidgetContainer, u4 linearSystem, f5 constraintWidget) {
        f5.b dimensionBehavior = f5.b.WRAP_CONTENT;
        f5.b dimensionBehavior2 = f5.b.MATCH_PARENT;
        // Both markers reset to -1 first, so a skipped axis reports -1 and a handled axis reports
        // 2.
        constraintWidget.h = -1;
        constraintWidget.i = -1;
        if (constraintWidgetContainer.L[0] != dimensionBehavior && constraintWidget.L[0] == dimensionBehavior2) {
            int left = constraintWidget.A.e;
            // Example: if Q() returns 400, A.e is 10 and C.e is 16, the span is 10 to 384.
            int right = constraintWidgetContainer.Q() - constraintWidget.C.e;
            constraintWidget.A.g = linearSystem.q(constraintWidget.A);
            constraintWidget.C.g = linearSystem.q(constraintWidget.C);
            linearSystem.f(constraintWidget.A.g, left);
            linearSystem.f(constraintWidget.C.g, right);
            constraintWidget.h = 2;
            constraintWidget.l0(left, right);
        }
        if (constraintWidgetContainer.L[1] != dimensionBehavior && constraintWidget.L[1] == dimensionBehavior2) {
            int top = constraintWidget.B.e;
            int bottom = constraintWidgetContainer.w() - constraintWidget.D.e;
            constraintWidget.B.g = linearSystem.q(constraintWidget.B);
            constraintWidget.D.g = linearSystem.q(constraintWidget.D);
            linearSystem.f(constraintWidget.B.g, top);
            linearSystem.f(constraintWidget.D.g, bottom);
            // E is also fixed, at top plus X, when X is positive or P() returns 8.
            if (constraintWidget.X > 0 || constraintWidget.P() == 8) {
                constraintWidget.E.g = linearSystem.q(constraintWidget.E);
                linearSystem.f(constraintWidget.E.g, constraintWidget.X + top);
            }
            constraintWidget.i = 2;
            constraintWidget.A0(top, bottom);
        }
    }
}
