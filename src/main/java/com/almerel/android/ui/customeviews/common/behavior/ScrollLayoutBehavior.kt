/*
 * Drives a collapsible sibling header and the scrolling child of a CoordinatorLayout through value
 * animators rather than touch scrolling. The behavior finds the header (any dependency
 * implementing ScrollBehavior) and its own child in layoutDependsOn, so collapse does nothing
 * until layout has run. Animators emit absolute values, and update listeners turn them into
 * per-frame deltas. Each delta goes to the header's onScroll, and the child shifts by whatever the
 * header consumed. A second stage can slide the child between the header's minHeight and the
 * parent's top, while state and expandedHeight carry what collapse measured over to expand.
 */
package com.almerel.android.ui.customeviews.common.behavior

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.almerel.android.ui.customeviews.common.scroll.ScrollDirection

private const val TAG = "ScrollLayoutBehavior"

/**
 * Scrolling view behavior that animates a [ScrollBehavior] sibling collapsed or expanded,
 * moving its own child along with it.
 */
class ScrollLayoutBehavior(
    context: Context,
    attrs: AttributeSet?
) : AppBarLayout.ScrollingViewBehavior() {

    companion object {
        private const val ANIM_DURATION_SHORT = 100L

        private const val ANIM_DURATION_LONG = 350L

        /**
         * Reads the behavior from a view's CoordinatorLayout params; require throws
         * IllegalArgumentException when the view is null, is not a CoordinatorLayout child, or
         * carries another behavior.
         */
        fun <V : View?> from(view: V): ScrollLayoutBehavior {
            val params = view?.layoutParams
            require(params is CoordinatorLayout.LayoutParams) { "The view is not a child of CoordinatorLayout" }
            val behavior = params.behavior
            require(behavior is ScrollLayoutBehavior) { "The view is not associated with ScrollLayoutBehavior" }
            return behavior
        }
    }
    /**
     * Called only when a collapse or expand that changes state finishes its animation, right after
     * the caller's completion callback.
     */
    interface OnStateChangeListener {
        fun onCollapsed()
        fun onExpanded()
    }

    /**
     * Header height measured when collapsing starts; expand scrolls back by exactly this amount,
     * so it must stay valid between the two calls.
     */
    private var expandedHeight = 0

    /**
     * Lowered by every amount the header consumes, and overwritten with 0 or a final top by the
     * child-only animations.
     */
    private var topOffset = 0

    var onStateChangeListener: OnStateChangeListener? = null

    private var scrollDirection = ScrollDirection.NONE

    /**
     * Switched when collapse or expand starts, not when its animation ends, so a second call
     * during an animation already sees the new state.
     */
    private var state = State.EXPANDED

    private var scrollLayout: ScrollBehavior? = null

    private var child: View? = null

    private var scrollDownTotal = 0

    private var scrollUpTotal = 0

    private var enableScrollInteraction: Boolean = true

    private enum class State {
        EXPANDED,
        COLLAPSED,
        MOVING
    }

    fun collapse(
        makeChildFullScreen: Boolean = true,
        completionListener: () -> Unit = {}
    ) {
        // When already collapsed, only the child moves. Full screen means top 0; otherwise the
        // child sits at the header's minHeight. The animator runs minHeight→0 when started, or
        // 0→minHeight when reversed.
        if (State.COLLAPSED == state) {
            val targetTop = if (makeChildFullScreen) 0 else (scrollLayout?.minHeight() ?: 0)
            // The child is already in place, so the callback runs at once and no animator is
            // created.
            if (child?.top == targetTop) {
                completionListener.invoke()
                return
            }

            val animator = getChildFullScreenAnimator()

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    completionListener.invoke()
                }

                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationStart(animation: Animator) = Unit
            })
            if (makeChildFullScreen) animator.start() else animator.reverse()
            return
        }

        (scrollLayout as? View)?.let { view ->
            val height = view.measuredHeight
            // Stored for expand, which replays this distance in the opposite direction.
            expandedHeight = height
            state = State.COLLAPSED

            // Example: a 300px header animates 0→300. Frames at 0, 120 and 300 give deltas 120 and
            // 180 via lastUpdate, and each delta goes to onScroll.
            var lastUpdate = 0
            val animators = mutableListOf<Animator>()
            animators.add(
                getAnimator(end = height).apply {
                    addUpdateListener { animation ->
                        val dy = (animation.animatedValue as Int)
                        val child = child ?: return@addUpdateListener
                        // The child is shifted up by what onScroll reports as consumed, not by the
                        // full delta.
                        collapse(child, dy - lastUpdate)
                        lastUpdate = dy
                    }
                }
            )

            if (makeChildFullScreen) {
                animators.add(getChildFullScreenAnimator())
            }

            val animatorSet = AnimatorSet()
            // Sequential play starts raising the child to the top only after the header animation
            // has finished.
            animatorSet.playSequentially(animators)
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    completionListener.invoke()
                    onStateChangeListener?.onCollapsed()
                }

                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationStart(animation: Animator) = Unit
            })
            animatorSet.start()
        }
    }

    fun expand(
        animDuration: Long = ANIM_DURATION_SHORT,
        completionListener: () -> Unit = {}
    ) {
        if (State.EXPANDED == state) {
            completionListener.invoke()
            return
        }
        state = State.EXPANDED
        val top = child?.top ?: 0
        // A child at top 0 (full screen) will be pushed back down by minHeight after the header
        // expands; any other top needs no extra move.
        val targetChildTop = if (top == 0) (scrollLayout?.minHeight() ?: 0) else 0

        var lastUpdate = 0
        // Negative values run the collapse backwards. With expandedHeight 300, the deltas passed
        // to onScroll sum to -300, and the decelerate interpolator slows the final frames.
        getAnimator(end = -expandedHeight, duration = animDuration)
            .apply { interpolator = DecelerateInterpolator() }
            .apply {
                addUpdateListener { animation ->
                    val dy = (animation.animatedValue as Int)
                    val child = child ?: return@addUpdateListener
                    collapse(child, dy - lastUpdate)
                    lastUpdate = dy
                }
            }.also {
                it.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) = Unit

                    override fun onAnimationEnd(animation: Animator) {
                        finishExpandAnimation(targetChildTop, completionListener)
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit

                    override fun onAnimationStart(animation: Animator) = Unit
                })
                it.start()
            }
    }

    fun setEnableScrollInteraction(enable: Boolean) {
        enableScrollInteraction = enable
    }

    /**
     * Records the header and this child as a side effect of CoordinatorLayout's dependency check;
     * the returned answer still comes from the superclass.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        (dependency as? ScrollBehavior)?.let {
            scrollLayout = it
            this.child = child
        }
        return super.layoutDependsOn(parent, child, dependency)
    }

    /**
     * Returns the amount the header consumed. topOffset falls by the same amount, and a zero
     * result leaves the child untouched.
     */
    private fun collapse(
        child: View,
        dy: Int
    ): Int {
        val consumed = scrollLayout?.onScroll(dy) ?: 0
        if (consumed != 0) {
            ViewCompat.offsetTopAndBottom(child, -consumed)
        }
        topOffset -= consumed
        return consumed
    }

    /**
     * Linear ValueAnimator helper; the duration defaults to the 100ms short value.
     */
    private fun getAnimator(
        start: Int = 0,
        end: Int,
        duration: Long = ANIM_DURATION_SHORT
    ) = ValueAnimator.ofInt(start, end)
        .apply {
            this.duration = duration
            this.interpolator = LinearInterpolator()
        }

    /**
     * Each frame offsets the child by the gap between the animated value and its current top, so
     * the child lands on the value wherever it started.
     */
    private fun getChildFullScreenAnimator() =
        getAnimator(end = 0, start = (scrollLayout?.minHeight() ?: 0))
            .apply {
                addUpdateListener { animation ->
                    val child = child ?: return@addUpdateListener
                    val targetChildTop = animation.animatedValue as Int
                    ViewCompat.offsetTopAndBottom(child, targetChildTop - child.top)
                }
            }
            .apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) = Unit

                    override fun onAnimationEnd(animation: Animator) {
                        // Runs on either direction's end, including the reversed run that stops at
                        // minHeight.
                        topOffset = 0
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit

                    override fun onAnimationStart(animation: Animator) = Unit
                })
            }

    /**
     * Second stage of expand: slides the child down by offset, measured from the top it had when
     * this stage began, then notifies.
     */
    private fun finishExpandAnimation(
        offset: Int,
        completionListener: () -> Unit
    ) {
        val completion = {
            completionListener()
            onStateChangeListener?.onExpanded()
        }

        // A zero offset means the child is already placed, so both callbacks fire immediately.
        if (offset == 0) {
            completion()
            return
        }

        val child = child ?: return
        val childTop = child.top
        ValueAnimator.ofInt(0, offset)
            .apply { this.duration = ANIM_DURATION_SHORT }
            .apply {
                addUpdateListener { animation ->
                    val currentChild = this@ScrollLayoutBehavior.child ?: return@addUpdateListener
                    // Example: with childTop 0 and offset 56, the target tops run 0…56 absolute,
                    // and each frame offsets by the difference from the current top.
                    val top = childTop + (animation.animatedValue as Int)
                    ViewCompat.offsetTopAndBottom(currentChild, top - (this@ScrollLayoutBehavior.child?.top ?: 0))
                }
            }.also {
                it.start()
                it.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) = Unit
                    override fun onAnimationEnd(animation: Animator) {
                        // Records the child's final top once the slide completes.
                        topOffset = childTop + offset
                        completion()
                    }
                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationStart(animation: Animator) = Unit
                })
            }
    }

    private fun canScrollDownFurther(view: View): Boolean {
        var child = view

        if (child is SwipeRefreshLayout) {
            child = child.getChildAt(0)
        }
        return (child as? RecyclerView)?.canScrollVertically(-1) != false
    }
}
