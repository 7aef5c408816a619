/*
 * Defines the contract for a people discovery screen. The presenter builds discover sections and
 * handles follow, share, message, badge and filter actions. The view renders those sections, an
 * empty state, server and other errors, and navigation such as opening profiles or WhatsApp. The
 * presenter accepts a list of Contacts in fetchExistingUser, and the view has showExistingUser for
 * displaying ExistingUserData with an entry point flag.
 */
package com.almerel.android.ui.home.mvp

import com.almerel.android.network.model.UserBadge
import com.almerel.android.network.model.discover.DiscoverSection
import com.almerel.android.network.model.search.Filters
import com.almerel.android.ui.common.contacts.Contacts
import com.almerel.android.ui.common.filter.FilterInfo
import com.almerel.android.ui.flow.invite.model.ExistingUserData

interface PeopleMvp {
    interface View {
        fun initViews()
        fun initDataLoading()
        fun onViewAllClicked(url: FilterInfo)
        fun showDiscoverSections(sections: MutableList<DiscoverSection>)
        fun showEmptyDiscover()
        fun showInstallWhatsAppError()
        fun handleFollowFriendsContacts()
        fun sharePost(messageLink: String)
        fun postDataChanged(position: Int, parentPosition: Int)
        fun displayServerError(isNoInternetError: Boolean)
        fun showCompleteOnboarding()
        fun openWhatsappWithLink(link: String)
        fun openUserProfileActivity(userId: String)
        fun showBadgeBottomSheet(userBadges: List<UserBadge>, name: String, id: String)
        fun showError(error: Int)
        fun displayUnverifiedErrorDialog()
        fun showExistingUser(existingUsers: MutableList<ExistingUserData>, entryPointFlag: Boolean)
        fun showCompleteSignup()
        fun updateFilter(filters: Filters)
        fun onFilterClick()
    }

    interface Presenter: com.almerel.android.base.Presenter<View> {
        fun generateDiscoverSections()
        fun getSections(): MutableList<DiscoverSection>
        fun onViewAllClicked(id: String?, displayTitle: String?, key: String?)
        /**
         * Item actions take two indices, position and parentPosition, the same pair that the
         * view's postDataChanged receives, so a nested item is addressed by both.
         */
        fun openUserProfile(position: Int, parentPosition: Int)
        fun followUser(position: Int, parentPosition: Int)
        fun isUserOnboarded(): Boolean
        fun onWhatsappError()
        fun shareProfile(position: Int, parentPosition: Int)
        fun onClickFollowFriends()
        fun onClickUserBadge(position: Int, parentPosition: Int)
        fun messageUser(position: Int, parentPosition: Int)
        fun fetchExistingUser(contacts: List<Contacts>)
        fun showFollowEntryPoint()
        fun onFilterClick()
    }
}
