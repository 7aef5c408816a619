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
import com.almerel.android.ui.home.v2.profile.component.analytics.ProfileAnalytics
import com.almerel.android.ui.home.v2.profile.component.ui.ProfileOptionItem
import com.almerel.android.ui.home.v2.profile.data.ContactUsReason
import com.almerel.android.ui.home.v2.profile.data.ProfileAction
import com.almerel.android.ui.home.v2.profile.data.ShowProfileOptions
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.profile.data.SettingsMode
import com.almerel.android.util.resources.ResourcesProvider
import javax.inject.Inject

/**
 * Backs the options sheet on the signup profile screen. Every choice is routed by item id through
 * onSelectProfileOption.
 */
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
    fun onClickSettings() {
        profileAnalytics.onMoreOptionsClicked(true,"signup profile")
        showOptions.value =
                ShowProfileOptions.SettingsOption(options = getGuestProfileListItems())
    }

    // Ids must match those built in getGuestProfileListItems, and any id without a branch is
    // ignored. Ids 15 and 18 have branches but are not in the guest list, so this sheet never
    // sends them.
    fun onSelectProfileOption(optionItem: ProfileOptionItem) {
        when (optionItem.id) {
            1 -> onClickInviteFriends()
            2 -> onClickChangeLanguage()
            3 -> onClickContactUs(
                    ContactUsReason.UNSPECIFIED
            )
            4 -> onClickPrivacyPolicy()
            13 -> navigateTo.value = OpenPlayStore
            15 -> onClickVideoStats()
            18 -> navigateTo.value = OpenLogs
            // The settings screen opens in ALL mode under the localized settings title.
            19 -> navigateTo.value =
                    OpenAllSettings(
                            resourcesProvider.getString(R.string.settings),
                            SettingsMode.ALL
                    )
            20 -> navigateTo.value = GotoContentLocationChange
        }
    }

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

    fun onClickContactUs(
            reason: ContactUsReason
    ) {
        // The help click is logged before the action is posted, for every reason value.
        profileAnalytics.logGetHelpClicked("signup profile")
        profileAction.value =
                ProfileAction.ContactUs(reason, "910000000000")
    }

    fun logFaqEvent(position: String) {
        analyticsHelper.logEvent(
                "faq clicked",
                "position" to position
        )
    }

    // Items appear in list order. Each id here needs a matching branch in onSelectProfileOption,
    // or tapping that item does nothing.
    private fun getGuestProfileListItems(): List<ProfileOptionItem> {
        return mutableListOf(
                ProfileOptionItem(
                        icon = KoloIcon.IC_SETTINGS_GEAR,
                        title = R.string.settings,
                        id = 19
                ),
                ProfileOptionItem(
                        icon = KoloIcon.IC_ADD_PEOPLE,
                        title = R.string.invite_friends,
                        id = 1
                ),
                ProfileOptionItem(
                        icon = KoloIcon.IC_TRANSLATE,
                        title = R.string.change_language,
                        id = 2
                ),
                ProfileOptionItem(
                        icon = KoloIcon.IC_CHANGE_LOCATION,
                        title = R.string.change_content_location,
                        id = 20
                ),
                ProfileOptionItem(
                        icon = KoloIcon.IC_STAR,
                        title = R.string.rate_kolo,
                        id = 13
                ),
                ProfileOptionItem(
                        icon = KoloIcon.IC_CALL,
                        title = R.string.contact_us,
                        id = 3
                ),
                ProfileOptionItem(
                        icon = KoloIcon.IC_PRIVACY_TIPS,
                        title = R.string.privacy_policy,
                        id = 4
                )
        )
    }
}
