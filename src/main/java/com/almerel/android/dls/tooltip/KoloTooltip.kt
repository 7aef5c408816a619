/*
 * Adds a full-size TooltipContainerView to the given container and places a TooltipView inside it,
 * aimed at a rectangle taken from the data or measured from the target. show passes to
 * showInternal once the target has been laid out. hide removes the container view and runs the
 * dismiss listeners. The only shared state is the one attached containerView, which showInternal
 * replaces and hide clears, and button clicks inside the tooltip go through hide before reaching
 * the caller's listener.
 */
package com.almerel.android.dls.tooltip

import android.graphics.Rect
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import com.almerel.android.dls.R
import com.almerel.android.dls.tooltip.data.TooltipData
import com.almerel.android.dls.tooltip.data.TooltipStyle
import com.almerel.android.dls.tooltip.internal.TooltipContainerView
import com.almerel.android.dls.tooltip.internal.TooltipView
import java.util.LinkedList

/**
 * Shows a tooltip over container, pointing at the data's target view, the way
 * PointerOverlayDialog shows its dialog. One tooltip at a time.
 */
class KoloTooltip(private val container: ViewGroup) {

    /**
     * Set when a tooltip is attached and cleared by hide. showInternal reads it to remove the
     * previous tooltip.
     */
    private var containerView: TooltipContainerView? = null

    /**
     * Listeners run in registration order. Unregistering needs the same lambda instance that was
     * registered.
     */
    private val dismissListeners: LinkedList<() -> Unit> = LinkedList()

    fun show(data: TooltipData) {
        val targetView = data.targetView
        // Target geometry is only valid after layout, so showing waits for the next layout pass.
        if (ViewCompat.isLaidOut(targetView) && !targetView.isLayoutRequested) {
            showInternal(data)
        } else {
            // The listener removes itself on the first layout change, so showInternal runs once
            // per deferred call. Two calls made before layout both show, and the later one
            // replaces the earlier.
            targetView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    showInternal(data)
                }
            })
        }
    }

    fun hide() {
        // A no-op when nothing is shown, so dismiss listeners fire at most once per tooltip.
        if (containerView == null || containerView?.parent == null) return

        // The removal animates with the default transition over the whole container.
        TransitionManager.beginDelayedTransition(container)
        container.removeView(containerView)
        containerView = null

        // Runs after containerView is cleared, so a listener that calls show starts with no
        // tooltip attached.
        dismissListeners.forEach { it() }
    }

    fun registerDismissListener(listener: () -> Unit) {
        dismissListeners.add(listener)
    }

    fun unregisterDismissListener(listener: () -> Unit) {
        dismissListeners.remove(listener)
    }

    private fun showInternal(data: TooltipData) {
        // A tooltip still shown is replaced without counting as a dismissal.
        containerView?.let { container.removeView(it) }
        // The tooltip views are themed with KoloBlueTheme whatever the container's own theme is.
        val ctx = ContextThemeWrapper(container.context, R.style.KoloBlueTheme)

        val tooltipContainer = TooltipContainerView(ctx).apply {
            // Fills the container, so the tooltip can be placed anywhere inside it.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            if (data.configData.touchOutsideToDismiss) {
                // An outside tap is wired to hide only when this flag is set, and that hide also
                // runs the dismiss listeners.
                onClickOutside = { hide() }
            }
            if (data.tooltipStyleData == TooltipStyle.SECONDARY) {
                setSecondaryTooltipStyle()
            }
        }
        containerView = tooltipContainer

        val tooltipView = TooltipView(ctx, data.configData).apply {
            setData(data.contentData, data.positionData.direction)
            // The tooltip is hidden, and dismiss listeners run, before the caller's callback.
            interactionListener = object : TooltipView.InteractionListener {
                override fun onClickLeftButton() {
                    hide()
                    data.interactionListener?.onClickLeftButton()
                }

                override fun onClickRightButton() {
                    hide()
                    data.interactionListener?.onClickRightButton()
                }

                // Close only hides. There is no caller callback for it, though the dismiss
                // listeners still run.
                override fun onClickClose() {
                    hide()
                }
            }
        }

        // Only the tooltip fades in: a transition over the whole container would stop a pager's scroll.
        TransitionManager.beginDelayedTransition(container, AutoTransition().addTarget(tooltipContainer))
        container.addView(tooltipContainer)
        // setTooltip runs after addView, so the container is attached when placement happens. A
        // pointerPosition in the data skips measuring the target.
        tooltipContainer.setTooltip(
            tooltipView,
            data.pointerPosition ?: getTargetPosition(data.targetView),
            data.positionData
        )
    }

    /**
     * The target's bounds relative to the container's top; the left stays the screen x, as
     * TooltipContainerView centres against the display width.
     */
    private fun getTargetPosition(targetView: View): Rect {
        // For example, a target at screen (40, 600) measuring 100 by 48, with the container's top
        // at screen y 200, gives left 40, top 400, right 140 and bottom 448.
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        container.getLocationOnScreen(location)
        val containerTop = location[1]

        return Rect(
            left,
            top - containerTop,
            left + targetView.measuredWidth,
            top - containerTop + targetView.measuredHeight
        )
    }

    /**
     * Button callbacks; either may be left out.
     */
    interface InteractionListener {
        fun onClickLeftButton() {}

        fun onClickRightButton() {}
    }
}
