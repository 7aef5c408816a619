/*
 * Closed set of review-list actions: two carry data, two are singletons.
 */
package com.almerel.android.ui.home.v2.profile.reviews.list.data

sealed class ReviewListOption {
    class ShowAskUsersBottomSheet(
        val requestUrl: String,
        val hasPermission: Boolean,
        val showUserList: Boolean,
    ) : ReviewListOption()
    /**
     * Carries the whole row item, not just its id.
     */
    class ShowReviewOptions(
        val item: ReviewListItem,
    ) : ReviewListOption()
    object AskPermission : ReviewListOption()
    object RequestPermission : ReviewListOption()
}
