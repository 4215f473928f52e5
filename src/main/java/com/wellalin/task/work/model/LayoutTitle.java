/*
 * Title bar model with plain fields for the title, the right-hand text and the back callback. The
 * right-hand callbacks and the bottom-line flag are held in LiveData. The click methods forward
 * the view to whichever callback is set at that moment and do nothing when none is set.
 */
package com.wellalin.task.work.model;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import unnamed.Callback2;

/**
 * 标题栏：标题、返回、右侧文字和图片，以及它们的点击回调。
 * 没有回调的返回键不显示，没有回调的右侧文字和图片也不显示。
 */
public class LayoutTitle {
    private String title;
    private String tvRightText;
    private Callback2<View> backListener;
    /**
     * Held in LiveData, so a bound layout can observe a callback that is set after binding.
     */
    private final MutableLiveData<Callback2<View>> tvRightListener = new MutableLiveData<>();
    private final MutableLiveData<Callback2<View>> imgRightListener = new MutableLiveData<>();
    /**
     * Starts as false.
     */
    private final MutableLiveData<Boolean> hideBottomLine = new MutableLiveData<>(false);

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTvRightText() {
        return tvRightText;
    }

    public void setTvRightText(String tvRightText) {
        this.tvRightText = tvRightText;
    }

    public Callback2<View> getBackListener() {
        return backListener;
    }

    public void setBackListener(Callback2<View> backListener) {
        this.backListener = backListener;
    }

    public MutableLiveData<Callback2<View>> getTvRightListener() {
        return tvRightListener;
    }

    public MutableLiveData<Callback2<View>> getImgRightListener() {
        return imgRightListener;
    }

    public MutableLiveData<Boolean> getHideBottomLine() {
        return hideBottomLine;
    }

    public void clickBack(View v) {
        if (backListener != null) {
            backListener.call(v);
        }
    }

    public void clickTvRight(View v) {
        // The listener is read at click time, so one set after binding still takes effect.
        Callback2<View> listener = tvRightListener.getValue();
        if (listener != null) {
            listener.call(v);
        }
    }

    public void clickImgRight(View v) {
        Callback2<View> listener = imgRightListener.getValue();
        if (listener != null) {
            listener.call(v);
        }
    }
}
