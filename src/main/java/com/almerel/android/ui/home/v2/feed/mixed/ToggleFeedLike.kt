/*
 * Sends a like toggle for a feed item through the view model's likeHandler, passing the item's
 * current like state. On success nothing more happens here. On failure the row at position is
 * rewritten from data's own liked flag and count, and an error message is posted.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import com.almerel.android.R
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMessage

internal suspend inline fun toggleFeedLike(
    viewModel: MixedFeedViewModel,
    data: MixedFeedData,
    position: Int
) {
    val result = viewModel.likeHandler.toggleLike(
        id = data.id,
        isLiked = data.isLiked
    )
    if (!result.successful) {
        // Put the item back to its previous like state when the request fails
        viewModel.updateFeedList(
            position = position,
            data = data.copy(
                liked = data.isLiked,
                likeCount = data.likeCount
            )
        )
        // postValue lets this run from the suspending caller's thread while the message still
        // reaches the screen's observers.
        viewModel.showOptions.postValue(ShowMessage(R.string.fetch_like_error))
    }
}
