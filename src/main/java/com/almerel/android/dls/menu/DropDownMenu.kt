/*
 * Shows a dropdown menu as a full-size overlay added to the given container, anchored to a target
 * view's bounds or to an explicit pointer rect. show waits until the target is laid out, then
 * wraps each item's action so that a click also dismisses the overlay. showInternal builds a
 * DropDownMenuContainerView, adds it to the container, inflates the item list and passes it to the
 * overlay together with the anchor rect. containerView is the only shared state: hide detaches and
 * clears it, and taps outside the tooltip call hide.
 */
package com.almerel.android.dls.menu

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import com.almerel.android.dls.R
import com.almerel.android.dls.databinding.BaseDropMenuViewBinding
import com.almerel.android.dls.menu.data.DropDownMenuData
import com.almerel.android.dls.util.KoloThemeManager

class DropDownMenu(private val container: ViewGroup){

    /**
     * References the most recently shown overlay; hide and the wrapped item actions both act on
     * it.
     */
    private var containerView: DropDownMenuContainerView? = null

    fun show(data: DropDownMenuData) {
        // Before layout, the target's measured size and screen location are not final, so showing
        // is deferred to the next layout pass, and the listener removes itself so it fires only
        // once.
        if (!ViewCompat.isLaidOut(data.targetView) || data.targetView.isLayoutRequested) {
            data.targetView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    // Each item is copied with an action that runs the original action and then
                    // calls onClickOutside, which is hide. containerView is read at click time, so
                    // it refers to the overlay created in showInternal.
                    data.contentData.map { it.copy(action = { it.action(); containerView?.onClickOutside() }) }.apply {
                        this@DropDownMenu.showInternal(data.copy(contentData = this))
                    }
                }
            })
        } else {
            data.contentData.map { it.copy(action = { it.action(); containerView?.onClickOutside() }) }.apply {
                this@DropDownMenu.showInternal(data.copy(contentData = this))
            }
        }
    }

    fun hide() {
        // Does nothing when the overlay is not attached, and in that case the reference is kept.
        if (containerView?.parent != null) {
            container.removeView(containerView)
            containerView = null
        }
    }

    private fun showInternal(data: DropDownMenuData) {
        // The themed context makes the overlay and the inflated items resolve attributes from
        // KoloBlueTheme, regardless of the container's own theme.
        val themeWrappedContext = ContextThemeWrapper(container.context, R.style.KoloBlueTheme)
        containerView = DropDownMenuContainerView(themeWrappedContext)
        containerView?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        containerView?.setToolTipBgColor(
            KoloThemeManager.getInstance().getColor(themeWrappedContext, R.attr.fill_overlay)
        )

        // Taps on the overlay outside the tooltip call this instance's hide.
        containerView?.onClickOutside = ::hide

        container.addView(containerView)

        // Measures against the container's current size as an upper bound; if the container has
        // not been laid out yet, both sizes are 0.
        containerView?.measure(
            View.MeasureSpec.makeMeasureSpec(container.width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(container.height, View.MeasureSpec.AT_MOST)
        )

        // Show tooltip
        val binding = BaseDropMenuViewBinding.inflate(LayoutInflater.from(themeWrappedContext), container, false).apply {
            root.setItems(data.contentData)
        }

        // An explicit pointerPosition takes precedence over the target view's bounds.
        containerView?.setTooltip(
            binding.root,
            data.pointerPosition ?: getTargetPosition(data.targetView),
            data.positionData
        )

    }

    /**
     * The result has y relative to the container's top but x left in screen coordinates. Example:
     * a target at screen (40, 300) measuring 200x48, with the container's top at 100, gives
     * Rect(40, 200, 240, 248).
     */
    private fun getTargetPosition(targetView: View): Rect {
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        container.getLocationOnScreen(location)

        return Rect(x, y - location[1], x + targetView.measuredWidth, y - location[1] + targetView.measuredHeight)
    }
}
