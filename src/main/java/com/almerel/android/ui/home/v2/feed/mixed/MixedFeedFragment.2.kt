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

class MixedFeedFragment :
  KoloBaseFragment<MixedFeedViewModel, HomeActivityListener, MixedFeedLayoutBinding>(),
  GlobalBroker.Publisher, ScreenLifeCycle {

  @Inject
  @Named("IO")
  lateinit var ioContext: CoroutineContext

  @Inject
  lateinit var factory: ViewModelFactory

  @Inject
  lateinit var repository: VideoViewedRepository

  @Inject
  lateinit var urlResolver: UrlResolver

  @Inject
  lateinit var analyticsHelper: AnalyticsHelper

  @Inject
  lateinit var sessionStorage: SessionStorage

  @Inject
  lateinit var frcHelper: FrcHelper

  @Inject
  lateinit var videoPlayerPool: VideoPlayerPool

  @Inject
  lateinit var apiServices: ApiServices

  /**
   * Activity-result launchers must be registered at construction, before the fragment is started.
   * The result is dropped when no share flow is active.
   */
  private val requestPermissionLauncher =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
      shareAction?.onPermissionResult(isGranted)
    }

  private val footerAdapter = MixedFeedFooterAdapter()
  private var mixedFeedAdapter: MixedFeedAdapter? = null
  private var itemDecorator: DividerItemDecoration? = null
  private var linearLayoutManager: LinearLayoutManager? = null
  private var recyclerviewHeight = 0

  private var feedCellGenerator: FeedCellGenerator? = null

  private var videoPlaybackHandler: MixedFeedVideoPlaybackHandler? = null

  private var reqLeadStatusAction: RequirementLeadStatusHandler? = null
  private var videoPlaybackStatsReporter: VideoPlaybackStatsReporter? = null
  private var shareAction: ShareActionFlow? = null
  private var commentsListener: CommentsListener? = null
  private var filterAction: FilterBottomSheetManager? = null
  private var searchViewModel: SearchViewModel? = null
  private var collectionDataCallback: ((CollectionTabLoadData) -> Unit)? = null

  private var likeSubscriber: Subscriber<LikeEventData>? = null
  private var commentSubscriber: Subscriber<CommentEventData>? = null
  private var homeMenuReselectSubscriber: Subscriber<Any?>? = null
  private var bottomNavSelectionSubscriber: Subscriber<BottomNavSelectionData>? = null
  private var contactPermissionEventSubscriber: Subscriber<Any?>? = null
  private var saveSubscriber: Subscriber<SaveEventData>? = null
  private var videoLifeCycleHandler: VideoLifeCycleHandlerImpl = VideoLifeCycleHandlerImpl()

  override val layoutId: Int
    get() = R.layout.mixed_feed_layout

  // Reloads the feed from scratch when the launched screen reports success
  private val resultLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
        // The loader shows and the footer and video state reset before the refresh, so no stale
        // footer or playback stays up while it loads.
        binding?.contentLoading?.makeVisible()
        footerAdapter.setData(null)
        videoLifeCycleHandler.reset()
        viewModel.onRefreshFeed()
      }
    }

  /**
   * Field initializer for the same registration-timing reason.
   */
  private val editIntentLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(
      ActivityResultContracts.StartActivityForResult(),
      ::handleEditPostResult
    )

  private var discussionSubscriber = object : Subscriber<Any> {
    override fun onPublish(message: Any) {
      viewModel.checkVerificationStatusForCreateDiscussion()
    }
  }

  private var profileRefreshSubscriber = object : Subscriber<String> {
    override fun onPublish(message: String) {
      viewModel.onRefreshFeed()
    }
  }

  /**
   * Starts hidden, so nothing counts as visible until the first resume decides.
   */
  private var isFragmentHidden = true
  private var isFirstResume = true

  private val locationFilterSubscriber = object : Subscriber<LocationFilter> {
    override fun onPublish(message: LocationFilter) {
      viewModel.handleLocationFilter(message)
    }
  }

  @Inject
  lateinit var mixFeedLifeCycleObserver: ScreenLifeCycleObserver

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The first back press only notifies the view model, then disables this callback and
    // re-dispatches so the next handler gets the press; without disabling it, onBackPressed would
    // land in this callback again.
    activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        if (isEnabled) viewModel.onBackClicked()
        isEnabled = false
        activity?.onBackPressed()
      }
    })
    RecyclerViewStorage.destroy()
  }

  override fun onPause() {
    // Drops this fragment's GlobalBroker subscriptions; they stop while paused.
    unsubscribe()
    // Every pause exits the screen, whether or not it was marked as entered.
    onScreenExited()
    CreateDiscussionPubSub.instance?.unsubscribe(discussionSubscriber)
    ProfileRefreshEvent.instance?.unsubscribe(profileRefreshSubscriber)
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    // Only the first resume calls onScreenEntered from here; later resumes do not.
    if (isFirstResume) {
      // With no window token the visibility check is unreliable, so it runs now only if the view
      // is already attached; otherwise it waits for attach.
      if (view?.windowToken == null) {
        view?.let {
          if (ViewCompat.isAttachedToWindow(it)) {
            // With no parent fragment the screen counts as visible; inside a parent, visibility
            // decides it.
            isFragmentHidden = (parentFragment != null) && !isVisible
            // isFirstResume clears only once visibility is decided, so a resume before attach
            // leaves it pending for the doOnAttach block.
            isFirstResume = false
            if (!isFragmentHidden) {
              onScreenEntered()
            }
          } else {
            //prevent from loading when screen not attached yet
            it.doOnAttach {
              isFragmentHidden = (parentFragment != null) && !isVisible
              isFirstResume = false
              if (!isFragmentHidden) {
                onScreenEntered()
              }
            }
          }
        }
      } else {
        isFragmentHidden = (parentFragment != null) && !isVisible
        isFirstResume = false
        if (!isFragmentHidden) {
          onScreenEntered()
        }
      }
    }
    // Subscribed on every resume and dropped in onPause, so each subscriber is registered at most
    // once while resumed.
    ProfileRefreshEvent.instance?.subscribe(profileRefreshSubscriber)
    CreateDiscussionPubSub.instance?.subscribe(discussionSubscriber)
  }

  /**
   * The event subscribers live until onDestroy, unlike the resume-scoped ones dropped in onPause.
   */
  override fun onDestroy() {
    videoLifeCycleHandler.removeAllPlaybackListeners()
    mixFeedLifeCycleObserver.unregisterAllObservers()
    HomeMenuReselectedEvent.instance?.unsubscribe(homeMenuReselectSubscriber)
    LikeEvent.instance?.unsubscribe(likeSubscriber)
    CommentEvent.instance?.unsubscribe(commentSubscriber)
    SaveEvent.instance?.unsubscribe(saveSubscriber)
    BottomNavItemSelectionEvent.instance?.unsubscribe(bottomNavSelectionSubscriber)
    ContactPermissionGivenEvent.instance?.unsubscribe(contactPermissionEventSubscriber)
    LocationFilterEvent.instance?.unsubscribe(locationFilterSubscriber)
    super.onDestroy()
  }

  override fun onDestroyView() {
    // The cell generator stops before the view is torn down by super.
    feedCellGenerator?.also {
      it.stop()
    }
    super.onDestroyView()
    videoPlaybackHandler?.clearCurrentListParameters()
  }

  override fun onScreenEntered() {
    // The flag changes before the video and visible-item handlers run.
    isFragmentHidden = false
    mixFeedLifeCycleObserver.onScreenEntered()
    ConsoleLog.d(TEST_NAV, "onScreenEntered $source isFragmentHidden $isFragmentHidden")
    handleVideoLifeCycle()
    onChangeVisibleItems()
    fragmentLifeCycleHandler.onResume()
    viewModel.onVisibilityChanged(true)
  }

  override fun onScreenExited() {
    ConsoleLog.d(TEST_NAV, "onScreenExited $source")
    // Marked hidden before video playback is re-evaluated.
    isFragmentHidden = true
    mixFeedLifeCycleObserver.onScreenExited()
    handleVideoLifeCycle()
    fragmentLifeCycleHandler.onPause()
    viewModel.onScreenExited()
    viewModel.onVisibilityChanged(false)
  }

  override fun onScreenHiddenChanged(hidden: Boolean) {
    ConsoleLog.d(TEST_NAV, "onScreenHiddenChanged $source hidden $hidden")
    // Keeps the flag in step with the host's hidden state before the handlers run.
    isFragmentHidden = hidden
    mixFeedLifeCycleObserver.onScreenHiddenChanged(hidden)
    handleVideoLifeCycle()
    onChangeVisibleItems()
    fragmentLifeCycleHandler.onHiddenChanged(hidden)
  }

  /**
   * Null when there are no arguments or no "source" key; used only in log lines.
   */
  private val source: String?
    get() = arguments?.getString(KOLO_SOURCE)

  override fun initDagger() {
    activity?.getActivityComponent()?.inject(this)
    // Null when the host activity does not implement CommentsListener.
    commentsListener = activity as? CommentsListener
  }

  companion object {
    private const val KOLO_SOURCE = "source"
    private const val TEST_NAV = "TEST_NAV"
  }

}
