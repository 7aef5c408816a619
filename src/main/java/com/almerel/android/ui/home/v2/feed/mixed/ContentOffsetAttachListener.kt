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
        // Removing itself first means the config is pushed only once, on the first attach.
        targetView.removeOnAttachStateChangeListener(this)
        val contentOffsetPx = mixedFeedFragment.contentOffset
        val screenConfig = ScreenConfig(
            screenWidth = mixedFeedFragment.resources.displayMetrics.widthPixels,
            screenHeight = mixedFeedFragment.resources.displayMetrics.heightPixels,
            topInset = contentOffsetPx.first,
            bottomInset = contentOffsetPx.second
        )

        // 240dp converted with the view's density, e.g. 720 px at density 3.0.
        val errorBoundaryPx = 240f.dpToPx(v.resources).toInt()
        mixedFeedFragment.viewModel.updateScreenConfig(screenConfig, errorBoundaryPx)
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
