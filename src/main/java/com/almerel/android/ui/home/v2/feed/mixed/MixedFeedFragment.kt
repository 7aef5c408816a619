/*
 * Hosts a vertically scrolling feed of mixed items whose data and decisions live in
 * MixedFeedViewModel; the fragment observes the view model's LiveData streams and renders them
 * into one binding. The list is built in stages: a ShowMixedFeed state makes showFeed create a
 * fresh adapter and start FeedCellGenerator, and only when generation completes does showMixedFeed
 * attach a new layout manager, prefetcher and ConcatAdapter. Scroll, layout and visibility events
 * flow back to the view model as positions and visible fractions, and it answers with video, image
 * and tracking work. isFragmentHidden, set by the screen enter, exit and hidden callbacks, gates
 * video playback and visible-range reports. Event-bus subscribers are created during observer and
 * argument setup, and onPause and onDestroy remove them.
 */
package com.almerel.android.ui.home.v2.feed.mixed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.doOnAttach
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cafe.adriel.broker.GlobalBroker
import cafe.adriel.broker.unsubscribe
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.VideoPlaybackStatsReporter
import com.almerel.android.api.ApiServices
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.base.viewmodel.ViewModelFactory
import com.almerel.android.databinding.MixedFeedLayoutBinding
import com.almerel.android.domain.model.location.LocationFilter
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.frc.FrcHelper
import com.almerel.android.repository.viewed.VideoViewedRepository
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.common.event.BottomNavItemSelectionEvent
import com.almerel.android.ui.common.event.CommentEvent
import com.almerel.android.ui.common.event.ContactPermissionGivenEvent
import com.almerel.android.ui.common.event.LikeEvent
import com.almerel.android.ui.common.event.SaveEvent
import com.almerel.android.ui.common.event.data.BottomNavSelectionData
import com.almerel.android.ui.common.event.data.CommentEventData
import com.almerel.android.ui.common.event.data.LikeEventData
import com.almerel.android.ui.common.event.data.SaveEventData
import com.almerel.android.ui.common.video.VideoLifeCycleHandlerImpl
import com.almerel.android.ui.feeds.fragment.CommentsListener
import com.almerel.android.ui.filters.component.FilterBottomSheetManager
import com.almerel.android.ui.home.collections.CollectionTabLoadData
import com.almerel.android.ui.home.event.HomeMenuReselectedEvent
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.listener.ScreenLifeCycle
import com.almerel.android.ui.home.listener.observer.ScreenLifeCycleObserver
import com.almerel.android.ui.home.v2.feed.component.FeedCellGenerator
import com.almerel.android.ui.home.v2.feed.component.RecyclerViewStorage
import com.almerel.android.ui.home.v2.feed.mixed.adapter.MixedFeedAdapter
import com.almerel.android.ui.home.v2.feed.mixed.adapter.MixedFeedFooterAdapter
import com.almerel.android.ui.home.v2.feed.mixed.video.MixedFeedVideoPlaybackHandler
import com.almerel.android.ui.home.v2.profile.component.event.ProfileRefreshEvent
import com.almerel.android.ui.requirements.component.RequirementLeadStatusHandler
import com.almerel.android.ui.search.component.LocationFilterEvent
import com.almerel.android.ui.search.viewmodel.SearchViewModel
import com.almerel.android.ui.sharedfeed.actions.ShareActionFlow
import com.almerel.android.ui.v2.community.CreateDiscussionPubSub
import com.almerel.android.ui.video.provider.VideoPlayerPool
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.makeVisible
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.analytics.store.DBStore
import com.almerel.android.ui.common.model.ui.ScreenConfig
import com.almerel.android.ui.common.video.VideoPlaybackHandlerImpl
import com.almerel.android.util.dpToPx
import com.almerel.android.util.goToHome
import com.almerel.android.util.makeGone
import com.almerel.android.util.extensions.enforceSingleScrollDirection
import com.almerel.android.util.extensions.resetItemDecoration
import android.view.View
import com.almerel.android.network.model.CommonFeedData
import com.almerel.android.util.hideKeyboard
import com.almerel.android.util.isNotNullOrBlank
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import com.almerel.android.databinding.LayoutHowToGetHiredStepItemBinding
import com.almerel.android.domain.dto.media.getMediaDataUsingLink
import com.almerel.android.ui.common.components.track.ScrollableDirection
import com.almerel.android.ui.common.components.track.TrackConfiguration
import com.almerel.android.ui.customeviews.recycler.layoutmanager.NpaLayoutManager
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.v2.feed.mixed.adapter.MixedFeedDiffCallback
import com.almerel.android.ui.home.v2.feed.mixed.data.EmptySelfWithCta
import com.almerel.android.ui.home.v2.feed.mixed.data.HireIntroScreen
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowContentEmpty
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowEmptyFeed
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowInvalidDeeplink
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMixedFeed
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowNoAnswers
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowNoInternet
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowNoSearchResults
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowShimmer
import com.almerel.android.ui.home.v2.feed.mixed.data.UiState
import com.almerel.android.ui.home.v2.feed.mixed.data.data.MixedFeedAppBarState
import com.almerel.android.ui.navigation.media.MediaNavigation
import com.almerel.android.util.glide.DynamicPreloadSizeProvider
import com.almerel.android.util.glide.MixedFeedImagePrefetcher
import com.almerel.android.util.extensions.setOnInitialItemsLayoutCompleteListener
import com.almerel.android.util.loadImageUrl
import android.net.Uri
import com.almerel.android.domain.model.filter.CategoryItem
import com.almerel.android.ui.common.badge.BadgeBottomSheet
import com.almerel.android.ui.common.contacts.mutual.flow.MutualContactFlowFragment
import com.almerel.android.ui.common.contacts.mutual.list.MutualContactListDisplayHelper
import com.almerel.android.ui.common.model.CustomShare
import com.almerel.android.ui.common.model.DefaultShare
import com.almerel.android.ui.common.model.ShareFeed
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.report.Report
import com.almerel.android.ui.common.model.report.ReportPost
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.feeds.dialog.UnverifiedErrorDialog
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.home.v2.feed.mixed.data.CloseScreen
import com.almerel.android.ui.home.v2.feed.mixed.data.ContactUs
import com.almerel.android.ui.home.v2.feed.mixed.data.ContactViaMobile
import com.almerel.android.ui.home.v2.feed.mixed.data.FeedFinished
import com.almerel.android.ui.home.v2.feed.mixed.data.LoadingNextPage
import com.almerel.android.ui.home.v2.feed.mixed.data.OpenEditFlow
import com.almerel.android.ui.home.v2.feed.mixed.data.Pause
import com.almerel.android.ui.home.v2.feed.mixed.data.RemoveFooter
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowBadgeBottomSheet
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowChooseLeadStatusSheet
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowConfirmMute
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowDeleteConfirmation
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowDetailsTags
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowEngagement
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowLeadStatusHistorySheet
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowLikeAnimation
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowLoadingNextPage
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMessage
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMessageWithString
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMutualConnectionSignUp
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMutualContactFlow
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMutualContactList
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowOptions
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowPostOption
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowPostSaved
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowReachedEndOfFed
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowRequirementShareInterestOptions
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowShare
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowSignup
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowStatsOption
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowUserNotOnBoarded
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowUserNotVerified
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowWANotInstalled
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowWorkTags
import com.almerel.android.ui.home.v2.feed.mixed.data.VideoPlaybackOption
import com.almerel.android.ui.navigation.edit.EditCaptionNavigation
import com.almerel.android.ui.requirements.component.RequirementInterestOptionBottomSheetHandler
import com.almerel.android.util.extensions.showFragment
import com.almerel.android.util.getRootView
import com.almerel.android.util.openDeeplinkExternal
import com.almerel.android.util.showCustomDialog
import com.almerel.android.util.shareContent
import com.almerel.android.util.getWhatsAppIntent
import com.almerel.android.util.isFragmentVisible
import com.almerel.android.util.isNotNullOrEmpty
import com.almerel.android.util.showSnackBar
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.navigation.handleFollowCategoriesNavigation
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.ViewGroup
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.domain.model.save.SavedCollectionDetails
import com.almerel.android.ui.common.contacts.mutual.showMutualContactFeatureSignup
import com.almerel.android.ui.common.save.SaveActionListeners
import com.almerel.android.ui.common.save.SaveFlowData
import com.almerel.android.ui.common.save.SaveFlowHandler
import com.almerel.android.ui.customeviews.like.LikeView
import com.almerel.android.ui.home.v2.feed.mixed.adapter.MixedFeedGenericVideoNudgeViewHolder
import com.almerel.android.ui.home.v2.feed.mixed.adapter.MixedFeedVideoPostViewHolder
import com.almerel.android.ui.home.v2.feed.mixed.data.MixedFeedConfig
import com.almerel.android.util.getLocalBitmapUri
import com.almerel.android.util.getScreenshotBitmap
import com.almerel.android.util.getVideoScreenshot
import com.almerel.android.util.isUnknownContentType
import com.almerel.android.util.showSavedSnackBar
import com.almerel.android.util.ui.getWhatsAppNotInstalledBottomSheet
import com.almerel.android.util.ui.showConfirmMuteSheet
import com.almerel.android.util.ui.showOptionsSheet
import com.almerel.android.videoplayer.player.CustomPlayerView
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.min
import androidx.viewpager2.widget.ViewPager2
import com.almerel.android.domain.model.feed.PostTag
import com.almerel.android.ui.home.model.MixedFeedData
import com.almerel.android.ui.home.model.MixedFeedGenericImageNudgeData
import com.almerel.android.ui.home.model.MixedFeedGenericMultiImageNudgeData
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.model.MixedFeedProgressiveSignUpNudgeData
import com.almerel.android.ui.home.model.MixedFeedProjectData
import com.almerel.android.ui.home.v2.feed.mixed.adapter.InteractionListener
import com.almerel.android.ui.home.v2.feed.mixed.data.MixedFeedHeaderData
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.RequirementTag
import com.almerel.android.ui.requirements.tags.getDetailTagsBottomSheet
import com.almerel.android.ui.requirements.tags.getWorkTagsBottomSheet
import com.almerel.android.util.ui.getStatsOptionListBottomSheet
import com.almerel.android.util.ui.showBottomSheet
import android.os.Bundle
import android.view.ViewParent
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.almerel.android.config.AppConfig
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.ui.customeviews.container.CollapsibleHeaderLayout
import com.almerel.android.ui.customeviews.tab.CollapsibleTabBarLayout
import com.almerel.android.ui.home.event.HomeMenuResetTabEvent
import com.almerel.android.ui.home.v2.profile.data.ContactUsReason
import com.almerel.android.util.CloseKeyboardListener

private const val TAG = "MixedFeedFragment"

// Fragment that builds and shows the mixed feed, its empty states and the
// "get hired" intro, and feeds list data to the adapter.
/**
 * Feed screen that turns view-model events into UI work through the internal handle* methods.
 * Several handlers read binding through ?. so they do nothing once the view is gone.
 *
 * Feed screen that hands every item interaction to MixedFeedViewModel and opens the bottom sheets
 * the feed needs.
 */
class MixedFeedFragment :
  KoloBaseFragment<MixedFeedViewModel, HomeActivityListener, MixedFeedLayoutBinding>(),
  GlobalBroker.Publisher, GlobalBroker.Subscriber, ScreenLifeCycle {

  /**
   * Coroutine context named IO. It is handed to the DBStore that initViews builds for playback
   * statistics.
   */
  @Inject
  @Named("IO")
  lateinit var ioContext: CoroutineContext

  @Inject
  lateinit var factory: ViewModelFactory

  /**
   * Storage that backs the DBStore used by the video playback stats reporter.
   */
  @Inject
  lateinit var repository: VideoViewedRepository

  @Inject
  lateinit var urlResolver: UrlResolver

  /**
   * Passed to the badge bottom sheet opened for ShowBadgeBottomSheet.
   */
  @Inject
  lateinit var analyticsHelper: AnalyticsHelper

  @Inject
  lateinit var sessionStorage: SessionStorage

  @Inject
  lateinit var frcHelper: FrcHelper

  /**
   * Given to the adapter builder in showFeed, so every rebuilt adapter uses this same pool.
   */
  @Inject
  lateinit var videoPlayerPool: VideoPlayerPool

  @Inject
  lateinit var apiServices: ApiServices

  /**
   * Registered as a field initializer because activity-result launchers must be registered before
   * the fragment reaches CREATED. The result goes to shareAction, which stays null until initViews
   * runs, so a result that arrives earlier is dropped.
   */
  private val requestPermissionLauncher =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
      shareAction?.onPermissionResult(isGranted)
    }

  /**
   * One footer concatenated after the feed items. setData(null) clears it, and a one-item list
   * shows either the loading row or the end-of-feed row. It belongs to the fragment rather than
   * the view, so it outlives view recreation.
   */
  private val footerAdapter = MixedFeedFooterAdapter()
  /**
   * Replaced by a new adapter on every ShowMixedFeed state. It is null until the first one, and
   * handleFeedData drops any list that arrives before then.
   */
  private var mixedFeedAdapter: MixedFeedAdapter? = null
  /**
   * Divider made in initViews. It stays null when the divider drawable cannot be loaded, and
   * handleItemDecorator then does nothing.
   */
  private var itemDecorator: DividerItemDecoration? = null
  /**
   * The prefetch scroll listener currently on the list. It is kept so that the next showMixedFeed
   * can remove it before adding its replacement.
   */
  private var imagePrefetcher: RecyclerView.OnScrollListener? = null
  /**
   * Created anew in showMixedFeed. Every position lookup in this class goes through it, and each
   * lookup yields nothing while it is null.
   */
  var linearLayoutManager: LinearLayoutManager? = null
  /**
   * Captured once in showMixedFeed and used as the lower clip when measuring how much of a cell is
   * on screen. It is 0 if the list had not been measured yet at that moment.
   */
  var recyclerviewHeight = 0

  /**
   * Pre-builds cells for the first view types of a feed. onDestroyView stops it.
   */
  private var feedCellGenerator: FeedCellGenerator? = null

  /**
   * Built in initViews. showFeed returns without building the list while this is null.
   */
  private var videoPlaybackHandler: MixedFeedVideoPlaybackHandler? = null

  /**
   * Created by whichever lead-status sheet opens first and reused for both kinds of sheet
   * afterwards.
   */
  private var reqLeadStatusAction: RequirementLeadStatusHandler? = null
  private var videoPlaybackStatsReporter: VideoPlaybackStatsReporter? = null
  /**
   * Created per view in initViews. It also receives permission results from
   * requestPermissionLauncher.
   */
  private var shareAction: ShareActionFlow? = null
  /**
   * The hosting activity if it implements CommentsListener, otherwise null, in which case
   * ShowEngagement does nothing.
   */
  private var commentsListener: CommentsListener? = null
  /**
   * Owns the filter chip row. updateFilters sends it the category list.
   */
  private var filterAction: FilterBottomSheetManager? = null

  /**
   * Scoped to the activity. It is assigned only when initSearchModels emits true, so reads outside
   * initSearchViewModels first check isInitialized.
   */
  private lateinit var searchViewModel: SearchViewModel
  /**
   * Set only by newInstance and not stored in arguments. A fragment that the system recreates
   * therefore has none, and collection info is then not forwarded.
   */
  private var collectionDataCallback: ((CollectionTabLoadData) -> Unit)? = null

  /**
   * These subscriber references are kept so that onDestroy can unsubscribe the exact instances.
   * Each stays null when its subscription was never made.
   */
  private var likeSubscriber: Subscriber<LikeEventData>? = null
  private var commentSubscriber: Subscriber<CommentEventData>? = null
  private var homeMenuReselectSubscriber: Subscriber<Any>? = null
  private var bottomNavSelectionSubscriber: Subscriber<BottomNavSelectionData>? = null
  private var contactPermissionEventSubscriber: Subscriber<Any>? = null
  private var saveSubscriber: Subscriber<SaveEventData>? = null
  /**
   * Shared with the playback handler built in initViews. It is reset before every full reload and
   * told on every visibility change whether the feed is shown.
   */
  private var videoLifeCycleHandler: VideoLifeCycleHandlerImpl = VideoLifeCycleHandlerImpl()

  override fun getLayoutId(): Int = R.layout.mixed_feed_layout

  // Reloads the feed from scratch when the launched screen reports success
  private val resultLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
        // Shows the content loader. handleRefresh hides it when the reload reports completion.
        binding?.contentLoading?.makeVisible()
        // Clearing the footer, resetting video state and then reloading is the same sequence that
        // pull-to-refresh and the no-internet retry button run.
        footerAdapter.setData(null)
        videoLifeCycleHandler.reset()
        viewModel.onRefreshFeed()
      }
    }

  /**
   * Launched for OpenEditFlow. Only an OK result tells the view model that the current post was
   * edited.
   */
  private val editIntentLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(
      ActivityResultContracts.StartActivityForResult(),
      ::handleEditPostResult
    )

  /**
   * Subscribed in onResume and removed in onPause, so create-discussion messages act only while
   * the screen is resumed.
   */
  private var discussionSubscriber = object : Subscriber<Any> {
    override fun onPublish(message: Any) {
      viewModel.checkVerificationStatusForCreateDiscussion()
    }
  }

  /**
   * Also active only between onResume and onPause. Any profile-refresh message reloads the whole
   * feed, whatever string it carries.
   */
  private var profileRefreshSubscriber = object : Subscriber<String> {
    override fun onPublish(message: String) {
      viewModel.onRefreshFeed()
    }
  }

  // Boolean to check if fragment is hidden
  /**
   * Starts hidden, so nothing counts as visible until the first resume decides.
   *
   * Set from outside this class. It is checked before any video playback change, so a hidden
   * feed never starts videos.
   */
  internal var isFragmentHidden = true
  /**
   * Stays true until the first visibility decision has been made, either in onResume or in its
   * doOnAttach block. If the view is null on a resume, the decision is not made and the next
   * resume tries again.
   */
  internal var isFirstResume = true

  /**
   * Subscribed from the locationFilter observer, so subscribe is called again on each emission.
   * onDestroy removes it.
   */
  private val locationFilterSubscriber = object : Subscriber<LocationFilter> {
    override fun onPublish(message: LocationFilter) {
      viewModel.handleLocationFilter(message)
    }
  }

  /**
   * Receives screen enter, exit and hidden changes and is passed to each adapter. onDestroy
   * unregisters all its observers.
   */
  @Inject
  lateinit var mixFeedLifeCycleObserver: ScreenLifeCycleObserver

  /**
   * Registers a back callback tied to this fragment's lifecycle and calls
   * RecyclerViewStorage.destroy on every attach, before any view exists.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    // On the first back press the callback reports it to the view model, disables itself and
    // replays the press through the activity, so the next enabled handler or the default action
    // handles it without coming back here. No reference to the callback is kept, so nothing else
    // can enable it again and the view model hears only one back press.
    activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        if (isEnabled) viewModel.onBackClicked()
        isEnabled = false
        activity?.onBackPressed()
      }
    })
    RecyclerViewStorage.destroy()
  }

  /**
   * Unsubscribes the fragment from GlobalBroker, runs the full screen-exit path, and drops the two
   * subscribers that are active only while resumed, all before the superclass pause.
   */
  override fun onPause() {
    unsubscribe()
    onScreenExited()
    CreateDiscussionPubSub.getInstance()?.unsubscribe(discussionSubscriber)
    ProfileRefreshEvent.getInstance().unsubscribe(profileRefreshSubscriber)
    super.onPause()
  }

  /**
   * Only the first resume decides whether the screen is shown and enters it. That decision waits
   * until the view is attached to a window. Every resume, first or not, subscribes the
   * profile-refresh and discussion subscribers.
   */
  override fun onResume() {
    super.onResume()
    if (isFirstResume) {
      // A null window token means the view may not be attached yet, so attachment is checked
      // before deciding. A null view skips the decision entirely.
      if (view?.windowToken == null) {
        view?.let {
          if (ViewCompat.isAttachedToWindow(it)) {
            // A top-level fragment always counts as shown. A child fragment counts as hidden
            // whenever isVisible is false, and onScreenEntered is then not called.
            isFragmentHidden = (parentFragment != null) && !isVisible
            isFirstResume = false
            if (!isFragmentHidden) {
              onScreenEntered()
            }
          } else {
            //prevent from loading when screen not attached yet
            it.doOnAttach {
              // The same decision, made once the view reaches a window. doOnAttach runs this block
              // only once.
              isFragmentHidden = (parentFragment != null) && !isVisible
              isFirstResume = false
              if (!isFragmentHidden) {
                onScreenEntered()
              }
            }
          }
        }
      } else {
        // A window token means the view is already attached, so the decision is made at once.
        isFragmentHidden = (parentFragment != null) && !isVisible
        isFirstResume = false
        if (!isFragmentHidden) {
          onScreenEntered()
        }
      }
    }
    ProfileRefreshEvent.getInstance().subscribe(profileRefreshSubscriber)
    CreateDiscussionPubSub.getInstance()?.subscribe(discussionSubscriber)
  }

  /**
   * Tears down what lives as long as the fragment rather than its view: playback listeners,
   * lifecycle observers and every event-bus subscriber created in initObservers and
   * initViewModelWithArgs.
   */
  override fun onDestroy() {
    videoLifeCycleHandler.removeAllPlaybackListeners()
    mixFeedLifeCycleObserver.unregisterAllObservers()
    HomeMenuReselectedEvent.getInstance().unsubscribe(homeMenuReselectSubscriber)
    LikeEvent.getInstance().unsubscribe(likeSubscriber)
    CommentEvent.getInstance().unsubscribe(commentSubscriber)
    SaveEvent.getInstance().unsubscribe(saveSubscriber)
    BottomNavItemSelectionEvent.getInstance().unsubscribe(bottomNavSelectionSubscriber)
    ContactPermissionGivenEvent.getInstance().unsubscribe(contactPermissionEventSubscriber)
    LocationFilterEvent.getInstance()?.unsubscribe(locationFilterSubscriber)
    super.onDestroy()
  }

  /**
   * Stops the cell generator before the view is torn down. Afterwards it clears the recycler view
   * that showMixedFeed handed to the playback handler.
   */
  override fun onDestroyView() {
    feedCellGenerator?.also {
      it.stop()
    }
    super.onDestroyView()
    videoPlaybackHandler?.clearCurrentListParameters()
  }

  /**
   * Marks the feed as shown and passes that on to the observer, the video lifecycle, the
   * visible-range report, the base lifecycle handler and the view model. The flag must be cleared
   * first, because handleVideoLifeCycle and onChangeVisibleItems both read it.
   */
  override fun onScreenEntered() {
    isFragmentHidden = false
    mixFeedLifeCycleObserver.onScreenEntered()
    ConsoleLog.d(TEST_NAV, "onScreenEntered $source isFragmentHidden $isFragmentHidden")
    handleVideoLifeCycle()
    onChangeVisibleItems()
    fragmentLifeCycleHandler.onResume()
    viewModel.onVisibilityChanged(true)
  }

  /**
   * Mirrors onScreenEntered. The flag is set before handleVideoLifeCycle so that the video handler
   * is told the feed is hidden. No visible range is reported on exit.
   */
  override fun onScreenExited() {
    ConsoleLog.d(TEST_NAV, "onScreenExited $source")
    isFragmentHidden = true
    mixFeedLifeCycleObserver.onScreenExited()
    handleVideoLifeCycle()
    fragmentLifeCycleHandler.onPause()
    viewModel.onScreenExited()
    viewModel.onVisibilityChanged(false)
  }

  /**
   * Applies a hidden toggle coming from outside. When hidden, onChangeVisibleItems returns at
   * once, so only showing the screen again produces a new visible-range report.
   */
  override fun onScreenHiddenChanged(hidden: Boolean) {
    ConsoleLog.d(TEST_NAV, "onScreenHiddenChanged $source hidden $hidden")
    isFragmentHidden = hidden
    mixFeedLifeCycleObserver.onScreenHiddenChanged(hidden)
    handleVideoLifeCycle()
    onChangeVisibleItems()
    fragmentLifeCycleHandler.onHiddenChanged(hidden)
  }

  /**
   * Read from arguments on each access. It is null when the fragment was not built through
   * newInstance.
   */
  private val source: String?
    get() = arguments?.getString(KOLO_SOURCE)

  override fun initDagger() {
    activity?.getActivityComponent()?.inject(this)
    commentsListener = activity as? CommentsListener
  }

  companion object {
    private const val KOLO_SOURCE = "source"
    private const val TEST_NAV = "TEST_NAV"

        /**
         * Builds the fragment and stores every parameter in its arguments except getDataCallback,
         * which is kept on the instance. These keys are the ones read in initViewModelWithArgs,
         * initViews, setSnackbarPadding and handleShare's padding step.
         */
        fun newInstance(
            url: String,
            source: String,
            dataType: String,
            snackbarBottomPadding: Boolean = true,
            getDataCallback: ((CollectionTabLoadData) -> Unit)? = null,
            tabId: Int = 0,
            screenName: String? = null,
            commonFeedData: CommonFeedData? = null,
            title: String? = null,
            selectedFilters: FilterRequest? = FilterRequest(),
            deeplinkUrl: String? = null,
            adId: String? = null,
            showDivider: Boolean = true,
            usedAsBottomNavScreen: Boolean = false,
            navItemIndex: Int = -1,
        ): MixedFeedFragment {
            return MixedFeedFragment().apply {
                collectionDataCallback = getDataCallback
                arguments = Bundle().apply {
                    putString("end_point", url)
                    putString("source", source)
                    // screen_name falls back to source when no screen name is given.
                    putString("screen_name", screenName ?: source)
                    putString("data_type", dataType)
                    putBoolean("snack_bar_bottom_padding", snackbarBottomPadding)
                    putInt("tab_id", tabId)
                    putParcelable("mixed_feed_extra_data", commonFeedData)
                    putString("title", title)
                    putParcelable("selected_filters", selectedFilters)
                    putString("deeplink_url", deeplinkUrl)
                    putString("ad_id", adId)
                    putBoolean("show_divider", showDivider)
                    putBoolean("used_as_bottom_nav_screen", usedAsBottomNavScreen)
                    putInt("bottom_nav_index", navItemIndex)
                }
            }
        }
  }

    /**
     * Wires the newly created view. It passes the arguments to the view model, reports the screen
     * geometry on attach, and sets up the divider, scroll listeners, click listeners, and the
     * share, playback and filter helpers. If the divider drawable cannot be loaded, initViews
     * returns at that step and none of the later setup happens.
     */
    override fun initViews(binding: MixedFeedLayoutBinding) {
        initViewModelWithArgs()
        view?.let { mainView ->
            mainView.doOnAttach {
                // getContentOffset returns the tab-bar height and then the nav-bar height. They
                // are destructured as leftOffset and topOffset but become the config's top and
                // bottom offsets, so a 48 px tab bar and a 56 px nav bar give topOffset 48 and
                // bottomOffset 56.
                val (leftOffset, topOffset) = getContentOffset()
                viewModel.updateScreenConfig(
                    ScreenConfig(
                        width = resources.displayMetrics.widthPixels,
                        height = resources.displayMetrics.heightPixels,
                        topOffset = leftOffset,
                        bottomOffset = topOffset,
                    ),
                    240f.dpToPx(mainView.resources).toInt(),
                )
            }
        }
        // mutate gives this view its own drawable state, so the alpha change does not reach other
        // views that share the same background resource.
        binding.fullscreenLoader.background = binding.fullscreenLoader.background.mutate().also {
            it.alpha = 76
        }

        // When the drawable is missing, the elvis return below ends initViews. Without a playback
        // handler, showFeed then never builds the list.
        val decoration = DividerItemDecoration(binding.root.context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(
            binding.root.context,
            R.drawable.mixed_feed_divider,
        )?.let {
            decoration.setDrawable(it)
        } ?: return
        itemDecorator = decoration

        with(binding.mixedFeed) {
            enforceSingleScrollDirection()
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int,
                    ) {
                        // Reports the last visible position on every scroll callback. The value is
                        // -1 before the layout manager exists.
                        viewModel.onScrollList(linearLayoutManager?.findLastVisibleItemPosition() ?: -1)
                    }

                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int,
                    ) {
                        // The full visible range is reported only when scrolling comes to rest,
                        // not on every frame.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            onChangeVisibleItems()
                        }
                    }
                },
            )
            // handleItemDecorator uses the same resetItemDecoration call when the divider is
            // switched back on.
            itemDecorator?.let {
                resetItemDecoration(it)
            }
        }

        // Pull-to-refresh clears the footer and video state before reloading. handleRefresh stops
        // the spinner afterwards.
        binding.refreshMixedFeed.setOnRefreshListener {
            footerAdapter.setData(null)
            videoLifeCycleHandler.reset()
            viewModel.onRefreshFeed()
        }

        binding.search.setOnClickListener {
            viewModel.goToSearch()
        }

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        binding.spDashboardToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // Share flow bound to the activity and to the snackbar container. Bundle.getInt returns 0
        // for a missing tab_id, so the elvis default applies only when arguments is null.
        shareAction = ShareActionFlow(
            parentActivity = requireActivity(),
            snackBarContainer = binding.snackBarContainer,
            eventHelper = viewModel.eventHelper,
            requestPermissionLauncher = requestPermissionLauncher,
        ).apply {
            setCurrentTabId(arguments?.getInt("tab_id") ?: 0)
        }
        // Both the reporter and its DBStore run on the fragment's lifecycle scope. The store also
        // uses the injected IO context.
        videoPlaybackStatsReporter = VideoPlaybackStatsReporter(
            playbackStatStore = DBStore(
                repository = repository,
                coroutineScope = lifecycleScope,
                coroutineContext = ioContext,
            ),
            coroutineScope = lifecycleScope,
        )
        // Wraps the stats reporter and the shared videoLifeCycleHandler. It must exist before the
        // first ShowMixedFeed, because showFeed returns early without it.
        videoPlaybackHandler = MixedFeedVideoPlaybackHandler(
            VideoPlaybackHandlerImpl(videoPlaybackStatsReporter!!, videoLifeCycleHandler),
        )

        // Retrying after the no-internet error hides that layout and then runs the usual reload
        // sequence.
        binding.layoutNoInternetError.retryButton.setOnClickListener {
            binding.layoutNoInternetError.root.makeGone()
            footerAdapter.setData(null)
            videoLifeCycleHandler.reset()
            viewModel.onRefreshFeed()
        }

        binding.toolbarSearch.setOnClickListener {
            viewModel.goToSearch()
        }

        binding.invalidDeeplinkScreen.gotoFeed.setOnClickListener {
            goToHome()
        }

        // The chip row reports applied filters through FilterAppliedHandler, which shows the
        // refresh spinner before forwarding them.
        filterAction = FilterBottomSheetManager(
            activity = requireActivity(),
            chipsView = binding.filterChipWrapper,
            eventDispatcher = viewModel.eventHelper,
            source = source,
            subSource = viewModel.subSource,
            adId = arguments?.getString("ad_id"),
            applyFilters = FilterAppliedHandler(binding, this),
        )

        binding.changeLocationFilter.setOnClickListener {
            viewModel.changeLocationFilter()
        }
    }

    /**
     * Each stream is observed with the fragment itself as lifecycle owner, not the view, so
     * callbacks keep arriving until the fragment is destroyed, even while no view exists.
     */
    override fun initObservers() {
        viewModel.uiState.observe(this, UiStateHandler(this))
        viewModel.feedData.observe(this, FeedDataHandler(this))
        viewModel.showOptions.observe(this, OptionsHandler(this))
        viewModel.navigateTo.observe(this, NavigateToHandler(this))
        viewModel.visibleVideoItems.observe(this, VisibleVideosHandler(this))
        viewModel.shareFeedItem.observe(this, ShareHandler(this))
        viewModel.refreshComplete.observe(this, RefreshHandler(this))
        viewModel.report.observe(this, ReportHandler(this))
        viewModel.showLoading.observe(this, LoadingHandler(this))
        viewModel.playbackOption.observe(this, PlaybackOptionHandler(this))
        viewModel.visibleVideoPositions.observe(this, VideoPositionsHandler(this))
        viewModel.visibleImagePositions.observe(this, ImagePositionsInWindowHandler(this))
        viewModel.savePost.observe(this, SaveHandler(this))
        viewModel.visibleItems.observe(this, VisibleItemsHandler(this))
        viewModel.updateVideoVolume.observe(this, VideoVolumeHandler(this))
        viewModel.showItemDecorator.observe(this, ItemDecoratorHandler(this))
        // Forwards collection info with empty strings and the tab id, which is 0 when absent.
        // Nothing happens without a callback or when the info is null.
        viewModel.collectionInfo.observe(this) {
            it?.let {
                val tabId = arguments?.getInt(ARG_TAB_ID, 0)
                collectionDataCallback?.invoke(CollectionTabLoadData("", "", "", tabId ?: 0, it))
            }
        }
        viewModel.showAppBar.observe(this, AppBarStateHandler(this))
        viewModel.pageConfig.observe(this, PageConfigHandler(this))
        viewModel.initSearchModels.observe(this, SearchViewModelsInitializer(this))
        // A null hint resource leaves the current hint as it is.
        viewModel.searchHint.observe(this) {
            binding?.search?.setHintText(getString(it ?: return@observe))
        }
        viewModel.recentSearchQuery.observe(this) { query ->
            // The search view model is only set up once the search models have been initialised
            if (::searchViewModel.isInitialized) {
                hideKeyboard(activity)
                searchViewModel.onClickRecentSearchQuery(query)
            }
        }
        viewModel.filters.observe(this, FiltersHandler(this))
        viewModel.showPostReqButton.observe(this, PostReqButtonVisibilityHandler(this))

        // Event-bus subscribers are created here, after the view-model observers. onDestroy
        // removes them.
        initEventListeners()


        // Each emission shows the location chip only when the name is non-blank, and it subscribes
        // the location subscriber again.
        viewModel.locationFilter.observe(this) {
            binding?.locationFilter?.visibility = if (it.name.isNotNullOrBlank()) View.VISIBLE else View.GONE
            binding?.locationText?.text = it.name
            LocationFilterEvent.getInstance()?.subscribe(locationFilterSubscriber)
        }
    }

    /**
     * Only true shows the button and sets its click listener. Both false and null hide it.
     */
    internal fun handlePostReqButtonVisibility(showReqButton: Boolean?) {
        if (showReqButton == true) {
            binding?.postReqBtn?.root?.makeVisible()
            binding?.postReqBtn?.postRequirement?.setOnClickListener {
                viewModel.postRequirement()
            }
        } else binding?.postReqBtn?.root?.makeGone()
    }

    /**
     * The elvis defaults below apply only when arguments is null, because Bundle.getBoolean and
     * getInt return false and 0 for a missing key. A missing data_type or source leaves this
     * method before init runs, which also skips the bottom-nav subscription. A missing end_point
     * becomes an empty id.
     */
    private fun initViewModelWithArgs() {
        viewModel.init(
            entityId = arguments?.getString("end_point") ?: "",
            type = arguments?.getString("data_type") ?: return,
            source = arguments?.getString("source") ?: return,
            tabDetail = Pair(arguments?.getString("screen_name"), arguments?.getInt("tab_id")),
            mixedFeedFooterMetaData = arguments?.getParcelable<CommonFeedData?>("mixed_feed_extra_data"),
            title = arguments?.getString("title"),
            filterRequest = arguments?.getParcelable("selected_filters"),
            deeplinkUrl = arguments?.getString("deeplink_url"),
            adId = arguments?.getString("ad_id"),
            showDivider = arguments?.getBoolean("show_divider") ?: true,
            navItemIndex = arguments?.getInt("bottom_nav_index") ?: -1,
        )
        // Only a fragment built as a bottom-nav screen listens for nav-item selections. The
        // subscriber is kept so that onDestroy can remove it.
        if (arguments?.getBoolean("used_as_bottom_nav_screen") == true) {
            bottomNavSelectionSubscriber = object : Subscriber<BottomNavSelectionData> {
                override fun onPublish(message: BottomNavSelectionData) {
                    viewModel.setNavScreenProperties(message)
                }
            }
            BottomNavItemSelectionEvent.getInstance().subscribe(bottomNavSelectionSubscriber ?: return)
        }
    }

    /**
     * Each content view is visible only when the state matches its type, so at most one is shown.
     * A state without a view of its own, such as ShowShimmer, hides them all.
     */
    internal fun handleUiState(uiState: UiState) {
        ConsoleLog.d("UI_STATE", "handle $uiState")
        // The shimmer and the per-state content are handled before the visibility toggles. For
        // ShowMixedFeed this starts the asynchronous build of the list.
        handleShimmer(uiState)
        handleEmptyStateData(uiState)
        binding?.apply {
            mixedFeed.isVisible = uiState is ShowMixedFeed
            emptyView.isVisible = uiState == ShowEmptyFeed
            noAnswers.isVisible = uiState == ShowNoAnswers
            layoutNoInternetError.root.isVisible = uiState == ShowNoInternet
            emptyViewSearch.root.isVisible = uiState is ShowNoSearchResults
            layoutEmptyScreen.root.isVisible = uiState is ShowContentEmpty
            emptyViewWithCta.root.isVisible = uiState is EmptySelfWithCta
            hireEmptyViewWithIntro.root.isVisible = uiState is HireIntroScreen
            invalidDeeplinkScreen.root.isVisible = uiState == ShowInvalidDeeplink
        }
    }

    /**
     * ShowMixedFeed leaves the shimmer untouched, so it stays up until showMixedFeed hides it once
     * the list is attached. Every other state except ShowShimmer hides it here.
     */
    private fun handleShimmer(uiState: UiState) {
        when (uiState) {
            ShowShimmer -> {
                binding?.shimmer?.makeVisible()
            }
            is ShowMixedFeed -> {
            }
            else -> {
                binding?.shimmer?.makeGone()
            }
        }
    }

    /**
     * Fills in the content of the view that belongs to the state. States whose view needs no data
     * fall through to the empty else branch.
     */
    private fun handleEmptyStateData(uiState: UiState) {
        when (uiState) {
            is ShowMixedFeed -> {
                showFeed(uiState)
            }
            is ShowNoSearchResults -> {
                binding?.emptyViewSearch?.useFilterTextView?.setText(uiState.message)
            }
            is ShowContentEmpty -> {
                showContentEmpty(uiState.title, uiState.desc)
            }
            is EmptySelfWithCta -> {
                showEmptyWithCta(uiState)
            }
            is HireIntroScreen -> {
                showGetHiredIntroScreen(uiState)
            }
            else -> {}
        }
    }

    /**
     * One enum value drives all four app-bar variants. TOOLBAR_WITH_SEARCH shows both toolbar and
     * toolbarSearch, while SEARCH shows only the search view.
     */
    internal fun handleAppBarState(appBarState: MixedFeedAppBarState) {
        binding?.apply {
            search.isVisible = appBarState == MixedFeedAppBarState.SEARCH
            toolbar.isVisible =
                appBarState == MixedFeedAppBarState.TOOLBAR ||
                appBarState == MixedFeedAppBarState.TOOLBAR_WITH_SEARCH
            spDashboardToolbar.isVisible = appBarState == MixedFeedAppBarState.SP_DASHBOARD
            toolbarSearch.isVisible = appBarState == MixedFeedAppBarState.TOOLBAR_WITH_SEARCH
        }
    }

    /**
     * Each ShowMixedFeed state builds a new adapter, then lets FeedCellGenerator pre-build cells
     * for the state's initial view types. When generation finishes, showMixedFeed attaches the
     * list.
     */
    private fun showFeed(uiState: ShowMixedFeed) {

        val config = viewModel.screenConfig

            // The max video height is the screen height minus both offsets. For example, 2000 px
            // with a top offset of 150 and a bottom offset of 200 gives 1650. The track
            // configuration uses the same two offsets.
            mixedFeedAdapter = MixedFeedAdapter.Builder(MixedFeedDiffCallback())
                .setInteractionListener(getInteractionListener())
                .setVideoPlaybackHandler(videoPlaybackHandler ?: return)
                .setVideoPlayerPool(videoPlayerPool)
                .setSource(source)
                .setMaxVideoHeight(config.height - config.topOffset - config.bottomOffset)
                .setTrackConfiguration(
                    TrackConfiguration(
                        scrollDirection = ScrollableDirection.VERTICAL,
                        topOffset = config.topOffset.toFloat(),
                        bottomOffset = config.bottomOffset.toFloat()
                    )
                )
                .setObserver(mixFeedLifeCycleObserver)
                .build()


        // The completion callback is routed through runOnUiThread, which runs it at once when
        // already on the UI thread. If the activity is gone by then, the list is not shown.
        feedCellGenerator = FeedCellGenerator(requireContext(), source).apply {
            generate(uiState.initialViewTypes) {
                activity?.runOnUiThread {
                    showMixedFeed(uiState.startPosition)
                }
            }
        }


    }



    /**
     * Attaches a new layout manager, image prefetcher and adapter to the list, then scrolls to the
     * start position. Because a new manager is created on each call, linearLayoutManager always
     * refers to the one the list currently uses.
     */
    private fun showMixedFeed(startPosition: Int) {
        // initialPrefetchItemCount only matters when this list is itself nested inside another
        // scrolling RecyclerView.
        linearLayoutManager = NpaLayoutManager(context, RecyclerView.VERTICAL, false).apply {
            isItemPrefetchEnabled = true
            initialPrefetchItemCount = 5
        }
        binding?.mixedFeed?.run {
            // run is inline, so this return leaves showMixedFeed itself; without a prefetcher the
            // list gets no layout manager or adapter and the shimmer is not hidden here. A reload's
            // prefetcher replaces the one added for the feed before it.
            val prefetcher = MixedFeedImagePrefetcher(
                viewModel,
                this@MixedFeedFragment,
                DynamicPreloadSizeProvider(viewModel)
            ).getImagePrefetcher() ?: return
            imagePrefetcher?.let { removeOnScrollListener(it) }
            imagePrefetcher = prefetcher
            addOnScrollListener(prefetcher)
            makeVisible()

            layoutManager = linearLayoutManager
            // A fixed size tells the list that adapter changes do not alter its own size, so item
            // updates do not relayout its parent.
            setHasFixedSize(true)
            // The feed adapter from showFeed must already exist. The footer's items follow the
            // feed's items in the same list.
            setAdapter(ConcatAdapter(mixedFeedAdapter!!, footerAdapter))
            // These view types are never kept in the recycled pool
            recycledViewPool.apply {
                setMaxRecycledViews(14, 0)
                setMaxRecycledViews(19, 0)
            }
            // Without an item animator, list diffs are applied without change animations.
            itemAnimator = null

            // The first visible-range report waits until the initial items have been laid out.
            setOnInitialItemsLayoutCompleteListener {
                onChangeVisibleItems()
            }

            // Gives the playback handler this list. onDestroyView clears it again.
            videoPlaybackHandler?.setCurrentListParameters(recyclerView = this)

            recyclerviewHeight = height
            binding?.shimmer?.makeGone()

            // Only a positive start position scrolls. At 0 or below, the list stays at the top.
            if (startPosition > 0) {
                scrollToPosition(startPosition)
            }
        }
    }

    private fun showContentEmpty(title: Int, desc: Int) {
        binding?.apply {
            layoutEmptyScreen.noContentTitle.setText(title)
            layoutEmptyScreen.noContentDescription.setText(desc)
        }
    }

    /**
     * The call-to-action shows only when ctaText is set, and only then does it get its text and
     * click listener. A click passes the state's ctaAction to the view model.
     */
    private fun showEmptyWithCta(uiState: EmptySelfWithCta) {
        binding?.emptyViewWithCta?.run {
            illustration.makeGone()
            title.setText(uiState.title)
            message.setText(uiState.desc)
            cta.apply {
                isVisible = uiState.ctaText != null
                uiState.ctaText?.let {
                    textResId = it
                    setOnClickListener {
                        viewModel.onEmptyViewCtaClick(uiState.ctaAction)
                    }
                }
            }
        }
    }

    /**
     * Tapping the thumbnail opens the intro video full screen. The close and bottom buttons are
     * always hidden in this mode.
     */
    private fun showGetHiredIntroScreen(uiState: HireIntroScreen) {
        binding?.hireEmptyViewWithIntro?.run {
            videoThumbnail.loadImageUrl(uiState.thumbnail)
            videoThumbnail.setOnClickListener {
                MediaNavigation.goToMediaFullScreen(
                    requireActivity(),
                    uiState.link.getMediaDataUsingLink(),
                    null,
                    null,
                    "get hired education page"
                )
            }
            showHiredIntroSteps(stepsContainer)

            closeBtn.makeGone()
            bottomBtnContainer.makeGone()
        }
    }

    /**
     * Builds one step row per title from three parallel resource arrays read by the same index, so
     * the description and image arrays need at least as many entries as the title array. A missing
     * image entry yields the resource id -1.
     */
    private fun showHiredIntroSteps(stepsContainer: LinearLayout) {
        val itemTitles = resources.getStringArray(R.array.get_hired_intro_titles)
        val itemDescriptions = resources.getStringArray(R.array.get_hired_intro_descriptions)
        val itemImages = resources.obtainTypedArray(R.array.get_hired_intro_item_images)
        val size = itemTitles.size
        // The intro can be delivered again (a refresh), so the steps of an earlier one go first.
        stepsContainer.removeAllViews()
        // With three titles, the rows are numbered 1 to 3, and the dotted connector shows on rows
        // 1 and 2 but not on the last one.
        itemTitles.onEachIndexed { index, title ->
            val ui = LayoutHowToGetHiredStepItemBinding
                .inflate(LayoutInflater.from(context), stepsContainer, false).apply {
                    count.text = (index + 1).toString()
                    itemTitle.text = title
                    itemDesc.text = itemDescriptions[index]
                    itemImage.setImageResource(itemImages.getResourceId(index, -1))
                    dottedLine.isVisible = index + 1 < size
                }

            stepsContainer.addView(ui.root)
        }
        // A TypedArray must be recycled once its values have been read.
        itemImages.recycle()
    }

    /**
     * Lists that arrive before showFeed has built an adapter are not stored anywhere.
     */
    internal fun handleFeedData(result: List<MixedFeedBase>) {
        mixedFeedAdapter?.submitList(result)
    }

    /**
     * Lift-on-scroll is switched on the first time a non-empty filter list arrives and is never
     * switched off here.
     */
    internal fun updateFilters(data: List<CategoryItem>) {
        binding?.apply {
            if (data.isNotNullOrEmpty() && !appBar.isLiftOnScroll) {
                appBar.isLiftOnScroll = true
            }
        }
        filterAction?.submitData(data)
    }

    /**
     * Dispatches one-shot options. Object options match by equality, data options by type, and
     * anything not listed is ignored. Some branches return without acting when a needed value is
     * null: OpenEditFlow without a thumbnail, a delete without data, and the mutual-contact list
     * without an activity or source.
     */
    internal fun handleOptions(option: ShowOptions) {
        when (option) {
            is ShowEngagement -> commentsListener?.openCommentsSheet(
                option.data,
                option.isSelf,
                option.type,
                option.source,
                option.user
            )

            is ShowUserNotOnBoarded -> Utils.showCompleteProfileBottomSheet(
                requireActivity().supportFragmentManager,
                option.userType
            )

            is ShowLikeAnimation -> showLikeAnimation(option)
            is ShowPostOption -> showPostOptions(option)
            is ShowConfirmMute -> showConfirmMute(option)
            is ShowMessage -> showSnackBar(option.messageResId)
            is ShowMessageWithString -> showSnackBar(option.message)
            is ShowPostSaved -> showPostSaved(option)
            ShowUserNotVerified -> UnverifiedErrorDialog()
                .show(requireActivity().supportFragmentManager, "UnverifiedErrorDialog")

            // The footer shows at most one row. RemoveFooter clears it.
            ShowReachedEndOfFed -> footerAdapter.setData(listOf(FeedFinished))
            ShowLoadingNextPage -> footerAdapter.setData(listOf(LoadingNextPage))
            RemoveFooter -> footerAdapter.setData(null)
            ShowSignup -> Utils.showSignupBottomSheet(requireActivity())
            ShowWANotInstalled -> showWANotInstalled()
            is ContactViaMobile -> openDeeplinkExternal(option.number, requireContext())
            is ShowBadgeBottomSheet -> {
                // Needs the activity's root view. The sheet's back handling is bound to the
                // activity window, and nothing opens if the activity is gone.
                activity?.let { getRootView(it) }?.let {
                    BadgeBottomSheet.showBadgeBottomSheet(
                        it, activityListener,
                        Triple(option.badges, option.userName, option.userId),
                        false, analyticsHelper
                    ).let { sheet ->
                        BottomSheetBackHandling().setWindowCallback(activity ?: return, sheet)
                    }
                }
            }

            is OpenEditFlow -> editIntentLauncher.launch(
                EditCaptionNavigation.getEditCaptionIntent(
                    requireContext(), option.postData,
                    option.thumbnail ?: return, option.mediaType, option.postId
                )
            )

            is CloseScreen -> activity?.onBackPressed()
            is ShowDeleteConfirmation -> showDeleteConfirmBottomSheet(option.data ?: return)

            is ShowMutualContactList -> MutualContactListDisplayHelper(
                activity ?: return, source ?: return
            ).showMutualContactList(option.contacts, option.userId, option.profession)

            is ShowMutualConnectionSignUp -> showMutualContactSignUp(option)
            ShowMutualContactFlow -> startMutualContactsFlow()
            is ContactUs -> openWhatsApp(option)
            is ShowShare -> shareContent(
                context,
                option.message.toString(requireContext())
            )

            is ShowStatsOption -> showStatsSheet(option)
            is ShowWorkTags -> showWorkTagsBottomSheet(option.tags)
            is ShowDetailsTags -> showDetailsTagsBottomSheet(option.tags)
            is ShowChooseLeadStatusSheet -> showChooseLeadStatusSheet(option.leadId)
            is ShowLeadStatusHistorySheet -> showLeadStatusHistorySheet(option.leadId)
            is ShowRequirementShareInterestOptions -> RequirementInterestOptionBottomSheetHandler(this).showBottomSheet(
                activity, option.requirement, false
            )
            else -> {}
        }
    }

    /**
     * Reuses the child fragment tagged mutual_contact_flow when there is one, otherwise adds a new
     * one. It then starts the flow with a callback that reloads the feed. Afterwards the
     * contact-permission subscriber is unsubscribed, so later permission events no longer reload
     * the feed.
     */
    private fun startMutualContactsFlow() {
        var contactFragment =
            childFragmentManager.findFragmentByTag("mutual_contact_flow")

        if (contactFragment == null) {
            contactFragment = MutualContactFlowFragment()
            childFragmentManager.showFragment(
                contactFragment,
                "mutual_contact_flow"
            )
        }

        // A null source returns here, before the flow starts, and the contact-permission
        // subscriber then stays subscribed.
        if (contactFragment is MutualContactFlowFragment) {
            contactFragment.start(source ?: return) {
                viewModel.onRefreshFeed()
            }
        }

        ContactPermissionGivenEvent.getInstance()?.unsubscribe(contactPermissionEventSubscriber)
    }

    /**
     * The post is deleted only after the user confirms in the dialog.
     */
    private fun showDeleteConfirmBottomSheet(data: String) {
        showCustomDialog(requireActivity(), getString(R.string.delete_post_confirmation)) {
            viewModel.deletePost(data)
        }
    }

    /**
     * The general navigation handler gets the target first. Only when it reports the target as
     * unhandled does the follow-categories handler get it, together with resultLauncher, so an OK
     * result from that screen reloads the feed.
     */
    internal fun handleNavigateTo(navigateTo: NavigationTo) {
        requireActivity().apply {
            if (!handleNavigation(this, navigateTo, activityListener)) {
                handleFollowCategoriesNavigation(this, resultLauncher, navigateTo)
            }
        }
    }

    /**
     * Playback changes are applied only while the feed is not marked hidden and isFragmentVisible
     * agrees. Otherwise the positions are only logged.
     */
    internal fun handleVisibleVideos(visibleVideos: List<VideoData>) {
        ConsoleLog.d("MixedFeedFragment", "visibleVideos of $source --> ${visibleVideos.map { it.position }}")
        if (!isFragmentHidden && isFragmentVisible(this))
            videoPlaybackHandler?.onVisibleItemsChange(visibleVideos)
    }

    /**
     * A default share sends the title and the link as text. A custom share uses the download link
     * when there is one, else a screenshot of the item's images when shareScreenshot is set, else
     * no URI. The snackbar padding is set before the share flow runs.
     */
    internal fun handleShare(shareFeedItem: ShareFeed) {
        if (shareFeedItem is DefaultShare) {
            shareContent(requireActivity(), shareFeedItem.title.toString(requireContext()) + " " + shareFeedItem.link)
        } else if (shareFeedItem is CustomShare) {
            val uri = when {
                shareFeedItem.downloadLink != null -> Uri.parse(shareFeedItem.downloadLink)
                shareFeedItem.shareScreenshot -> getScreenshot(shareFeedItem.position)
                else -> null
            }
            setSnackbarPadding()
            shareAction?.onClickShare(shareFeedItem, uri)
        }
    }

    /**
     * Clears both the content loader and the pull-to-refresh spinner, whatever value arrives.
     */
    internal fun handleRefresh(complete: Boolean?) {
        // Stop refresh animation
        binding?.contentLoading?.makeGone()
        binding?.refreshMixedFeed?.isRefreshing = false
    }

    /**
     * Only ReportPost is handled. Any exception from building or starting the WhatsApp intent,
     * such as no app able to handle it, is reported to the view model instead.
     */
    internal fun handleReport(report: Report) {
        if (report is ReportPost) {
            try {
                val number = report.number
                val message = report.content
                startActivity(getWhatsAppIntent(number, message.toString(requireContext())))
            } catch (e: Exception) {
                viewModel.onReportFailure()
            }
        }
    }

    /**
     * A null value hides the full-screen loader.
     */
    internal fun handleLoading(show: Boolean?) {
        binding?.fullscreenLoader?.isVisible = show ?: false
    }

    /**
     * Only Pause acts here. Other playback options are ignored.
     */
    internal fun handlePlaybackOption(option: VideoPlaybackOption) {
        if (option == Pause) {
            videoPlaybackHandler?.stopPlayback()
        }
    }

    /**
     * A null value does nothing. When the user picks a collection, the post is saved through the
     * view model unless the sheet data has no post id.
     */
    internal fun handleSave(data: SaveFlowData?) {
        data ?: return
        binding?.root?.let {
            // The collections sheet takes 55% of the root height, so a 2000 px root gives a 1100
            // px sheet.
            val collectionsHeight = (it.height * 0.55).toInt()

            val listeners = object : SaveActionListeners {

                override fun onActionDone(savedData: SavedCollectionDetails) {
                    val postId = data.saveBottomSheetData.postId ?: return
                    viewModel.onSavePost(
                        postId,
                        data.saveBottomSheetData.position,
                        savedData
                    )
                }
            }

            SaveFlowHandler(
                data,
                collectionsHeight,
                requireActivity(),
                listeners
            ).showCollectionsSheet()
        }
    }

    /**
     * Reports, for each given position, the fraction of the item's media view that is on screen.
     * This needs a laid-out list that has no pending layout; otherwise it tries again after the
     * next layout through a HandleVideoPositionsLayoutListener. A null position list reports
     * nothing.
     */
    fun handleVideoPositions(positions: List<Int>?) {
        if (binding?.mixedFeed?.let { ViewCompat.isLaidOut(it) } == true && !binding?.mixedFeed!!.isLayoutRequested) {
            positions?.let { list ->
                val result = mutableListOf<Pair<Int, Float>>()
                list.forEach {
                    // Positions that are not laid out give no view and are left out of the result.
                    val view = linearLayoutManager?.findViewByPosition(it)
                    // first of these views found in the item is measured
                    listOf(R.id.video_view_container, R.id.video_view, R.id.posts_list, R.id.items_list).fold(null, { acc: View?, id: Int -> acc ?: view?.findViewById<View>(id) })?.let { video ->
                        val screenLocation = Rect()
                        // With a visible rect from 1200 to 1800, a 1600 px list and a 600 px media
                        // view, the visible part is 1600 - 1200 = 400 and the fraction is about
                        // 0.67.
                        video.getGlobalVisibleRect(screenLocation)
                        val topVisible = screenLocation.top.coerceAtLeast(0)
                        val bottomVisible = screenLocation.bottom.coerceAtMost(recyclerviewHeight)
                        val visibleHeight = bottomVisible - topVisible
                        result.add(Pair(it, visibleHeight * 1F / video.height))
                    }
                }
                // The result is reported even when it is empty.
                viewModel.onFindVideosInWindow(result)
            }
        } else {
            // Each call made before layout adds its own one-shot listener.
            binding?.mixedFeed?.addOnLayoutChangeListener(HandleVideoPositionsLayoutListener(positions, this))
        }
    }

    /**
     * Keeps the positions whose cells pass isViewVisibleInList, with 0.9 as the limit for the part
     * cut off at the top and 0.1 as the share needed at the bottom. Positions without a laid-out
     * view are skipped.
     */
    internal fun handleImagePositionsInWindow(positions: List<Int>?) {
        positions ?: return
        val result = mutableListOf<Int>()
        positions.forEach { position ->
            linearLayoutManager?.findViewByPosition(position)?.let { view ->
                if (isViewVisibleInList(view, view.height, recyclerviewHeight, 0.9F, 0.1F)) {
                    result.add(position)
                }
            }
        }
        viewModel.onImagesVisibleInWindow(result)
    }

    /**
     * A cell whose top is below the list top counts when the space under its top exceeds its
     * height or more than percentRight of it fits. A cell at or above the top counts when less
     * than percentLeft of its height is cut off. With a 500 px cell: top -400 gives 0.8, under
     * 0.9, so visible; top 1500 in a 1600 list gives 100/500 = 0.2, over 0.1, so visible.
     */
    private fun isViewVisibleInList(view: View, viewHeight: Int, recyclerviewHeight: Int, percentLeft: Float, percentRight: Float): Boolean {
        return if (view.top > 0) {
            val cellVisibleHeight = recyclerviewHeight - view.top
            cellVisibleHeight > viewHeight || abs(cellVisibleHeight / viewHeight.toFloat()) > percentRight
        } else {
            abs(view.top) / viewHeight.toFloat() < percentLeft
        }
    }

    /**
     * Works only while the fragment is visible. Each position is paired with its on-screen share
     * from findVisiblePercentage.
     */
    internal fun handleVisibleItems(items: List<Int>?) {
        if (items != null) {
            if (isVisible) {
                ConsoleLog.d("CONTENT_VISIBLE", "handle visible $items")
                viewModel.handleContentVisibleEvents(items.map { Pair(it, findVisiblePercentage(it)) })
            }
        }
    }

    /**
     * Updates the mute icon on visible video posts and video nudges. A null value does nothing.
     */
    internal fun handleVideoVolume(isMute: Boolean?) {
        isMute ?: return
        linearLayoutManager?.let {
            val firstVisibleItem = it.findFirstVisibleItemPosition()
            val lastVisibleItem = it.findLastVisibleItemPosition()
            // With nothing visible, both bounds are -1, so the loop runs once for -1, finds no
            // holder and continues.
            for (i in firstVisibleItem..lastVisibleItem) {
                val viewHolder = binding?.mixedFeed?.findViewHolderForLayoutPosition(i) ?: continue
                if (viewHolder is MixedFeedVideoPostViewHolder) {
                    viewHolder.setVideoVolumeIcon(isMute)
                }
                if (viewHolder is MixedFeedGenericVideoNudgeViewHolder) {
                    viewHolder.setVideoVolumeIcon(isMute)
                }
            }
        }
    }

    /**
     * Gives the share of a cell's height that is on screen. A cell at or below the top counts from
     * its top to its bottom clipped to the list height; a cell partly above the top counts its
     * bottom. A 400 px cell with top 1400 in a 1600 list gives 200/400 = 0.5, and one with top
     * -100 and bottom 300 gives 0.75. A position without a view gives 0.
     */
    private fun findVisiblePercentage(viewPosition: Int): Float {
        linearLayoutManager?.findViewByPosition(viewPosition)?.let { view ->
            val topVisible = if (view.top >= 0) {
                min(view.bottom, recyclerviewHeight) - view.top
            } else {
                view.bottom
            }
            return topVisible * 1F / view.height
        }
        return 0F
    }

    /**
     * Plays the animation only when the cell is laid out and contains a LikeView.
     */
    private fun showLikeAnimation(showLikeAnimation: ShowLikeAnimation) {
        linearLayoutManager?.findViewByPosition(showLikeAnimation.position)?.let { view ->
            view.findViewById<LikeView>(R.id.like_view)?.let {
                it.startAnimation()
            }
        }
    }

    private fun showPostOptions(option: ShowPostOption) {
        showOptionsSheet(activity = activity, option = option.option) { optionEvent ->
            viewModel.onSelectOption(optionEvent)
        }
    }

    private fun showConfirmMute(option: ShowConfirmMute) {
        showConfirmMuteSheet(activity = activity) {
            viewModel.onConfirmMute(option.position)
        }
    }

    /**
     * With animation, the item is captured in a coroutine, and PostSavedBitmapHandler either
     * starts the save animation or shows the saved snackbar. Without animation, the snackbar shows
     * at once. If the item's view or its target child is not found, the callback never runs and no
     * message appears.
     */
    private fun showPostSaved(option: ShowPostSaved) {
        if (option.showAnimation) {
            lifecycleScope.launch {
                getScreenshot(
                    position = option.position,
                    type = option.type,
                    isVideo = option.isVideo,
                    screenshotResult = PostSavedBitmapHandler(this@MixedFeedFragment, option)
                )
            }
        } else {
            showPostSavedMessage(option.url)
        }
    }

    /**
     * The bottom padding is set before the snackbar is shown in the fragment's container. Tapping
     * its action passes url to onClickViewSaved.
     */
    fun showPostSavedMessage(url: Url?) {
        setSnackbarPadding()
        activity?.let { activity ->
            binding?.snackBarContainer?.let { viewGroup ->
                showSavedSnackBar(
                    activity = activity,
                    container = viewGroup,
                    backgroundColor = com.almerel.android.dls.R.attr.icon_default,
                    textColor = com.almerel.android.dls.R.attr.typography_inverted
                ) {
                    viewModel.onClickViewSaved(url)
                }
            }
        }
    }

    /**
     * Returns the URI of a bitmap of the item's images_container, or null when the item is not
     * laid out.
     */
    private fun getScreenshot(position: Int): Uri? {
        return linearLayoutManager?.findViewByPosition(position)?.let { view ->
            view.findViewById<View>(R.id.images_container).let { needToBeScreenShot ->
                getLocalBitmapUri(needToBeScreenShot)
            }
        }
    }

    /**
     * The content type decides the capture: type 1 or an unknown content type captures the
     * discussion content, videos capture a frame from the player, and anything else captures the
     * images container.
     */
    private fun getScreenshot(
        position: Int,
        type: Int,
        isVideo: Boolean,
        screenshotResult: (Bitmap?) -> Unit
    ) {
        val view = linearLayoutManager?.findViewByPosition(position)
        view?.let {
            when {
                type == 1 || type.isUnknownContentType() -> {
                    view.findViewById<View>(R.id.discussion_content)?.let { view ->
                        getScreenshotBitmap(view, screenshotResult)
                    }
                }
                isVideo -> {
                    view.findViewById<CustomPlayerView>(R.id.video_view)
                        ?.let { getVideoScreenshot(it, screenshotResult) }
                }
                else -> {
                    view.findViewById<View>(R.id.images_container)
                        ?.let { needToBeScreenShot ->
                            getScreenshotBitmap(needToBeScreenShot, screenshotResult)
                        }
                }
            }
        }
    }

    /**
     * The capture is synchronous, so the callback runs before this method returns.
     */
    private fun getScreenshotBitmap(view: View, screenshotResult: (Bitmap?) -> Unit) {
        screenshotResult(getScreenshotBitmap(view))
    }

    /**
     * When the first visible item is beyond position 5, the list first jumps to position 4, so the
     * smooth scroll only passes a few items. From position 40, for example, it jumps to 4 and then
     * glides to 0.
     */
    private fun scrollToTop() {
        linearLayoutManager?.let {
            if (it.findFirstVisibleItemPosition() > 5) {
                linearLayoutManager?.scrollToPosition(4)
            }
            binding?.mixedFeed?.smoothScrollToPosition(0)
        }
    }

    /**
     * Reports the visible range and whether the list can still scroll down. Nothing is reported
     * while the feed is hidden or before a layout manager exists.
     */
    private fun onChangeVisibleItems() {
        if (isFragmentHidden) {
            return
        }
        linearLayoutManager?.let {
            val lastVisibleItem = it.findLastVisibleItemPosition()
            val firstVisibleItem = it.findFirstVisibleItemPosition()
            val isScrollable = binding?.mixedFeed?.canScrollVertically(1) ?: false
            viewModel.onScrollSettle(firstVisibleItem, lastVisibleItem, isScrollable)
        }
    }

    /**
     * The video lifecycle handler receives the inverse of isFragmentHidden.
     */
    private fun handleVideoLifeCycle() {
        ConsoleLog.d(
            "MixedFeedFragment",
            "handleVideoLifeCycle $source --> $isFragmentHidden"
        )
        videoLifeCycleHandler.updateFeedVisibility(!isFragmentHidden)
    }

    /**
     * The sheet is shown over the activity's content view, and its back handling is bound to that
     * activity.
     */
    private fun showWANotInstalled() {
        activity?.findViewById<ViewGroup>(android.R.id.content)?.let { view ->
            val bottomSheet = getWhatsAppNotInstalledBottomSheet(view)
            bottomSheet.show()
            BottomSheetBackHandling().setWindowCallback(requireActivity(), bottomSheet)
        }
    }

    private fun showMutualContactSignUp(option: ShowMutualConnectionSignUp) {
        val activity = activity ?: return
        activity.showMutualContactFeatureSignup(option.askPermissionAfterSignup) {
            viewModel.onClickMutualContactSignUp()
        }
    }

    /**
     * A null config changes nothing. A blank title keeps the current toolbar title. The share
     * button shows only when there is a link, and the results count only when totalCount is
     * non-blank.
     */
    internal fun handlePageConfig(config: MixedFeedConfig?) {
        config ?: return
        if (config.title.isNotNullOrBlank()) {
            binding?.toolbar?.let {
                it.title = config.title
            }
        }
        binding?.share?.let {
            it.visibility = if (config.link != null) View.VISIBLE else View.GONE
            it.setOnClickListener {
                viewModel.onClickShareFeed()
            }
        }
        binding?.resultsCount?.let {
            it.visibility = if (config.totalCount.isNotNullOrBlank()) View.VISIBLE else View.GONE
            if (config.totalCount.isNotNullOrBlank()) {
                it.text = getString(R.string.n_results, config.totalCount)
            }
        }
    }

    /**
     * Clicks on the sheet's options do nothing. Only closing the sheet is tracked.
     */
    private fun showStatsSheet(option: ShowStatsOption) {
        activity?.let {
            val rootView = it.getRootView()
            val title = getString(R.string.trust_markers, option.name)
            val sheet = getStatsOptionListBottomSheet(rootView, title, option.option) { }
            sheet.registerDismissLister {
                viewModel.trackStatsSheetClosed()
            }
            it.showBottomSheet(sheet)
        }
    }

    private fun showWorkTagsBottomSheet(tags: List<RequirementTag>) {
        activity?.let {
            val rootView = it.getRootView()
            rootView?.let { getWorkTagsBottomSheet(it, tags) }?.let { sheet ->
                activity?.showBottomSheet(sheet)
            }
        }
    }


    private fun showDetailsTagsBottomSheet(tags: List<RequirementTag>) {
        activity?.let {
            val rootView = it.getRootView()
            rootView?.let { getDetailTagsBottomSheet(it, tags) }?.let { sheet ->
                activity?.showBottomSheet(sheet)
            }
        }
    }

    /**
     * The first lead-status sheet builds the shared handler with its own height share: half the
     * root height here, 60% for the history sheet. Later sheets of either kind keep that height.
     * Nothing opens while there is no binding.
     */
    private fun showChooseLeadStatusSheet(leadId: String) {
        if (reqLeadStatusAction == null) {
            val height = binding?.root?.height ?: return
            reqLeadStatusAction = RequirementLeadStatusHandler(
                requireActivity(),
                lifecycleScope,
                viewModel.eventHelper,
                (height * 0.5).toInt()
            )
        }
        // The status the user chooses is sent to the view model.
        reqLeadStatusAction?.showChooseStatusSheet(leadId) {
            viewModel.updateReqLeadStatus(it)
        }
    }

    /**
     * Shares the lazily created handler with the status picker above.
     */
    private fun showLeadStatusHistorySheet(leadId: String) {
        if (reqLeadStatusAction == null) {
            val height = binding?.root?.height ?: return
            reqLeadStatusAction = RequirementLeadStatusHandler(
                requireActivity(),
                lifecycleScope,
                viewModel.eventHelper,
                (height * 0.6).toInt()
            )
        }
        reqLeadStatusAction?.showStatusHistorySheet(leadId)
    }

    /**
     * Nearly every adapter callback is forwarded one-to-one to the view model with the same
     * arguments. The exceptions: the two image-nudge clicks do nothing, and onClickHeaderAction
     * maps to onClickHeader.
     */
    private fun getInteractionListener(): InteractionListener {
        return object : InteractionListener {
            override fun onClickLike(data: MixedFeedBase, position: Int) {
                viewModel.onClickLike(data, position)
            }

            override fun onClickComment(data: MixedFeedBase, position: Int) {
                viewModel.onClickComment(data, position)
            }

            override fun onClickShare(data: MixedFeedBase, position: Int) {
                viewModel.onClickShare(data, position)
            }

            override fun onClickSave(data: MixedFeedBase, position: Int) {
                viewModel.onClickSave(data, position)
            }

            override fun onClickUser(data: MixedFeedBase, position: Int) {
                viewModel.onClickUser(data, position)
            }

            override fun onClickTag(tag: PostTag) {
                viewModel.onClickTag(tag)
            }

            override fun onClickHashTag(hashTag: String) {
                viewModel.onClickHashTag(hashTag)
            }

            override fun onClickImage(position: Int, selectedPos: Int) {
                viewModel.onClickImage(position, selectedPos)
            }

            override fun onDoubleClick(position: Int) {
                viewModel.onDoubleClick(position)
            }

            override fun onClickOptions(data: MixedFeedBase, position: Int) {
                viewModel.onClickOptions(data, position)
            }

            override fun onClickVideo(data: MixedFeedBase, position: Int, playedDuration: Long) {
                viewModel.onClickVideo(data, position, playedDuration)
            }

            override fun onClickDiscussionTag(data: MixedFeedData, position: Int) {
                viewModel.onClickDiscussionTag(data, position)
            }

            override fun onClickDiscussionMedia(data: MixedFeedData, position: Int) {
                viewModel.onClickDiscussionMedia(data, position)
            }

            override fun onClickDiscussion(data: MixedFeedData, position: Int) {
                viewModel.onClickDiscussion(data, position)
            }

            override fun onLongClickLike(data: MixedFeedBase, position: Int) {
                viewModel.onLongClickLike(data, position)
            }

            override fun onMediaLoaded(position: Int) {
                viewModel.onMediaLoaded(position)
            }

            override fun onClickWebLink(link: String, position: Int) {
                viewModel.onClickWebLink(link, position)
            }

            override fun onMuteVideo(position: Int) {
                viewModel.onMuteVideo(position)
            }

            override fun onUnMuteVideo(position: Int) {
                viewModel.onUnMuteVideo(position)
            }

            override fun onClickReadMore(data: MixedFeedBase, position: Int) {
                viewModel.onClickReadMore(data, position)
            }

            override fun onClickReadLess(data: MixedFeedBase, position: Int) {
                viewModel.onClickReadLess(data, position)
            }

            override fun onClickHeaderAction(data: MixedFeedHeaderData) {
                viewModel.onClickHeader(data)
            }

            override fun onClickSignupNudge(data: MixedFeedProgressiveSignUpNudgeData, position: Int) {
                viewModel.onClickSignupNudge(data, position)
            }

            override fun onClickCategoryViewAllCta(position: Int) {
                viewModel.onClickCategoryViewAll(position)
            }

            override fun onClickRequirement(requirement: Requirement, position: Int) {
                viewModel.onClickRequirement(requirement, position)
            }

            override fun onClickRequirementSystemTag(requirement: Requirement, position: Int) {
                viewModel.onClickRequirementSystemTag(requirement, position)
            }

            override fun onClickRequirementDetailsTag(requirement: Requirement, position: Int) {
                viewModel.onClickRequirementDetailsTag(requirement, position)
            }

            override fun onReqReadMoreClicked(requirement: Requirement, position: Int) {
                viewModel.onClickReqReadMore(requirement, position)
            }

            override fun onClickViewAllRequirement(deeplink: String?, position: Int) {
                viewModel.onClickViewAllRequirement(deeplink, position)
            }

            override fun onClickPostRequirement() {
                viewModel.onClickPostRequirement()
            }

            override fun onClickAskPrice(position: Int) {
                viewModel.onClickAskPrice(position)
            }

            override fun onClickEditPost(position: Int) {
                viewModel.onClickEditPost(position)
            }

            override fun onSwipeImage(position: Int) {
                viewModel.trackSwipeImage(position)
            }

            override fun onClickFollow(data: MixedFeedBase, position: Int) {
                viewModel.onClickFollow(data, position)
            }

            override fun onClickExploreNudgePost(position: Int, parentPosition: Int) {
                viewModel.onClickExploreNudgePost(position, parentPosition)
            }

            override fun onExploreNudgeSwiped(id: String) {
                viewModel.onExploreNudgeSwiped(id)
            }

            override fun onClickUserBadge(data: MixedFeedBase, position: Int) {
                viewModel.onClickUserBadge(data, position)
            }

            override fun onClickExploreNudgeViewAll(position: Int) {
                viewModel.onClickExploreNudgeViewAll(position)
            }

            override fun loadProducts(id: String, position: Int) {
                viewModel.loadProducts(id, position)
            }

            override fun onClickProduct(deeplink: String, position: Int) {
                viewModel.onClickProduct(deeplink, position)
            }

            override fun onClickNudgeViewAll(position: Int) {
                viewModel.onClickNudgeViewAll(position)
            }

            override fun onClickNudgeItem(itemPosition: Int, position: Int) {
                viewModel.onClickNudgeItem(itemPosition, position)
            }

            override fun onProductsViewed(productIds: List<String>, position: Int) {
                viewModel.onProductViewed(productIds, position)
            }

            override fun onClickPromotedPosts(data: MixedFeedBase, position: Int) {                viewModel.onClickPromotedPosts(data, position)
            }

            override fun onClickSeeSimilar(data: MixedFeedData, position: Int, selectedMediaPos: Int) {
                viewModel.onClickSeeSimilar(data, position, selectedMediaPos)
            }

            override fun onSeekBarUsed(position: Int) {
                viewModel.onSeekBarUsed(position)
            }

            override fun onMutualContactBadgeClicked(data: MixedFeedBase, position: Int) {
                viewModel.onClickMutualContactBadge(data, position)
            }

            override fun onClickCredits() {
                viewModel.onClickCredits()
            }

            override fun onClickSelfFollowers(position: Int) {
                viewModel.onClickSelfFollowers(position)
            }

            override fun onClickSelfFollowing(position: Int) {
                viewModel.onClickSelfFollowing(position)
            }

            override fun onClickSelfProfileViews(position: Int) {
                viewModel.onClickSelfProfileViews(position)
            }

            override fun onClickVisitSelfProfile(position: Int) {
                viewModel.onClickVisitSelfProfile(position)
            }

            override fun onClickUserInNudgeItem(itemPosition: Int, position: Int) {
                viewModel.onClickUserInNudgeItem(itemPosition, position)
            }

            override fun onItemOnNudgeViewed(items: List<String>, data: MixedFeedNudgeData, position: Int) {
                // The nudge data argument is not forwarded; only the item ids and the position
                // are.
                viewModel.onItemOnNudgeViewed(items, position)
            }

            override fun onRemoveRecentSearch(itemPosition: Int, position: Int) {
                viewModel.onRemoveRecentSearch(itemPosition, position)
            }

            override fun onClickVideoNudge(position: Int) {
                viewModel.onClickVideoNudge(position)
            }

            override fun onClickVideoNudgeCta(position: Int) {
                viewModel.onClickVideoNudgeCta(position)
            }

            override fun onClickContactUser(data: MixedFeedBase, itemPosition: Int, position: Int) {
                viewModel.onClickContactUser(data, itemPosition, position)
            }

            override fun onClickUserStats(data: MixedFeedBase, position: Int) {
                viewModel.onClickUserStats(data, position)
            }

            /**
             * Logs the item's class name and the time spent before forwarding.
             */
            override fun <T : MixedFeedBase> onTrackTimeSpent(data: T, position: Int, timeInMs: Long) {
                ConsoleLog.d(
                    "TRACK_TIME_SPENT",
                    "\npos = $position\ndata = ${data::class.java.simpleName}\ntime = $timeInMs"
                )
                viewModel.trackTimeSpent(data, position, timeInMs)
            }

            override fun onClickPostLink(itemPosition: Int, position: Int) {
                viewModel.onClickPostLink(itemPosition, position)
            }

            override fun onProjectClicked(data: MixedFeedProjectData, position: Int) {
                viewModel.onClickProject(data, position)
            }

            override fun onClickNudgeItemShare(data: MixedFeedBase, itemPosition: Int, position: Int) {
                viewModel.onClickNudgeItemShare(data, itemPosition, position)
            }

            override fun onClickCreateAd(data: MixedFeedBase, position: Int) {
                viewModel.onClickCreateAd(data, position)
            }

            override fun onClickImageNudge(data: MixedFeedGenericImageNudgeData, position: Int) {
                // no-op
            }

            override fun onClickMultiImageNudge(
                data: MixedFeedGenericMultiImageNudgeData,
                position: Int,
                nudgeItemPosition: Int
            ) {
                // no-op
            }

            override fun onClickChangeStatus(requirement: Requirement, position: Int) {
                viewModel.onClickChangeStatus(requirement, position)
            }

            override fun onClickCheckStatusHistory(requirement: Requirement, position: Int) {
                viewModel.onClickCheckStatusHistory(requirement, position)
            }

            override fun onClickReqCall(requirement: Requirement, position: Int) {
                viewModel.onClickReqCall(requirement, position)
            }
        }
    }

    // Top of the view that holds the enclosing ViewPager2, or 0 when there is none.
    private fun findTopMargin(): Int {
        var parent = binding?.root?.parent
        while (parent != null) {
            if (parent is ViewPager2) {
                // The returned top is relative to the parent of the ViewPager2's parent.
                val grandParent = parent.parent as View
                return grandParent.top
            }
            parent = parent.parent
        }
        return 0
    }

    /**
     * Padding is applied when the flag is true or when arguments is null. A bundle without the key
     * yields false and no padding. The padding is the top of the view holding the ViewPager2, or 0
     * when there is none.
     */
    private fun setSnackbarPadding() {
        val isBottomPadding = arguments?.getBoolean("snack_bar_bottom_padding") != false
        binding?.snackBarContainer?.setPadding(0, 0, 0, if (isBottomPadding) findTopMargin() else 0)
    }

    /**
     * Returns the tab-bar height and the nav-bar height. It starts at the fragment's root view,
     * which can itself be the coordinator, and walks up to the nearest CoordinatorLayout below the
     * activity root. It then takes the CollapsibleTabBarLayout inside that coordinator's
     * CollapsibleHeaderLayout. Any missing link makes the tab-bar height 0, while the nav-bar
     * height always comes from the dimension resource.
     */
    fun getContentOffset(): Pair<Int, Int> {
        val navOffset = resources.getDimensionPixelSize(R.dimen.nav_bar_height)
        // The walk up the view tree stops at the activity's root view
        val rootView = activity?.getRootView()

        // Walk up to find the nearest parent CoordinatorLayout
        var current = this@MixedFeedFragment.view as? ViewParent ?: this@MixedFeedFragment.view?.parent
        var parentCoordinator: View? = null

        // The walk stops at the activity root, so a coordinator at or above the root is never
        // used.
        while (current != null && current != rootView) {
            if (current is CoordinatorLayout) {
                parentCoordinator = current as View
                break
            }
            current = current.parent
        }

        // Only direct children are searched at each of the two levels.
        val headerLayout = (parentCoordinator as? ViewGroup)?.children?.firstOrNull { it is CollapsibleHeaderLayout }
        val tabBarLayout = (headerLayout as? ViewGroup)?.children?.firstOrNull { it is CollapsibleTabBarLayout }
        val tabBarHeight = tabBarLayout?.height ?: 0

        return Pair(tabBarHeight, navOffset)
    }

    /**
     * Runs only for true. It binds the activity-scoped SearchViewModel, adds a keyboard-closing
     * listener for the list, and forwards search text and recent-search updates to this feed's
     * view model.
     */
    fun initSearchViewModels(isInitialize: Boolean?) {
        if (isInitialize != true) return
        searchViewModel = activityViewModels<SearchViewModel> { viewModelFactory }.value
        activity?.let { activity ->
            CloseKeyboardListener(activity as AppCompatActivity, binding?.mixedFeed) {}
        }
        searchViewModel.searchText.observe(this) {
            viewModel.handleSearchTextChange(it)
        }
        searchViewModel.updateRecentSearch.observe(this) {
            // A null update counts as false.
            viewModel.updateRecentSearch(it ?: false)
        }
    }

    /**
     * Any result other than OK, including a null result, is ignored.
     */
    private fun handleEditPostResult(result: ActivityResult?) {
        if (result?.resultCode == AppCompatActivity.RESULT_OK) {
            viewModel.onCurrentPostEdited()
        }
    }

    /**
     * Report and block messages append the url to a localized text. The credits message is fixed
     * text, and UNSPECIFIED sends an empty message. A failure to start the intent is reported the
     * same way as a failed report.
     */
    private fun openWhatsApp(contactUs: ContactUs) {
        val message = when (contactUs.reason) {
            ContactUsReason.REPORT -> getString(R.string.report_message) + " ${contactUs.url}"
            ContactUsReason.BLOCK -> getString(R.string.block_message) + " ${contactUs.url}"
            ContactUsReason.GET_CREDITS -> getString(R.string.get_credits_whatsapp_message)
            ContactUsReason.UNSPECIFIED -> ""
        }
        try {
            startActivity(getWhatsAppIntent(contactUs.number, message))
        } catch (exception: Exception) {
            viewModel.onReportFailure()
        }
    }

    /**
     * true re-applies the divider, while false or null removes it. Both do nothing when initViews
     * could not create the divider.
     */
    fun handleItemDecorator(showDecorator: Boolean?) {
        binding?.mixedFeed?.let {
            if (showDecorator == true) {
                itemDecorator?.let { decorator -> it.resetItemDecoration(decorator) }
            } else {
                itemDecorator?.let { decorator -> it.removeItemDecoration(decorator) }
            }
        }
    }

    /**
     * The contact-permission subscriber is created only while the permission has not been given;
     * otherwise that field stays null. When it fires, it reloads the feed through
     * onRefreshFeed(false).
     */
    private fun initEventListeners() {
        if (!AppConfig.isContactPermissionGiven) {
            contactPermissionEventSubscriber = object : Subscriber<Any> {
                override fun onPublish(message: Any) {
                    viewModel.onRefreshFeed(false)
                }
            }.also { ContactPermissionGivenEvent.getInstance().subscribe(it) }
        }
        // Reselecting the home tab while this feed is shown scrolls to the top when the list can
        // still scroll up. When the list is already at the top, it publishes a tab reset instead.
        // A hidden feed ignores the event.
        homeMenuReselectSubscriber = object : Subscriber<Any> {
            override fun onPublish(message: Any) {
                if (!isFragmentHidden) {
                    if (binding?.mixedFeed?.canScrollVertically(-1) == true) {
                        scrollToTop()
                    } else {
                        HomeMenuResetTabEvent.getInstance().publish(true)
                    }
                }
            }
        }.also { HomeMenuReselectedEvent.getInstance().subscribe(it) }
        // Created here but subscribed only at the end of this method, after the like and comment
        // subscribers.
        saveSubscriber = object : Subscriber<SaveEventData> {
            override fun onPublish(message: SaveEventData) {
                viewModel.onSaveEvent(message)
            }
        }
        likeSubscriber = object : Subscriber<LikeEventData> {
            override fun onPublish(message: LikeEventData) {
                viewModel.onLikeEvent(message)
            }
        }.also { LikeEvent.getInstance().subscribe(it) }
        commentSubscriber = object : Subscriber<CommentEventData> {
            override fun onPublish(message: CommentEventData) {
                viewModel.onCommentEvent(message)
            }
        }.also { CommentEvent.getInstance().subscribe(it) }
        saveSubscriber?.let { SaveEvent.getInstance().subscribe(it) }
    }

    /**
     * The view model is scoped to this fragment and built by viewModelFactory.
     */
    override fun initViewModel() = viewModels<MixedFeedViewModel> { viewModelFactory }
}

/**
 * The same key that newInstance writes as tab_id.
 */
private const val ARG_TAB_ID = "tab_id"

/**
 * One-shot layout listener. On the list's next layout change, it runs handleVideoPositions again
 * with the saved positions and removes itself. If the list still has no finished layout then,
 * handleVideoPositions adds a fresh listener.
 */
private class HandleVideoPositionsLayoutListener(private val positions: List<Int>?, private val fragment: MixedFeedFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        fragment.handleVideoPositions(positions)
        fragment.binding?.mixedFeed?.removeOnLayoutChangeListener(this)
    }

}
