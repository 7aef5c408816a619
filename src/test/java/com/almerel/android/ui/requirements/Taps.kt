package com.almerel.android.ui.requirements

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.almerel.android.start.AppRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** A user's taps on the screen after AppRunner.launch: click a view by its id, follow the activity a tap starts. */
object Taps {
    private val started = mutableListOf<ActivityController<out Activity>>()

    /** Lets the main looper and the app's background calls run for [millis]. */
    fun settle(millis: Long = 3_000) = AppRunner.settle(millis)

    /** Clicks the topmost visible view with id [idName] on [activity]'s window and settles. */
    fun click(activity: Activity, idName: String) {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        val view = find(activity.window.decorView, id) ?: error("no visible #$idName on ${activity.javaClass.simpleName}")
        if (view.isEnabled) view.performClick() // a disabled view ignores a tap
        settle()
    }

    fun find(view: View, id: Int): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view.id == id) return view
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) find(view.getChildAt(i), id)?.let { return it } // topmost first
        return null
    }

    /** The activity that [activity] (or the app) started last, created and shown; [activity] when none was started. */
    fun follow(activity: Activity): Activity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: return activity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(cls, next).setup()
        started += controller
        settle()
        return controller.get()
    }

    /** Closes the activities that [follow] started (call before AppRunner.close). */
    fun close() {
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
    }
}
