/*
 * Runs handleLikeLocally for one position, then posts a "ReactionPayload" ItemDetails update so
 * observers see the changed item.
 */
package com.almerel.android.ui.v2.community.viewmodels

import com.almerel.android.domain.model.community.ItemDetails

internal class ReactionLikeUpdater(private var viewModel: CommunityViewModel, private var position: Int) {
    operator fun invoke() {
        viewModel.handleLikeLocally(position)
        viewModel._updateItem.value = ItemDetails(position, "ReactionPayload")
    }
}
