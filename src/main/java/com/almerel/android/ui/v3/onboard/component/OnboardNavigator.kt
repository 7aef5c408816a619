/*
 * Sets the contract between the onboarding screens and the component that picks their next
 * destination. Screens report finished steps through the on... callbacks. They observe two
 * LiveData streams: initialNavigation for the first screen chosen by initNavigator, and navigation
 * for each move after that. initNavigator takes the launch intent type plus the feed and
 * exit-warning flags, so it belongs before the callbacks.
 */
package com.almerel.android.ui.v3.onboard.component

import androidx.lifecycle.LiveData
import com.google.android.gms.maps.model.LatLng
import com.almerel.android.domain.model.OnboardIntentType
import com.almerel.android.domain.model.UserType
import com.almerel.android.ui.v3.onboard.model.InitialOnboardNavigation
import com.almerel.android.ui.v3.onboard.model.OnboardNavigation
import com.almerel.android.ui.v3.onboard.model.SearchLocationLaunchType

interface OnboardNavigator {
    val navigation: LiveData<OnboardNavigation>
    val initialNavigation: LiveData<InitialOnboardNavigation>

    fun initNavigator(onboardIntentType: OnboardIntentType,
                      isFromFeed: Boolean,
                      showExitWarningFromIntent: Boolean)

    fun onLanguageSelected(language: String?)

    fun onLocationChangeClicked()

    fun onLocationUpdateSubmitted()

    fun onLocationSubmitted()

    fun onTrueCallerLoginComplete()

    fun onGuestUserRegistered()

    fun onLoginComplete()

    fun onChangeMobileClicked()

    fun onOtpGenerated()

    fun onUserTypeSubmitted(userType: UserType)

    fun onProfessionChanged()

    fun onProfessionSelected()

    fun onServicesSelected()

    fun onProfileUpdated()

    fun onFollowCategoriesDone()

    /**
     * startingScreenId names the screen the move begins from, so shop-location editing can start
     * from any screen.
     */
    fun onChangeShopLocationMap(startingScreenId: Int, source: String?)

    fun onChangeShopLocationSearch(startingScreenId: Int, launchType: SearchLocationLaunchType, source: String?)

    fun onChangeShopLocationSearchAndConfirm(latLng: LatLng?, source: String?)

    fun onGuestUserFollowCategoriesDone()
}
