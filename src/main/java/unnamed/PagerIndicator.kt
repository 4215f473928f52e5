/*
 * Page-change listener for a ViewPager that takes styling options and can be refreshed.
 */
package unnamed

import androidx.viewpager.widget.ViewPager

interface PagerIndicator : ViewPager.OnPageChangeListener {

    fun setIndicatorOptions(options: IndicatorOptions)

    fun refresh()
}
