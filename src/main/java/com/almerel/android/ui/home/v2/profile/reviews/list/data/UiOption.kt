/*
 * Closed set of one-off UI actions; only the animation carries a position.
 */
package com.almerel.android.ui.home.v2.profile.reviews.list.data

sealed class UiOption {
    object HideAskReview : UiOption()
    object ShowAddReview : UiOption()
    class AnimateNoProfileNavigation(val position: Int) : UiOption()
}
