/*
 * Flips the follow state of a question. It calls the follow or unfollow API with the stored access
 * key, then posts a copy of the question with the new state and the count moved by one.
 */
package com.almerel.android.ui.v2.community.viewmodels

import com.almerel.android.R
import com.almerel.android.ui.v2.community.component.CommunityAction
import com.almerel.android.ui.v2.community.dto.getFollowState
import com.almerel.android.ui.v2.community.model.QuestionInfo

internal suspend fun CommunityDetailsViewModel.toggleFollow(questionInfo: QuestionInfo) {
    try {
        // The branch is chosen from the QuestionInfo passed in; the state is not re-read from the
        // server.
        if (questionInfo.followState.isFollowed) {
            apiServices.unfollowPost(
                kvStorage.getString("user_access_key") ?: "",
                questionInfo.questionId
            )
            // Posted only after the API call returns, so if the call throws, the details stay
            // unchanged. For example, a count of 5 becomes 4.
            _questionDetails.postValue(
                questionInfo.copy(
                    followState = getFollowState(false),
                    followCount = questionInfo.followCount - 1
                )
            )
        } else {
            apiServices.followPost(
                kvStorage.getString("user_access_key") ?: "",
                questionInfo.questionId
            )
            _questionDetails.postValue(
                questionInfo.copy(
                    followState = getFollowState(true),
                    followCount = questionInfo.followCount + 1
                )
            )
            // Only following records an event and shows a confirmation; unfollowing does neither.
            eventHelper.onFollowQuestionClicked(questionInfo.questionId)
            _action.postValue(
                CommunityAction.ShowMessage(R.string.followed_post)
            )
        }
    } catch (e: Exception) {
        _action.postValue(CommunityAction.ShowMessage(R.string.something_wrong_on_our_side))
    }
}
