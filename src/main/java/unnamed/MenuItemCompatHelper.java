/*
 * Applies menu-item settings through one path for any item: support menu items take the call
 * directly, and plain MenuItems take it only on API 26 and above, where the framework has the
 * matching setter. Otherwise the call is dropped.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.MenuItem;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.view.ActionProvider;

public final class MenuItemCompatHelper {
    public static MenuItem setActionProvider(MenuItem item, ActionProvider provider) {
        // Only support menu items can hold a support ActionProvider, and their setter's return
        // value is passed back.
        if (item instanceof SupportMenuItem) {
            return ((SupportMenuItem) item).setSupportActionProvider(provider);
        }
        // For any other item the provider is not set and the same item is returned, so chained
        // calls keep working.
        return item;
    }

    public static void setAlphabeticShortcut2(MenuItem item, char alphaChar, int alphaModifiers) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setAlphabeticShortcut(alphaChar, alphaModifiers);
        } else if (Build.VERSION.SDK_INT >= 26) {
            // Below API 26 a plain MenuItem lacks the modifier overload, so nothing is set.
            item.setAlphabeticShortcut(alphaChar, alphaModifiers);
        }
    }

    public static void setContentDescription(MenuItem item, CharSequence description) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setContentDescription(description);
        } else if (Build.VERSION.SDK_INT >= 26) {
            // Below API 26 the description is silently not applied to framework items.
            item.setContentDescription(description);
        }
    }

    public static void setIconTintList2(MenuItem item, ColorStateList tint) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setIconTintList(tint);
        } else if (Build.VERSION.SDK_INT >= 26) {
            // The tint list and the tint mode below are applied separately, so callers set both
            // when both are needed.
            item.setIconTintList(tint);
        }
    }

    public static void setIconTintMode2(MenuItem item, PorterDuff.Mode tintMode) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setIconTintMode(tintMode);
        } else if (Build.VERSION.SDK_INT >= 26) {
            item.setIconTintMode(tintMode);
        }
    }

    public static void setNumericShortcut2(MenuItem item, char numericChar, int numericModifiers) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setNumericShortcut(numericChar, numericModifiers);
        } else if (Build.VERSION.SDK_INT >= 26) {
            item.setNumericShortcut(numericChar, numericModifiers);
        }
    }

    public static void setTooltipText(MenuItem item, CharSequence tooltipText) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setTooltipText(tooltipText);
        } else if (Build.VERSION.SDK_INT >= 26) {
            // As with the other setters, below API 26 a framework item gets no tooltip.
            item.setTooltipText(tooltipText);
        }
    }
}
