/*
 * Stand-in for the unserved verification-code input library (com.zhang.vciv.lib): a row of four
 * boxes that take one digit each. Its listener hears every change of the digits typed (b) and the
 * code once all four are in (a). The nested listener names are the ones the app uses (g, a, b).
 */
package com.zhang.vciv.lib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class VerificationCodeInputView extends FrameLayout {

    public interface OnInputListener {
        /** All the digits are in: the whole code. */
        void a(String code);

        /** The digits typed so far, after each change. */
        void b(String input);
    }

    /** The listener type the view models declare. */
    public interface g extends OnInputListener {
    }

    private static final int DIGITS = 4;

    private final TextView[] boxes = new TextView[DIGITS];
    private OnInputListener listener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < DIGITS; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(22);
            box.setTextColor(Color.BLACK);
            GradientDrawable frame = new GradientDrawable();
            frame.setStroke((int) density, Color.GRAY);
            box.setBackground(frame);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams((int) (48 * density), (int) (48 * density));
            params.setMargins((int) (6 * density), 0, (int) (6 * density), 0);
            row.addView(box, params);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The typing goes into one field a pixel high under the boxes (not over them: a field of no
        // size takes no focus); a tap on the boxes gives it the focus and the keyboard.
        EditText field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        field.setFilters(new InputFilter[]{
                DigitsKeyListener.getInstance("0123456789"), new InputFilter.LengthFilter(DIGITS)});
        field.setBackground(null);
        field.setTextColor(Color.TRANSPARENT);
        field.setCursorVisible(false);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                for (int i = 0; i < DIGITS; i++) {
                    boxes[i].setText(i < input.length() ? String.valueOf(input.charAt(i)) : "");
                }
                if (listener != null) {
                    listener.b(input);
                    if (input.length() == DIGITS) listener.a(input);
                }
            }
        });
        LayoutParams under = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        under.topMargin = (int) (48 * density);
        addView(field, under);
        row.setOnClickListener(v -> {
            field.requestFocus();
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(field, 0);
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }
}
