/*
 * Image view that can round its corners on request by handing itself and the radius to
 * RoundCornerHelper.
 */
package com.wellalin.task.work.widget.banner

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import unnamed.RoundCornerHelper

class CornerImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(
    context,
    attrs,
    defStyleAttr
) {

    fun setRoundCorner(radius: Int) {
        // Below Lollipop the call does nothing, so the corners stay square.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            RoundCornerHelper(this).setCornerRadius(radius)
        }
    }
}
