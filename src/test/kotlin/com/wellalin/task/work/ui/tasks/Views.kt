/*
 * Helpers that let Robolectric tests read a screen. row forces a RecyclerView into a phone-sized
 * layout so that a row's view holder exists. texts and byText walk a view tree depth-first in
 * child order.
 */
package com.wellalin.task.work.ui.tasks

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Finding what a screen shows: list rows (laid out as on a phone), texts, a view by its text. */
object Views {

    /**
     * Scrolls first, then measures 1080 wide and lays out at least 1920 tall, because a list that
     * was never laid out has no holders; the !! throws if the row is still unbound.
     */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight.coerceAtLeast(1920))
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first exact match in depth-first child order, or null when none matches.
     */
    fun byText(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { byText(view.getChildAt(it), text) }
        else -> null
    }
}
