/*
 * Presents the home feed screen: it loads the feed tabs on a background coroutine, keeps them in
 * tabData, and uses them for tab selection, tab deeplinks, search logging and the screen
 * properties staged for analytics. currentTab starts at -1 and tab-dependent calls do nothing
 * useful until getTabData has stored a list. Tab-selection logging and screen-property staging go
 * through a visibility task scheduler. Create actions send guest users to sign-up first. The
 * credits nudge, its video and its links are handled through the view's navigation calls.
 */
package com.almerel.android.ui.home.presenter

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.constant.ScreenType
import com.almerel.android.analytics.data.TabScrollData
import com.almerel.android.analytics.store.FeedTabDataStore
import com.almerel.android.api.ApiServices
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.dls.R
import com.almerel.android.domain.dto.media.getMediaDataUsingLink
import com.almerel.android.domain.handler.post.viewed.PostViewedReportHandler
import com.almerel.android.domain.model.hiring.IntroVideoData
import com.almerel.android.frc.FrcHelper
import com.almerel.android.navigation.NavigationStateHandler
import com.almerel.android.network.model.User
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.event.data.BottomNavSelectionData
import com.almerel.android.ui.common.model.navigation.GoToFullscreenVideo
import com.almerel.android.ui.common.model.navigation.GotoDeeplink
import com.almerel.android.ui.common.model.navigation.GotoProfile
import com.almerel.android.ui.home.component.analytics.FeedsEventHelper
import com.almerel.android.ui.home.component.data.DynamicFeedTabDataProvider
import com.almerel.android.ui.home.model.CommonScreenProperties
import com.almerel.android.ui.home.model.DisplayFormat
import com.almerel.android.ui.home.model.TabData
import com.almerel.android.ui.home.mvp.FeedMvp
import com.almerel.android.ui.signup.component.MutualConnectionIntent
import com.almerel.android.ui.signup.component.SignUpHandler
import com.almerel.android.url.addSource
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.OnboardUtils
import com.almerel.android.util.debounce
import com.almerel.android.util.isHomeOwner
import com.almerel.android.util.isNetworkConnectionIssue
import com.almerel.android.util.ui.getCreateOptions
import com.almerel.android.util.ui.data.OptionListItemWithIconRes
import com.almerel.android.util.ui.visibility.VisibilityTaskScheduler
import com.almerel.android.util.ui.visibility.VisibilityTaskSchedulerImpl
import com.almerel.android.util.userjourney.UserJourney

import javax.inject.Inject
import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The presenter is also the VisibilityTaskScheduler the view talks to, forwarding every call to
 * one private VisibilityTaskSchedulerImpl so visibility state and queued tasks stay in one place.
 */
class FeedsPresenter @Inject constructor(
    @Named("IO")
    private val ioContext: CoroutineContext,
    @Named("UI")
    private val uiContext: CoroutineContext,
    private val kvStorage: KVStorage,
    private val analyticsHelper: AnalyticsHelper,
    private val frcHelper: FrcHelper,
    private val userJourney: UserJourney,
    private val apiServices: ApiServices,
    private val postViewedReportHandler: PostViewedReportHandler,
    private val urlResolver: UrlResolver
) :
    BaseCoroutinePresenter<FeedMvp.View>(ioContext), FeedMvp.Presenter, VisibilityTaskScheduler {

    /**
     * Kept only so onDetachView can cancel an in-flight tab fetch; the coroutine started in init
     * is not stored or cancelled.
     */
    private var tabDataJob: Job? = null
    /**
     * Null until getTabData succeeds; readers use getOrNull or an early return, so calls made
     * before then skip their tab-dependent work.
     */
    private var tabData: List<TabData>? = null
    private val visibilityTaskScheduler = VisibilityTaskSchedulerImpl()

    private val eventsHelper = FeedsEventHelper(analyticsHelper)
    /**
     * -1 means no tab has been selected yet; setScreenSourceProperties then falls back to the
     * first tab.
     */
    private var currentTab = -1

    override fun onAttachView(presenterView: FeedMvp.View) {
        super.onAttachView(presenterView)
        presenterView.initViews()
    }

    override fun init() {
        // Runs on GlobalScope, so it is not tied to the presenter's own scope; the stored intent
        // is cleared after the check whether or not a view was attached to start the flow.
        GlobalScope.launch(ioContext) {
            val signUpHandler = SignUpHandler(kvStorage)
            if (signUpHandler.getSignupIntent() is MutualConnectionIntent) {
                withContext(uiContext) {
                    presenterView?.startMutualContactsFlow()
                }
            }
            signUpHandler.clearSignUpIntent()
        }
    }

    override fun getTabData() {
        val dynamicFeedTabDataProvider =
            DynamicFeedTabDataProvider(kvStorage, apiServices, analyticsHelper)
        // tabData is assigned before switching to uiContext, so by the time showTabs runs,
        // onTabSelected and onReceiveTabDeeplink can find the tabs.
        tabDataJob = GlobalScope.launch(ioContext) {
            try {
                val tabDataList = dynamicFeedTabDataProvider.getFeedTabs()
                tabData = tabDataList
                withContext(uiContext) {
                    presenterView?.showTabs(tabDataList)
                }
            } catch (e: Exception) {
                withContext(uiContext) {
                    // Any exception from the fetch lands here; isNetworkConnectionIssue picks
                    // between the no-internet and the generic error view.
                    when (isNetworkConnectionIssue(e)) {
                        true -> presenterView?.showNoInternetError()
                        false -> presenterView?.showGenericError()
                    }
                }
            }
        }
    }

    override fun checkForLandingTooltip() {
        // Debounced on the presenter's scope with a 2000 ms delay; only a true value shows the
        // tooltip, posted to uiContext, while the tooltip event is logged from the debounce
        // callback itself.
        val shouldShowNudge =
            debounce<Boolean?>(2000L, this) {
                if (it == true) {
                    launch(uiContext) {
                        presenterView?.showCreateTooltip()
                    }
                    eventsHelper.logShowCreateTooltip()
                }
            }

        shouldShowNudge(userJourney.shouldShowCreateTooltip())
        // Runs right away, not after the debounced tooltip decision.
        checkUseCreditsNudgeShown()
    }

    override fun toolTipClicked() {
        eventsHelper.logOnToolTipClicked()
    }

    override fun updateCommentCount(count: Int) {
        presenterView?.updateCommentCount(count)
    }

    override fun onTabSelected(tabPosition: Int) {
        // Re-selecting the current tab is ignored, so no duplicate selection events or header
        // changes.
        if (tabPosition == currentTab) {
            return
        }
        val feedStore =
            FeedTabDataStore
                .getInstance()
        // Read before setTabInfo overwrites it, so logTabSelection receives the previously
        // selected tab.
        val oldTabName = feedStore?.getTabInfo()
        currentTab = tabPosition
        val tabData = tabData?.getOrNull(tabPosition)
        // Returns early, before logging, header changes and screen properties, when no tab name
        // exists at this position; currentTab has already been updated by then.
        FeedTabDataStore.getInstance()?.setTabInfo(tabData?.name ?: return)
        logTabSelection(tabPosition, oldTabName)
        // Mixed feed and explore tabs expand the header, sticky-scroll tabs collapse it, and any
        // other format, including null, collapses it with the default bottom-nav colour.
        when (tabData?.displayFormat) {
            DisplayFormat.MIXED_FEED, DisplayFormat.EXPLORE_SCREEN -> {
                presenterView?.expandHeader(tabPosition)
                presenterView?.changeBottomNavColor(R.attr.fill_bg_primary)
            }
            DisplayFormat.STICKY_SCROLL_SCREEN -> {
                presenterView?.collapseHeader(tabPosition, false)
                presenterView?.changeBottomNavColor(R.attr.fill_bg_primary)
            }
            else -> {
                presenterView?.collapseHeader(tabPosition)
                presenterView?.changeBottomNavColor(R.attr.fill_default)
            }
        }
        setScreenSourceProperties()
    }

    override fun getCurrentTab(): Int {
        return currentTab
    }

    override fun setCurrentTab(pos: Int) {
        currentTab = pos
    }

    override fun getUserOnboarded(): Boolean =
        kvStorage.getBoolean("user_onboarded")

    override fun onCreateClicked() {
        // Guests get the sign-up prompt instead of the create options; the options list depends on
        // whether the stored user counts as a home owner.
        if (OnboardUtils.isGuestUser(kvStorage)) {
            eventsHelper.logSignupPrompted("create post")
            presenterView?.showCompleteSignup()
        } else {
            eventsHelper.logOnCreateOptionClicked()
            presenterView?.showCreateOptions(
                getCreateOptions(
                    isHomeOwner(kvStorage, getUser())
                )
            )
        }
    }

    override fun onCreateRequirementClicked() {
        if (OnboardUtils.isGuestUser(kvStorage)) {
            eventsHelper.logSignupPrompted("create requirement")
            presenterView?.showCompleteSignup()
        } else {
            eventsHelper.logCreateRequirementClicked()
            presenterView?.openCreateRequirement()
        }
    }

    override fun onSearchClicked() {
        // tabId is null while currentTab is -1 or the tabs have not loaded.
        val tabId = tabData?.getOrNull(getCurrentTab())?.id
        eventsHelper.logSearchClicked(tabId = tabId)
        presenterView?.gotoSearch()
    }

    override fun onClickContactNow() {
        presenterView?.openWhatsapp("910000000000", null)
    }

    override fun onReceiveTabDeeplink(tabId: String) {
        // Deeplinks received before the tabs load are dropped without logging.
        val tabList = tabData ?: return
        val tabIndex =
            tabList.indexOfFirst {
                // Tab ids are compared as strings; for tabs with ids [5, 9], tabId "9" gives index
                // 1.
                it.id.toString() == tabId
            }
        // A valid id that is already current does nothing; only an unknown id is logged as
        // invalid.
        if (tabIndex != -1 && currentTab != tabIndex) {
            onTabSelected(tabIndex)
        } else if (tabIndex == -1) {
            eventsHelper.logInvalidTabIdDeeplink(tabId)
        }
    }

    override fun onDetachView() {
        super.onDetachView()
        // Cancels the tab fetch so it cannot post to a detached view.
        tabDataJob?.cancel()
    }

    override fun onPause() {
        // Flushes viewed-post reports on the presenter's own coroutine scope.
        launch {
            postViewedReportHandler.flushData()
        }
    }

    override fun onSelectCreateOption(option: OptionListItemWithIconRes) {
        // Option ids 0 to 3 map to post, requirement, question and the following feed; any other
        // id is ignored.
        when (option.id) {
            0 -> {
                eventsHelper.logCreatePostClicked()
                presenterView?.openCreatePost()
            }

            1 -> {
                eventsHelper.logCreateRequirementClicked()
                presenterView?.openCreateRequirement()
            }

            2 -> {
                eventsHelper.logCreateQuestionClicked()
                presenterView?.openCreateQuestion()
            }

            3 -> {
                val followingTabUrl =
                    urlResolver.process("https://app.example/users/me/feed")?.addSource("feed")
                // When the resolver returns null, nothing is opened.
                if (followingTabUrl != null) {
                    presenterView?.handleNavigation(GotoDeeplink(url = followingTabUrl))
                }
            }
        }
    }

    override fun screenShotSaveTooltipShown() {
        userJourney.onPostSaveTooltipShown()
        eventsHelper.logScreenshotTooltipShown()
    }

    private fun checkUseCreditsNudgeShown() {
        // Both the user-journey flag and a stored session count above 1 are needed; a count of 1
        // keeps the nudge hidden.
        if (userJourney.showUseCreditsNudge() &&
            kvStorage.getInt("sp_use_credits_nudge_session_count") > 1
        ) {
            // Uses the remotely configured video model and falls back to a built-in thumbnail and
            // link when no model is returned.
            val videoData =
                frcHelper.getModel(
                    "HOW_TO_USE_CREDITS_VIDEO",
                    IntroVideoData::class.java
                )
                    ?: IntroVideoData(
                        thumbnail = "https://i.app.example/ratecard_education_v2_thumbnail",
                        link = "https://cdn.app.example/ratecard_educational_v1",
                    )
            presenterView?.showUseCreditsNudge(videoData)
        }
    }

    override fun onCreditInfoClicked() {
        val creditInfoUrl =
            urlResolver.process("https://app.example/credits/information")?.addSource("feed")
        // Navigation and its analytics event both happen only when the URL resolves.
        if (creditInfoUrl != null) {
            presenterView?.handleNavigation(GotoDeeplink(url = creditInfoUrl))
            eventsHelper.logCreditInfoClicked()
        }
    }

    override fun onCheckCreditsClicked() {
        // With no stored user profile, the return inside the argument leaves the method before
        // navigating or logging.
        presenterView?.handleNavigation(
            GotoProfile(
                userId = getUser()?.id ?: return,
                source = "feed",
                params =
                    listOf(
                        UrlParam(
                            key = "show_credits_dialog",
                            value = true
                        )
                    )
            )
        )
        eventsHelper.logCheckYourCredits()
    }

    override fun useCreditsNudgeShown() {
        // Records the showing in userJourney before logging it.
        userJourney.useCreditsNudgeShown()
        logUseCreditsNudge("snippet shown")
    }

    override fun onUseCreditsNudgeDismiss() {
        logUseCreditsNudge("snippet closed")
    }

    override fun onClickVideoThumbnail(link: String) {
        // The link is turned into media data for the fullscreen video screen.
        eventsHelper.logEduVideoClicked()
        presenterView?.handleNavigation(
            GoToFullscreenVideo(
                link.getMediaDataUsingLink(),
                "",
                "credit info snippet"
            )
        )
    }

    private fun logUseCreditsNudge(eventName: String) {
        eventsHelper.logUseCreditsNudge(eventName)
    }

    override fun setScreenSourceProperties() {
        // Deferred through the visibility scheduler; the selected tab is read when the task runs,
        // not when it is queued.
        execute {
            val selectedTabData =
                if (currentTab >= 0) tabData?.getOrNull(currentTab) else tabData?.firstOrNull()

            val screenProperties =
                CommonScreenProperties(
                    screenType = ScreenType.FEED,
                    screenTitle = selectedTabData?.name,
                    screenId = selectedTabData?.id.toString()
                )
            val fullScreenProperties = when (selectedTabData?.displayFormat) {
                DisplayFormat.FULL_SCREEN -> {
                    // Full-screen tabs replace the screen type and title but keep the tab id as
                    // screenId.
                    screenProperties.copy(
                        screenType = ScreenType.FULL_SCREEN_FEED,
                        screenTitle = "full screen feed"
                    )
                }

                else -> screenProperties
            }
            // The map of properties is staged with NavigationStateHandler for later screen-source
            // reporting.
            NavigationStateHandler.stageScreenProperties(fullScreenProperties.toMap())
        }
    }

    override fun onBottomNavSelection(data: BottomNavSelectionData) {
        // Restage the screen properties when the feed is selected again
        if (data.index == 0) {
            tabData?.let {
                setScreenSourceProperties()
            }
        }
    }

    private fun logTabSelection(
        tabPosition: Int,
        oldTabName: TabScrollData?
    ) {
        // The tab name is looked up when the task runs; return@execute ends only this task when
        // the position has no tab.
        execute {
            val tabName = tabData?.getOrNull(tabPosition)?.name ?: return@execute
            eventsHelper.onSelectTab(tabName, tabPosition, oldTabName)
        }
    }

    /**
     * Null when no profile is stored under this key.
     */
    private fun getUser(): User? = kvStorage.getModel("user_profile", User::class.java)

    /**
     * execute, onVisibilityChanged and schedule all forward to the same scheduler instance, so
     * visibility changes govern tasks submitted by either execute or schedule.
     */
    override fun execute(runnable: Runnable) {
        visibilityTaskScheduler.execute(runnable)
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        visibilityTaskScheduler.onVisibilityChanged(isVisible)
    }

    override fun schedule(runnable: Runnable) {
        visibilityTaskScheduler.schedule(runnable)
    }
}
