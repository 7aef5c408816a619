/*
 * Binds a ViewVisibilityTracker to this view. It first resets any earlier binding, then sets the
 * view, configuration, callback and screen observer, and registers for attach, focus and scroll
 * events.
 */
@file:JvmName("ViewVisibilityTrackerKt")

package com.almerel.android.ui.common.components.track

import android.view.View
import com.almerel.android.ui.home.listener.observer.ScreenLifeCycleObserver

private const val TAG = "ViewVisibilityTracker"

fun View.setUpTracker(
        visibilityTracker: ViewVisibilityTracker,
        callback: VisibilityCallback,
        observer: ScreenLifeCycleObserver,
        configuration: TrackConfiguration =
                TrackConfiguration(ScrollableDirection.VERTICAL, 0f, 0f)
) {
    // Closes any open session and unhooks the tracker's listeners from its previous view before
    // binding this view.
    visibilityTracker.flush()
    visibilityTracker.setView(this)
    visibilityTracker.setTrackConfiguration(configuration)
    visibilityTracker.setCallback(callback)
    visibilityTracker.attachToScreenObserver(observer)
    // The attach listener only fires on later attaches, so an already attached view sets the flag
    // here.
    if (isAttachedToWindow) {
        visibilityTracker.setIsAttached(true)
    }
    // Removing before adding leaves each listener registered only once when this runs again on the
    // same view.
    this.removeOnAttachStateChangeListener(visibilityTracker)
    this.addOnAttachStateChangeListener(visibilityTracker)
    val viewTreeObserver = this.viewTreeObserver
    viewTreeObserver.removeOnWindowFocusChangeListener(visibilityTracker)
    viewTreeObserver.addOnWindowFocusChangeListener(visibilityTracker)
    viewTreeObserver.removeOnScrollChangedListener(visibilityTracker)
    viewTreeObserver.addOnScrollChangedListener(visibilityTracker)
}
