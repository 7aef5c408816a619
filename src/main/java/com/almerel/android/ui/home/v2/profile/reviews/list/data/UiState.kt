/*
 * Closed set of screen states: loading, error, empty, list and educational content.
 */
package com.almerel.android.ui.home.v2.profile.reviews.list.data

sealed class UiState {
    object ShowInitialLoading : UiState()
    object ShowErrorState : UiState()
    /**
     * The name may be null.
     */
    class ShowEmptyState(val name: String?, val showAddReview: Boolean) : UiState()
    class ShowReviewList(val totalReviews: Int) : UiState()
    object ShowEducationalContent : UiState()
}
