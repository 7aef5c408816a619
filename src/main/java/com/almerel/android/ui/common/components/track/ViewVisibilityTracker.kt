/*
 * Measures how much of a tracked view lies inside the activity's decor-view bounds and reports
 * when it crosses half visible, then how long it stayed. Scroll, window-focus, attach and
 * screen-lifecycle events feed either calculateSize or the exit path, and the view is measured
 * only while it is attached and the screen is shown. Entering sets isVisibleInWindow and a start
 * time and fires onVisibleInScreen; leaving clears both and reports the elapsed time when it
 * exceeds 300 ms. Window bounds are cached until the view detaches, and the view and observer are
 * held weakly.
 */
package com.almerel.android.ui.common.components.track

import android.view.View
import android.view.ViewTreeObserver
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.home.listener.ScreenLifeCycle
import com.almerel.android.ui.home.listener.observer.ScreenLifeCycleObserver
import com.almerel.android.util.extensions.getActivity
import java.lang.ref.WeakReference

class ViewVisibilityTracker :
        ViewTreeObserver.OnScrollChangedListener,
        ViewTreeObserver.OnWindowFocusChangeListener,
        View.OnAttachStateChangeListener,
        IViewVisibilityTracker,
        ScreenLifeCycle {

    /**
     * Weak, so the tracker does not keep the view alive; once it is collected, calculateSize and
     * flush do nothing.
     */
    private var viewHolder: WeakReference<View>? = null
    private var observerHolder: WeakReference<ScreenLifeCycleObserver>? = null
    private var callback: VisibilityCallback? = null
    /**
     * Non-null only while a visible session is running; it is the start of that session in epoch
     * milliseconds.
     */
    private var lastVisibleTime: Long? = null

    private var isVisibleInWindow = false
    private var isAttached = false
    /**
     * Driven by the screen lifecycle callbacks, separate from the view's attach state.
     */
    private var isVisibleInScreen = false

    /**
     * Defaults track vertical only until setTrackConfiguration runs.
     */
    private var isVertical = true
    private var isHorizontal = false
    private var topOffset = 0f
    private var bottomOffset = 0f

    /**
     * Cached (start, end) window bounds in window coordinates, built on the first measurement
     * after attach.
     */
    private var windowHorizontalParams: Pair<Float, Float>? = null
    private var windowVerticalParams: Pair<Float, Float>? = null

    override fun setView(view: View) {
        viewHolder = WeakReference(view)
    }

    override fun setIsAttached(isAttached: Boolean) {
        this.isAttached = isAttached
    }

    override fun setTrackConfiguration(trackConfiguration: TrackConfiguration) {
        // VERTICAL gives vertical only, HORIZONTAL gives horizontal only, BOTH sets both flags
        // true.
        isHorizontal = trackConfiguration.scrollDirection != ScrollableDirection.VERTICAL
        isVertical = trackConfiguration.scrollDirection != ScrollableDirection.HORIZONTAL
        topOffset = trackConfiguration.topOffset
        bottomOffset = trackConfiguration.bottomOffset
    }

    override fun setCallback(callback: VisibilityCallback) {
        this.callback = callback
    }

    override fun onScrollChanged() {
        if (isAttached && isVisibleInScreen) {
            calculateSize()
        }
    }

    private fun calculateVisiblePercentage(
            viewStart: Float,
            viewEnd: Float,
            windowStart: Float,
            windowEnd: Float
    ): Float {
        // The overlap length is clamped at zero. Example: view 100..300 against window 0..200
        // gives overlap 100 over height 200, so 0.5.
        val visibleHeight = maxOf(0f, minOf(viewEnd, windowEnd) - maxOf(viewStart, windowStart))
        val viewHeight = viewEnd - viewStart

        // A zero or negative size returns 0 instead of dividing.
        return if (viewHeight > 0) {
            visibleHeight / viewHeight
        } else {
            0f
        }
    }

    private fun calculateSize() {
        viewHolder?.get()?.let { view ->
            val location = IntArray(2)
            view.getLocationInWindow(location)

            // Offsets are read only here, so a configuration set after the first measurement takes
            // effect only after detach clears the cache.
            if (windowVerticalParams == null || windowHorizontalParams == null) {
                val activity = view.getActivity()
                val decorView = activity?.window?.decorView

                // Example: decor top 0 and height 2000, with topOffset 100 and bottomOffset 150,
                // gives a vertical window of 100..1950. With no activity, the bounds collapse
                // around zero.
                val windowTop = (decorView?.top ?: 0).toFloat() + topOffset
                val windowLeft = (decorView?.left ?: 0).toFloat()
                windowHorizontalParams =
                        Pair(
                                windowLeft,
                                windowLeft + (decorView?.width ?: 0).toFloat()
                        )
                windowVerticalParams =
                        Pair(windowTop, windowTop + (decorView?.height ?: 0).toFloat() - bottomOffset)
            }

            // An untracked axis gets 1f, which the threshold checks ignore because they test the
            // same flags.
            val verticalPercentage =
                    if (isVertical) {
                        val viewTop = location[1].toFloat()
                        val viewBottom = viewTop + view.height
                        calculateVisiblePercentage(
                                viewStart = viewTop,
                                viewEnd = viewBottom,
                                windowStart = windowVerticalParams?.first ?: 0f,
                                windowEnd = windowVerticalParams?.second ?: 0f
                        )
                    } else 1f

            val horizontalPercentage =
                    if (isHorizontal) {
                        val viewLeft = location[0].toFloat()
                        val viewRight = viewLeft + view.width
                        calculateVisiblePercentage(
                                viewStart = viewLeft,
                                viewEnd = viewRight,
                                windowStart = windowHorizontalParams?.first ?: 0f,
                                windowEnd = windowHorizontalParams?.second ?: 0f
                        )
                    } else 1f

            if (!isVisibleInWindow) {
                // The timer is started only when no session is open, so it is never restarted
                // mid-session.
                if (lastVisibleTime == null) {
                    mightBeComingInScreen(verticalPercentage, horizontalPercentage)
                }
            } else {
                mightBeGoingOutOfScreen(verticalPercentage, horizontalPercentage)
            }
        }
    }

    private fun mightBeComingInScreen(verticalPercent: Float, horizontalPercent: Float) {
        // && binds tighter than ||, so with BOTH set either axis reaching 50% starts a session.
        if (isVertical && verticalPercent >= 0.5 || isHorizontal && horizontalPercent >= 0.5) {
            isVisibleInWindow = true
            lastVisibleTime = System.currentTimeMillis()
            ConsoleLog.d("ViewVisibilityTracker", "mightBeComingInScreen: visible now")
            callback?.onVisibleInScreen()
        }
    }

    private fun mightBeGoingOutOfScreen(verticalPercent: Float, horizontalPercent: Float) {
        // Any tracked axis under 50% ends the session. Passing 0f, 0f therefore always ends it,
        // because at least one axis flag is set.
        if (isVertical && verticalPercent < 0.5 || isHorizontal && horizontalPercent < 0.5) {
            isVisibleInWindow = false
            val now = System.currentTimeMillis()
            // With no session open, this evaluates to 0, so no time is reported.
            val timeSpent = now - (lastVisibleTime ?: now)
            lastVisibleTime = null
            ConsoleLog.d("ViewVisibilityTracker", "mightBeGoingOutOfScreen: out of screen now spent $timeSpent ms")
            // Sessions of 300 ms or less are dropped; for example 250 ms is not reported and 1200
            // ms is.
            if (timeSpent > 300L) callback?.onTimeSpent(timeSpent)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ConsoleLog.d(
                "ViewVisibilityTracker",
                "onWindowFocusChanged: $hasFocus, attached = $isAttached, visible=$isVisibleInScreen "
        )
        if (isAttached && isVisibleInScreen) {
            // Regaining focus re-measures and may open a new session; losing focus closes the
            // current one.
            if (hasFocus) {
                calculateSize()
            } else {
                mightBeGoingOutOfScreen(0f, 0f)
            }
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        isAttached = true
        if (isVisibleInScreen) {
            calculateSize()
        }
        ConsoleLog.d("ViewVisibilityTracker", "onViewAttachedToWindow: $isVisibleInScreen")
    }

    override fun onViewDetachedFromWindow(v: View) {
        isAttached = false
        // Detach closes the session and clears the cached bounds, so the next attach recomputes
        // them.
        mightBeGoingOutOfScreen(0f, 0f)
        windowVerticalParams = null
        windowHorizontalParams = null
        ConsoleLog.d("ViewVisibilityTracker", "onViewDetachedFromWindow: ")
    }

    override fun flush() {
        // Closes the session, then removes the three listeners that setUpTracker registers.
        viewHolder?.get()?.let { view ->
            ConsoleLog.d("ViewVisibilityTracker", "flush is happening: ")
            mightBeGoingOutOfScreen(0f, 0f)
            view.removeOnAttachStateChangeListener(this)
            view.viewTreeObserver.removeOnWindowFocusChangeListener(this)
            view.viewTreeObserver.removeOnScrollChangedListener(this)
        }
    }

    override fun onScreenEntered() {
        ConsoleLog.d("ViewVisibilityTracker", "onScreenEntered")
        onScreenHiddenChanged(false)
    }

    override fun onScreenExited() {
        ConsoleLog.d("ViewVisibilityTracker", "onScreenExited")
        onScreenHiddenChanged(true)
    }

    override fun onScreenHiddenChanged(hidden: Boolean) {
        ConsoleLog.d("ViewVisibilityTracker", "onScreenHiddenChanged $hidden")
        isVisibleInScreen = !hidden
        // Hiding closes the session; showing re-measures only when the view is attached.
        if (hidden) {
            mightBeGoingOutOfScreen(0f, 0f)
        } else if (isAttached) {
            calculateSize()
        }
    }

    override fun attachToScreenObserver(observer: ScreenLifeCycleObserver) {
        // Holds the observer weakly and registers for the screen callbacks that drive
        // isVisibleInScreen.
        observerHolder = WeakReference(observer)
        observer.registerObserver(this)
    }
}
