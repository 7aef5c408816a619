/*
 * Click callbacks for profile options; each defaults to doing nothing, so implementers override
 * only those they need.
 */
package com.almerel.android.ui.home.v2.profile.component.ui

interface ProfileOptionInteractionListener {
    fun onClickProfileAnalytics() {}
    fun onClickPrivacyPolicy() {}
    fun onClickContactUs() {}
    fun onClickInviteFriends() {}
    fun onClickChangeLanguage() {}
    fun onClickLogout() {}
}
