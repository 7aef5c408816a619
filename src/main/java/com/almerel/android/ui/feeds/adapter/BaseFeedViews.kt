/*
 * Bundles a feed item's container layout with its optional animation, back-action, items-button
 * and view-controls views, where only the container is non-null.
 */
package com.almerel.android.ui.feeds.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView

data class BaseFeedViews(
    val containerView: ConstraintLayout,
    val lottieAnimationView: LottieAnimationView?,
    val backActionView: View?,
    val itemsButton: View?,
    val viewControlsView: View?,
)
