/*
 * A press-and-hold record control. The constructor inflates a text-and-icon layout and styles it
 * from attributes. onTouchEvent turns one touch gesture into calls on the recorder: pressing
 * starts, dragging outside prepares a cancel, dragging back resumes, and lifting or a cancelled
 * gesture stops. Each event is first checked against the ready flag and the count limit from
 * RecordConditionCallBack; a blocked press notifies ClickDownCallBack or shows a toast. recorder
 * and ready are public fields that this class only reads.
 */
package com.raldaro.library.widget.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.raldaro.library.R;
import com.orhanobut.logger.Logger;

import unnamed.AudioRecorder;

/**
 * 按住录音的Button
 */
public class RecordAudioButton extends RelativeLayout {

    public RecordConditionCallBack recordConditionCallBack;

    public ClickDownCallBack clickDownCallBack;

    /**
     * Recording is refused once the callback's count reaches this value; with 5, a count of 5
     * blocks the press and the toast reads 最多5条语音.
     */
    public int maxRecordCount = 5;

    public boolean ready;

    public AudioRecorder recorder;

    public RecordAudioButton(Context context) {
        this(context, null);
    }

    public RecordAudioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordAudioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.record_button_layout, this);
        TextView recordText = (TextView) findViewById(R.id.record_text);
        ImageView recordIcon = (ImageView) findViewById(R.id.record_icon);

        TypedArray typedAttr = getContext().obtainStyledAttributes(attrs, R.styleable.RecordAudioButton);
        String text = typedAttr.getString(R.styleable.RecordAudioButton_record_text);

        int textColor = typedAttr.getColor(R.styleable.RecordAudioButton_record_text_color, getResources().getColor(R.color.theme_color));
        int iconId = typedAttr.getResourceId(R.styleable.RecordAudioButton_record_icon, R.mipmap.icon_record);
        int maxDuration = typedAttr.getInteger(R.styleable.RecordAudioButton_max_record_duration, 60);
        int bgId = typedAttr.getResourceId(R.styleable.RecordAudioButton_record_bg, R.drawable.rectangle_ffffff_59a6fd_r5dp_dot);
        typedAttr.recycle();

        recordText.setText(text);
        recordText.setTextColor(textColor);
        recordIcon.setImageResource(iconId);
        setBackgroundResource(bgId);
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A null callback means no limit. The gate is evaluated anew on every touch event, not
        // once per gesture.
        boolean canRecord = recordConditionCallBack == null || recordConditionCallBack.getRecordCount() < maxRecordCount;
        if (!ready || !canRecord) {
            // Only the press is consumed when blocked. Not-ready is checked before the count
            // limit, so a button that isn't ready never shows the count toast.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (!ready) {
                    if (null != clickDownCallBack) {
                        clickDownCallBack.onClickDown();
                    }
                    Logger.e("请初始化");
                    return true;
                }
                if (!canRecord) {
                    Toast.makeText(getContext(), "最多" + maxRecordCount + "条语音", Toast.LENGTH_SHORT).show();
                    return true;
                }
            }
            return super.onTouchEvent(event);
        }

        int action = event.getAction();
        switch (action) {
            // 按住事件发生后执行代码的区域
            case MotionEvent.ACTION_DOWN:
                Logger.e("开始录音");
                recorder.startRecording();
                // Returning true for ACTION_DOWN claims the gesture, which is what routes the
                // later MOVE, UP and CANCEL events to this view.
                return true;

            // 移动事件发生后执行代码的区域
            case MotionEvent.ACTION_MOVE:
                if (isTouchOutside(this, event)) {
                    // 手指移出自定义view时执行代码的区域
                    Logger.e("准备取消录音");
                    // Every move event calls prepareCancel or resumeRecording again, so the
                    // recorder receives these repeatedly while the finger moves, not only when it
                    // crosses the edge.
                    recorder.prepareCancel();
                } else {
                    // 手指仍在自定义view内时执行代码的区域
                    Logger.e("继续录音");
                    recorder.resumeRecording();
                }
                return true;

            // 松开事件发生后执行代码的区域
            case MotionEvent.ACTION_UP:
                Logger.e("停止录音");
                recorder.stopRecording();
                return true;

            case MotionEvent.ACTION_CANCEL:
                Logger.e("取消录音");
                recorder.stopRecording();
                return true;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Compares raw screen coordinates with the view's screen position. A touch is outside when it
     * is left or right of the view's span, or more than 40 px above its top; the bottom edge is
     * not tested. For a 200-wide view at screen (100, 500): x 90 or 310 is outside, y 470 is still
     * inside, y 450 is outside.
     */
    public final boolean isTouchOutside(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth()
                || event.getRawY() < (location[1] - 40)) {
            return true;
        }
        return false;
    }

    public void setRecordConditionCallBack(RecordConditionCallBack recordConditionCallBack) {
        this.recordConditionCallBack = recordConditionCallBack;
    }

    public void setClickDownCallBack(ClickDownCallBack clickDownCallBack) {
        this.clickDownCallBack = clickDownCallBack;
    }

    public void setPopWindowCallBack(PopWindowCallBack popWindowCallBack) {

    }

    public void setFinishCallBack(FinishCallBack finishCallBack) {

    }

    /**
     * Supplies how many recordings already exist; onTouchEvent compares this with maxRecordCount
     * on each event.
     */
    public interface RecordConditionCallBack {
        int getRecordCount();
    }

    public interface PopWindowCallBack {
        void onDismiss();

    }

    public interface FinishCallBack {

    }

    /**
     * Called when the button is pressed while ready is false.
     */
    public interface ClickDownCallBack {
        void onClickDown();
    }
}
