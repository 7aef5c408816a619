/*
 * Hides the view model's loader, then has the view model show the profile of the updated user this
 * object was built with.
 */
package com.almerel.android.ui.home.v2.profile

import com.almerel.android.network.model.User
import kotlinx.coroutines.CoroutineScope

internal class FollowUserSuspendLambda(
    @JvmField val viewModel: ProfileViewModel,
    @JvmField val updatedUser: User
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel._showLoader.value = false
        viewModel.showUserProfileInfo(updatedUser)
    }
}
