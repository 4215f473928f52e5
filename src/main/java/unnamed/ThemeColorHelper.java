/*
 * Turns theme color attributes into concrete colors, mainly the color a widget should use when
 * disabled. getDisabledThemeColor first asks getThemeColorStateList for a stateful list and reads
 * its disabled entry; otherwise it scales the attribute's plain color, from resolveColorInt, by
 * the theme's disabledAlpha through modulateAlpha. Each lookup writes its attribute into the
 * shared one-slot TEMP_STATE_ARRAY before obtaining styled attributes, and a per-thread TypedValue
 * is reused for theme resolution.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.R;
import androidx.appcompat.widget.TintTypedArray;

public class ThemeColorHelper {
  public static final ThreadLocal<TypedValue> sTypedValue = new ThreadLocal<>();

  /**
   * A negative attribute id means the state must be absent, so this set matches a not-enabled
   * view.
   */
  public static final int[] DISABLED_STATE_SET = new int[]{-android.R.attr.state_enabled};
  public static final int[] FOCUSED_STATE_SET = new int[]{android.R.attr.state_focused};
  public static final int[] PRESSED_STATE_SET = new int[]{android.R.attr.state_pressed};
  public static final int[] CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};
  public static final int[] EMPTY_STATE_SET = new int[0];
  public static final int[] TEMP_STATE_ARRAY = new int[1];

  public static int getDisabledThemeColor(Context context, int colorAttr) {
    ColorStateList themeColorStateList = getThemeColorStateList(context, colorAttr); //获取 color 对应的资源
    if (themeColorStateList != null && themeColorStateList.isStateful()) {
      // Falls back to the list's default color when no entry matches the not-enabled state.
      return themeColorStateList.getColorForState(DISABLED_STATE_SET, themeColorStateList.getDefaultColor());
    } else {
      // Else, we'll generate the color using disabledAlpha from the theme

      TypedValue value = getTypedValue();
      // Retrieve the disabledAlpha value from the theme
      context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true);
      float disabledAlpha = value.getFloat();
      return modulateAlpha(context, colorAttr, disabledAlpha);
    }
  }

  public static ColorStateList getThemeColorStateList(Context context, int colorAttr) {
    TEMP_STATE_ARRAY[0] = colorAttr;
    // A null attribute set reads values from the context theme only; the array is recycled in
    // finally even when reading throws.
    TintTypedArray tintArray = TintTypedArray.obtainStyledAttributes(context, null, TEMP_STATE_ARRAY);
    try {
      return tintArray.getColorStateList(0);
    } finally {
      tintArray.recycle();
    }
  }

  public static int resolveColorInt(Context context, int attr) {
    TEMP_STATE_ARRAY[0] = attr;
    TintTypedArray tintArray = TintTypedArray.obtainStyledAttributes(context, null, TEMP_STATE_ARRAY);
    try {
      // Returns 0 when the attribute has no color value.
      return tintArray.getColor(0, 0);
    } finally {
      tintArray.recycle();
    }
  }

  public static int modulateAlpha(Context context, int colorAttr, float alphaMod) {
    int color = resolveColorInt(context, colorAttr); //获取 color 对应的资源

    // Example: color alpha 255 and alphaMod 0.3 give 76.5, rounded to 77 for the new alpha; a 0
    // color from resolveColorInt stays at alpha 0.
    float multipliedAlpha =
        alphaMod * Color.alpha(color); //Returns the alpha component of the specified color. The alpha component is always in the range 0..255. int alpha = color >>> 24;

    // Cast the multiplied alpha to an integer, using rounding to keep the alpha as accurate
    // as possible
    return ColorCompat.withAlpha(color, Math.round(multipliedAlpha));
  }

  public static void checkAppCompatTheme(View view, Context context) {
    final TypedArray array =
        context.obtainStyledAttributes(R.styleable.AppCompatTheme);
    try {
      if (!array.hasValue(R.styleable.AppCompatTheme_windowActionBar)) {
        String s = "View " + view.getClass() + " is an AppCompat widget that can only be used "
            + "with a Theme.AppCompat theme (or descendant).";
      }
    } finally {
      array.recycle();
    }
  }

  public static TypedValue getTypedValue() {
    // One instance per thread, reused, so its contents are overwritten by the next resolve on the
    // same thread.
    TypedValue tv = sTypedValue.get();
    if (tv == null) {
      tv = new TypedValue();
      sTypedValue.set(tv);
    }
    return tv;
  }
}
