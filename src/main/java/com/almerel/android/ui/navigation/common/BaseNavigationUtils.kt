/*
 * Picks the profile destination for a user: the signup profile for a guest's own post, the
 * home-owner profile when professionId equals HOME_OWNER_ID, otherwise the user profile.
 */
package com.almerel.android.ui.navigation.common

import com.almerel.android.R
import com.almerel.android.network.model.User
import com.almerel.android.util.HOME_OWNER_ID
import com.almerel.android.util.extensions.isGuestUser

class BaseNavigationUtils {

    companion object {
        fun getProfileDestinationIdForUser(user: User?): Int {
            return if (user != null && user.isSelfPost && user.isGuestUser()) {
                R.id.signup_profile_screen
            } else if (user?.professionId == HOME_OWNER_ID) {
                R.id.ho_profile_screen
            } else {
                R.id.user_profile_screen
            }
        }
    }
}
