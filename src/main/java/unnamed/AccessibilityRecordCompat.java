/*
 * Forwards scroll-extent and source settings to an AccessibilityRecord only on platform levels
 * that provide those setters. On older levels each call does nothing, so callers need no version
 * check of their own.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public class AccessibilityRecordCompat {

    public static void setMaxScrollX(AccessibilityRecord accessibilityRecord, int scrollX) {
        if (Build.VERSION.SDK_INT >= 15) {
            accessibilityRecord.setMaxScrollX(scrollX);
        }
    }

    public static void setMaxScrollY(AccessibilityRecord accessibilityRecord, int scrollY) {
        if (Build.VERSION.SDK_INT >= 15) {
            accessibilityRecord.setMaxScrollY(scrollY);
        }
    }

    public static void setSource(AccessibilityRecord accessibilityRecord, View view, int virtualDescendantId) {
        // The virtual-descendant form of setSource needs API 16, one level above the scroll
        // setters.
        if (Build.VERSION.SDK_INT >= 16) {
            accessibilityRecord.setSource(view, virtualDescendantId);
        }
    }
}
