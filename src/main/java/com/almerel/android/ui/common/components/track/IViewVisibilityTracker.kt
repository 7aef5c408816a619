/*
 * Sets up a tracker for one view, ties it to a screen lifecycle observer, and ends the current
 * visibility session on flush.
 */
package com.almerel.android.ui.common.components.track

import android.view.View
import com.almerel.android.ui.home.listener.observer.ScreenLifeCycleObserver

interface IViewVisibilityTracker {
    fun setView(view: View)

    fun setIsAttached(isAttached: Boolean)

    fun setTrackConfiguration(trackConfiguration: TrackConfiguration)

    fun setCallback(callback: VisibilityCallback)

    fun flush()

    fun attachToScreenObserver(observer: ScreenLifeCycleObserver)
}
