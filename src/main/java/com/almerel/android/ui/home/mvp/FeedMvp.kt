/*
 * Contract between the home feed screen and its presenter. The presenter loads tabs that the view
 * receives as TabData, tracks the selected tab, and handles clicks on create, credits, search,
 * tabs and bottom navigation. The view offers the matching actions: opening the creation flows,
 * search or WhatsApp, collapsing or expanding the header per tab, following a NavigationTo target,
 * and showing nudges, tooltips and errors.
 */
package com.almerel.android.ui.home.mvp

import com.almerel.android.domain.model.hiring.IntroVideoData
import com.almerel.android.ui.common.event.data.BottomNavSelectionData
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.customeviews.user.profile.ProfileAction
import com.almerel.android.ui.home.model.TabData
import com.almerel.android.util.ui.data.OptionListItemWithIconRes

interface FeedMvp {

    interface View {

        fun initViews()

        fun showTabs(tabData: List<TabData>)

        fun openCreatePost()

        fun openCreateRequirement()

        fun openCreateQuestion()

        /**
         * mobile is required, while action defaults to null and userLink has a default, so most
         * callers pass only the number.
         */
        fun openWhatsapp(
            mobile: String,
            action: ProfileAction? = null,
            userLink: String = ""
        )

        fun expandHeader(currentTab: Int)

        /**
         * showCheckCredit defaults to true, so it must be passed explicitly to collapse without
         * it.
         */
        fun collapseHeader(currentTab: Int, showCheckCredit: Boolean = true)

        fun gotoSearch()

        fun handleTabReset(): Boolean

        fun showCreateTooltip()

        fun changeBottomNavColor(colorAtr: Int)

        fun displayUnverifiedErrorDialog()

        fun handleNavigation(navigateTo: NavigationTo)

        fun showCompleteOnboarding()

        fun showCompleteSignup()

        fun startMutualContactsFlow()

        /**
         * The presenter has an updateCommentCount with the same signature, so a count can pass
         * through the presenter to this view method.
         */
        fun updateCommentCount(count: Int)

        fun showGenericError()

        fun showNoInternetError()

        fun showUseCreditsNudge(data: IntroVideoData)

        /**
         * The listed options are the values later passed back through onSelectCreateOption.
         */
        fun showCreateOptions(options: List<OptionListItemWithIconRes>)
    }

    interface Presenter : com.almerel.android.base.Presenter<View> {

        /**
         * The selected tab index; the setter lets the view write it back.
         */
        fun getCurrentTab(): Int

        fun setCurrentTab(pos: Int)

        fun getTabData()

        fun toolTipClicked()

        fun onCreateClicked()

        fun onCreateRequirementClicked()

        fun onCreditInfoClicked()

        fun onCheckCreditsClicked()

        /**
         * The use-credits nudge has three hooks: showUseCreditsNudge on the view, and
         * useCreditsNudgeShown and onUseCreditsNudgeDismiss on the presenter.
         */
        fun onUseCreditsNudgeDismiss()

        fun updateCommentCount(count: Int)

        fun onBottomNavSelection(data: BottomNavSelectionData)

        fun onTabSelected(tabPosition: Int)

        fun onReceiveTabDeeplink(tabId: String)

        fun setScreenSourceProperties()

        fun onClickVideoThumbnail(videoId: String)

        fun useCreditsNudgeShown()

        fun getUserOnboarded(): Boolean

        fun checkForLandingTooltip()

        fun screenShotSaveTooltipShown()

        fun onSearchClicked()

        fun onPause()

        fun onClickContactNow()

        /**
         * init is declared apart from the base Presenter contract.
         */
        fun init()

        fun onSelectCreateOption(option: OptionListItemWithIconRes)
    }
}
