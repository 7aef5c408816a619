/*
 * Suspend action that sends a discussion's like state to the server and then refreshes the list.
 * It reads the locally toggled like flag at position, cancels earlier calls for that position, and
 * then posts or deletes the reaction. It then copies the local flag and count into the server
 * fields and republishes the list on uiContext.
 */
package com.almerel.android.ui.v2.community.viewmodels

import com.almerel.android.domain.model.community.ItemDetails
import com.almerel.android.network.model.post.FeedBase
import com.almerel.android.util.update
import kotlinx.coroutines.withContext

class SaveReactionAction(private val viewModel: CommunityViewModel, private val position: Int) :
    suspend () -> Unit {
    override suspend fun invoke() {
        val discussion = viewModel
            .discussions[position] as FeedBase
        val content= discussion.feed?.content

        // The local like state decides whether the reaction is posted or removed
        val shouldLike: Boolean =
             (content?.isLikedLocal == true)

        val accessKey: String = viewModel.kvStorage.getString("user_access_key").toString()

        viewModel.cancelPreviousCalls(position)
        if (!shouldLike) {
            // A missing content or id ends the action with no network call and no list update.
            val id = content?.id ?: return
            viewModel.apiServices.deleteReaction(accessKey, id)
        } else {


            viewModel.analyticsHelper.logEvent("discussion like clicked", mutableMapOf("discussionId" to content?.id, "tab" to viewModel.tabName))
            val id = content?.id ?: return
            viewModel.apiServices.postReaction(accessKey, id)
        }
        val currentDiscussion = viewModel ?.discussions?.get(position) as FeedBase
        currentDiscussion.feed?.content?.is_liked = shouldLike
        // For example, a likeCountLocal of 5 gives a likes_count of 5, and a null count gives 0.
        currentDiscussion.feed?.content?.likes_count = currentDiscussion.feed?.content?.likeCountLocal ?: 0
        withContext(viewModel.uiContext) {
            viewModel._discussionsData.update(viewModel.discussions)
            viewModel._updateItem.value = ItemDetails(position, "ReactionPayload")
        }
    }
}
