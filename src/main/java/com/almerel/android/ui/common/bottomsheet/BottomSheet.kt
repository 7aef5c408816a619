package com.almerel.android.ui.common.bottomsheet

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.KoloBottomSheetBehavior
import com.almerel.android.R
import java.lang.ref.WeakReference
import java.util.LinkedList

/**
 * Duration used in the background fading animation
 */
private const val BG_ANIM_DURATION = 500L

/**
 * BottomSheet is a UI component that slides up from the bottom of its parent
 * to reveal additional content supplied by subclasses.
 *
 * @param view Content view added to the bottom sheet.
 * @param parent ViewGroup serving as the parent for the bottom sheet.
 * @param config Configuration of the bottom sheet's behavior and appearance.
 */
abstract class BottomSheet(
    view: View,
    private val parent: ViewGroup,
    private val config: BottomSheetConfig,
) {

    constructor(
        activity: Activity,
        view: View,
        config: BottomSheetConfig,
    ) : this(view, activity.findViewById<ViewGroup>(android.R.id.content), config)

    /**
     * Listener invoked when the initial show operation is completed.
     */
    private var initialShowListener: (() -> Unit)? = null

    /**
     * List of listeners registered for dismiss events.
     */
    private val dismissListeners = LinkedList<() -> Unit>()

    /**
     * Animator used for fading in/out the background.
     */
    private var animator: Animator? = null

    /**
     * Root view of the bottom sheet.
     */
    private val rootView: View

    /**
     * Behavior of the bottom sheet.
     */
    private val bottomSheetBehavior: KoloBottomSheetBehavior<View>

    /**
     * Listener invoked when the bottom sheet is dismissed.
     */
    @Deprecated("Setting dismiss listener field is deprecated. Use registerDismissListener instead")
    var dismissListener: (() -> Unit) = {}

    /**
     * Listener invoked when the bottom sheet is completely expanded.
     */
    var expandedListener: (() -> Unit)? = null

    /**
     * Listener invoked when the bottom sheet is completely collapsed.
     */
    var collapsedListener: (() -> Unit)? = null

    init {
        initBinding(parent)
        addContentView(view)

        rootView = getRootView().also {
            // A clickable root consumes touches so views beneath the sheet don't receive them
            // while it is modal.
            it.isClickable = config.modal
        }

        if (ViewCompat.isLaidOut(rootView) && !rootView.isLayoutRequested) {
            // If draggable, make bottomSheetBehavior draggable
            if (config.isDraggable) {
                enableUserDragging()
            } else {
                disableUserDragging()
            }
        } else {
            rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    // Removed on first call so the drag setting is applied once.
                    view.removeOnLayoutChangeListener(this)

                    // If draggable, make bottomSheetBehavior draggable
                    if (config.isDraggable) {
                        enableUserDragging()
                    } else {
                        disableUserDragging()
                    }
                }
            })
        }

        // The behavior moves the content container; rootView stays attached and carries the
        // background tint.
        bottomSheetBehavior = KoloBottomSheetBehavior.from<View>(getContentViewContainer()).apply {
            // With no peek height there is no collapsed position to rest at, so the collapsed
            // state is skipped when hiding.
            skipCollapsed = config.peekHeight == 0
            peekHeight = config.peekHeight
            isHideable = config.dismissible
        }

        bottomSheetBehavior.addBottomSheetCallback(object : KoloBottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> collapsedListener?.invoke()
                    BottomSheetBehavior.STATE_EXPANDED -> expandedListener?.invoke()
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        // Stops an unfinished fade-in so it doesn't keep tinting the background
                        // during the fade-out.
                        animator?.cancel()
                        // A modal root is removed when its fade-out ends; a non-modal root is
                        // removed at once.
                        if (config.modal) backgroundFadeOut() else parent.removeView(rootView)
                        // The deprecated field runs before the registered listeners.
                        dismissListener.invoke()
                        // Listeners must not register or unregister from inside this loop;
                        // LinkedList's iterator is fail-fast.
                        for (listener in dismissListeners) {
                            listener.invoke()
                        }
                    }
                }

                // Runs once on the first state change after show(), then cleared, so later changes
                // don't call it again.
                if(initialShowListener != null) {
                    initialShowListener?.invoke()
                    initialShowListener = null
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        if (config.touchOutsideToDismiss) {
            // Taps on rootView itself dismiss; setOnClickListener also makes it clickable even
            // when not modal.
            rootView.setOnClickListener { dismiss() }
        }
    }

    /**
     * Shows the bottom sheet.
     *
     * @param listener Optional listener invoked when the show operation is completed.
     */
    fun show(listener: (() -> Unit)? = null) {
        // rootView must not already have a parent; each show() adds it again, and dismissal
        // removes it. Cancelling an unfinished fade-out ends it, which removes rootView.
        animator?.cancel()
        parent.addView(rootView)
        // dismiss() hid the bottom view; it shows again with the sheet.
        getBottomView()?.visibility = View.VISIBLE
        // The target state is applied only once rootView is laid out; otherwise it waits for the
        // first layout pass.
        if (ViewCompat.isLaidOut(rootView) && !rootView.isLayoutRequested) {
            if (config.modal) backgroundFadeIn()

            // COLLAPSED is used only with a non-zero peek height; any other combination, including
            // DISMISSED, opens expanded.
            val state = if (config.initialState == BottomSheetState.COLLAPSED && config.peekHeight != 0) {
                BottomSheetBehavior.STATE_COLLAPSED
            } else {
                BottomSheetBehavior.STATE_EXPANDED
            }

            // No state change will follow, so no callback would fire; the listener is called
            // directly.
            if (state == bottomSheetBehavior.state) {
                listener?.invoke()
            } else {
                // Picked up by the state callback on the next state change.
                initialShowListener = listener
                bottomSheetBehavior.state = state
            }
        } else {
            rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    // Removed on first call so the show logic runs once per show().
                    view.removeOnLayoutChangeListener(this)

                    if (config.modal) backgroundFadeIn()

                    val state = if (config.initialState == BottomSheetState.COLLAPSED && config.peekHeight != 0) {
                        BottomSheetBehavior.STATE_COLLAPSED
                    } else {
                        BottomSheetBehavior.STATE_EXPANDED
                    }

                    if (state == bottomSheetBehavior.state) {
                        listener?.invoke()
                    } else {
                        initialShowListener = listener
                        bottomSheetBehavior.state = state
                    }
                }
            })
        }
    }

    /**
     * Dismisses the bottom sheet.
     */
    fun dismiss() {
        // Guard keeps a repeated dismiss() from re-running the hidden-state handling.
        if (BottomSheetBehavior.STATE_HIDDEN != bottomSheetBehavior.state) {
            // Hides the bottom view, which stays in the sheet for a later show().
            getBottomView()?.run {
                visibility = View.GONE
            }
            // Hiding fires STATE_HIDDEN, whose callback removes rootView and notifies dismiss
            // listeners.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Checks if the bottom sheet is currently showing.
     *
     * @return True if the bottom sheet is showing, false otherwise.
     */
    fun isShowing() = rootView.parent != null && bottomSheetBehavior.state < BottomSheetBehavior.STATE_HIDDEN

    /**
     * Sets the nested scrolling child for the bottom sheet behavior.
     *
     * @param nestedScrollingChild WeakReference to the nested scrolling child view.
     */
    fun setNestedScrollingChild(nestedScrollingChild: WeakReference<View>) {
        bottomSheetBehavior.nestedScrollingChild = nestedScrollingChild
    }

    /**
     * Checks if the bottom sheet can be dismissed.
     *
     * @return True if the bottom sheet is hideable, false otherwise.
     */
    fun canDismiss() = bottomSheetBehavior.isHideable

    /**
     * Checks if the bottom sheet is currently in the expanded state.
     *
     * @return True if the bottom sheet is expanded, false otherwise.
     */
    fun isExpanded() = BottomSheetBehavior.STATE_EXPANDED == bottomSheetBehavior.state

    /**
     * Registers a listener to be invoked when the bottom sheet is dismissed.
     *
     * @param listener Listener to be invoked on dismiss event.
     */
    fun registerDismissLister(listener: () -> Unit) {
        // Duplicates are kept and each copy is invoked.
        dismissListeners.add(listener)
    }

    /**
     * Replaces the single dismiss listener (the field); registered listeners are kept.
     */
    @Suppress("DEPRECATION")
    @JvmName("replaceDismissListener")
    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    /**
     * Replaces the expanded listener; null removes it.
     */
    @JvmName("replaceExpandedListener")
    fun setExpandedListener(listener: (() -> Unit)?) {
        expandedListener = listener
    }

    /**
     * Unregisters a previously registered dismiss listener.
     *
     * @param listener Listener to be removed.
     */
    fun unregisterDismissLister(listener: () -> Unit) {
        // Removes the first equal entry; lambdas compare by identity, so pass the same instance
        // that was registered.
        dismissListeners.remove(listener)
    }

    /**
     * Informs the BottomSheet that it shouldn't be draggable.
     */
    private fun disableUserDragging() {
        if (bottomSheetBehavior is LockableBottomSheetBehavior) (bottomSheetBehavior as LockableBottomSheetBehavior).isSwipeEnabled =
            false
    }

    /**
     * Informs the BottomSheet that it **should** be draggable.
     */
    private fun enableUserDragging() {
        if (bottomSheetBehavior is LockableBottomSheetBehavior) (bottomSheetBehavior as LockableBottomSheetBehavior).isSwipeEnabled =
            true
    }

    /**
     * Sets the state of the bottom sheet behavior.
     *
     * @param state New state to set.
     */
    internal fun setState(state: Int) {
        bottomSheetBehavior.state = state
    }

    /**
     * Changes the peek height of the bottom sheet.
     *
     * @param peekHeight New peek height to set.
     */
    internal fun changePeekHeight(peekHeight: Int) {
        bottomSheetBehavior.peekHeight = peekHeight
    }

    /**
     * Fades in the background with an animated transition.
     */
    private fun backgroundFadeIn() {
        val color = ActivityCompat.getColor(parent.context, R.color.black_opacity_50)
        val animation = getFadeAnimation(Color.TRANSPARENT, color)
        animation.start()
        // Kept so a later hide can cancel the fade-in.
        animator = animation
    }

    /**
     * Fades out the background with an animated transition.
     */
    private fun backgroundFadeOut() {
        val color = ActivityCompat.getColor(parent.context, R.color.black_opacity_50)
        val animation = getFadeAnimation(color, Color.TRANSPARENT)
        animation.start()

        // onAnimationEnd also runs after cancel(), so rootView is removed either way.
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                parent.removeView(rootView)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        animator = animation
    }

    /**
     * Gets the fade animation with the specified start and end color values.
     *
     * @param startColorValue The start color value.
     * @param endColorValue The end color value.
     * @return Animator object for the fade animation.
     */
    private fun getFadeAnimation(@ColorInt startColorValue: Int, @ColorInt endColorValue: Int): Animator {
        return ValueAnimator.ofArgb(startColorValue, endColorValue).run {
            duration = BG_ANIM_DURATION
            interpolator = LinearInterpolator()
            // Each frame writes the interpolated ARGB color to rootView's background.
            addUpdateListener {
                rootView.setBackgroundColor(
                    it.animatedValue as Int
                )
            }
            this
        }
    }

    // Abstract methods to be implemented by subclasses

    /**
     * Initializes the binding for the bottom sheet view.
     *
     * @param parent The parent view group.
     */
    abstract fun initBinding(parent: ViewGroup)

    /**
     * Gets the root view of the bottom sheet.
     *
     * @return The root view.
     */
    abstract fun getRootView(): View

    /**
     * Adds the specified view to the content view container.
     *
     * @param view The view to be added.
     */
    abstract fun addContentView(view: View)

    /**
     * Gets the view container for the content view.
     *
     * @return The ViewGroup container for the content view.
     */
    abstract fun getContentViewContainer(): ViewGroup

    /**
     * Gets the bottom view below the content view, if any.
     *
     * @return The bottom view or null if not present.
     */
    abstract fun getBottomView(): View?

    /**
     * Gets the height of the bottom sheet.
     *
     * @return The height of the bottom sheet.
     */
    abstract fun getHeight(): Int
}
