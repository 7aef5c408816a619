package com.almerel.android.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.almerel.android.base.ActivityComponentProvider
import com.almerel.android.ui.home.di.ActivityComponent
import com.almerel.android.util.listener.KeyboardListener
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
                if (numActivities != 1 && this.topActivity?.className != activity.javaClass.name) {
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
                    if (topActivity!!.className != activity.javaClass.name) {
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

/**
 * Null when the activity does not provide a Dagger component.
 */
val Activity.activityComponent: ActivityComponent?
    get() = (this as? ActivityComponentProvider)?.getActivityComponent()

/**
 * Opens this app's page in the system settings, where the user can grant permissions that can no
 * longer be requested.
 */
fun Context.openAppSettings() {
    val intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", packageName, null)
    )
    // Outside an activity there is no task to start the settings screen in.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * Reports keyboard open and close changes of [view]'s window. The listener sits on the decor
 * view, where callers remove the returned listener again.
 */
fun Activity.handleKeyboard(
    view: View,
    listener: KeyboardListener,
): ViewTreeObserver.OnGlobalLayoutListener = addKeyboardListener(view, listener) { view.rootView.height }

/**
 * A bottom sheet's window does not span the screen, so the full [height] is passed in and the
 * visible frame is measured against it.
 */
fun Activity.handleKeyboardForBottomSheet(
    view: View,
    height: Int,
    listener: KeyboardListener,
): ViewTreeObserver.OnGlobalLayoutListener = addKeyboardListener(view, listener) { height }

private fun Activity.addKeyboardListener(
    view: View,
    listener: KeyboardListener,
    fullHeight: () -> Int,
): ViewTreeObserver.OnGlobalLayoutListener {
    // The same 50dp margin as isKeyboardOpen; smaller changes are bars, not a keyboard.
    val threshold = dpToPx(50f, resources).roundToInt()
    var isOpen = false
    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val frame = Rect()
        view.getWindowVisibleDisplayFrame(frame)
        val openNow = fullHeight() - frame.bottom > threshold
        // Only changes are reported, not every layout pass.
        if (openNow != isOpen) {
            isOpen = openNow
            if (openNow) listener.onKeyboardOpen() else listener.onKeyboardClosed()
        }
    }
    window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    return layoutListener
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.

@JvmName("getRootViewOf")
fun getRootView(activity: Activity) = activity.getRootView()
