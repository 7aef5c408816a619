/*
 * Runs the main bottom-navigation screen: five tabs in a pager, found by the fragment tags f0 to
 * f4, with a presenter that supplies the nav configuration and resolves deeplinks. Setup is
 * staged: onAfterCreate attaches the presenter, showBottomNavOptions inflates the tab icons
 * asynchronously, and initBottomNavPages installs the adapter and selects the first tab. Earlier
 * tab requests wait in pendingBottomNavigation, and nested navigations for unattached fragments
 * wait in pendingNestedNavigations. Each tab change passes through onNavigationItemSelected and
 * handleNavigation, which refresh icons, fragment lifecycles, back behaviour and one-shot profile
 * flags. It also shows upload progress, network error sheets and review and update prompts.
 */
package com.almerel.android.ui.home.activity

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions

import cafe.adriel.broker.GlobalBroker
import cafe.adriel.broker.subscribe
import cafe.adriel.broker.unsubscribe

import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.base.ActivityComponentProvider
import com.almerel.android.base.DeeplinkBaseActivity
import com.almerel.android.broadcastReceiver.OnUploadCompleteReceiver
import com.almerel.android.databinding.ActivityHomeBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.device.log.DeviceLog
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.saveinteraction.SaveInteraction
import com.almerel.android.dls.saveinteraction.data.InteractionData
import com.almerel.android.dls.util.getColor
import com.almerel.android.domain.model.MediaPostData
import com.almerel.android.domain.model.NetworkErrorData
import com.almerel.android.domain.model.OnboardIntentType
import com.almerel.android.domain.model.Permission
import com.almerel.android.domain.model.SnackBarData
import com.almerel.android.domain.model.location.LocationUpdateTrigger
import com.almerel.android.domain.model.save.SaveAnimationTrigger
import com.almerel.android.eventbroker.EventType
import com.almerel.android.eventbroker.MessageEvent
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.navigation.data.NavBackStackEntrySource
import com.almerel.android.navigation.nested.BottomNavNestedNavigationImplementation
import com.almerel.android.navigation.nested.NestedNavigationProvider
import com.almerel.android.ncf.NCFClient
import com.almerel.android.ncf.data.Nudge
import com.almerel.android.ncf.rule.BlockingNudgeRule
import com.almerel.android.ncf.rule.NoOtherActivityNudgePresentRule
import com.almerel.android.network.model.User
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.senbird.ui.SendBirdActionListener
import com.almerel.android.senbird.ui.SendBirdChannelActivity
import com.almerel.android.service.CreateRequirementService
import com.almerel.android.service.PostImageCompressService
import com.almerel.android.service.PostMediaExtra
import com.almerel.android.service.PostVideoService
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.engagment.model.EngagementData
import com.almerel.android.ui.common.engagment.ui.EngagementMeasuresDialogFragment
import com.almerel.android.ui.common.engagment.ui.EngagementType
import com.almerel.android.ui.common.event.NetworkErrorEvent
import com.almerel.android.ui.common.event.TabDeeplinkEvent
import com.almerel.android.ui.common.event.UploadEvent
import com.almerel.android.ui.common.event.UserTypeSelectedEvent
import com.almerel.android.ui.common.event.data.BottomNavTab
import com.almerel.android.ui.common.event.data.RequirementCreated
import com.almerel.android.ui.common.event.data.RequirementEdited
import com.almerel.android.ui.common.event.data.UploadCompleted
import com.almerel.android.ui.common.event.data.UploadData
import com.almerel.android.ui.common.event.data.UploadFailed
import com.almerel.android.ui.common.event.data.UploadStarted
import com.almerel.android.ui.common.filter.FilterFragment
import com.almerel.android.ui.common.model.string.StringData
import com.almerel.android.ui.common.permission.PermissionReqBottomSheet
import com.almerel.android.ui.common.permission.getAllGalleryPermissions
import com.almerel.android.ui.common.permission.hasStoragePermission
import com.almerel.android.ui.feeds.FeedSessionStorage
import com.almerel.android.ui.feeds.dialog.UnverifiedErrorDialog
import com.almerel.android.ui.feeds.fragment.CommentsListener
import com.almerel.android.ui.forceUpdate.ForceUpdateActivity
import com.almerel.android.ui.home.adapter.HomeFragmentsPagerAdapter
import com.almerel.android.ui.home.animation.animateColor
import com.almerel.android.ui.home.component.data.BottomNavDataConfig
import com.almerel.android.ui.home.component.data.GuestUserProfileIcon
import com.almerel.android.ui.home.component.data.ProfileIconConfig
import com.almerel.android.ui.home.component.data.UserProfileAvatarIcon
import com.almerel.android.ui.home.component.data.UserProfileImageIcon
import com.almerel.android.ui.home.di.ActivityComponent
import com.almerel.android.ui.home.di.DaggerActivityComponent
import com.almerel.android.ui.home.event.BottomNavColorChangeEvent
import com.almerel.android.ui.home.event.HomeMenuReselectedEvent
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.model.ProfileNavIcon
import com.almerel.android.ui.home.mvp.HomeActivityMvp
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.home.v2.feed.component.RecyclerViewStorage
import com.almerel.android.ui.home.v2.profile.ProfileFragmentType
import com.almerel.android.ui.home.v2.profile.component.event.ProfileDeeplinkData
import com.almerel.android.ui.home.v2.profile.component.event.ProfileDeeplinkEvent
import com.almerel.android.ui.livedata.DiscoverPostLiveDataMap
import com.almerel.android.ui.livedata.ProfilePostLiveDataMap
import com.almerel.android.ui.livedata.SearchPostLiveDataMap
import com.almerel.android.ui.navigation.common.BaseNavFragment
import com.almerel.android.ui.navigation.common.NestedNavigationListener
import com.almerel.android.ui.navigation.feed.FeedFullScreenNavigation
import com.almerel.android.ui.navigation.profile.ProfileNavigation
import com.almerel.android.ui.navigation.search.GlobalSearchNavigation
import com.almerel.android.ui.navigation.settings.SettingsNavigation
import com.almerel.android.ui.nudge.KoloBottomDialogSheetNudge
import com.almerel.android.ui.nudge.KoloFullScreenNudge
import com.almerel.android.ui.requirement.add.getPostRequirementFailedBottomsheet
import com.almerel.android.ui.requirement.add.getPostRequirementSuccessBottomsheet
import com.almerel.android.ui.requirements.component.RequirementsNavigation
import com.almerel.android.ui.v3.onboard.activity.OnboardV3Activity
import com.almerel.android.util.debounce
import com.almerel.android.util.getRootView
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.loadProfileImage
import com.almerel.android.util.loadProfileNavImage
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.openDeeplinkExternal
import com.almerel.android.util.removeAllFragments
import com.almerel.android.util.getSnackBar
import com.almerel.android.util.dpToPx
import com.almerel.android.util.extensions.getRecyclerView
import com.almerel.android.util.extensions.onEnd
import com.almerel.android.util.extensions.updateFragmentState
import com.almerel.android.util.ui.getErrorBottomSheet
import com.almerel.android.util.ui.showBottomSheet
import com.almerel.android.util.webengage.WebEngageInAppHandler
import com.almerel.android.utils.thread.SingleThreadExecutor
import com.sendbird.uikit.activities.ChannelActivity
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.actions.render.PushNotificationData
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bundle key for the visible tab index; onSaveInstanceState stores currentNavIndex under the same
 * string and onCreate reads it into restoredNavIndex.
 */
private const val INITIAL_NAV_INDEX = "initial_nav_index"
private const val DAYS_FOR_FLEXIBLE_UPDATE = 3

class HomeActivity : DeeplinkBaseActivity(), HomeActivityListener, CommentsListener,
    SendBirdActionListener, BottomNavigationView.OnNavigationItemSelectedListener,
    HomeActivityMvp.View, PushNotificationCallbacks,
    OnUploadCompleteReceiver.OnUploadCompleteCallBack, GlobalBroker.Subscriber, ActivityComponentProvider,
    FragmentOnAttachListener, NestedNavigationProvider, ComponentCallbacks2 {

    /**
     * Behaviour of the in-layout bottom sheet, found in onAfterCreate and started hidden;
     * closeBottomSheet and onBackPressed treat any other state as an open sheet.
     */
    private var behavior: BottomSheetBehavior<*>? = null

    // image compression service
    private var postUploadUriString: String? = null

    // save animation
    private var saveInteraction: SaveInteraction? = null

    // for profile deeplink data
    private var inviteDeeplink = false
    /**
     * Each of these one-shot flags is set just before switching to the profile tab.
     * handleProfileScreenDeeplink clears it when it publishes the matching ProfileDeeplinkEvent.
     */
    private var saveProfile = false
    private var showReviews = false
    private var showDetails = false
    private var showAnswers = false
    private var showCreditsDialog = false
    private var showHires = false

    private lateinit var navFragmentAdapter: HomeFragmentsPagerAdapter
    /**
     * Visible tab: 0 home, 1 designs, 2 discover or shop, 3 professionals, 4 profile, and -1
     * before any tab has been selected.
     */
    private var currentNavIndex = -1
    /**
     * Index restored from saved state. initBottomNavPages selects its tab when no request is
     * pending, and any accepted selection resets it to -1.
     */
    private var restoredNavIndex = -1
    private val onUploadCompleteReceiver = OnUploadCompleteReceiver()
    /**
     * Each entry holds the target fragment tag, the destination id and its arguments.
     * onAttachFragment navigates and removes an entry when a fragment with that tag attaches.
     */
    private val pendingNestedNavigations = mutableSetOf<Triple<String, Int, Bundle>>()

    /**
     * Set from the nav config in showBottomNavOptions. When true, slot 2 is the shop tab and its
     * lifecycle is managed like home's; otherwise slot 2 is discover.
     */
    private var isShopEnabled = false

    private val webEngageInAppHandler = WebEngageInAppHandler(this)

    /**
     * Subscribed in onResume and unsubscribed in onPause, so network error sheets are raised only
     * while the activity is resumed.
     */
    private val networkErrorEventSubscriber = object : Subscriber<NetworkErrorData> {
        override fun onPublish(message: NetworkErrorData) {
            showNetworkErrorBottomSheet(message)
        }
    }

    /**
     * The pager's cached recycler views are dropped on every creation. The saved index is read
     * before super.onCreate, so it is already set for whatever the base class runs during
     * creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ConsoleLog.d(tag = "HomeActivity", message = "onCreate")
        RecyclerViewStorage.destroy()
        restoredNavIndex = savedInstanceState?.getInt("initial_nav_index", -1) ?: -1
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A value of -1, saved when no tab was ever chosen, is read back as nothing to restore.
        outState.putInt("initial_nav_index", currentNavIndex)
        super.onSaveInstanceState(outState)
    }

    /**
     * The activity keeps its original intent: only a deeplink Url from the new intent is copied
     * into it, so later reads of intent_url_data see the new link. The upload thumbnail is taken
     * straight from the new intent.
     */
    override fun onNewIntent(newIntent: Intent?) {
        ConsoleLog.d(tag = "HomeActivity", message = "onNewIntent")
        showPostUploadingThumbnail(newIntent)
        newIntent?.getParcelableExtra<Url>("intent_url_data")?.let {
            intent?.putExtra("intent_url_data", it)
        }
        super.onNewIntent(newIntent)
    }

    @Inject
    lateinit var presenter: HomeActivityMvp.Presenter

    @Inject
    lateinit var ncfClient: NCFClient

    /**
     * The presenter gets code 0 when review info is obtained and 2 when the review flow completes.
     * It gets 1 with the error message when the request fails or reports no success.
     */
    override fun launchInAppReview() {
        val manager: ReviewManager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                presenter.logInAppReviewEvent(0, "")
                val reviewInfo: ReviewInfo = task.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener {
                    presenter.logInAppReviewEvent(2, "")
                }.addOnFailureListener { }
            } else {
                presenter.logInAppReviewEvent(1, task.exception?.message)
            }
        }.addOnFailureListener { e ->
            presenter.logInAppReviewEvent(1, e?.message)
        }
    }

    override val notificationStatus: String?
        get() = Utils.getNotificationStatus(this)

    /**
     * One component per activity instance; injectThis, registerWebEngage and getActivityComponent
     * all use it.
     */
    private val component: ActivityComponent =
        DaggerActivityComponent.builder()
            .applicationComponent(EmployApp.applicationComponent)
            .build()

    override fun getActivityComponent(): ActivityComponent {
        return component
    }

    /**
     * Inflated on first access without locking, so it must only be read on the main thread.
     */
    override val binding: ActivityHomeBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHomeBinding.inflate(layoutInflater)
    }

    override fun injectThis() {
        component.inject(this)
    }

    /**
     * The presenter is attached first because the calls that follow, starting with the deferred
     * deeplink check, go through it.
     */
    override fun onAfterCreate() {
        presenter.onAttachView(this)
        presenter.checkDeferredDeeplink()
        // The cast requires the bottom sheet to sit in a CoordinatorLayout with a
        // BottomSheetBehavior; otherwise it throws here.
        behavior = (binding.bottomSheetContainer.bottomSheet.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>
        behavior?.state = BottomSheetBehavior.STATE_HIDDEN
        // The message is removed from the intent before the presenter handles it. registerEvents
        // restarts the activity with this same intent, so without the removal the message would be
        // handled again.
        intent?.getStringExtra("intent_message_data")?.let {
            intent?.removeExtra("intent_message_data")
            presenter.showUserInfoChanged(it)
        }
        // From here on onAttachFragment sees each tab fragment as it attaches; the listener is
        // removed in onDestroy.
        supportFragmentManager.addFragmentOnAttachListener(this)
    }

    /**
     * Inverse of getIndexForNavItem; any index outside 1 to 4 gives home, e.g. 4 gives
     * R.id.profile and -1 gives R.id.home.
     */
    private fun getNavItemIdForIndex(currentNavIndex: Int): Int {
        return when (currentNavIndex) {
            1 -> R.id.designs
            2 -> R.id.discover
            3 -> R.id.professionals
            4 -> R.id.profile
            else -> R.id.home // default to home view
        }
    }

    /**
     * Unknown menu ids give 0, the home tab.
     */
    private fun getIndexForNavItem(navItemId: Int): Int {
        return when (navItemId) {
            R.id.designs -> 1
            R.id.discover -> 2
            R.id.professionals -> 3
            R.id.profile -> 4
            else -> 0 // default to home view
        }
    }

    /**
     * Home takes its default title and shows no badge.
     */
    private fun setHomeView(menu: BottomNavigationMenuView, onComplete: () -> Unit) {
        setBottomNavIcon(menu, 0, R.layout.home_menu_view, onComplete = onComplete)
    }

    /**
     * Explore and shop share slot 2 and both retitle the discover menu item.
     * initBottomNavItemViews inflates only one of them, according to isShopNavEnabled.
     */
    private fun setExploreView(
        menu: BottomNavigationMenuView,
        showBadge: Boolean,
        onComplete: () -> Unit
    ) {
        setBottomNavIcon(
            menu,
            2,
            R.layout.explore_menu_view,
            R.string.discover,
            showBadge,
            onComplete
        )
    }

    private fun setShopView(menu: BottomNavigationMenuView, showBadge: Boolean, onComplete: () -> Unit) {
        setBottomNavIcon(menu, 2, R.layout.shop_menu_view, R.string.products, showBadge, onComplete)
    }

    /**
     * Professionals keeps its menu title; only the badge setting is passed.
     */
    private fun setProfessionalsView(
        menu: BottomNavigationMenuView,
        showBadge: Boolean,
        onComplete: () -> Unit
    ) {
        setBottomNavIcon(
            menu,
            3,
            R.layout.professionals_menu_view,
            showBadge = showBadge,
            onComplete = onComplete
        )
    }

    private fun setDesignsTabView(
        menu: BottomNavigationMenuView,
        showBadge: Boolean,
        onComplete: () -> Unit
    ) {
        setBottomNavIcon(
            menu,
            1,
            R.layout.designs_menu_view,
            showBadge = showBadge,
            onComplete = onComplete
        )
    }

    /**
     * The three profile icon setters record in profileNavIcon which kind of icon is shown.
     * updateProfileTabChange uses it to decide between toggling isSelected and swapping the
     * container border.
     */
    fun setProfileIconRemote(navItemView: View, url: String?, name: String?) {
        profileNavIcon = ProfileNavIcon.PROFILE_IMAGE
        navItemView.findViewById<View>(R.id.profileIconContainer)
            .setBackgroundResource(R.drawable.circular_border_nav_unselected)
        val icon = navItemView.findViewById<ImageView>(R.id.profileIcon)
        loadProfileImage(icon, url, name)
    }

    /**
     * An avatar with the initial only: loadProfileImage is given a null url and the name.
     */
    fun setProfileIconName(navItemView: View, name: String) {
        profileNavIcon = ProfileNavIcon.NAME
        navItemView.findViewById<View>(R.id.profileIconContainer)
            .setBackgroundResource(R.drawable.circular_border_nav_unselected)
        val icon = navItemView.findViewById<ImageView>(R.id.profileIcon)
        loadProfileImage(icon, null, name)
    }

    /**
     * The guest icon gets no container border; updateProfileTabChange shows its selection through
     * isSelected instead.
     */
    fun setProfileIconGuest(navItemView: View) {
        profileNavIcon = ProfileNavIcon.GUEST_USER
        val icon = navItemView.findViewById<ImageView>(R.id.profileIcon)
        loadProfileNavImage(icon, KoloIcon.IC_PROFILE_NAV)
    }

    /**
     * The layout is inflated asynchronously and added to the item view at index once it is ready.
     * If that view has left the window by then, the callback returns early and onComplete is not
     * called.
     */
    private fun setBottomNavIcon(
        menu: BottomNavigationMenuView,
        index: Int,
        layoutId: Int,
        title: Int = -1,
        showBadge: Boolean = false,
        onComplete: () -> Unit
    ) {
        // Returns without inflating anything when the slot has no item view.
        val navItemView = getBottomNavCustomView(index, menu) ?: return
        AsyncLayoutInflater(this).inflate(layoutId, binding.bottomNavigation) { view, _, _ ->
            if (navItemView.parent == null || !navItemView.isAttachedToWindow) return@inflate
            navItemView.addView(view)
            view.findViewById<View>(R.id.new_badge)?.let {
                it.visibility = if (showBadge) View.VISIBLE else View.GONE
            }
            onComplete()
        }
        // The title is applied at once, before inflation finishes, and always to the discover item
        // whatever index was given; only the slot 2 callers pass one.
        if (-1 != title) {
            binding.bottomNavigation.menu.findItem(R.id.discover).setTitle(title)
        }
    }

    /**
     * Swaps the home drawable for the selected or unselected one; until the custom layout has been
     * added, findViewById returns null and nothing changes. The other tab handlers below follow
     * the same pattern for their slots.
     */
    private fun handleHomeNavItem(navItemIndex: Int) {
        val navItemView = getBottomNavCustomView(0) ?: return
        val isCurrentItem = isCurrentFeedItem(navItemIndex)
        navItemView.findViewById<ImageView>(R.id.homeNavIcon)?.setImageResource(
            if (isCurrentItem) com.almerel.android.dls.R.drawable.ic_nav_home_selected
            else com.almerel.android.dls.R.drawable.ic_nav_home_unselected
        )
    }

    private fun handleExploreNavItem(navItemIndex: Int) {
        val navItemView = getBottomNavCustomView(2) ?: return
        val isCurrentItem = isCurrentDiscoverItem(navItemIndex)
        navItemView.findViewById<ImageView>(R.id.exploreNavIcon)?.setImageResource(
            if (isCurrentItem) com.almerel.android.dls.R.drawable.ic_nav_explore_selected
            else com.almerel.android.dls.R.drawable.ic_nav_explore_unselected
        )
    }

    /**
     * Shop and explore both use slot 2, so isShopEnabled decides in handleNavigation which of the
     * two handlers runs.
     */
    private fun handleShopNavItem(navItemIndex: Int) {
        val navItemView = getBottomNavCustomView(2) ?: return
        val isCurrentItem = isCurrentDiscoverItem(navItemIndex)
        navItemView.findViewById<ImageView>(R.id.shopNavIcon)?.setImageResource(
            if (isCurrentItem) com.almerel.android.dls.R.drawable.ic_nav_shop_selected
            else com.almerel.android.dls.R.drawable.ic_nav_shop_unselected
        )

        // Selecting the tab hides its new badge; leaving the tab does not show the badge again.
        navItemView.findViewById<ImageView>(R.id.new_badge)?.apply {
            if (isCurrentItem) visibility = View.GONE
        }
    }

    private fun handleDesignsTabItem(navItemIndex: Int) {
        val navItemView = getBottomNavCustomView(1) ?: return
        val isCurrentItem = isCurrentDesignsItem(navItemIndex)
        navItemView.findViewById<ImageView>(R.id.designsMenuIcon)?.setImageResource(
            if (isCurrentItem) R.drawable.ic_nav_designs_selected
            else R.drawable.ic_nav_designs_unselected
        )
        // Same badge rule as shop: the badge is hidden when the designs tab is selected and is not
        // shown again here.
        navItemView.findViewById<ImageView>(R.id.new_badge)?.apply {
            if (isCurrentItem) visibility = View.GONE
        }
    }

    private fun handleProfessionalsNavItem(navItemIndex: Int) {
        val navItemView = getBottomNavCustomView(3) ?: return
        val isCurrentItem = isCurrentProfessionalsItem(navItemIndex)
        navItemView.findViewById<ImageView>(R.id.professionalsNavIcon)?.setImageResource(
            if (isCurrentItem) com.almerel.android.dls.R.drawable.ic_nav_professionals_selected
            else com.almerel.android.dls.R.drawable.ic_nav_professionals_unselected
        )
        navItemView.findViewById<ImageView>(R.id.new_badge)?.apply {
            if (isCurrentItem) visibility = View.GONE
        }
    }

    /**
     * Starts as guest and changes when the layout inflated by setCustomProfileView is filled in.
     */
    private var profileNavIcon = ProfileNavIcon.GUEST_USER
    private fun setCustomProfileView(
        menu: BottomNavigationMenuView,
        profileIconConfig: ProfileIconConfig,
        showBadge: Boolean,
        onComplete: () -> Unit
    ) {
        // Slot 4 is taken with a hard cast, so the menu must already hold five item views when
        // this runs.
        val navItemView = menu.getChildAt(4) as BottomNavigationItemView

        AsyncLayoutInflater(this).inflate(
            R.layout.profile_icon_view,
            binding.bottomNavigation,
            { view, resid, parent ->
                navItemView.addView(view)

                // The icon kind follows the profile icon config: guest, an initial-only avatar, or
                // a remote image with the initial.
                when (profileIconConfig) {
                    GuestUserProfileIcon -> setProfileIconGuest(navItemView)
                    is UserProfileAvatarIcon -> setProfileIconName(
                        navItemView,
                        profileIconConfig.initial
                    )

                    is UserProfileImageIcon -> setProfileIconRemote(
                        navItemView,
                        profileIconConfig.url,
                        profileIconConfig.initial
                    )
                }
                // This lookup is not null-safe, so profile_icon_view must contain a new_badge
                // view.
                view.findViewById<View>(R.id.new_badge).visibility =
                    if (showBadge) View.VISIBLE else View.GONE
                onComplete()
            }
        )
    }

    /**
     * The tag suggestions travel under tags_suggestion_parcelable and the source under from.
     */
    override fun gotoCreatePostActivity(tagsList: ArrayList<String>, source: String?) {
        val intent = Intent(this, CreatePostActivity::class.java)
        intent.putExtra("from", source)
        intent.putExtra(
            "tags_suggestion_parcelable",
            tagsList
        )
        startActivity(intent)
    }

    override fun showVerificationError() {
        val dialog = UnverifiedErrorDialog()
        dialog.show(supportFragmentManager, "Unverified Exception")
    }

    override fun showErrorSnackbar() {
        val rootView: View = findViewById(android.R.id.content)
        rootView.getSnackbarCenterText(R.string.error_generic_message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * saveProfile makes the profile tab publish ProfileSaved when it is next shown.
     */
    override fun refreshProfile() {
        saveProfile = true
        gotoProfile()
    }

    override fun showBookmarks() {
        presenter.openBookMarks()
    }

    override fun gotoAddReview(source: String?, reviewPath: String) {
        startActivity(ProfileNavigation.getAddReviewIntent(this, source, reviewPath))
    }

    /**
     * is_closeable_request is always true from here, so PostActivity treats an onboarding link
     * opened this way as one that may be left without closing the app.
     */
    override fun goToPostActivity(url: Url?, source: String?) {
        val intent = Intent(this@HomeActivity, PostActivity::class.java)
        intent.putExtra("intent_url_data", url)
        intent.putExtra("from", source)
        intent.putExtra(
            "is_closeable_request", true
        )
        startActivity(intent)
        // The deeplink is removed from this activity's intent once handed on, so it is not handled
        // again here.
        this.intent?.removeExtra("intent_url_data")
    }

    override fun openCommentsSheet(
        data: EngagementData, isSelfPost: Boolean,
        engagementType: EngagementType, source: String, user: User
    ) {
        val dialogFragment = EngagementMeasuresDialogFragment.newInstance(
            data,
            isSelfPost,
            engagementType,
            source,
            user
        )
        // While the sheet is up on the home tab, the home fragment is held at STARTED and set back
        // to RESUMED on dismiss, so the feed is not resumed behind the sheet.
        if (currentNavIndex == 0) {
            updateFragmentLifeCycle(0, Lifecycle.State.STARTED)
        }
        dialogFragment.show(
            supportFragmentManager.beginTransaction(),
            EngagementMeasuresDialogFragment.javaClass.canonicalName
        )
        dialogFragment.setDismissListener {
            if (currentNavIndex == 0) {
                updateFragmentLifeCycle(0, Lifecycle.State.RESUMED)
            }
        }
    }

    /**
     * Returns true after hiding an open sheet and false when it was already hidden; a null
     * behaviour also returns true and changes nothing.
     */
    override fun closeBottomSheet(): Boolean {
        if (behavior == null || behavior!!.state != BottomSheetBehavior.STATE_HIDDEN) {
            behavior?.state = BottomSheetBehavior.STATE_HIDDEN
            return true
        }
        return false
    }

    override fun handleFilterSheet() {
        val filterFragment = FilterFragment.newInstance()
        filterFragment.show(
            supportFragmentManager.beginTransaction(),
            FilterFragment.javaClass.canonicalName
        )
    }

    override fun gotoGlobalSearch(url: Url, source: String?) {
        startActivity(GlobalSearchNavigation.getSearchIntent(this, url, source))
        // The link is removed after search starts so it is not handled again.
        intent?.removeExtra("intent_url_data")
    }

    override fun openProfileViews(source: String) {
        val intent = Intent(this, ProfileViewsActivity::class.java)
        intent.putExtra("user_id", presenter.getUserId())
        intent.putExtra("from", source)
        startActivity(intent)
    }

    override fun gotoGlobalSearchWithHashTags(hashTag: String, flow: Int, source: String?) {
        startActivity(
            GlobalSearchNavigation.gotoSearchWithHashTagIntent(
                this,
                flow,
                hashTag,
                source
            )
        )
    }

    /**
     * The current tab fragment is told about focus changes; showCompleteYourProfile also calls
     * this with false when it opens its sheet.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        getCurrentFragment(currentNavIndex)?.onWindowFocusChanged(hasFocus)
    }

    /**
     * A Url is parked on the intent so that handleFeedScreenDeeplink publishes it to the feed when
     * the home tab is handled.
     */
    override fun gotoFeeds(source: String?, url: Url?) {
        url?.let {
            intent?.putExtra("intent_url_data", it)
        }
        navigateToBottomTab(R.id.home)
        showPostUploadThumb()
    }

    override fun gotoProfile(source: String?) {
        navigateToBottomTab(R.id.profile)
    }

    override fun gotoDiscover(source: String?) {
        navigateToBottomTab(R.id.discover)
        // Moving to a tab other than home or profile hides the upload thumbnail card.
        binding.cardImageThumbnail.makeGone()
    }

    override fun gotoProfessionalsTab(source: String?) {
        navigateToBottomTab(R.id.professionals)
        binding.cardImageThumbnail.makeGone()
    }

    override fun goToDesignsTab(source: String?) {
        navigateToBottomTab(R.id.designs)
        binding.cardImageThumbnail.makeGone()
    }

    /**
     * Goes through the application's logout with sessionExpired and doLogout both false.
     */
    override fun restartApp() {
        (applicationContext as EmployApp).logout(sessionExpired = false, doLogout = false)
    }

    override fun handleDeeplink(url: Url, source: String?) {
        presenter.handleDeeplink(url, source)
    }

    /**
     * When the current tab's fragment is not attached, the request is queued under its tag. Before
     * any tab is chosen the index -1 is clamped to 0, so the request targets the home fragment f0.
     */
    override fun goToNestedNavigation(destinationId: Int, arguments: Bundle) {
        getCurrentFragment(currentNavIndex)?.let {
            goToNestedNavigation(it, destinationId, arguments)
        } ?: pendingNestedNavigations.add(
            Triple(
                tagForPosition(maxOf(0, currentNavIndex)),
                destinationId,
                arguments
            )
        )
    }

    private fun goToNestedNavigation(
        fragment: BaseNavFragment,
        destinationId: Int,
        arguments: Bundle
    ) {
        // The same slide animations are used for entering and for popping.
        fragment.navigate(
            destinationId,
            arguments,
            NavOptions.Builder()
                .setEnterAnim(R.anim.slidein)
                .setExitAnim(R.anim.slideout)
                .setPopEnterAnim(R.anim.slidein)
                .setPopExitAnim(R.anim.slideout)
                .build()
        )
    }

    /**
     * For the profile tab, each flag becomes whether selected_tab equals that type's ordinal, so a
     * flag set earlier can be cleared here; a missing selected_tab reads as 0.
     */
    override fun goToBottomNav(itemMenuId: Int, arguments: Bundle) {
        if (itemMenuId == R.id.profile) {
            val selectedTab = arguments.getInt("selected_tab")
            showAnswers = selectedTab == ProfileFragmentType.ANSWERS.ordinal
            showReviews = selectedTab == ProfileFragmentType.REVIEWS.ordinal
        }
        navigateToBottomTab(itemMenuId)
    }

    /**
     * The result comes back to onActivityResult under LANGUAGE_ACT_REQUEST_CODE, where a
     * successful change reapplies the locale and restarts the task.
     */
    override fun goToLanguageActivity() {
        val resultIntent = Intent(this, OnboardV3Activity::class.java)
        resultIntent.putExtra("ONBOARD_INTENT_TYPE", OnboardIntentType.LANGUAGE.ordinal)
        startActivityForResult(resultIntent, OnboardV3Activity.LANGUAGE_ACT_REQUEST_CODE)
    }

    override fun gotoUserProfileDetails(source: String?) {
        showDetails = true
        navigateToBottomTab(R.id.profile)
    }

    override fun gotoUserReviews(source: String?) {
        showReviews = true
        navigateToBottomTab(R.id.profile)
    }

    override fun gotoUserAnswers(source: String?) {
        showAnswers = true
        navigateToBottomTab(R.id.profile)
    }

    /**
     * The profile tab is selected underneath and the completion screen opens on top in
     * PostActivity.
     */
    override fun gotoProfileCompletion(url: Url, source: String) {
        navigateToBottomTab(R.id.profile)
        goToPostActivity(url, source)
    }

    override fun goToMyRequirements(myUserId: String?, source: String) {
        navigateToBottomTab(R.id.profile)
        // A missing user id is passed to the requirements url as an empty string.
        goToPostActivity(RequirementsNavigation.getMyRequirementsUrl(myUserId ?: "", source), source)
    }

    override fun goToMyHires(myUserId: String?, source: String) {
        showHires = true
        navigateToBottomTab(R.id.profile)
    }

    override fun gotoUserProfilePosts(source: String?, openCreditsDialog: Boolean) {
        showCreditsDialog = openCreditsDialog
        navigateToBottomTab(R.id.profile)
    }

    /**
     * Every selection, including reselecting the current tab, first tells the nested navigation
     * implementation that the tab changed.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        nestedNavigationImplementation.onNavItemChanged()
        val newNavIndex = getIndexForNavItem(item.itemId)
        // Only slot 2 can be the shop tab; for any other index this is false.
        val isShopTab = if (newNavIndex == 2) isShopEnabled else false
        // Compared before handleNavigation updates currentNavIndex, so it means the selected tab
        // was already the visible one.
        val alreadyOnHomeTab = newNavIndex == currentNavIndex
        // The profile tab needs an onboarded user. Otherwise onboarding is prompted, the pager
        // stays where it is, and home is reselected in a coroutine on the main dispatcher, which
        // runs after this callback has returned.
        if (newNavIndex == 4 && !presenter.getUserOnBoard()) {
            presenter.logPromptOnboard("own profile", "tab click")
            presenter.onProfileIncomplete(true)
            CoroutineScope(Dispatchers.Main).launch {
                binding.bottomNavigation.selectedItemId = R.id.home
            }
        } else {
            // Moves the pager without animation; user swiping is disabled in initBottomNavPages.
            binding.navPager.setCurrentItem(newNavIndex, false)
            handleNavigation(newNavIndex)
            restoredNavIndex = -1
        }
        // Home is RESUMED only while it is the selected tab and STARTED otherwise. The shop page
        // follows the same rule when shop is enabled, so these pages stay created but are not
        // resumed while hidden.
        updateFragmentLifeCycle(0, if(0 == newNavIndex) Lifecycle.State.RESUMED else Lifecycle.State.STARTED)
        updateShopLifecycle(if (2 == newNavIndex) Lifecycle.State.RESUMED else Lifecycle.State.STARTED)
        presenter.setScreenSources(newNavIndex, alreadyOnHomeTab, isShopTab)
        // For an accepted selection currentNavIndex already equals newNavIndex here, so the last
        // argument is true whenever home is selected; for a blocked profile selection it is false.
        presenter.trackNavigationSelected(
            item.itemId,
            isShopTab,
            newNavIndex == currentNavIndex && currentNavIndex == 0
        )
        return true
    }

    /**
     * Three results are handled. A finished language change reapplies the locale and restarts this
     * intent in a fresh task, and a finished location update clears every fragment and recreates
     * the activity. A flexible update result of 1 runs the update check again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == OnboardV3Activity.LANGUAGE_ACT_REQUEST_CODE && resultCode == RESULT_OK) {
            localePresenter.setUpLocale(this)
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        if (requestCode == OnboardV3Activity.LOCATION_UPDATE_REQ_CODE && resultCode == RESULT_OK) {
            removeAllFragments()
            recreate()
        }
        if (requestCode == REQUEST_CODE_FLEXIBLE_UPDATE) {
            ConsoleLog.d(
                tag = "IN_APP_UPDATE",
                message = "onActivityResult: $resultCode"
            )
            // in-app update failed, check again
            if (resultCode == 1) {
                checkInAppUpdate()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Refreshes every tab icon for the new index. It then either switches state to a different tab
     * or, on reselection, publishes a reselect event and pops that tab to its root.
     * updateProfileTabChange runs before currentNavIndex is updated, so it sees both the previous
     * and the next index.
     */
    private fun handleNavigation(navItemIndex: Int) {
        handleHomeNavItem(navItemIndex)
        if (isShopEnabled) {
            handleShopNavItem(navItemIndex)
        } else {
            handleExploreNavItem(navItemIndex)
        }
        updateProfileTabChange(currentNavIndex, navItemIndex)
        handleDesignsTabItem(navItemIndex)
        handleProfessionalsNavItem(navItemIndex)
        // A FEED_TAB link is read from the intent on every selection, but it is published only
        // when home is the tab.
        handleFeedScreenDeeplink(navItemIndex)
        if (currentNavIndex != navItemIndex) {
            // go to other tab
            isBackStackEmpty = isCurrentFeedItem(navItemIndex)
            // Arriving on home marks the back stack empty and re-arms the exit toast; any other
            // tab makes back return to home first.
            showExitToast = isCurrentFeedItem(navItemIndex)
            updateCurrentNavItem(navItemIndex)
            // The upload thumbnail card belongs to home and profile: it is hidden on other tabs
            // and restored from the presenter on those two.
            if (!isCurrentFeedItem(navItemIndex)) {
                binding.cardImageThumbnail.makeGone()
            }
            if (isCurrentFeedItem(navItemIndex) || isCurrentProfileItem(navItemIndex)) {
                showPostUploadThumb()
                handleProfileScreenDeeplink(navItemIndex)
            }
            handleNavBarColor()
        } else {
            // Reselecting profile, index 4, publishes no reselect event, but every reselection
            // still pops the tab to its root.
            if (listOf(0, 1, 2, 3).contains(currentNavIndex))
                HomeMenuReselectedEvent.getInstance()?.publish(Any())
            handleNavigateBack(navItemIndex)
            handleProfileScreenDeeplink(navItemIndex)
        }
    }

    override fun handleNavBarColor() {
        changeNavBarColor()
    }

    /**
     * Acts only when the profile tab is entered or left; a switch between two other tabs returns
     * early. Guest icons toggle isSelected, while image and name icons get the selected or
     * unselected border, and entering the tab hides its new badge.
     */
    private fun updateProfileTabChange(prevIndex: Int, nextIndex: Int) {
        val navItemView = getBottomNavCustomView(4) ?: return
        if (profileNavIcon == ProfileNavIcon.GUEST_USER) {
            navItemView.findViewById<ImageView>(R.id.profileIcon)?.apply {
                isSelected = if (isCurrentProfileItem(nextIndex)) {
                    navItemView.findViewById<View>(R.id.new_badge)?.makeGone()
                    true
                } else if (isCurrentProfileItem(prevIndex)) {
                    false
                } else return
            }
        } else {
            // animate
            val profileTransitionFrames = if (isCurrentProfileItem(nextIndex)) {
                navItemView.findViewById<View>(R.id.new_badge)?.makeGone()
                listOf(R.drawable.circular_border_nav_selected)
            } else if (isCurrentProfileItem(prevIndex)) {
                listOf(R.drawable.circular_border_nav_unselected)
            } else return

            val profileIconLayout =
                navItemView.findViewById<View>(R.id.profileIconContainer) as FrameLayout
            // The border is set from a posted runnable, so it is applied later on the UI thread's
            // queue rather than within this call.
            profileIconLayout.post {
                profileIconLayout.background = ContextCompat.getDrawable(
                    profileIconLayout.context,
                    profileTransitionFrames[0]
                )
            }
        }
    }

    /**
     * getFeedTabUrlFromIntent removes a FEED_TAB link from the intent as it reads it. A link found
     * while another tab is selected is therefore dropped without being published, and the id check
     * also skips links that have no id.
     */
    private fun handleFeedScreenDeeplink(navItemIndex: Int) {
        val feedTabUrl = getFeedTabUrlFromIntent()
        if (feedTabUrl?.id != null && isCurrentFeedItem(navItemIndex)) {
            TabDeeplinkEvent.getInstance()?.publish(Pair(BottomNavTab.FEED, feedTabUrl))
            intent?.removeExtra("intent_url_data")
        }
    }

    /**
     * Publishes at most one event per call, taking the first set flag in this order. For example,
     * with showReviews and saveProfile both set, ShowReviews is published now and saveProfile
     * stays set for the next profile selection.
     */
    private fun handleProfileScreenDeeplink(navItemIndex: Int) {
        if (isCurrentProfileItem(navItemIndex)) {
            val data = if (inviteDeeplink) {
                inviteDeeplink = false
                ProfileDeeplinkData.InviteUser
            } else if (showDetails) {
                showDetails = false
                ProfileDeeplinkData.ShowDetails
            } else if (showReviews) {
                showReviews = false
                ProfileDeeplinkData.ShowReviews
            } else if (showAnswers) {
                showAnswers = false
                ProfileDeeplinkData.ShowAnswers
            } else if (saveProfile) {
                saveProfile = false
                ProfileDeeplinkData.ProfileSaved
            } else if (showCreditsDialog) {
                showCreditsDialog = false
                ProfileDeeplinkData.ShowCreditsDialog
            } else if (showHires) {
                showHires = false
                ProfileDeeplinkData.ShowHires
            } else null
            data?.let { ProfileDeeplinkEvent.getInstance()?.publish(it) }
        }
    }

    /**
     * Reselecting a tab returns its nested navigation to the root; a missing fragment means
     * nothing happens.
     */
    private fun handleNavigateBack(navItemIndex: Int) {
        val fragment = getCurrentFragment(navItemIndex)
        fragment?.popToRoot()
    }

    private fun updateCurrentNavItem(navItemIndex: Int) {
        this.currentNavIndex = navItemIndex
    }

    /**
     * Reading a DISCOVER_POSTS link also removes it, so each link is consumed once.
     */
    private fun getDiscoverFromIntent(): Url? {
        val url = getUrlFromIntent()
        if (url?.type == UrlType.DISCOVER_POSTS) {
            intent?.removeExtra("intent_url_data")
            return url
        }
        return null
    }

    /**
     * The same consume-on-read rule applies to FEED_TAB links; other link types are left on the
     * intent.
     */
    private fun getFeedTabUrlFromIntent(): Url? {
        val url = getUrlFromIntent()
        if (url?.type == UrlType.FEED_TAB) {
            intent?.removeExtra("intent_url_data")
            return url
        }
        return null
    }

    private fun getUrlFromIntent(): Url? {
        return intent?.getParcelableExtra("intent_url_data")
    }

    /**
     * Both are reset in handleNavigation to whether the new tab is home; showExitToast is also
     * cleared after its toast has been shown once.
     */
    private var showExitToast: Boolean = true
    private var isBackStackEmpty: Boolean = true

    /**
     * Back is handled in this order: enabled dispatcher callbacks, hiding an open sheet, the tab
     * fragment's own handling, returning to home from any other tab, resetting the home feed, a
     * first exit warning toast, and finally exit. Before exiting, the presenter is told and the
     * app is marked as in background. With a null behaviour the else branch runs and back does
     * nothing.
     */
    override fun onBackPressed() {
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
            return
        }
        if (behavior != null && behavior!!.state == BottomSheetBehavior.STATE_HIDDEN) {
            val fragment = getCurrentFragment(currentNavIndex)
            if (fragment?.onBackPressed() == true) {
                return
            }
            // isBackStackEmpty is false only away from home, so this sends back to the home tab.
            if (!isBackStackEmpty) {
                gotoFeeds()
                return
            }
            // On home the feed fragment gets a chance to reset itself; the exit toast appears only
            // when it declines.
            if (isBackStackEmpty) {
                // back stack empty
                if (handleFeedTabReset()) {
                    // reset feed
                    return
                }
            }
            // The first back on home shows the warning and returns; the next one exits, unless a
            // tab change has re-armed the warning.
            if (showExitToast) {
                Toast.makeText(this, getString(R.string.exit_warning), Toast.LENGTH_SHORT).show()
                showExitToast = false
                return
            }
            presenter.onAppExit()
            EmployApp.isInBackground = true
            super.onBackPressed()
        } else {
            behavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    private fun handleFeedTabReset(): Boolean {
        if (isCurrentFeedItem(currentNavIndex)) {
            return getCurrentFragment(currentNavIndex)?.handleFeedsTabReset() ?: false
        }
        return false
    }

    /**
     * Everything registered here is undone in onPause: the upload receiver and its callback, the
     * MessageEvent broker subscription and the network error subscriber. checkImmediateUpdate may
     * start the forced update screen and finish, yet the remaining registrations still run.
     */
    override fun onResume() {
        super.onResume()
        presenter.onMoveToForeground()
        presenter.updateNotificationCount()
        checkImmediateUpdate()
        onUploadCompleteReceiver.registerOnUploadCompleteCallBack(this)
        // Upload completion and upload progress broadcasts both go to onUploadCompleteReceiver.
        val posIntent = IntentFilter()
        posIntent.addAction("On_Post_Upload_Complete")
        posIntent.addAction("upload_progress")
        com.almerel.android.util.registerReceiver(this, onUploadCompleteReceiver, posIntent)
        // MessageEvents are delivered on Dispatchers.IO, so any view work reached from onEvent has
        // to be moved to the main thread.
        subscribe<MessageEvent>(lifecycleScope, Dispatchers.IO) { event ->
            onEvent(event)
        }
        // Restores the upload thumbnail on each resume while an upload service runs.
        showPostUploadThumb()
        NetworkErrorEvent.getInstance()?.subscribe(networkErrorEventSubscriber)
    }

    private fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            EventType.StorageRequestEvent -> {
                if (!hasStoragePermission(this)) {
                    requestStoragePermission()
                }
            }
            EventType.SignupNudgeEvent -> {
                try {
                    // The debouncer is built on the first event that arrives while no signup sheet
                    // is showing, and it is reused afterwards. Each event then goes through it
                    // with a 500 ms window, and the sheet's dismiss listener clears
                    // signupBottomSheetShown.
                    if(debounceSignupSheet == null && !signupBottomSheetShown) {
                        debounceSignupSheet = debounce(500L, lifecycleScope) {
                            signupBottomSheetShown = true
                            binding.container.post {
                                presenter.trackSignupPrompt()
                                Utils.showSignupBottomSheet(
                                    this@HomeActivity,
                                    onDismissListener = { signupBottomSheetShown = false }
                                )
                            }
                        }
                    }
                    debounceSignupSheet?.invoke(Unit)
                } catch (e: IllegalStateException) {
                    L.trace("Signup nudge")
                    L.nonFatal(e)
                }
            }
            EventType.LocationUpdateEvent -> {
                // Location prompts are skipped entirely while the designs tab is visible.
                if (isCurrentDesignsItem(currentNavIndex))
                    return
                // Built once with a 1000 ms window; a null trigger reaching it shows nothing.
                if (debounceLocationUpdate == null)
                    debounceLocationUpdate = debounce(1000L, lifecycleScope) {
                        it?.let { data ->
                            Utils.showLocationRequestBottomSheet(
                                this@HomeActivity.supportFragmentManager,
                                data
                            )
                        }
                    }
                // The event data must be a LocationUpdateTrigger or this cast throws.
                debounceLocationUpdate?.invoke(messageEvent.data as LocationUpdateTrigger)
            }
            // The data must be a SaveAnimationTrigger; the animation itself is moved to the UI
            // thread.
            EventType.SaveAnimationEvent -> {
                showSaveActionAnimation(messageEvent.data as SaveAnimationTrigger)
            }
            else -> {}
        }
    }

    /**
     * The debouncers are created lazily in onEvent and kept for the activity's lifetime.
     */
    private var debounceLocationUpdate: ((data: LocationUpdateTrigger?) -> Unit)? = null
    private var debounceSignupSheet: ((data: Unit?) -> Unit)? = null
    /**
     * True from the moment the debounced signup sheet is triggered until the sheet is dismissed.
     */
    internal var signupBottomSheetShown = false

    /**
     * Shows the thumbnail only when the intent carries post_media_extra and a video or photo
     * upload service is running. The first file path wins over imageUri, and the presenter saves
     * it so showPostUploadThumb can bring it back after tab switches or a resume.
     */
    private fun showPostUploadingThumbnail(newIntent: Intent?) {
        newIntent?.let { intent ->
            val postMediaExtra: PostMediaExtra? = intent.getParcelableExtra("post_media_extra")
            if (postMediaExtra != null && (PostVideoService.isPostVideoServiceStarted || PostImageCompressService.isPostPhotosServiceStarted)) {
                binding.cardImageThumbnail.makeVisible()
                // A plain colour is shown first while Glide loads the thumbnail.
                binding.postThumbnail.setImageResource(R.color.bg_color_1)
                (postMediaExtra.filePathList?.getOrNull(0) ?: postMediaExtra.imageUri)?.let {
                    presenter.savePostThumbnail(it)
                    postUploadUriString = it
                    Glide.with(this).load(it).thumbnail().into(binding.postThumbnail)
                }
            }
        }
    }

    override fun onPause() {
        presenter.onMoveToBackground()
        // unregisterReceiver throws when the receiver is not registered, so a failure is only
        // logged and pausing goes on.
        try {
            unregisterReceiver(onUploadCompleteReceiver)
        } catch (e: Exception) {
            L.nonFatal(e)
        }
        super.onPause()
        // Ends the GlobalBroker MessageEvent subscription made in onResume.
        this.unsubscribe()
        NetworkErrorEvent.getInstance()?.unsubscribe(networkErrorEventSubscriber)
    }

    /**
     * When the presenter reports an immediate update, the forced update screen replaces this
     * activity.
     */
    private fun checkImmediateUpdate() {
        if (presenter.getImmediateUpdate()) {
            val intent = Intent(this, ForceUpdateActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    private var installStateUpdatedListener: InstallStateUpdatedListener? = null

    /**
     * A flexible update is requested only when an update is available, the flexible type is
     * allowed, and the installed version has been stale for at least 3 days, with unknown
     * staleness counted as -1. In every other case an already downloaded update gets the restart
     * snackbar, and anything else is just logged.
     */
    private fun checkInAppUpdate() {
        ConsoleLog.d(
            tag = "IN_APP_UPDATE",
            message = "checkInAppUpdate: "
        )
        // Creates instance of the manager.
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            //check for available update
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                //check the staleness of the update
                if ((appUpdateInfo.clientVersionStalenessDays() ?: -1) >= 3) {
                    //check if the update is allowed
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        ConsoleLog.d(
                            tag = "IN_APP_UPDATE",
                            message = "checkInAppUpdate: flexible update available"
                        )
                        requestFlexibleUpdate(appUpdateManager, appUpdateInfo)
                        return@addOnSuccessListener
                    }
                }
            }
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                ConsoleLog.d(
                    tag = "IN_APP_UPDATE",
                    message = "checkInAppUpdate: update downloaded"
                )
                // already downloaded and pending to update
                popupSnackBarForCompleteUpdate()
            } else {
                ConsoleLog.d(
                    tag = "IN_APP_UPDATE",
                    message = "checkInAppUpdate: no update"
                )
            }
        }
    }

    /**
     * The listener shows the restart snackbar once the download finishes. It is stored in
     * installStateUpdatedListener and registered with this manager before the flow is started.
     */
    private fun requestFlexibleUpdate(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: AppUpdateInfo
    ) {
        ConsoleLog.d(tag = "IN_APP_UPDATE", message = "requestFlexibleUpdate: started")
        installStateUpdatedListener = InstallStateUpdatedListener { installState ->
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                ConsoleLog.d(
                    tag = "IN_APP_UPDATE",
                    message = "requestFlexibleUpdate: update downloaded"
                )
                popupSnackBarForCompleteUpdate()
            }
        }

        appUpdateManager.registerListener(installStateUpdatedListener!!)
        try {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                this,
                AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE)
                    .setAllowAssetPackDeletion(true).build(),
                REQUEST_CODE_FLEXIBLE_UPDATE
            )
            ConsoleLog.d(tag = "IN_APP_UPDATE", message = "requestFlexibleUpdate: bg update launch")
            presenter.trackFlexibleUpdateScreenShown()
        } catch (e: Exception) {
            // A failure to start the flow is logged as non-fatal with the available version code,
            // and no retry is made here.
            ConsoleLog.d(
                tag = "IN_APP_UPDATE",
                message = "requestFlexibleUpdate: update launch error $e"
            )
            L.trace("Trying to requestFlexibleUpdate ${appUpdateInfo.availableVersionCode()}")
            L.nonFatal(e)
        }
    }

    // Displays the snackbar notification and call to action.
    private fun popupSnackBarForCompleteUpdate() {
        // Shown with LENGTH_INDEFINITE, so it stays until it is dismissed or its action is used;
        // the action reports the click to the presenter.
        ConsoleLog.d(tag = "IN_APP_UPDATE", message = "popupSnackBarForCompleteUpdate: ")
        findViewById<View>(android.R.id.content).getSnackbarCenterText(
            getString(R.string.update_downloaded),
            Snackbar.LENGTH_INDEFINITE
        ).apply {
                setAction(getString(R.string.restart)) {
                    presenter.trackFlexibleUpdateCompleteClicked()
                }

        }.show()
    }

    /**
     * This overload hands the decision to the presenter.
     */
    override fun showCompleteYourProfile(showLogOut: Boolean) {
        presenter.onProfileIncomplete(showLogOut)
    }

    /**
     * Opening the sheet also calls onWindowFocusChanged(false), so the current tab fragment is
     * told it lost focus.
     */
    override fun showCompleteYourProfile(savedUserType: String?, showLogOut: Boolean) {
        Utils.showCompleteProfileBottomSheet(supportFragmentManager, savedUserType, showLogOut)
        onWindowFocusChanged(false)
    }

    override fun openBookMark(source: String) {
        SettingsNavigation.openSaved(this, source)
    }

    /**
     * Signing in goes through restartApp, the same logout path.
     */
    override fun gotoSignIn() {
        restartApp();
    }

    override fun showError(msgResId: Int) {
        Toast.makeText(this, msgResId, Toast.LENGTH_SHORT).show()
    }

    /**
     * Teardown mirrors setup. The post live data maps, recycler cache and upload events are
     * cleared, and the attach listener, WebEngage handler and push callback are removed. The
     * device log and the shared single thread executor are stopped, the nav colour subscriber is
     * dropped, and the presenter is detached last.
     */
    override fun onDestroy() {
        destroySingletons()
        UploadEvent.getInstance()?.clear()
        supportFragmentManager.removeFragmentOnAttachListener(this)
        webEngageInAppHandler.unregister()
        super.onDestroy()
        DeviceLog.stop()
        WebEngage.unregisterPushNotificationCallback(this)
        SingleThreadExecutor.getInstance()?.stop()
        BottomNavColorChangeEvent.getInstance()?.unsubscribe(bottomNavColorChangeEventSubscriber)
        presenter.onDetachView()
    }

    /**
     * Opens the chat in SendBirdChannelActivity, passing the block state, the other user's id, the
     * name, the first message and the source as extras.
     */
    override fun onClickOnChannel(
        channelUrl: String, isBlocked: Boolean, otherUserId: String,
        name: String, initialMessage: PreviewMessage?, source: String?
    ) {
        val intent = ChannelActivity.newIntentFromCustomActivity(
            this,
            SendBirdChannelActivity::class.java,
            channelUrl
        )
        intent.putExtra("IS_BLOCKED", isBlocked)
        intent.putExtra("bundle_userId", otherUserId)
        intent.putExtra("FIRST_NAME", name)
        intent.putExtra("INITIAL_MESSAGE", initialMessage)
        intent.putExtra("from", source)
        startActivity(intent)
    }

    override fun onPushNotificationClicked(
        context: Context?,
        pushNotificationData: PushNotificationData?
    ): Boolean {
        val customData = pushNotificationData?.customData
        // Only a custom data value of exactly the string true marks the session for in-app review
        // and asks the presenter to check; every push click returns false.
        if (customData?.getString("show_rating_dialog") == "true") {
            FeedSessionStorage.showInAppReview = true
            presenter.checkForInAppReviewFlow()
        }
        return false
    }

    override fun onPushNotificationDismissed(
        context: Context?,
        pushNotificationData: PushNotificationData?
    ) {
    }

    override fun onPushNotificationActionClicked(
        context: Context?,
        pushNotificationData: PushNotificationData?,
        buttonId: String?
    ): Boolean {
        return false
    }

    override fun onPushNotificationShown(
        context: Context?,
        pushNotificationData: PushNotificationData?
    ) {
    }

    override fun onPushNotificationReceived(
        context: Context?,
        pushNotificationData: PushNotificationData?
    ): PushNotificationData? {
        // The notification is passed through unchanged.
        return pushNotificationData
    }

    override fun showWorkLocationNudge(url: Url) {
        try {
            // Posted to the container, so the nudge is built on a later pass of the UI loop;
            // ncfClient applies BlockingNudgeRule to decide whether it appears, and the id names
            // this nudge to the client.
            binding.container.post {
                ncfClient.showNudge(
                    Nudge(
                        id = "WORK_LOCATION_SP_FULLSCREEN",
                        rules = listOf(BlockingNudgeRule()),
                        nudge = KoloFullScreenNudge(
                            this@HomeActivity,
                            url
                        )
                    ),
                    this
                )
            }
        } catch (e: IllegalStateException) {
            L.trace("Permission dialog")
            L.nonFatal(e)
        }
    }

    /**
     * The icons are inflated from the config before isShopEnabled is set; initBottomNavItemViews
     * reads the shop choice from the config itself, so it does not depend on that field.
     */
    override fun showBottomNavOptions(config: BottomNavDataConfig) {
        initBottomNavItemViews(config)
        isShopEnabled = config.isShopNavEnabled
        // The presenter then works out the profile tab's screen and sets up the pages.
        presenter.onBottomNavViewsInited()
    }

    override fun requestStoragePermission() {
        try {
            binding.container.post {
                // Shown as a bottom sheet nudge only when NoOtherActivityNudgePresentRule allows
                // it; it asks for every gallery permission at once.
                ncfClient.showNudge(
                    Nudge(
                        id = "FEED_STORAGE_PERMISSION",
                        rules = listOf(NoOtherActivityNudgePresentRule(this)),
                        nudge = KoloBottomDialogSheetNudge(
                            PermissionReqBottomSheet.newInstance(
                                Permission(
                                    R.drawable.ic_storage_box,
                                    R.string.storage_permission,
                                    R.string.storage_permission_desc,
                                    getAllGalleryPermissions()
                                )
                            ),
                            supportFragmentManager
                        )
                    ),
                    this
                )
            }
        } catch (e: IllegalStateException) {
            L.trace("Permission dialog")
            L.nonFatal(e)
        }
    }

    /**
     * navBadgeConfig is read as 0 designs, 1 discover or shop, 2 professionals and 3 profile, so
     * it must hold at least four entries. Nothing is inflated if the bar's first child is missing
     * or is not a menu view.
     */
    private fun initBottomNavItemViews(config: BottomNavDataConfig) {
        val menuView = binding.bottomNavigation.getChildAt(0) ?: return
        val view = menuView as? BottomNavigationMenuView ?: return
        // Counts finished inflations, up to five; the count is only logged.
        var completion = 0
        val onComplete = {
            ConsoleLog.d(
                tag = "HomeActivity",
                message = "onComplete: ${currentNavIndex}->${completion}"
            )
            completion += 1
        }
        setHomeView(view, onComplete)
        setDesignsTabView(view, config.navBadgeConfig[0], onComplete)
        setProfessionalsView(view, config.navBadgeConfig[2], onComplete)
        setCustomProfileView(view, config.profileIconConfig, config.navBadgeConfig[3], onComplete)
        if (config.isShopNavEnabled) {
            setShopView(view, config.navBadgeConfig[1], onComplete)
        } else {
            setExploreView(view, config.navBadgeConfig[1], onComplete)
        }
    }

    /**
     * Holds only the latest tab request made before the pager adapter exists; initBottomNavPages
     * runs it and clears it.
     */
    private var pendingBottomNavigation: Runnable? = null

    /**
     * Builds the pages once the icons are in place. A FEED_TAB link's id chooses the home page's
     * first content and is consumed from the intent by that read. After WebEngage and the event
     * subscriptions are registered, the first tab is selected, which runs
     * onNavigationItemSelected.
     */
    override fun initBottomNavPages(profileArgs: Pair<Int, Bundle?>) {
        // navigation setup
        val initialIndex = getFeedTabUrlFromIntent()?.id
        navFragmentAdapter = HomeFragmentsPagerAdapter(
            this,
            isShopEnabled,
            profileArgs,
            initialIndex
        )
        binding.navPager.apply {
            adapter = navFragmentAdapter
            isUserInputEnabled = false
            // Caching every page keeps each tab's view alive while another is shown; onTrimMemory
            // lowers this to 1.
            getRecyclerView().setItemViewCacheSize(navFragmentAdapter.itemCount)
        }
        registerWebEngage()
        registerEvents()
        // bottom menu setup
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this)

        // The block's result is Unit, not null, so the elvis branch runs only when no request was
        // pending; a pending request wins over the restored index.
        pendingBottomNavigation?.run {
            pendingBottomNavigation?.run()
            pendingBottomNavigation = null
        } ?: run {
            if(restoredNavIndex > -1) {
                binding.bottomNavigation.selectedItemId = getNavItemIdForIndex(restoredNavIndex)
            } else {
                binding.bottomNavigation.selectedItemId = R.id.home
            }
        }
    }

    /**
     * A completed upload shows the done state and a snackbar whose View action opens the new post.
     */
    override fun onUploadCompleteCallBack(typeImage: Int, mediaPostData: MediaPostData?) {
        showUploadCompleteMessage(mediaPostData)
    }

    private fun showUploadCompleteMessage(mediaPostData: MediaPostData?) {
        hideUploadProgress()
        // A missing post id becomes an empty id in the post url; when the snackbar ends, the
        // upload card is reset.
        showSnackBar(
            R.string.post_created_successfully,
            FeedFullScreenNavigation.getMixedFeedUrlForPost(
                mediaPostData?.postId ?: "",
                "home"
            )
        ) {
            hideUploadComplete()
        }
    }

    /**
     * Swaps the progress bar for the completion tick and drops bundle_content_uri from the intent.
     */
    private fun hideUploadProgress() {
        intent?.removeExtra("bundle_content_uri")
        binding.uploadCompleteIV.makeVisible()
        binding.uploadProgress.makeGone()
    }

    /**
     * Resets the card to its progress state for the next upload, hides it, and clears the
     * presenter's saved thumbnail.
     */
    private fun hideUploadComplete() {
        binding.uploadCompleteIV.makeGone()
        binding.uploadProgress.makeVisible()
        binding.cardImageThumbnail.makeGone()
        presenter.clearImgUploadThumbnail()
    }

    private fun showSnackBar(msgResId: Int, url: Url, onSnackBarEnd: () -> Unit) {
        val rootView: View = findViewById(android.R.id.content)
        val snackbar =
            rootView.getSnackbarCenterText(resources.getString(msgResId), Snackbar.LENGTH_LONG)
                .setAction(resources.getString(R.string.view))
                {
                    goToPostActivity(url)
                }
        snackbar.onEnd { onSnackBarEnd() }.show()
    }

    private fun showSnackBar(msgResId: Int) {
        val rootView: View = findViewById(android.R.id.content)
        rootView.getSnackbarCenterText(resources.getString(msgResId), Snackbar.LENGTH_LONG).show()
    }

    override fun onUploadProgressChange(progress: Int) {
        binding.uploadProgress.progress = progress
    }

    /**
     * Brings back the saved thumbnail while any video, photo or requirement upload is running;
     * without a saved thumbnail nothing is shown.
     */
    private fun showPostUploadThumb() {
        if (PostVideoService.isPostVideoServiceStarted || PostImageCompressService.isPostPhotosServiceStarted || CreateRequirementService.isServiceRunning) {
            presenter.getPostThumbnailString()?.let { showUploadThumb(it) }
        }
    }

    override fun openInviteUser(source: String?) {
        inviteDeeplink = true
        navigateToBottomTab(R.id.profile)
    }

    override fun openDeeplinkExternal(deeplink: String) {
        com.almerel.android.util.openDeeplinkExternal(deeplink, this)
    }

    /**
     * Needs a bitmap and the profile tab's item view, or it returns. The animation targets that
     * view with a start height of 50 dp converted to pixels, and it runs on the UI thread because
     * the trigger arrives through the IO event subscription.
     */
    private fun showSaveActionAnimation(data: SaveAnimationTrigger) {
        data.bitmap ?: return
        val bottomNavCustomView = getBottomNavCustomView(4) ?: return
        this@HomeActivity.runOnUiThread {
            ensureSaveInteraction()
            saveInteraction?.show(
                InteractionData(
                    targetView = bottomNavCustomView,
                    imageBitmap = data.bitmap,
                    startAnimationFromHeight = dpToPx(50f, resources).toInt(),
                    onAnimationEnd = {
                        ConsoleLog.d(tag = "HomeActivity", message = "save animation complete")
                    }
                )
            )
        }
    }

    /**
     * runOnUiThread keeps the view work on the main thread whatever thread publishes the error; a
     * null sheet from getErrorBottomSheet is neither shown nor logged.
     */
    private fun showNetworkErrorBottomSheet(data: NetworkErrorData) {
        this@HomeActivity.runOnUiThread {
            // The variable is declared first so the cta lambda can capture it and dismiss the
            // sheet it belongs to; the sheet's own cross button closes it too.
            var bottomSheet: BottomSheet? = null
            bottomSheet = getErrorBottomSheet(
                container = binding.contentAreaBottomsheet,
                icon = data.icon,
                title = data.title,
                desc = data.desc,
                ctaText = data.ctaText,
                deeplink = data.deeplink,
                actionListener = { bottomSheet?.dismiss() }
            )
            bottomSheet?.let {
                showBottomSheet(this, it)
                presenter.logErrorSheetShown(data.title)
            }
        }
    }

    /**
     * Clears the post live data maps and the recycler view cache; RecyclerViewStorage is also
     * destroyed at the start of onCreate.
     */
    private fun destroySingletons() {
        DiscoverPostLiveDataMap.clearAll()
        SearchPostLiveDataMap.clearAll()
        ProfilePostLiveDataMap.clearAll()
        RecyclerViewStorage.destroy()
    }

    /**
     * Returns null until the bar has created its menu view, or when the position has no item view.
     */
    internal fun getBottomNavCustomView(position: Int): BottomNavigationItemView? {
        val menuView = binding.bottomNavigation.getChildAt(0)
        val view = menuView as? BottomNavigationMenuView
        return view?.getChildAt(position) as? BottomNavigationItemView
    }

    private fun getBottomNavCustomView(
        position: Int,
        menu: BottomNavigationMenuView
    ): BottomNavigationItemView? {
        return menu.getChildAt(position) as? BottomNavigationItemView
    }

    private fun updateShopLifecycle(state: Lifecycle.State) {
        if (isShopEnabled) updateFragmentLifeCycle(2, state)
    }

    /**
     * Does nothing when the fragment at that position is not attached; the callback only logs the
     * new state.
     */
    private fun updateFragmentLifeCycle(position: Int, state: Lifecycle.State) {
        val fragment = getCurrentFragment(position) ?: return
        supportFragmentManager.updateFragmentState(
            fragment,
            state
        ) {
            ConsoleLog.d(
                tag = "UPDATE_LIFECYCLE",
                message = "$position updated to ${fragment.lifecycle.currentState}"
            )
        }
    }

    /**
     * Upload events reach this on the UI thread through registerEvents. A start shows the
     * thumbnail, completion shows the tick, failure resets the card and shows the failure sheet,
     * and requirement results show the success sheet.
     */
    private fun handleUploadData(data: UploadData) {
        when (data) {
            is UploadStarted -> showUploadThumb(data.path)
            is UploadCompleted -> hideUploadProgress()
            UploadFailed -> {
                hideUploadComplete()
                showBottomSheet(this, getPostRequirementFailedBottomsheet(this))
            }
            RequirementCreated, RequirementEdited -> {
                showRequirementCreated(data)
            }
        }
    }

    private fun showUploadThumb(path: String) {
        binding.cardImageThumbnail.makeVisible()
        binding.uploadProgress.makeVisible()
        Glide.with(this).load(path).thumbnail().into(binding.postThumbnail)
    }

    /**
     * The text depends on whether the requirement was created or edited; the sheet's callback
     * resets the upload card.
     */
    private fun showRequirementCreated(data: UploadData) {
        showBottomSheet(
            this,
            getPostRequirementSuccessBottomsheet(
                this,
                if (data is RequirementCreated) R.string.reqmnt_created else R.string.reqmnt_updated
            ) {
                hideUploadComplete()
            })
    }

    /**
     * The colour comes from the visible tab fragment. It animates only from a plain ColorDrawable
     * of a different colour, and any other background gets the colour set directly; for example,
     * the first call on a non-colour background sets it outright.
     */
    private fun changeNavBarColor() {
        val fragment = getCurrentFragment(currentNavIndex)
        fragment?.let {
            @ColorRes val newColor = it.bottomNavBgColor
            @ColorInt val newBgColor = com.almerel.android.dls.util.getColor(this@HomeActivity, newColor)

            @ColorInt val oldBgColor = when (binding.bottomNavigation.background) {
                is ColorDrawable -> (binding.bottomNavigation.background as ColorDrawable).color
                else -> null
            }

            if (oldBgColor != null) {
                if (oldBgColor != newBgColor) {
                    animateColor(binding.bottomNavigation, oldBgColor, newBgColor)
                } else {
                    // do nothing
                }
            } else {
                binding.bottomNavigation.setBackgroundColor(newBgColor)
            }
        }
    }

    /**
     * Tab fragments are found by tag; a fragment that is detached or not added counts as absent,
     * so callers treat it like a tab not created yet.
     */
    private fun getCurrentFragment(position: Int): BaseNavFragment? {
        val fragment = supportFragmentManager.findFragmentByTag(tagForPosition(position)) as? BaseNavFragment
        return fragment?.let {
            if (it.isDetached || !it.isAdded) null else it
        }
    }

    private fun tagForPosition(position: Int): String {
        return "f${position}"
    }

    override fun getNestedNavigationImplementation() =
        listOf(nestedNavigationImplementation)

    /**
     * At TRIM_MEMORY_COMPLETE the process exits. At any level other than TRIM_MEMORY_UI_HIDDEN,
     * the pager cache drops to one and each tab fragment other than the current one is removed
     * from the list returned by supportFragmentManager.fragments, stopping at the first exception.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        DeviceLog.d("HomeActivity", "onTrimMemory, level = $level")
        if (ComponentCallbacks2.TRIM_MEMORY_COMPLETE == level) {
            DeviceLog.d("HomeActivity", "killing app")
            System.exit(0)
        } else if (ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN != level) {
            DeviceLog.d("HomeActivity", "killing fragments")
            binding.navPager.getRecyclerView().setItemViewCacheSize(1)
            for (i in 0..4) {
                try {
                    if (i != currentNavIndex) {
                        val currentFragments = supportFragmentManager.fragments
                        currentFragments.remove(getCurrentFragment(i) ?: continue)
                    }
                } catch (e: Exception) {
                    ConsoleLog.d("HomeActivity", "exception removing fragment. ${e.stackTraceToString()}")
                    break;
                }
            }
        }
    }

    /**
     * Before initBottomNavPages sets the adapter, the request is stored, replacing any earlier
     * one, and selected later. Afterwards it is selected at once, which runs
     * onNavigationItemSelected.
     */
    private fun navigateToBottomTab(tabId: Int) {
        if (binding.navPager.adapter != null) {
            binding.bottomNavigation.selectedItemId = tabId
        } else {
            // pages not set up yet, navigate once they are
            pendingBottomNavigation = Runnable {
                binding.bottomNavigation.selectedItemId = tabId
            }
        }
    }

    /**
     * These index checks follow the tab order used by getNavItemIdForIndex.
     */
    private fun isCurrentDesignsItem(index: Int): Boolean = index == 1

    private fun isCurrentDiscoverItem(index: Int): Boolean = index == 2

    private fun isCurrentFeedItem(index: Int): Boolean = index == 0

    private fun isCurrentProfessionalsItem(index: Int): Boolean = index == 3

    private fun isCurrentProfileItem(index: Int): Boolean = index == 4

    /**
     * Holds the activity through a weak reference; onNavigationItemSelected and onAttachFragment
     * feed it tab changes and nested back stack entries, and getNestedNavigationImplementation
     * exposes it.
     */
    private val nestedNavigationImplementation =
        BottomNavNestedNavigationImplementation(WeakReference(this))

    /**
     * The save animation overlay is built from the root view on first use and reused afterwards.
     */
    private fun ensureSaveInteraction() {
        if (saveInteraction == null) saveInteraction = SaveInteraction(getRootView())
    }

    private fun registerWebEngage() {
        WebEngage.registerPushNotificationCallback(this)
        // The in-app handler is injected from this activity's component before it registers.
        component.inject(webEngageInAppHandler)
        webEngageInAppHandler.register()
    }

    private var bottomNavColorChangeEventSubscriber: Subscriber<Any>?= null

    /**
     * Called from initBottomNavPages. The UploadEvent subscriber moves handling to the UI thread,
     * and UploadEvent is cleared in onDestroy. A user type or language message restarts this
     * activity's intent in a fresh task with the message attached, which onAfterCreate then hands
     * to the presenter once.
     */
    private fun registerEvents() {
        UploadEvent.getInstance()?.subscribe(object : Subscriber<UploadData> {
            override fun onPublish(message: UploadData) {
                runOnUiThread {
                    handleUploadData(message)
                }
            }
        })

        UserTypeSelectedEvent.getInstance()?.subscribe(object : Subscriber<String> {
            override fun onPublish(message: String) {
                if (message == "language_selected_message") {
                    localePresenter.setUpLocale(this@HomeActivity)
                }
                intent.putExtra("intent_message_data", message)
                startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
        })

        // Kept in a field so that onDestroy can unsubscribe the same object.
        bottomNavColorChangeEventSubscriber = object : Subscriber<Any> {
            override fun onPublish(message: Any) {
                changeNavBarColor()
            }
        }
        bottomNavColorChangeEventSubscriber?.let { BottomNavColorChangeEvent.getInstance()?.subscribe(it) }
    }

    /**
     * A deeplink waiting on the intent goes to the presenter with its source; without one, the
     * upload thumbnail is restored instead.
     */
    override fun checkDeeplink() {
        if (intent?.getParcelableExtra<Url>("intent_url_data") != null) {
            handleDeeplink(
                intent.getParcelableExtra("intent_url_data"),
                intent?.getStringExtra("from")
            )
        } else {
            showPostUploadThumb()
        }
    }

    override fun showSnackbar(data: StringData) {
        // The toast container is brought to the front so the snackbar is drawn above its sibling
        // views.
        binding.contentAreaToast.bringToFront()
        getSnackBar(
            SnackBarData(
                text = data.toString(this),
                actionText = null,
                textColor = com.almerel.android.dls.R.attr.typography_title,
                actionTextColor = com.almerel.android.dls.R.attr.typography_secondary,
                backgroundColor = com.almerel.android.dls.R.attr.typography_inverted,
                textAppearance = com.almerel.android.dls.R.style.typography_body_moderate
            ),
            binding.contentAreaToast,
            this
        ) {}.show()
    }

    // FragmentOnAttachListener callback
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        // Only the first pending navigation with this fragment's tag runs per attach; any others
        // for the same tag stay queued. Every nav fragment also reports its nested back stack
        // entries to the nested navigation implementation.
        if (fragment is BaseNavFragment) {
            pendingNestedNavigations.firstOrNull { it.first == fragment.tag }?.let {
                goToNestedNavigation(fragment, it.second, it.third)
                pendingNestedNavigations.remove(it)
            }
            fragment.setNestedNavigationListener(object : NestedNavigationListener {
                override fun onAddNestedNavigation(entry: NavBackStackEntry) {
                    nestedNavigationImplementation.onNavItemAdded(NavBackStackEntrySource(entry))
                }

                override fun onRemoveNestedNavigation(entry: NavBackStackEntry) {
                    nestedNavigationImplementation.onNavItemRemoved(NavBackStackEntrySource(entry))
                }


            })
        }
    }

    override fun editProfile(user: User) {}
    override fun updateCommentCount(count: Int) {}

    companion object {
        /**
         * Request code passed to startUpdateFlowForResult and matched in onActivityResult.
         */
        private const val REQUEST_CODE_FLEXIBLE_UPDATE = 23
        private const val REQUEST_CODE_IMMEDIATE_UPDATE = 22

        /**
         * The post_created flag travels as an extra.
         */
        fun getIntent(context: Context?, postCreated: Boolean): Intent {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("post_created", postCreated)
            return intent
        }

    }
}
