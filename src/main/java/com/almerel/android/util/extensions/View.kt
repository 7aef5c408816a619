/*
 * View helpers that work from a view outward: they find its hosting Activity through the parent
 * chain, map its margin layout params, tell single taps from double taps within a 300 ms window,
 * and read keyboard visibility from window insets.
 */
package com.almerel.android.util.extensions

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import com.almerel.android.util.isMarshamallowOrAbove

/**
 * Returns the hosting activity for a view.
 * Returns null if the activity/context cannot be retrieved.
 */
fun View.getActivity(): Activity? {
    var currentView: View? = this
    var activity: Activity? = null
    // Checks each view's context first, then climbs to its parent; the loop ends with null at the
    // root or at a parent that is not a View.
    while (activity == null && currentView != null) {
        if (currentView.context is Activity) {
            activity = currentView.context as Activity
        } else if (currentView.parent != null) {
            currentView = currentView.parent as? View
        } else {
            currentView = null
        }
    }
    return activity
}

/**
 * Replaces the view's layout params with the ones returned by [function].
 */
@Suppress("UNCHECKED_CAST")
inline fun <T : ViewGroup.MarginLayoutParams> View.updateLayoutParams(
    function: (T) -> T
) {
    layoutParams = function(layoutParams as T)
}

/** Sets click listener with custom double click event handling */
inline fun View.setOnDoubleClickListener(
    crossinline singleClick: () -> Unit,
    crossinline doubleClick: () -> Unit
) = setOnClickListener(object : View.OnClickListener {
    // Zero means no first tap is pending; it goes back to zero after either callback runs.
    var lastClickTimeStamp = 0L
    val singleClickCallback = Runnable {
        singleClick()
        lastClickTimeStamp = 0L
    }

    override fun onClick(view: View) {
        val timeStampDiff = System.currentTimeMillis() - lastClickTimeStamp

        // Example: a second tap 200 ms after the first cancels the delayed single click and runs
        // doubleClick; at 300 ms or later the single click has already run, so the tap starts a
        // new pair.
        if (lastClickTimeStamp > 0 && timeStampDiff < 300) {
            removeCallbacks(singleClickCallback)

            doubleClick()
            lastClickTimeStamp = 0L
        } else {
            postDelayed(singleClickCallback, 300)
            lastClickTimeStamp = System.currentTimeMillis()
        }
    }
})

val View.keyboardIsVisible: Boolean
    get() {
        return if (isMarshamallowOrAbove()) {
            // When there are no root insets, the keyboard is reported as hidden.
            val windowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets ?: return false)
            windowInsetsCompat.isVisible(WindowInsetsCompat.Type.ime())
        } else {
            false
        }
    }
