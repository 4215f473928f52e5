/*
 * Grid that measures itself tall enough to show every row, for use inside a scrolling parent.
 */
package com.raldaro.library.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridView

/**
 * 在 ScrollView 中显示全部行的 GridView：以最大高度测量，不再自己滚动
 */
class MGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    GridView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The largest size that fits the 30-bit size field of a measure spec, given with AT_MOST,
        // lets the grid report the full height of all its rows.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST))
    }
}
