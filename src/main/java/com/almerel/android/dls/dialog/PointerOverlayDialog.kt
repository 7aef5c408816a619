/*
 * Shows a pointer dialog as an overlay added to a given container and removes it again on hide.
 * show waits until the target view has a valid layout before measuring where it is. showInternal
 * then replaces any current overlay, builds the content and wires each button to hide first and
 * then notify the interaction listener. hide removes the overlay and then runs every registered
 * dismiss listener.
 */
package com.almerel.android.dls.dialog

import android.graphics.Rect
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import com.almerel.android.dls.R
import com.almerel.android.dls.dialog.data.PointerDialogData
import java.util.LinkedList

class PointerOverlayDialog(private val container: ViewGroup) {

    private var containerView: PointerDialogContainerView? = null
    private var dismissListener: LinkedList<() -> Unit> = LinkedList()

    fun show(data: PointerDialogData) {
        val targetView = data.targetView
        // Position and size are valid only after layout with nothing pending; otherwise showing
        // waits for the next layout change.
        if (ViewCompat.isLaidOut(targetView) && !targetView.isLayoutRequested) {
            showInternal(data)
        } else {
            targetView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removing itself first makes this a one-shot, so later layout passes do not
                    // reopen the dialog.
                    view.removeOnLayoutChangeListener(this)
                    showInternal(data)
                }
            })
        }
    }

    fun hide() {
        // Makes repeat calls a no-op, and in that case no dismiss listener runs.
        if (containerView == null || containerView?.parent == null) return

        TransitionManager.beginDelayedTransition(container)
        container.removeView(containerView)
        containerView = null

        // Iterating over a copy lets a listener unregister itself during the callback.
        dismissListener.toList().forEach { it() }
    }

    fun registerDismissListener(listener: () -> Unit) {
        dismissListener.add(listener)
    }

    fun unregisterDismissListener(listener: () -> Unit) {
        dismissListener.remove(listener)
    }

    private fun showInternal(data: PointerDialogData) {
        // The theme wrapper makes attributes resolve against KoloBlueTheme whatever the host theme
        // is.
        val ctx = ContextThemeWrapper(container.context, R.style.KoloBlueTheme)
        containerView?.let { container.removeView(it) }

        containerView = PointerDialogContainerView(ctx).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            onClickOutside = Unit@{ hide() }
        }

        TransitionManager.beginDelayedTransition(container)
        container.addView(containerView)
        containerView?.measure(
            View.MeasureSpec.makeMeasureSpec(container.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(container.height, View.MeasureSpec.EXACTLY)
        )

        val dialog = CreditsDialogView(ctx)
        dialog.initView(data.contentData)
        // hide runs before the callback, so dismiss listeners fire before the button callback.
        dialog.setPrimaryBtnClickListener { hide(); data.interactionListener?.onClickPrimaryButton() }
        dialog.setSecondaryBtnClickListener { hide(); data.interactionListener?.onClickSecondaryButton() }

        // Calculate the target view's position in relative to the container view
        val rect = getTargetPosition(data.targetView)

        containerView?.setTooltip(
            dialog,
            rect,
            data.positionData
        )
    }

    /**
     * x stays in screen coordinates while y is made relative to the container; e.g. target y 600
     * with container y 200 gives top 400.
     */
    private fun getTargetPosition(targetView: View): Rect {
        val locationTemp = IntArray(2)
        targetView.getLocationOnScreen(locationTemp)

        val left = locationTemp[0]
        val top = locationTemp[1]
        container.getLocationOnScreen(locationTemp)
        val containerTop = locationTemp[1]

        return Rect(
            left,
            top - containerTop,
            left + targetView.measuredWidth,
            top - containerTop + targetView.measuredHeight
        )
    }

    /**
     * Button callbacks, each delivered after the dialog has been hidden.
     */
    interface InteractionListener {
        fun onClickPrimaryButton()
        fun onClickSecondaryButton()
    }
}
