/*
 * Shows a list of notifications with a section of banners above it, and keeps the screen in step
 * with the view model's state. initViews starts the shimmer, gives the view model the source and
 * url that newInstance stored in the arguments, and requests a FORCE refresh. initObservers then
 * sends each LiveData to a handler that shows or hides the shimmer, empty, error and no-internet
 * views, or submits lists to the adapters. While the list scrolls, positions are reported back for
 * marking notifications as read and for paging. When the view model reports reads, the unread
 * count is cleared through either HomeActivity's presenter or FeedSessionStorage.
 */
package com.almerel.android.ui.home.v2.notification

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.base.viewmodel.ViewModelFactory
import com.almerel.android.databinding.FragmentNotificationListLayoutBinding
import com.almerel.android.domain.model.notification.NotificationsBase
import com.almerel.android.network.model.user.NotificationButtonData
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.feeds.FeedSessionStorage
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.home.adapter.NotificationClickListeners
import com.almerel.android.ui.home.di.ActivityComponent
import com.almerel.android.ui.home.listener.ScreenLifeCycle
import com.almerel.android.ui.home.presenter.RefreshType
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowOptions
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowSignup
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowUserNotOnBoarded
import com.almerel.android.ui.home.v2.notification.adapter.NotificationBannerListAdapter
import com.almerel.android.ui.home.v2.notification.adapter.NotificationsListAdapter
import com.almerel.android.ui.home.v2.notification.data.banner.BannerUiData
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.extensions.enforceSingleScrollDirection
import com.almerel.android.util.navigation.handleNavigation
import javax.inject.Inject

class NotificationListFragment(
) : KoloBaseFragment<NotificationListViewModel,
    BaseActivityListener,
    FragmentNotificationListLayoutBinding>(), ScreenLifeCycle {

    /**
     * Filled by initDagger, which injects nothing when the fragment has no activity or the
     * activity gives no ActivityComponent.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sessionStorage: SessionStorage

    override fun getLayoutId(): Int = R.layout.fragment_notification_list_layout

    companion object {
        /**
         * BUNDLE_SCREEN_NAME is always "notification", whatever source is passed; a null source or
         * url is stored as null and read back as null in initViews.
         */
        fun newInstance(
            source: String? = "notification",
            url: String? = null,
        ): NotificationListFragment {
            val fragment = NotificationListFragment()
            val args = Bundle()
            args.putString("BUNDLE_SCREEN_NAME", "notification")
            args.putString("bundle_source", source)
            args.putString("bundle_url", url)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Built when the fragment is constructed, but viewModel is only read inside the click
     * callbacks, when a click actually happens.
     */
    private val notificationsListAdapter: NotificationsListAdapter =
        NotificationsListAdapter(object : NotificationClickListeners {
            override fun onClickNotification(position: Int) {
                viewModel.onSelectItemAt(position)
            }

            override fun onClickNotificationButton(
                position: Int,
                data: NotificationButtonData,
            ) {
                viewModel.onClickNotificationCta(position, data)
            }
        })

    /**
     * The diff callback compares whole banners with equals for both checks, so a changed banner is
     * shown as a removal plus an insert, not an in-place update.
     */
    private val notificationBannerListAdapter = NotificationBannerListAdapter(
        getBannerDataDiffCallback()
    ) {
        viewModel.onClickBanner(it)
    }

    override fun initDagger() {
        val activityComponent: ActivityComponent? = activity?.getActivityComponent()
        activityComponent?.inject(this)
    }

    override fun initViews(binding: FragmentNotificationListLayoutBinding) {
        // The shimmer is shown before the first refresh, so the screen has a loading state until a
        // screenUIState or a notificationsData update hides it.
        binding.apply {
            // Show loader
            shimmer.makeVisible()
            shimmer.startShimmer()

            // Back
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

            // Fetch data
            viewModel.init(arguments?.getString("bundle_source"), arguments?.getString("bundle_url"))
            viewModel.refresh(RefreshType.FORCE)

            swipeToRefreshView.setOnRefreshListener {
                viewModel.refresh(RefreshType.SWIPE)
            }
            // Retry brings the shimmer back itself because showNoInternetScreen hid it, then
            // repeats the FORCE refresh.
            layoutNoInternetError.retryButton.setOnClickListener {
                layoutNoInternetError.root.makeGone()
                shimmer.makeVisible()
                shimmer.startShimmer()
                viewModel.refresh(RefreshType.FORCE)
            }
        }
    }

    override fun initViewModel(): Lazy<BaseViewModel> {
        return viewModels<NotificationListViewModel> { viewModelFactory }
    }

    override fun initObservers() {
        // Each observer is bound to viewLifecycleOwner, so the handlers stop once the view is
        // destroyed; they still reach binding through ?. calls.
        viewModel.notificationsData.observe(viewLifecycleOwner) { submitData(it) }
        viewModel.markNotificationRead.observe(viewLifecycleOwner) { handleNotificationsRead(it) }
        viewModel.screenUIState.observe(viewLifecycleOwner) { handleScreenState(it) }
        viewModel.navigateTo.observe(viewLifecycleOwner) { handleNavigateTo(it) }
        viewModel.apiBannerData.observe(viewLifecycleOwner) { handleBannerData(it) }
        viewModel.showNotificationCount.observe(viewLifecycleOwner) { showUnreadBadge(it) }
        viewModel.showOptions.observe(viewLifecycleOwner) { handleOptions(it) }
    }

    private fun showUnreadBadge(count: Int?) {
        // A null count leaves the badge as it is; any number, including 0, shows the badge with
        // that text, so 3 becomes "3".
        count ?: return
        binding?.apply {
            notificationCountBadge.makeVisible()
            binding?.unreadCount?.text = count.toString()
        }
    }

    private fun handleBannerData(data: List<BannerUiData>?) {
        notificationBannerListAdapter.submitList(data)
    }

    private fun submitData(list: List<NotificationsBase>) {
        binding?.layoutEmptyNotification?.apply {
            root.makeGone()
        }
        hideLoading()
        notificationsListAdapter.submitList(list)
        // Positions come from the ConcatAdapter, so banners are counted first: with two banners,
        // the first notification is at position 2. If no row is fully visible, for example before
        // layout, the value is -1 (NO_POSITION), and it is passed on unchanged.
        if (binding?.root != null) {
            val firstItem =
                (binding?.notificationList?.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition()

            firstItem?.let { viewModel.markReadNotifications(it) }
        }
    }

    private fun handleNotificationsRead(isRead: Boolean?) {
        // Only true clears the count; false and null change nothing.
        if (isRead == true) {
            if (activity is HomeActivity) {
                (activity as HomeActivity).presenter.markNotificationAsRead()
            } else {
                FeedSessionStorage.notificationCount = 0

            }
        }
    }

    private fun handleScreenState(screenUIState: ScreenUIState) {
        // Error reuses the emptyNotification text view for the generic message. Any state not
        // listed here falls into else and leaves the screen as it is.
        when (screenUIState) {
            is ScreenUIState.Loading -> {
                binding?.shimmer?.apply {
                    makeVisible()
                    startShimmer()
                }
            }

            is ScreenUIState.ContentLoaded -> {
                showNotifications()
            }

            is ScreenUIState.Empty -> {
                showNoNotificationsScreen()
            }

            is ScreenUIState.Error -> {
                hideLoading()
                hideShimmer()
                binding?.emptyNotification?.apply {
                    text = getString(R.string.error_generic_message)
                    makeVisible()
                }
            }

            is ScreenUIState.NoInternet -> {
                showNoInternetScreen()
            }

            else -> {
                // NO-OP
            }
        }
    }

    private fun handleOptions(option: ShowOptions) {
        // ShowSignup is matched by equality as an object, while ShowUserNotOnBoarded is matched by
        // type so that its userType can be read.
        when (option) {
            is ShowUserNotOnBoarded -> Utils.showCompleteProfileBottomSheet(
                requireActivity().supportFragmentManager,
                option.userType
            )

            ShowSignup -> Utils.showSignupBottomSheet(requireActivity())
            else -> { // NO OP
            }
        }
    }

    /**
     * Runs on every ContentLoaded: it sets a fresh vertical layout manager and a ConcatAdapter
     * with banners before notifications, so notification positions are shifted by the number of
     * banners.
     */
    private fun showNotifications() {
        hideShimmer()
        binding?.emptyNotification?.makeGone()
        binding?.notificationList?.apply {
            makeVisible()
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            this.layoutManager = layoutManager
            adapter = ConcatAdapter(
                notificationBannerListAdapter,
                notificationsListAdapter
            )
            enforceSingleScrollDirection()
            // On every scroll event, the last fully visible row is marked read and the last partly
            // visible row drives paging. For example, with rows 0 to 7 fully shown and row 8 cut
            // off, 7 is marked read and 8 is sent to loadNextPage.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition =
                        manager.findLastVisibleItemPosition()
                    val firstItem = manager.findLastCompletelyVisibleItemPosition()
                    viewModel.markReadNotifications(firstItem)
                    viewModel.loadNextPage(lastVisibleItemPosition)
                }
            })
        }
    }

    private fun handleNavigateTo(navigationTo: NavigationTo) {
        requireActivity().handleNavigation(
            navigationTo,
            activityListener
        )
    }

    /**
     * Also hides emptyNotification, so an earlier error text does not show under the no-internet
     * layout.
     */
    fun showNoInternetScreen() {
        hideShimmer()
        hideLoading()
        binding?.emptyNotification?.makeGone()
        binding?.layoutNoInternetError?.root?.makeVisible()
    }

    /**
     * Stops every loading indicator and shows the empty layout; submitData hides that layout again
     * when a list arrives.
     */
    fun showNoNotificationsScreen() {
        hideShimmer()
        hideLoading()
        binding?.layoutEmptyNotification?.root?.makeVisible()
    }

    private fun hideLoading() {
        // Both this and hideShimmer stop the swipe-to-refresh spinner, so a swipe refresh ends
        // whichever of them runs first.
        binding?.swipeToRefreshView?.isRefreshing = false
        binding?.progressBar?.makeGone()
    }

    private fun hideShimmer() {
        binding?.swipeToRefreshView?.isRefreshing = false
        binding?.shimmer?.apply {
            makeGone()
            stopShimmer()
        }
    }

    /**
     * The ScreenLifeCycle callbacks are passed straight to fragmentLifeCycleHandler as resume,
     * pause and hidden-changed events.
     */
    override fun onScreenEntered() {
        fragmentLifeCycleHandler.onResume()
    }

    override fun onScreenExited() {
        fragmentLifeCycleHandler.onPause()
    }

    override fun onScreenHiddenChanged(hidden: Boolean) {
        fragmentLifeCycleHandler.onHiddenChanged(hidden)
    }

    /**
     * Two banners count as the same item only when they are equal, so identity and content are
     * never told apart.
     */
    private fun getBannerDataDiffCallback(): DiffUtil.ItemCallback<BannerUiData> {
        return object : DiffUtil.ItemCallback<BannerUiData>() {
            override fun areItemsTheSame(oldItem: BannerUiData, newItem: BannerUiData): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: BannerUiData, newItem: BannerUiData): Boolean {
                return oldItem == newItem
            }
        }
    }
}
