/*
 * Wraps an IDrawer built by DrawerFactory from indicator options and forwards draw and item lookup
 * to it. resetOptions replaces the inner drawer with a newly built one instead of changing it, and
 * layout calls are ignored.
 */
package unnamed

import android.graphics.Canvas

internal class IndicatorDrawerHolder(indicatorOptions: IndicatorOptions) : IDrawer {
    /**
     * Assigned in init, so draw and getDrawerItem never meet it uninitialized.
     */
    private lateinit var mIDrawer: IDrawer

    init {
        initDrawer(indicatorOptions)
    }


    override fun draw(canvas: Canvas) {
        mIDrawer.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        //ignore
    }

    override fun getDrawerItem(xCenter: Int, yCenter: Int): BaseDrawer.DrawerItem? {
        return mIDrawer.getDrawerItem(xCenter, yCenter)
    }

    fun initDrawer(options: IndicatorOptions) {
        mIDrawer = DrawerFactory.createDrawer(options)
    }

    fun resetOptions(indicatorOptions: IndicatorOptions) {
        initDrawer(indicatorOptions)
    }
}
