/*
 * Backs the profile screen shown during signup. onClickSettings logs an analytics event and emits
 * a fixed menu of seven options through showOptions. When the view passes a chosen item back,
 * onSelectProfileOption routes it by id: screen destinations go to navigateTo, and actions the
 * view must carry out itself go to profileAction. Analytics go through a ProfileAnalytics wrapper
 * built on the injected helper and are tagged with the "signup profile" source, except
 * logFaqEvent, which calls the helper directly.
 */
package com.almerel.android.ui.signup.viewmodel

import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.ui.common.model.navigation.GotoContentLocationChange
import com.almerel.android.ui.common.model.navigation.GotoGenericWebView
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.navigation.OpenAllSettings
import com.almerel.android.ui.common.model.navigation.OpenLogs
import com.almerel.android.ui.common.model.navigation.OpenPlayStore
import com.almerel.android.ui.home.v2.profile.PROFILE_SETTINGS_ALL
import com.almerel.android.ui.home.v2.profile.PROFILE_SETTINGS_CHANGE_CONTENT_LOCATION
import com.almerel.android.ui.home.v2.profile.PROFILE_SETTINGS_CHANGE_LANGUAGE
import com.almerel.android.ui.home.v2.profile.PROFILE_SETTINGS_CONTACT_US
import com.almerel.android.ui.home.v2.profile.PROFILE_SETTINGS_INVITE_FRIENDS
import com.almerel.android.ui.home.v2.profile.PROFILE_SETTINGS_LOG
import com.almerel.android.ui.home.v2.profile.PROFILE_SETTINGS_PRIVACY_POLICY
import com.almerel.android.ui.home.v2.profile.PROFILE_SETTINGS_RATE_APP
import com.almerel.android.ui.home.v2.profile.PROFILE_SETTINGS_STATS
import com.almerel.android.ui.home.v2.profile.component.analytics.ProfileAnalytics
import com.almerel.android.ui.home.v2.profile.component.ui.ProfileOptionItem
import com.almerel.android.ui.home.v2.profile.data.ContactUsReason
import com.almerel.android.ui.home.v2.profile.data.ProfileAction
import com.almerel.android.ui.home.v2.profile.data.ShowProfileOptions
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.profile.data.SettingsMode
import com.almerel.android.util.resources.ResourcesProvider
import javax.inject.Inject

class SignupProfileViewModel
@Inject
constructor(
        private val analyticsHelper: AnalyticsHelper,
        private val resourcesProvider: ResourcesProvider
) : BaseViewModel() {
    val navigateTo = SingleLiveEvent<NavigationTo>()
    val showOptions = SingleLiveEvent<ShowProfileOptions>()
    val profileAction = SingleLiveEvent<ProfileAction>()
    private val profileAnalytics = ProfileAnalytics(analyticsHelper)
    // Logs the click before emitting the menu. The option list is rebuilt on every call rather
    // than cached.
    fun onClickSettings() {
        profileAnalytics.onMoreOptionsClicked(true,"signup profile")
        showOptions.value =
                ShowProfileOptions.SettingsOption(options = getGuestProfileListItems())
    }

    // Dispatches on the option id only. The when has no else branch, so an id matching no branch
    // is ignored. It also handles the stats and log ids, which the guest list built below never
    // offers.
    fun onSelectProfileOption(optionItem: ProfileOptionItem) {
        when (optionItem.id) {
            PROFILE_SETTINGS_INVITE_FRIENDS -> onClickInviteFriends()
            PROFILE_SETTINGS_CHANGE_LANGUAGE -> onClickChangeLanguage()
            // A choice from the menu always uses the UNSPECIFIED reason; a caller needing a
            // specific reason calls onClickContactUs directly.
            PROFILE_SETTINGS_CONTACT_US -> onClickContactUs(
                    ContactUsReason.UNSPECIFIED
            )
            PROFILE_SETTINGS_PRIVACY_POLICY -> onClickPrivacyPolicy()
            PROFILE_SETTINGS_RATE_APP -> navigateTo.value = OpenPlayStore
            PROFILE_SETTINGS_STATS -> onClickVideoStats()
            PROFILE_SETTINGS_LOG -> navigateTo.value = OpenLogs
            // The title is resolved to text here, so the destination carries a string rather than
            // a resource id, paired with the ALL settings mode.
            PROFILE_SETTINGS_ALL -> navigateTo.value =
                    OpenAllSettings(
                            resourcesProvider.getString(R.string.settings),
                            SettingsMode.ALL
                    )
            PROFILE_SETTINGS_CHANGE_CONTENT_LOCATION -> navigateTo.value = GotoContentLocationChange
        }
    }

    // Emits the invite action first and logs the click afterwards.
    private fun onClickInviteFriends() {
        profileAction.value = ProfileAction.InviteFriends("")
        profileAnalytics.onClickInviteFriends()
    }

    private fun onClickChangeLanguage() {
        profileAction.value = ProfileAction.ChangeLanguage
    }

    private fun onClickPrivacyPolicy() {
        navigateTo.value =
                GotoGenericWebView("https://app.example/privacy-policy")
    }

    private fun onClickVideoStats() {
        profileAction.value = ProfileAction.VideoStats
    }

    // Public so the view can start contact with a specific reason. It logs the help click, then
    // emits ContactUs carrying that reason and a fixed number string.
    fun onClickContactUs(
            reason: ContactUsReason
    ) {
        profileAnalytics.logGetHelpClicked("signup profile")
        profileAction.value =
                ProfileAction.ContactUs(reason, "910000000000")
    }

    // Bypasses the profile wrapper and sends the caller's position as the only event parameter.
    fun logFaqEvent(position: String) {
        analyticsHelper.logEvent(
                "faq clicked",
                "position" to position
        )
    }

    // The order here is the order the menu shows, from settings down to privacy policy. Each
    // item's id must match a branch in onSelectProfileOption, or selecting that item does nothing.
    private fun getGuestProfileListItems(): List<ProfileOptionItem> {
        return mutableListOf(
                ProfileOptionItem(
                        icon = KoloIcon.IC_SETTINGS_GEAR,
                        title = R.string.settings,
                        id = PROFILE_SETTINGS_ALL
                ),
                ProfileOptionItem(
                        icon = KoloIcon.IC_ADD_PEOPLE,
                        title = R.string.invite_friends,
                        id = PROFILE_SETTINGS_INVITE_FRIENDS
                ),
                ProfileOptionItem(
                        icon = KoloIcon.IC_TRANSLATE,
                        title = R.string.change_language,
                        id = PROFILE_SETTINGS_CHANGE_LANGUAGE
                ),
                ProfileOptionItem(
                        icon = KoloIcon.IC_CHANGE_LOCATION,
                        title = R.string.change_content_location,
                        id = PROFILE_SETTINGS_CHANGE_CONTENT_LOCATION
                ),
                ProfileOptionItem(
                        icon = KoloIcon.IC_STAR,
                        title = R.string.rate_kolo,
                        id = PROFILE_SETTINGS_RATE_APP
                ),
                ProfileOptionItem(
                        icon = KoloIcon.IC_CALL,
                        title = R.string.contact_us,
                        id = PROFILE_SETTINGS_CONTACT_US
                ),
                ProfileOptionItem(
                        icon = KoloIcon.IC_PRIVACY_TIPS,
                        title = R.string.privacy_policy,
                        id = PROFILE_SETTINGS_PRIVACY_POLICY
                )
        )
    }
}
