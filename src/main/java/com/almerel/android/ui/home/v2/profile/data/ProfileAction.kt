/*
 * Defines the closed set of actions the profile screen can emit, with each variant carrying only
 * the data its handling needs. Because the class is sealed, a when over ProfileAction can cover
 * every variant without an else branch.
 */
package com.almerel.android.ui.home.v2.profile.data

import com.almerel.android.deeplink.handler.Url
import com.almerel.android.network.model.UserBadge
import com.almerel.android.ui.home.v2.profile.ProfileFragmentType
import com.almerel.android.util.ui.data.OptionListItemWithIconRes

sealed class ProfileAction {
    class ShareWebsite(val name: String?, val area: String?, val message: String) : ProfileAction()
    /**
     * userLink defaults to null, so callers may leave it out.
     */
    class ContactUs(val reason: ContactUsReason, val number: String, val userLink: String? = null) : ProfileAction()
    class OpenProfileCompletionFlow(val url: Url) : ProfileAction()
    class OpenDeeplinkWithUrl(val url: Url) : ProfileAction()
    /**
     * Actions with no payload are objects, so there is one shared instance that compares by
     * identity.
     */
    object Logout : ProfileAction()
    object VideoStats : ProfileAction()
    object ChangeLanguage : ProfileAction()
    class ShowBadgeBottomSheet(val badges: List<UserBadge>, val userName: String?, val userId: String) : ProfileAction()
    class ShowCreateOptions(val list: List<OptionListItemWithIconRes>) : ProfileAction()
    class OpenTab(val tabType: ProfileFragmentType) : ProfileAction()
    class InviteFriends(val name: String) : ProfileAction()
    class ProfileAnalytics(val userId: String): ProfileAction()
    class ContactUser(val whatsAppLink: String): ProfileAction()
}
