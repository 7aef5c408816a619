/*
 * Suspend action that asks the community list to redraw one item by posting its position with the
 * reaction payload to _updateItem.
 */
package com.almerel.android.ui.v2.community.viewmodels

import com.almerel.android.domain.model.community.ItemDetails
import kotlinx.coroutines.CoroutineScope

class LikeClickedAction(private val viewModel: CommunityViewModel, private val position: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._updateItem.value = ItemDetails(position, "ReactionPayload")
    }
}
