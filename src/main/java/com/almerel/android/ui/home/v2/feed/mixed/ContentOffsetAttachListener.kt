/*
 * Reports the feed's screen geometry to the view model once, the first time the target view is
 * attached to a window. The geometry is the display width and height, the top and bottom offsets
 * from getContentOffset, and a pixel error boundary derived from 240 dp. Detachment is ignored.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import android.view.View
import android.view.View.OnAttachStateChangeListener
import com.almerel.android.ui.common.model.ui.ScreenConfig
import com.almerel.android.util.dpToPx

internal class ContentOffsetAttachListener(
    private val targetView: View,
    private val mixedFeedFragment: MixedFeedFragment
) : OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Removing itself first makes this a one-shot listener, so a later re-attach does not
        // report the geometry again.
        targetView.removeOnAttachStateChangeListener(this)
        val contentOffsetPx = mixedFeedFragment.getContentOffset()
        val screenConfig = ScreenConfig(
            width = mixedFeedFragment.resources.displayMetrics.widthPixels,
            height = mixedFeedFragment.resources.displayMetrics.heightPixels,
            topOffset = contentOffsetPx.first,
            bottomOffset = contentOffsetPx.second
        )

        val errorBoundaryPx = 240f.dpToPx(v.resources).toInt()
        mixedFeedFragment.viewModel.updateScreenConfig(screenConfig, errorBoundaryPx)
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
