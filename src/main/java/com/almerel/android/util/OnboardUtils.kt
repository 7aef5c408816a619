/*
 * Answers onboarding questions from a User, an in-progress SignUpRequest, or the user stored under
 * the "user_profile" key. The location and profession checks accept an id above zero from either
 * the user or the request. A request filled in before the user is saved therefore still counts.
 */
package com.almerel.android.util

import com.almerel.android.network.model.User
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.onboard.model.SignUpRequest

object OnboardUtils {

    /**
     * True when a location and a user type other than -1 are both set. It is also true whenever
     * the user is marked onboarded, whatever the other arguments are.
     */
    fun isUserPartialOnboarded(user: User?, signUpRequest: SignUpRequest?, userType: Int): Boolean {
        return (isLocationUpdated(user, signUpRequest) && isUserTypePresent(userType)) ||
            (user !== null && user.onboarded)
    }

    fun isGuestUserPartialOnboarded(user: User?, signUpRequest: SignUpRequest?): Boolean {
        return isGuestUser(user) && isLocationUpdated(user, signUpRequest)
    }

    fun isLocationUpdated(user: User?, signUpRequest: SignUpRequest?): Boolean {
        // Each side needs a non-null id above zero; zero or a negative value counts as unset.
        return (user?.areaCode != null && user.areaCode!! > 0) ||
            (signUpRequest?.areaCode != null && signUpRequest.areaCode!! > 0)
    }

    fun isProfessionUpdated(user: User?, signUpRequest: SignUpRequest?): Boolean {
        return (user?.professionId != null && user.professionId!! > 0) ||
            (signUpRequest?.profession_id != null && signUpRequest.profession_id!! > 0)
    }

    fun isServicesUpdated(user: User?): Boolean {
        return user?.services.isNotNullOrEmpty()
    }

    fun isGuestUser(kvStorage: KVStorage): Boolean {
        return isGuestUser(kvStorage.getModel("user_profile", User::class.java))
    }

    /**
     * savedUserType is compared with the literal codes "sp" and "ho". A null user makes the
     * comparison false before onboarded is read.
     */
    fun isGoToProfileCreation(user: User?): Boolean {
        return user?.savedUserType == "sp" && user.onboarded
    }

    fun isHOSignUpCompleted(user: User?): Boolean {
        return user?.savedUserType == "ho" && user.onboarded
    }

    /**
     * A user counts as having a profile once onboarded, or when isNotNullOrBlank holds for
     * firstName, even if not onboarded.
     */
    fun isProfileCreated(user: User?): Boolean {
        return (user != null && user.onboarded) || user?.firstName.isNotNullOrBlank()
    }

    private fun isUserTypePresent(userType: Int): Boolean {
        return userType != -1
    }
}
