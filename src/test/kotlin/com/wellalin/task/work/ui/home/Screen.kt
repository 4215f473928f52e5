/*
 * Gives the Robolectric tests a user's-eye view of a view tree, finding views by the text they
 * show. Every query first lays the whole window out at a fixed 1080 by 1920 size, so RecyclerViews
 * create their rows. It then walks the hierarchy depth-first. texts and find read TextViews. row
 * and tap start from a found text and climb its parent chain. pullDown and pullUp feed one
 * synthetic touch gesture each. No state is kept between calls, so each call sees the tree as it
 * is at that moment.
 */
package com.wellalin.task.work.ui.home

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** What a person sees and taps on a screen (the tests of home, contacts and organisation share these). */
internal object Screen {

    /** Lays the view tree out on a phone-sized screen, so that lists bind their rows. */
    fun layout(root: View) {
        // Lays out rootView rather than root, so a subtree passed in (a row, a refresh layout) is
        // sized inside its whole window. Without a layout pass a RecyclerView creates no children,
        // and the walks below would find no rows.
        val top = root.rootView
        top.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        top.layout(0, 0, 1080, 1920)
    }

    /** The texts shown under root. */
    fun texts(root: View): List<String> {
        layout(root)
        return collect(root)
    }

    /**
     * Only VISIBLE views count, and a hidden group hides its whole subtree. Blank texts are
     * dropped, so a TextView holding only spaces adds nothing.
     */
    private fun collect(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { collect(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown view whose text is text. */
    fun find(root: View, text: String): TextView {
        layout(root)
        // The first match in depth-first order wins when several views show the same text. The
        // failure message lists the visible texts, to show what was on screen instead.
        return all(root).filterIsInstance<TextView>().firstOrNull { it.visibility == View.VISIBLE && it.text?.toString() == text }
            ?: throw AssertionError("no \"$text\" among ${collect(root)}")
    }

    /** The list row holding text. */
    fun row(root: View, text: String): View {
        var v: View = find(root, text)
        // Climbs until v is a direct child of a RecyclerView. A text outside any list runs out of
        // View parents at the window root, and the cast throws ClassCastException.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** Taps text, or the row or button around it that takes the tap (one with a click listener, else a clickable one). */
    fun tap(root: View, text: String) {
        // The chain runs from the matched text up to the root. The nearest view with a click
        // listener is preferred, else the nearest clickable one. first throws
        // NoSuchElementException if neither exists.
        val chain = generateSequence<View>(find(root, text)) { it.parent as? View }.toList()
        (chain.firstOrNull { it.hasOnClickListeners() } ?: chain.first { it.isClickable }).performClick()
    }

    /**
     * Pre-order list that includes view itself and hidden views, so index order is tree order.
     */
    fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /**
     * reified keeps T at run time for filterIsInstance; first throws if no view of type T exists.
     */
    inline fun <reified T : View> first(root: View): T = all(root).filterIsInstance<T>().first()

    /** A finger pulling the view down from its top (a refresh layout's pull-to-refresh). */
    fun pullDown(view: View) {
        layout(view)
        // All events share one down time, as one gesture must, with move and up events 50 ms
        // apart.
        val t = SystemClock.uptimeMillis()
        val x = view.width / 2f
        // The finger lands 20 px below the top edge and drags down to 500 px, a 480 px pull.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, 200f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, 500f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, 500f, 0))
    }

    /** A finger pushing the view's content up at its end (a refresh layout's load-more). */
    fun pullUp(view: View) {
        layout(view)
        val t = SystemClock.uptimeMillis()
        val x = view.width / 2f
        // The finger starts 20 px above the bottom. For a view 1920 high it goes from 1900 up to
        // 1400.
        val y = view.height - 20f
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - 200f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y - 500f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y - 500f, 0))
    }
}
