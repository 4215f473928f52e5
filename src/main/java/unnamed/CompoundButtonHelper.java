/*
 * Applies AppCompat button-drawable and tint attributes to a CompoundButton and applies the tint
 * again after later changes. loadFromAttributes reads the styled attributes once.
 * setButtonTintList and setButtonTintMode store a value, mark it as set and call applyButtonTint,
 * which tints a wrapped, mutated copy of the current button drawable and puts that copy back on
 * the button. onCheckedChanged applies the tint on alternate calls, and adjustCompoundPadding adds
 * the drawable's width only below API 17.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;

public class CompoundButtonHelper {

    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    /**
     * These flags record that a tint was set explicitly, so that a null list or mode is still
     * applied rather than ignored.
     */
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    public boolean skipNextApply;
    public final CompoundButton button;

    public CompoundButtonHelper(CompoundButton compoundButton) {
        this.button = compoundButton;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Resolves the CompoundButton styleable from XML, the default style attribute and the
        // theme; the finally block recycles it whatever happens.
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(button.getContext(), attrs, R.styleable.CompoundButton,
                defStyleAttr, 0);
        CompoundButton compoundButton = button;
        // Stores the resolved attribute data on the view for view-inspection tooling.
        ViewCompat.saveAttributeDataForStyleable(compoundButton, compoundButton.getContext(),
                R.styleable.CompoundButton,
                attrs, a.getWrappedTypeArray(), defStyleAttr, 0);
        try {
            boolean hasDrawable = false;
            // buttonCompat is tried first, and a missing resource is swallowed so that the
            // android:button fallback below can still run.
            if (a.hasValue(R.styleable.CompoundButton_buttonCompat)) {
                int id = a.getResourceId(R.styleable.CompoundButton_buttonCompat, 0);
                if (id != 0) {
                    try {
                        button.setButtonDrawable(AppCompatResources.getDrawable(
                                button.getContext(), id));
                        hasDrawable = true;
                    } catch (Resources.NotFoundException ignored) {}
                }
            }

            // android:button is used only when no buttonCompat drawable was set; a resource id of
            // 0 means there is none.
            if (!hasDrawable && a.hasValue(R.styleable.CompoundButton_android_button)) {
                int resourceId = a.getResourceId(R.styleable.CompoundButton_android_button, 0);
                if (resourceId != 0) {
                    button.setButtonDrawable(AppCompatResources.getDrawable(button.getContext(),
                            resourceId));
                }
            }
            // Tint attributes go through CompoundButtonCompat on the button, not straight into
            // this helper's fields.
            if (a.hasValue(R.styleable.CompoundButton_buttonTint)) {
                CompoundButtonCompat.setButtonTintList(button,
                        a.getColorStateList(R.styleable.CompoundButton_buttonTint));
            }
            if (a.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                // -1 is the default when the attribute can't be read, and parseTintMode falls back
                // to null for values it doesn't recognize.
                CompoundButtonCompat.setButtonTintMode(button,
                        DrawableUtils.parseTintMode(a.getInt(R.styleable.CompoundButton_buttonTintMode, -1),
                                null));
            }
        } finally {
            a.recycle();
        }
    }

    public void setButtonTintList(ColorStateList tint) {
        this.buttonTintList = tint;
        this.hasButtonTint = true;

        applyButtonTint();
    }

    public ColorStateList getButtonTintList() {
        return buttonTintList;
    }

    public void setButtonTintMode(PorterDuff.Mode tintMode) {
        this.buttonTintMode = tintMode;
        this.hasButtonTintMode = true;

        applyButtonTint();
    }

    public PorterDuff.Mode getButtonTintMode() {
        return buttonTintMode;
    }

    /**
     * The first call applies the tint and sets skipNextApply, and the next call only clears it, so
     * calls 1, 2 and 3 give apply, skip, apply. If setting the drawable leads back here, that
     * nested call returns without applying again.
     */
    public void onCheckedChanged() {
        if (skipNextApply) {
            skipNextApply = false;
        } else {
            skipNextApply = true;
            applyButtonTint();
        }
    }

    public int adjustCompoundPadding(int superCompoundPadding) {
        // Below API 17 the drawable's width is added: for example, padding 10 with a 32 px
        // drawable returns 42. From API 17 on the value is returned unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(button);
            if (buttonDrawable != null) {
                superCompoundPadding += buttonDrawable.getIntrinsicWidth();
            }
        }
        return superCompoundPadding;
    }

    public void applyButtonTint() {
        // Nothing happens when there is no button drawable, or when neither a tint list nor a tint
        // mode was set.
        Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(button);
        if (buttonDrawable != null) {
            if (hasButtonTint || hasButtonTintMode) {
                // Wrapping and mutating gives this button its own drawable state, so the tint
                // doesn't spread to other users of the same drawable.
                buttonDrawable = DrawableCompat.wrap(buttonDrawable).mutate();

                if (hasButtonTint) {
                    DrawableCompat.setTintList(buttonDrawable, buttonTintList);
                }
                if (hasButtonTintMode) {
                    DrawableCompat.setTintMode(buttonDrawable, buttonTintMode);
                }

                // Matches the new drawable to the button's current state, so that the right tint
                // for checked, pressed and similar states shows at once.
                if (buttonDrawable.isStateful()) {
                    buttonDrawable.setState(button.getDrawableState());
                }

                button.setButtonDrawable(buttonDrawable);
            }
        }
    }
}
