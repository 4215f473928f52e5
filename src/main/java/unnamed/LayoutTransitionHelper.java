/*
 * Temporarily swaps a ViewGroup's LayoutTransition for a shared one that has no animators, then
 * restores the saved transition. Passing true cancels any running transition, stores the group's
 * own transition in a view tag and installs the suppressor. Passing false removes it, clears the
 * group's hidden mLayoutSuppressed flag through reflection if that flag was set, and reinstalls
 * the tagged transition. Reflective lookups are resolved once and cached in static fields.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.ViewGroup;

import androidx.transition.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LayoutTransitionHelper {

    public static Field sLayoutSuppressedField;
    public static boolean sLayoutSuppressedFieldResolved;

    public static Method sCancelMethod;
    public static boolean sCancelMethodResolved;
    public static LayoutTransition sSuppressTransition;

    public static void cancelTransition(LayoutTransition transition) {
        // The hidden cancel method is looked up only on the first call; the resolved flag is set
        // even when the lookup fails, so a missing method is not searched for again.
        if (!sCancelMethodResolved) {
            try {
                sCancelMethod = LayoutTransition.class
                        .getDeclaredMethod("cancel");
                sCancelMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                // Ignore the error; we'll do our best without the method
            }
            sCancelMethodResolved = true;
        }

        if (sCancelMethod != null) {
            try {
                // Reflection failures are swallowed, so a transition that cannot be cancelled is
                // simply left running.
                sCancelMethod.invoke(transition);
            } catch (IllegalAccessException e) {
                // Ignore
            } catch (InvocationTargetException e) {
                // Ignore
            }
        }
    }

    public static void setLayoutTransitionEnabled(ViewGroup group, boolean enabled) {
        if (sSuppressTransition == null) {
            // Reporting isChangingLayout as true while every animator is null lets the group apply
            // layout changes at once without animating.
            sSuppressTransition = new LayoutTransition() {
                @Override
                public boolean isChangingLayout() {
                    return true;
                }
            };
            sSuppressTransition.setAnimator(LayoutTransition.APPEARING, null);
            sSuppressTransition.setAnimator(LayoutTransition.CHANGE_APPEARING, null);
            sSuppressTransition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, null);
            sSuppressTransition.setAnimator(LayoutTransition.DISAPPEARING, null);
            sSuppressTransition.setAnimator(LayoutTransition.CHANGING, null);
        }

        if (enabled) {
            LayoutTransition transition = group.getLayoutTransition();
            if (transition != null) {
                // A running transition is cancelled first so its animations do not continue after
                // the swap.
                if (transition.isRunning()) {
                    cancelTransition(transition);
                }
                // Skips saving the suppressor itself, so a repeated true call does not overwrite
                // the group's real transition in the tag.
                if (transition != sSuppressTransition) {
                    group.setTag(R.id.transition_layout_save, transition);
                }
            }
            group.setLayoutTransition(sSuppressTransition);
        } else {
            // Clearing the transition first lets the flag reset and the restore below act on a
            // group that has no transition installed.
            group.setLayoutTransition(null);

            boolean savedSuppress = false;
            // Like the cancel lookup, the field is resolved once, and a failure leaves it null for
            // every later call.
            if (!sLayoutSuppressedFieldResolved) {
                try {
                    sLayoutSuppressedField = ViewGroup.class
                            .getDeclaredField("mLayoutSuppressed");
                    sLayoutSuppressedField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    // Ignore the error; we'll do our best without the field
                }
                sLayoutSuppressedFieldResolved = true;
            }

            if (sLayoutSuppressedField != null) {
                try {
                    savedSuppress = sLayoutSuppressedField.getBoolean(group);
                    if (savedSuppress) {
                        sLayoutSuppressedField.setBoolean(group, false);
                    }
                } catch (IllegalAccessException e) {
                    // Ignore
                }
            }

            // Once the flag has been cleared, a layout request makes the group lay out again.
            if (savedSuppress) {
                group.requestLayout();
            }

            LayoutTransition savedTransition =
                    (LayoutTransition) group.getTag(R.id.transition_layout_save);
            // The tag is cleared before restoring, so a later false call without a matching true
            // call finds nothing to reinstall.
            if (savedTransition != null) {
                group.setTag(R.id.transition_layout_save, null);
                group.setLayoutTransition(savedTransition);
            }
        }
    }
}
