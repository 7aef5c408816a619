/*
 * Puts a full-screen dim overlay into the activity's content view and shows a bottom sheet,
 * configured with dismissible = false, inside it. When the sheet's expanded listener fires, the
 * overlay draws an animated arrow from above the sheet to a target view. show waits for the target
 * to be laid out, because the arrow needs the target's bounds converted into overlay coordinates.
 * When the sheet's dismiss listener fires, the overlay is removed and the caller's callback runs.
 */
package com.almerel.android.ui.customeviews.nudge

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.DialogBottomSheet
import com.almerel.android.ui.customeviews.nudge.internal.BottomSheetNudgeContainer
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.util.dpToPx

private const val BOTTOM_OFFSET = 8f

class BottomSheetNudge {

    private var container: BottomSheetNudgeContainer? = null
    private var bottomsheet: BottomSheet? = null
    private var onDismiss: (() -> Unit)? = null
    private var onShown: (() -> Unit)? = null

    fun show(
        activity: Activity,
        contentView: View,
        targetView: View,
        onShown: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null
    ) {
        // Because the arrow needs the target's bounds, a pending or missing layout defers
        // everything to the next layout pass.
        if (!targetView.isLayoutRequested && ViewCompat.isLaidOut(targetView)) {
            addBottomSheetAndShow(activity, contentView, targetView)
        } else {
            targetView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first means a later relayout of the target cannot add
                    // a second overlay and sheet.
                    view.removeOnLayoutChangeListener(this)
                    addBottomSheetAndShow(activity, contentView, targetView)
                }
            })
        }
        this.onShown = onShown
        this.onDismiss = onDismiss
    }

    fun hide() {
        // Does nothing when the container was never added or is already removed; removing it
        // detaches it, which also cancels its arrow animation.
        if (container?.parent != null) {
            (container?.parent as? ViewGroup)?.removeView(container)
        }
    }

    fun dismiss() {
        bottomsheet?.dismiss()
    }

    private fun addBottomSheetAndShow(activity: Activity, contentView: View, targetView: View) {
        container = BottomSheetNudgeContainer(activity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        activity.findViewById<ViewGroup>(android.R.id.content).addView(container)
        showBottomSheet(activity, contentView, targetView)
    }

    private fun showBottomSheet(activity: Activity, contentView: View, targetView: View) {
        container?.run {
            val sheet = DialogBottomSheet(this, contentView, BottomSheetConfig.DialogBottomSheetConfig(dismissible = false)).apply {
                expandedListener = {
                    onShown?.invoke()
                    showArrow(targetView, height)
                }
                dismissListener = {
                    hide()
                    onDismiss?.invoke()
                }
            }
            BottomSheetBackHandling().setWindowCallback(activity, sheet)
            bottomsheet = sheet
            sheet.show()
        }
    }

    private fun showArrow(targetView: View, height: Int) {
        val location = IntArray(2)

        targetView.getLocationOnScreen(location)

        val rect = Rect().apply {
            left = location[0]
            top = location[1]
            right = left + targetView.measuredWidth
            bottom = top + targetView.measuredHeight
        }

        // The same array is reused, and only the y offset is subtracted, so the target's top and
        // bottom become container coordinates while x stays in screen coordinates. For example, a
        // target at screen y 400 with height 100 and a container at screen y 80 gives top 320 and
        // bottom 420.
        container?.getLocationOnScreen(location)
        rect.top -= location[1]
        rect.bottom -= location[1]

        // The arrow tip is the target's bottom centre. Its tail sits BOTTOM_OFFSET dp above a line
        // height pixels up from the container's bottom: a container of 2000, height 600 and 8dp =
        // 16px gives 1384.
        container?.setArrowLocation(rect.exactCenterX(), rect.bottom.toFloat(), (container?.height ?: 0) - height - BOTTOM_OFFSET.dpToPx(
            targetView.resources))
    }
}
