/*
 * Passes a fragment's lifecycle resume and pause to a ScreenTracker, and treats a hidden fragment
 * as paused: hiding pauses tracking, showing resumes it, and lifecycle resumes are ignored while
 * hidden.
 */
package com.almerel.android.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

open class FragmentLifeCycleHandler(private val screenTracker: ScreenTracker) : LifecycleObserver {

    private var isHidden: Boolean = false

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (isHidden) {
            return // no tracking resume while the fragment is hidden
        }
        screenTracker.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        screenTracker.onPause()
    }

    fun onHiddenChanged(hide: Boolean) {
        // Set before the calls below so that onResume sees the fragment as visible again.
        isHidden = hide
        if (hide) {
            onPause()
        } else {
            onResume()
        }
    }

    fun isFragmentHidden(): Boolean = isHidden

    fun disableTracking() {
        screenTracker.disableTracking()
    }


}
