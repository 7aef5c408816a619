package com.almerel.android.util.extensions

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * Allows attaching an action on the snackbar onDismissed event.
 *
 * @param invoker The callback to invoke.
 *
 * @return The snackbar to allow chaining of calls.
 */
inline fun Snackbar.onEnd(crossinline invoker: () -> Unit): Snackbar {
    return addCallback(
        object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            // Runs for every dismissal, whatever the event (swipe, timeout, action or manual),
            // after the base callback.
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                invoker.invoke()
            }
        }
    )
}
