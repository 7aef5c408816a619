/*
 * Defines the contract for a paged list of users who can be followed. The presenter loads the
 * first page or a refresh, loads the next page from the last item position, and handles opening
 * profiles and following or unfollowing by list position. The view shows the list, an empty view,
 * errors, signup and onboarding prompts, and an unfollow prompt.
 */
package com.almerel.android.ui.home.mvp

import android.os.Bundle
import com.almerel.android.network.model.User

interface UserThumbnailListMVP {
    interface View {
        fun initDataLoading()
        fun submitList(list: MutableList<User>)
        fun showUsersList()
        fun displayEmptyView()
        fun postDataChanged(position: Int)
        fun showUnfollowPrompt(user: User, position: Int)
        fun openUserProfileActivity(userID: String)
        fun getFragmentArguments(): Bundle
        fun showError(error: Int)
        fun showCompleteSignUp()
        fun showCompleteOnboard(userType: String?)
    }

    interface Presenter: com.almerel.android.base.Presenter<View> {
        fun loadPage(isRefresh: Boolean = false)
        fun loadNextPage(lastItemPosition: Int)
        fun openUserProfile(position: Int)
        fun followUser(position: Int)
        fun onClickFollowButton(position: Int)
        fun getUsersList(): MutableList<User>
        fun onUnfollowUserConfirm(position: Int)
    }
}
