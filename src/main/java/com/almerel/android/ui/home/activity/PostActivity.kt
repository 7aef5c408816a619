/*
 * Opens deeplinked screens in one container. handleDeeplink routes each Url type to a fragment
 * shown directly, to a destination inside a BaseNavFragment, to another activity, or, for unlisted
 * types, through NavigationHandlerImpl. Profile links go through the view model, whose
 * profileData, openSelfProfile, onApiFailure and handleDeeplink streams are observed in
 * onAfterCreate and fed back into the same routing. Screens stack on one back stack, and
 * finishIfEmpty closes the activity when a link leaves nothing to show, for example after another
 * activity is launched. Network error sheets appear only between onResume and onPause.
 */
package com.almerel.android.ui.home.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.ActivityComponentProvider
import com.almerel.android.base.DeeplinkBaseActivity
import com.almerel.android.databinding.ActivityPostBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.domain.model.MediaData
import com.almerel.android.domain.model.NetworkErrorData
import com.almerel.android.domain.model.OnboardIntentType
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.senbird.SendBirdHelper
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.senbird.ui.SendBirdActionListener
import com.almerel.android.senbird.ui.SendBirdChannelActivity
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.addcategory.fragment.AddCategoryFragment
import com.almerel.android.ui.addcategory.fragment.FollowCategoriesFragment
import com.almerel.android.ui.common.ImageViewFragment
import com.almerel.android.ui.common.buyCredits.BuyCreditsFragment
import com.almerel.android.ui.common.event.NetworkErrorEvent
import com.almerel.android.ui.common.filter.FilterFragment
import com.almerel.android.ui.common.nudge.FullScreenNudgeFragment
import com.almerel.android.ui.common.nudge.FullScreenNudgeType
import com.almerel.android.ui.common.location.LocationUpdateFragment
import com.almerel.android.ui.common.location.search.LocationSearchFragment
import com.almerel.android.domain.model.location.FindLocationLaunchType
import com.almerel.android.ui.common.outreach.OutReachQuestionsFragment
import com.almerel.android.ui.feeds.dialog.UnverifiedErrorDialog
import com.almerel.android.ui.feeds.fragment.CommentsListener
import com.almerel.android.ui.festival.FestivalBannersFragment
import com.almerel.android.ui.home.collections.CollectionsContainerFragment
import com.almerel.android.ui.home.di.ActivityComponent
import com.almerel.android.ui.home.di.DaggerActivityComponent
import com.almerel.android.ui.home.fragment.NotificationFragment
import com.almerel.android.ui.home.fragment.ProfessionalFlow
import com.almerel.android.ui.home.fragment.ProfessionalsFragment
import com.almerel.android.ui.home.listener.PostActivityListener
import com.almerel.android.ui.home.utility.EditScreenName
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.home.v2.profile.badges.AllBadgesListScreen
import com.almerel.android.ui.home.v2.profile.bookmark.BookmarkFragment
import com.almerel.android.ui.reference.ReferencesFragment
import com.almerel.android.ui.home.v2.profile.ProfileFragmentType
import com.almerel.android.ui.home.v2.profile.reviews.add.web.AddReviewWebViewFragment
import com.almerel.android.ui.home.viewModels.PostActivityViewModel
import com.almerel.android.ui.navigation.common.BaseNavFragment
import com.almerel.android.ui.navigation.common.NavigationAction
import com.almerel.android.ui.navigation.common.NavigationHandlerImpl
import com.almerel.android.ui.navigation.media.MediaNavigation
import com.almerel.android.ui.navigation.messaging.SendBirdNavigation
import com.almerel.android.ui.navigation.profile.ProfileNavigation
import com.almerel.android.ui.navigation.search.GlobalSearchNavigation
import com.almerel.android.ui.onboard.fragment.OnBoardOccupationFragment
import com.almerel.android.ui.product.CustomisedWebViewFragment
import com.almerel.android.ui.profile.fragment.EditProfileFragment
import com.almerel.android.ui.profile.fragment.HomeOwnerHouseStageFragment
import com.almerel.android.ui.post.fullscreen.PostFullscreenFragment
import com.almerel.android.ui.profilecompletion.fragment.ProfileCompletionFragment
import com.almerel.android.ui.profilecompletion.fragment.ProfileCompletionStepFragment
import com.almerel.android.ui.requirement.add.AddRequirementFragment
import com.almerel.android.ui.requirements.fragment.CallClientFragment
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.SPUser
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.ui.home.v2.feed.mixed.data.data.getMixedFeedDataForReqType
import com.almerel.android.ui.requirements.fragment.HowToGetHiredFragment
import com.almerel.android.ui.requirements.fragment.RequirementFeedbackConfirmationFragment
import com.almerel.android.ui.requirements.fragment.RequirementFeedbackFragment
import com.almerel.android.ui.v3.onboard.activity.OnboardV3Activity
import com.almerel.android.url.getValue
import com.almerel.android.util.extensions.showFragment
import com.almerel.android.util.getSourceFromUrl
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.openDeeplinkExternal
import com.almerel.android.util.ui.getErrorBottomSheet
import com.almerel.android.util.ui.showBottomSheet
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.home.v2.profile.data.ProfileVisitInfo
import com.sendbird.uikit.activities.ChannelActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Request code for onboarding that must be completed; if its result is not RESULT_OK,
 * onActivityResult calls finishAffinity.
 */
const val NON_CLOSEABLE_REQUEST_CODE = 7002

/**
 * Request code for onboarding that may be skipped; its result closes this activity only when
 * nothing else is shown.
 */
const val CLOSEABLE_REQUEST_CODE = 7001

/**
 * The generic host for screens opened from a link: it is started with a deeplink Url under
 * "intent_url_data" (and the source under "from"), or with a User under "intent_profile_data" to
 * edit the profile. Types with their own screen are shown in R.id.container; the nested types go
 * through NavigationHandlerImpl to a destination of base_navigation, hosted in a BaseNavFragment,
 * and later links of those types are navigated inside it.
 */
class PostActivity : DeeplinkBaseActivity(), PostActivityListener, ActivityComponentProvider, SendBirdActionListener {

    @Inject
    lateinit var sendBirdHelper: SendBirdHelper

    @Inject
    lateinit var kvStorage: KVStorage

    @Inject
    lateinit var frcHelper: FrcHelper

    @Inject
    lateinit var sessionStorage: SessionStorage

    /**
     * Turns profile links into profileData or openSelfProfile and reports API failures and
     * follow-up links; all four streams are observed in onAfterCreate.
     */
    @Inject
    lateinit var viewModel: PostActivityViewModel

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    private val component: ActivityComponent =
        DaggerActivityComponent.builder()
            .applicationComponent(EmployApp.applicationComponent)
            .build()

    override val binding: ActivityPostBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPostBinding.inflate(layoutInflater)
    }

    /**
     * The sheet is built inside runOnUiThread whatever thread publishes the event.
     */
    private val networkErrorEventSubscriber = object : Subscriber<NetworkErrorData> {
        override fun onPublish(message: NetworkErrorData) {
            runOnUiThread { showNetworkErrorBottomSheet(message) }
        }
    }

    override fun getActivityComponent(): ActivityComponent = component

    override fun injectThis() {
        component.inject(this)
    }

    override fun onAfterCreate() {
        // Homeowners open ho_profile_screen and everyone else opens user_profile_screen; a missing
        // section starts on tab 0, and a null emission is ignored.
        viewModel.profileData.observe(this) { data ->
            data ?: return@observe
            showDestination(
                if (data.isHomeOwner) R.id.ho_profile_screen else R.id.user_profile_screen,
                bundleOf(
                    "user_id" to data.userId,
                    "is_own_profile" to data.isSelf,
                    "selected_tab" to (data.section?.ordinal ?: 0),
                    "profile_visit_info" to data.profileVisitInfo,
                    "source" to data.source,
                    "ad_id" to data.adId
                )
            )
        }
        // The own profile is the Home profile tab.
        viewModel.openSelfProfile.observe(this) { it?.let { openInHome(it) } }
        // API failures go to the shared handleNavigation helper, with this activity as both
        // context and listener.
        viewModel.onApiFailure.observe(this) { handleNavigation(this, it, this) }
        viewModel.handleDeeplink.observe(this) { it?.let { url -> handleDeeplink(url) } }
        // A recreated activity gets its screens back from the fragment manager.
        if (supportFragmentManager.findFragmentById(R.id.container) != null) return
        // An edit profile User wins over a Url; with neither, the activity finishes at once.
        val user: User? = intent.getParcelableExtra("intent_profile_data")
        val url: Url? = intent.getParcelableExtra("intent_url_data")
        when {
            user != null -> gotoEditProfile(user, source = intent.getStringExtra("from"))
            url != null -> handleDeeplink(url, intent.getStringExtra("from"))
            else -> finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The error subscriber is active only between onResume and onPause.
        NetworkErrorEvent.getInstance()?.subscribe(networkErrorEventSubscriber)
    }

    override fun onPause() {
        super.onPause()
        NetworkErrorEvent.getInstance()?.unsubscribe(networkErrorEventSubscriber)
    }

    /**
     * Direct screens go through show, graph screens through showDestination, and unlisted types
     * through showNavigationAction. When no source is given, getSourceFromUrl supplies one from
     * the Url, with deeplink as its argument.
     */
    override fun handleDeeplink(url: Url, source: String?) {
        ConsoleLog.d("PostActivity", "handleDeeplink ${url.type} ${url.id}")
        val from = source ?: url.getSourceFromUrl("deeplink")
        when (url.type) {
            UrlType.USER_PROFILE, UrlType.USER_PROFILE_DETAILS, UrlType.PROFILE_REVIEWS,
            UrlType.ANSWERS_TAB, UrlType.USER_HIRES -> goToProfile(url, from)
            UrlType.FESTIVAL_SHARE -> show(FestivalBannersFragment.newInstance(from))
            UrlType.POST -> show(PostFullscreenFragment.newInstance(url, from))
            // Saved lists all of the user's collections (the own ones without a userId); a collection opens in goToAllBookmark.
            UrlType.SAVED -> show(BookmarkFragment.newInstance(url.getValue<String>("userId")))
            UrlType.COLLECTIONS -> goToAllBookmark(url, from)
            UrlType.USER_NOTIFICATIONS -> goToNotificationTabFragment(url, from)
            UrlType.GET_HIRED_INTRO -> show(HowToGetHiredFragment.newInstance(from))
            UrlType.ALL_BADGES -> show(AllBadgesListScreen.newInstance(from))
            UrlType.SP_REFERENCES -> show(ReferencesFragment.newInstance(from))
            // url.id is matched against the FullScreenNudgeType names; a missing or unknown id
            // gives ordinal 0.
            UrlType.FS_NUDGE -> show(
                FullScreenNudgeFragment.newInstance(
                    FullScreenNudgeType.values().firstOrNull { it.name == url.id }?.ordinal ?: 0
                )
            )
            UrlType.FULLSCREEN_IMAGE -> showFullscreenImage(url)
            // A feed's location filter: the chosen city goes back to the feed through LocationFilterEvent.
            UrlType.UPDATE_LOCATION_FILTER -> show(LocationUpdateFragment().apply {
                arguments = bundleOf("find_location_launch_type" to FindLocationLaunchType.LOCATION_FILTER.ordinal, "source" to from)
            })
            // The place picker of SettingsNavigation.getSelectLocationIntent: the place picked is the activity's result.
            UrlType.SELECT_LOCATION -> show(LocationSearchFragment())
            // The images, post id and user come from the launching intent rather than from the
            // Url; missing media finishes the activity if nothing else is shown.
            UrlType.DISCUSSION_IMAGE -> openImageFullscreen(
                intent.getParcelableExtra("bundle_images_list"),
                intent.getStringExtra("bundle_postId"),
                intent.getParcelableExtra("bundle_user"),
                from
            )
            // A missing id falls back to an empty string, here and in the other branches that use
            // url.id ?: "".
            UrlType.ADD_REVIEW -> show(AddReviewWebViewFragment.newInstance(url.id ?: "", from))
            // Both requirement posting link types open the same form.
            UrlType.POST_REQUIREMENTS, UrlType.POST_REQUIREMENTS_OLD -> show(AddRequirementFragment.newInstance())
            UrlType.SELECT_PROFESSION -> gotoOccupationFragment(url.id ?: "", from)
            UrlType.EDIT_PROFILE -> gotoEditProfile(source = from)
            UrlType.FOLLOW_CATEGORIES -> show(FollowCategoriesFragment.newInstance(from))
            UrlType.ADD_CATEGORY -> show(
                AddCategoryFragment.newInstance(
                    url.getValue<String>("_key_captiontext"),
                    url.getValue<Int>("_key_post_type") ?: 0,
                    from
                )
            )
            // Requirement screens are inner links: NavigationHandlerImpl resolves only nested ones.
            UrlType.REQUIREMENT -> showDestination(R.id.requirement_detail_screen, bundleOf(
                "requirement_id" to url.id, "source" to from,
                "selected_filters" to url.getValue<FilterRequest>("selected_filters"), "ad_id" to url.getValue<String>("ad_id")
            ))
            // getMixedFeedDataForReqType supplies the endpoint and data type that
            // requirements_screen uses for both list types.
            UrlType.ALL_REQUIREMENTS, UrlType.MY_REQUIREMENTS -> getMixedFeedDataForReqType(url).let { (endPoint, dataType) ->
                showDestination(R.id.requirements_screen, bundleOf(
                    "end_point" to endPoint, "source" to from, "data_type" to dataType, "ad_id" to url.getValue<String>("ad_id")
                ))
            }
            UrlType.REQUIREMENT_CONFIRM_HIRE -> showDestination(R.id.confirm_hire_screen, bundleOf(
                "requirement" to url.getValue<Requirement>("requirement"), "sp_user" to url.getValue<SPUser>("sp_user")
            ))
            UrlType.REQUIREMENT_SHARE_INTEREST -> showDestination(R.id.confirm_hire_interest_screen, bundleOf(
                "requirement" to url.getValue<Requirement>("requirement")
            ))
            UrlType.REQUIREMENT_FEEDBACK_CONFIRMATION -> show(RequirementFeedbackConfirmationFragment.newInstance(url.id ?: ""))
            UrlType.CONNECTION_FEEDBACK -> show(RequirementFeedbackFragment.newInstance(url.id ?: "", from))
            UrlType.BUY_CREDITS -> show(BuyCreditsFragment.newInstance(url.id ?: "", from))
            UrlType.PROFILE_COMPLETION -> show(ProfileCompletionFragment.newInstance(from))
            UrlType.PROFILE_COMPLETION_STEP -> show(ProfileCompletionStepFragment.newInstance(url.getValue<Int>("key_profile_completion_type") ?: 0))
            UrlType.OUTREACH_FLOW -> show(OutReachQuestionsFragment.newInstance(url.id ?: "", from))
            UrlType.REQ_UNLOCK_CLIENT -> show(CallClientFragment.newInstance(url))
            // Both web view link types share one screen, which receives url.id and the link type.
            UrlType.GENERIC_WEB_VIEW_URL, UrlType.WEB_VIEW_FLOW -> show(CustomisedWebViewFragment.newInstance(url.id ?: "", url.type, from))
            UrlType.PROFESSIONALS -> gotoProfessionalsScreen(url, ProfessionalFlow.VIEW_ALL, from)
            UrlType.PROFESSION_WITH_FILTER -> gotoProfessionalsScreenWithFilters(url, from)
            UrlType.SEND_BIRD_CHANNEL -> gotoChatChannel(url, from)
            UrlType.PROFILE_VIEWS -> openProfileViews(url)
            UrlType.SEARCH -> gotoGlobalSearch(url, from)
            UrlType.EXTERNAL -> {
                // The external link closes this activity only when no screen is shown yet.
                openDeeplinkExternal(url.id ?: "", this)
                finishIfEmpty()
            }
            // Onboarding is started for a result, with the request code chosen by
            // is_closeable_request; onActivityResult then decides whether only this activity or
            // the whole stack closes.
            UrlType.USER_ON_BOARDING -> startActivityForResult(
                Intent(this, OnboardV3Activity::class.java)
                    .putExtra("ONBOARD_INTENT_TYPE", OnboardIntentType.ONBOARD.ordinal),
                if (intent.getBooleanExtra("is_closeable_request", false)) CLOSEABLE_REQUEST_CODE
                else NON_CLOSEABLE_REQUEST_CODE
            )
            else -> showNavigationAction(url, from)
        }
    }

    /**
     * The nested types map onto the destinations of base_navigation.
     */
    private fun showNavigationAction(url: Url, source: String?) {
        // Resolution runs in lifecycleScope, so it may suspend and is cancelled if the activity is
        // destroyed first. An activity target gets the resolved url and source, and a tab target
        // opens in HomeActivity. A null action means there is no screen, which closes the activity
        // when it shows nothing else.
        val handler = NavigationHandlerImpl(EmployApp.applicationComponent.apiServices(), kvStorage, sessionStorage)
        lifecycleScope.launch {
            when (val action = handler.getNavigationAction(url, source)) {
                is NavigationAction.FragmentNavigation -> showDestination(action.destinationId, action.arguments)
                // A bottom tab (e.g. the own profile) lives in Home.
                is NavigationAction.TabNavigation -> openInHome(url)
                is NavigationAction.ActivityNavigation -> startActivity(
                    Intent(this@PostActivity, action.clazz)
                        .putExtra("intent_url_data", action.url)
                        .putExtra("from", action.source)
                ).also { finishIfEmpty() }
                null -> {
                    ConsoleLog.d("PostActivity", "no screen for ${url.type}")
                    finishIfEmpty()
                }
            }
        }
    }

    /**
     * Later graph links navigate inside the BaseNavFragment already in the container, with null
     * NavOptions; if the container holds another kind of screen, a new host is shown over it.
     */
    private fun showDestination(destinationId: Int, arguments: Bundle) {
        val navFragment = supportFragmentManager.findFragmentById(R.id.container) as? BaseNavFragment
        if (navFragment != null) {
            navFragment.navigate(destinationId, arguments, null)
        } else {
            show(BaseNavFragment.newInstance(destinationId, arguments))
        }
    }

    /**
     * The first screen replaces nothing; each later one goes on the back stack.
     */
    private fun show(fragment: Fragment) {
        val hasScreen = supportFragmentManager.findFragmentById(R.id.container) != null
        supportFragmentManager.showFragment(R.id.container, fragment, true, hasScreen)
    }

    /**
     * HomeActivity reads the link from intent_url_data; this activity then closes unless it
     * already shows a screen.
     */
    private fun openInHome(url: Url) {
        startActivity(Intent(this, HomeActivity::class.java).putExtra("intent_url_data", url))
        finishIfEmpty()
    }

    /**
     * A link opened on top of an existing screen keeps that screen, while a link that was the
     * first one closes this activity once it has handed off.
     */
    private fun finishIfEmpty() {
        if (supportFragmentManager.findFragmentById(R.id.container) == null) finish()
    }

    /**
     * Enabled dispatcher callbacks take priority. Otherwise a BaseNavFragment in the container may
     * consume back first, and only then does the default handling pop the fragment back stack or
     * finish.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (!onBackPressedDispatcher.hasEnabledCallbacks() &&
            (supportFragmentManager.findFragmentById(R.id.container) as? BaseNavFragment)?.onBackPressed() == true
        ) {
            return
        }
        super.onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Onboarding that may be skipped just closes; otherwise leaving it unfinished closes the
        // app too.
        when (requestCode) {
            CLOSEABLE_REQUEST_CODE -> finishIfEmpty()
            NON_CLOSEABLE_REQUEST_CODE -> if (resultCode == RESULT_OK) finishIfEmpty() else finishAffinity()
        }
    }

    /**
     * Only fragments added directly to this activity's fragment manager are told; child fragments
     * are not searched.
     */
    fun updateCommentCount(count: Int) {
        supportFragmentManager.fragments.filterIsInstance<CommentsListener>().forEach {
            it.updateCommentCount(count)
        }
    }

    /** A chat tapped on a screen here (the notifications centre's chat list, a feed's message button). */
    override fun onClickOnChannel(
        channelUrl: String, isBlocked: Boolean, otherUserId: String,
        name: String, initialMessage: PreviewMessage?, source: String?
    ) {
        // Opens the chat through SendBirdNavigation and, unlike gotoChatChannel, leaves this
        // activity open.
        startActivity(SendBirdNavigation.onClickOnChannel(this, channelUrl, isBlocked, otherUserId, name, initialMessage, source))
    }

    override fun gotoChatChannel(path: Url, source: String?) {
        // A link without a channel id does nothing and does not finish the activity.
        val channelUrl = path.id ?: return
        startActivity(
            ChannelActivity.newIntentFromCustomActivity(this, SendBirdChannelActivity::class.java, channelUrl)
                .putExtra("from", source)
        )
        finishIfEmpty()
    }

    override fun gotoHomeOwnerStage(submitStage: Boolean, source: String?) {
        show(HomeOwnerHouseStageFragment.newInstance(submitStage))
    }

    override fun gotoEditProfile(isTag: User?, isProfessional: Boolean, editScreen: EditScreenName, source: String?) {
        // Back from the occupation picker: the edit screen under it is shown again.
        if (editScreen == EditScreenName.SELECT_OCCUPATION && supportFragmentManager.popBackStackImmediate(
                OnBoardOccupationFragment::class.java.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        ) return
        // In every other case a fresh edit screen is shown on top.
        show(EditProfileFragment.newInstance(source))
    }

    override fun gotoOccupationFragment(job: String, source: String?, shouldContactCTAShown: Boolean) {
        // An empty job id is passed as null.
        show(OnBoardOccupationFragment.newInstance(isSelectOccupation = true, jobId = job.ifEmpty { null }, source = source))
    }

    override fun gotoLocationFragment(location: String, source: String?) {
        startActivity(ProfileNavigation.getChangeContentLocationIntent(this))
    }

    override fun goToNotificationTabFragment(path: Url, source: String?) {
        // The notifications centre's tabs: the notifications (path.id picks their tab) and the chats.
        show(NotificationFragment.newInstance(innerTabId = path.id))
    }

    override fun goToProfile(path: Url, source: String?) {
        // USER_PROFILE maps to null, which profileData turns into tab 0; a userId value in the Url
        // wins over url.id.
        val section = when (path.type) {
            UrlType.USER_PROFILE_DETAILS -> ProfileFragmentType.DETAILS
            UrlType.PROFILE_REVIEWS -> ProfileFragmentType.REVIEWS
            UrlType.ANSWERS_TAB -> ProfileFragmentType.ANSWERS
            UrlType.USER_HIRES -> ProfileFragmentType.HIRES
            else -> null
        }
        viewModel.onReceiveUserDeeplink(
            path.getValue<String>("userId") ?: path.id,
            section,
            source,
            path.getValue<ProfileVisitInfo>("profile_visit_info"),
            path.getValue<String>("ad_id")
        )
    }

    override fun gotoGlobalSearch(path: Url, source: String?) {
        startActivity(GlobalSearchNavigation.getSearchIntent(this, path, source))
        finishIfEmpty()
    }

    override fun gotoGlobalSearchWithHashTags(hashtag: String, type: Int, source: String?) {
        startActivity(GlobalSearchNavigation.gotoSearchWithHashTagIntent(this, type, hashtag, source))
    }

    override fun goToAllBookmark(path: Url, source: String?) {
        show(CollectionsContainerFragment.newInstance(path, source))
    }

    /**
     * Missing values open an empty image list at position 0.
     */
    override fun showFullscreenImage(url: Url) {
        show(
            ImageViewFragment.newInstance(
                url.getValue<List<String>>("urls_list") ?: emptyList(),
                url.getValue<Int>("initial_position") ?: 0
            )
        )
    }

    /**
     * Posts and discussions are resolved through NavigationHandlerImpl, like any unlisted type.
     */
    override fun goToPost(path: Url, source: String?) {
        showNavigationAction(path, source)
    }

    override fun goToDiscussions(path: Url, source: String?) {
        showNavigationAction(path, source)
    }

    override fun openYoutubeActivity(url: String, id: String, source: String) {
        startActivity(MediaNavigation.getYoutubeLinkIntent(this, url, id, source))
    }

    override fun openImageFullscreen(mediaData: MediaData?, title: String?, userName: User?, action: String) {
        // With no media data the screen is skipped, and the activity finishes unless another
        // screen is shown; a missing title becomes an empty string.
        show(ImageViewFragment.newInstance(mediaData ?: return finishIfEmpty(), title ?: "", userName, action))
    }

    /**
     * RESULT_OK carries the data back to whichever activity started this one for a result.
     */
    override fun refreshDiscussion(data: Intent) {
        // The opener refreshes the discussion from this result.
        setResult(RESULT_OK, data)
    }

    override fun handleFilterSheet() {
        FilterFragment.newInstance().show(supportFragmentManager, FilterFragment::class.java.canonicalName)
    }

    override fun showVerificationError() {
        UnverifiedErrorDialog().show(supportFragmentManager, "Unverified Exception")
    }

    override fun gotoProfessionalsScreen(path: Url, flow: ProfessionalFlow, source: String?) {
        show(ProfessionalsFragment.newInstance(flow, path))
    }

    override fun gotoProfessionalsScreenWithFilters(path: Url, source: String?) {
        show(ProfessionalsFragment.newInstance(ProfessionalFlow.FILTER, path))
    }

    override fun showCompleteYourProfile(isSignOut: Boolean) {
        // The saved user type comes from the user_profile model in key-value storage; with no
        // saved user it is null.
        val user = kvStorage.getModel("user_profile", User::class.java)
        Utils.showCompleteProfileBottomSheet(supportFragmentManager, user?.savedUserType, isSignOut)
    }

    /**
     * The viewed user's id comes from a userId value or url.id, and this activity closes if it
     * shows nothing else.
     */
    override fun openProfileViews(path: Url) {
        startActivity(
            Intent(this, ProfileViewsActivity::class.java)
                .putExtra("user_id", path.getValue<String>("userId") ?: path.id)
                .putExtra("from", path.getSourceFromUrl("deeplink"))
        )
        finishIfEmpty()
    }

    /**
     * The CTA dismisses the sheet and reports the value it receives, together with the CTA text,
     * to the view model; each showing is logged by title.
     */
    private fun showNetworkErrorBottomSheet(data: NetworkErrorData) {
        var bottomSheet: BottomSheet? = null
        bottomSheet = getErrorBottomSheet(
            container = binding.contentAreaBottomsheet,
            icon = data.icon,
            title = data.title,
            desc = data.desc,
            ctaText = data.ctaText,
            deeplink = data.deeplink,
            actionListener = {
                bottomSheet?.dismiss()
                viewModel.errorSheetCtaClicked(it, data.ctaText)
            }
        )
        showBottomSheet(this, bottomSheet)
        viewModel.logErrorSheetShown(data.title)
    }
}
