/*
 * Sealed set of one-off steps the profile-completion flow can ask for, so a when over it can cover
 * every case without an else branch.
 */
package com.almerel.android.ui.profilecompletion.data

sealed class ProfileCompleteStepAction {
    class ShowAskUsersBottomSheet(
        val requestUrl: String,
        val hasPermission: Boolean,
        val showUserList: Boolean
    ) : ProfileCompleteStepAction()

    /**
     * RequestPermission and AskPermission carry no data, so each is a single shared object.
     */
    object RequestPermission : ProfileCompleteStepAction()

    class ShowReviewOptions(
        val item: ReviewItem
    ) : ProfileCompleteStepAction()

    object AskPermission : ProfileCompleteStepAction()
}
