/*
 * Taps a launched activity the way a finger would. Views are looked up by resource name among the
 * visible ones and clicked only when enabled. Every click is followed by a settle, so the app's
 * reaction lands before the next step. find is the shared lookup for click and reachable, and
 * follow hands over the activity that a tap started.
 */
package com.almerel.android.ui.requirements

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.almerel.android.start.AppRunner

/** A user's taps on the screen after AppRunner.launch: click a view by its id, follow the activity a tap starts. */
object Taps {
    /** Lets the main looper and the app's background calls run for [millis]. */
    fun settle(millis: Long = 3_000) = AppRunner.settle(millis)

    /** Clicks the topmost visible view with id [idName] on [activity]'s window and settles. */
    fun click(activity: Activity, idName: String) {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        val view = find(activity.window.decorView, id) ?: error("no visible #$idName on ${activity.javaClass.simpleName}")
        // The settle still runs after a skipped tap, so a test can then check that nothing
        // happened.
        if (view.isEnabled) view.performClick() // a disabled view ignores a tap
        settle()
    }

    /**
     * Searches depth first over visible views only: an invisible or gone parent hides its whole
     * subtree. Children are tried from last to first, so the view drawn on top wins.
     */
    fun find(view: View, id: Int): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view.id == id) return view
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) find(view.getChildAt(i), id)?.let { return it } // topmost first
        return null
    }

    /** Whether the visible #[idName] on [activity] shows with a size inside the window, where a finger can reach it. */
    fun reachable(activity: Activity, idName: String): Boolean {
        val view = find(activity.window.decorView, activity.resources.getIdentifier(idName, "id", activity.packageName)) ?: return false
        val shown = Rect()
        // getGlobalVisibleRect is false when the view is fully clipped. A view whose bottom lies
        // past the window's height counts as out of reach.
        return view.getGlobalVisibleRect(shown) && shown.height() > 0 && shown.bottom <= activity.window.decorView.height
    }

    /** The activity that [activity] (or the app) started last, created and shown; [activity] when none was started. */
    fun follow(activity: Activity): Activity = AppRunner.follow(activity) ?: activity

}
