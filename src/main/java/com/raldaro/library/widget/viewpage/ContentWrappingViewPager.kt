/*
 * Sizes a ViewPager to the height of its current page's fragment view instead of the height
 * offered by the parent. With an adapter set, onMeasure measures the pager normally, takes the
 * fragment at currentItem, measures its view with unbounded height, and re-measures the pager at
 * exactly that height. onPageScrolled forces a new layout on every scroll step, so the height
 * tracks the page.
 */
package com.raldaro.library.widget.viewpage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

class ContentWrappingViewPager : ViewPager {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (adapter == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // The pager adds its pages first; instantiating the current one before that adds it twice.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            val pagerAdapter = adapter!!
            // The adapter must return a Fragment here, otherwise the cast throws
            // ClassCastException.
            val fragment = pagerAdapter.instantiateItem(
                this,
                currentItem
            ) as Fragment
            var calculatedHeight = 0
            val fragmentView = fragment.view
            // A fragment whose view is not created yet leaves the height at 0.
            if (fragmentView != null) {
                fragmentView.measure(
                    widthMeasureSpec,
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                calculatedHeight = fragmentView.measuredHeight
            }
            super.onMeasure(
                widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(calculatedHeight, View.MeasureSpec.EXACTLY)
            )
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        requestLayout()
    }
}
