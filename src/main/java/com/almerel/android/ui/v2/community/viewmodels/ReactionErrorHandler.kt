/*
 * Handles a failed reaction request for the item at position, choosing the response by HTTP status
 * code.
 */
package com.almerel.android.ui.v2.community.viewmodels

import com.almerel.android.R
import com.almerel.android.domain.model.community.ItemDetails
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMessage
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowUserNotVerified
import com.almerel.android.util.ERROR_CODE_FORBIDDEN
import retrofit2.HttpException

internal class ReactionErrorHandler(
    private var exception: HttpException,
    private var viewModel: CommunityViewModel,
    private var position: Int
) {
    operator fun invoke() {
        when (exception.code()) {
            // A forbidden response only asks the user to verify. The local like state and the list
            // item are left untouched.
            ERROR_CODE_FORBIDDEN -> {
                viewModel.showOptions.value = ShowUserNotVerified
            }
            else -> {
                // Any other code runs handleLikeLocally on the same position and posts the
                // "ReactionPayload" item update, the same two steps as ReactionLikeUpdater. It
                // then shows the like error message.
                viewModel.handleLikeLocally(position)
                viewModel._updateItem.value = ItemDetails(position, "ReactionPayload")
                viewModel.showOptions.value = ShowMessage(R.string.fetch_like_error)
            }
        }
    }
}
