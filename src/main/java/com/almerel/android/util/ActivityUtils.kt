package com.almerel.android.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import kotlin.math.roundToInt

/** Check if the caller Activity is on the TOP of the Application Stack. */
fun isActivityOnTop(activity: Activity): Boolean {
    // Any exception, such as an empty task list, is reported as not on top.
    return try {
        val am = activity.getSystemService(Activity.ACTIVITY_SERVICE) as? ActivityManager
            ?: return false

        if (isMarshamallowOrAbove()) {
            // Only the first app task is inspected, and a task holding exactly one activity counts
            // as on top whatever its class.
            with(am.appTasks[0].taskInfo) {
                if (numActivities != 1 && this.topActivity?.className != activity.localClassName) {
                    return false
                }
            }
        } else {
            // Older APIs read the first of up to 10 running tasks and apply the same
            // single-activity rule.
            @Suppress("DEPRECATION")
            with(am.getRunningTasks(10)[0]) {
                if (numActivities != 1) {
                    // noinspection ConstantConditions
                    if (topActivity!!.className != activity.localClassName) {
                        return false
                    }
                }
            }
        }
        true
    } catch (e: Exception) {
        false
    }
}

/** Cast the content view to ViewGroup. */
fun Activity.getRootView() = findViewById<View>(android.R.id.content) as ViewGroup

/** Checks whether keyboard is open or not. */
@Deprecated("Use View.keyboardIsVisible instead")
fun Activity.isKeyboardOpen() = with(getRootView()) {
    // For example, a 2000px root with a 1200px visible frame gives an 800px difference.
    val r = Rect()
    getWindowVisibleDisplayFrame(r)
    val rootViewHeight = height
    val heightDiff = rootViewHeight - r.height()

    // if more than 50 dp, its probably a keyboard...
    heightDiff > dpToPx(50f, this@isKeyboardOpen.resources).roundToInt()
}

/**
 * This method checks whether [Activity] is alive or not.
 * It checks `isDestroyed` && `isFinishing` properties of [Activity].
 */
fun Activity.isAlive() = !isDestroyed && !isFinishing

/**
 * Any context that is not an Activity, including application contexts, always reports not alive.
 */
fun isAlive(context: Context) = when (context) {
    is Activity -> context.isAlive()
    else -> false
}
