/*
 * Shows the user's notifications in a list, optionally preceded by banner rows, and leaves
 * fetching, paging, read-marking and click handling to the presenter, which drives the screen back
 * through the view methods here. initViews wires everything in order: a shared refresh signal, the
 * adapters, a scroll listener that marks items read and triggers paging, swipe-to-refresh and
 * retry, and then the first fetch. Lists the presenter delivers go through addNotifications, which
 * also marks visible items read once the list is shown. Empty, error and no-internet states swap
 * the visible placeholder views, and the refresh observer is removed in onDestroyView.
 */
package com.almerel.android.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.BaseFragment
import com.almerel.android.databinding.FragmentNotificationListLayoutBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.network.model.user.Notification
import com.almerel.android.network.model.user.NotificationButtonData
import com.almerel.android.ui.feeds.FeedSessionStorage
import com.almerel.android.ui.flow.invite.InviteUserFlow
import com.almerel.android.ui.flow.invite.component.permission.DialogBottomSheetPermissionComponent
import com.almerel.android.ui.flow.invite.model.NetworkInfo
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.home.adapter.NotificationClickListeners
import com.almerel.android.ui.home.adapter.NotificationHeaderAdapter
import com.almerel.android.ui.home.adapter.NotificationListAdapter
import com.almerel.android.ui.home.adapter.NotificationType
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.listener.ScreenLifeCycle
import com.almerel.android.ui.home.model.BaseNotificationBannerItem
import com.almerel.android.ui.home.mvp.NotificationListMvp
import com.almerel.android.ui.home.presenter.NotificationFragmentPresenter
import com.almerel.android.ui.home.presenter.NotificationLiveData
import com.almerel.android.ui.home.presenter.RefreshType
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.onboard.fragment.SPUserInviteFragment
import com.almerel.android.url.UrlResolver
import com.almerel.android.url.addSource
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.openUrl
import com.almerel.android.util.extensions.enforceSingleScrollDirection
import javax.inject.Inject

class NotificationListFragment :
    BaseFragment<
        NotificationListMvp.View,
        NotificationListMvp.Presenter,
        HomeActivityListener,
        FragmentNotificationListLayoutBinding
        >(),
    NotificationListMvp.View, ScreenLifeCycle {

    // Created in initViews; until then it is null, so submitList calls made earlier do nothing.
    private var notifListAdapter: NotificationListAdapter? = null

    @Inject lateinit var urlResolver: UrlResolver

    // Injection needs an attached activity; if activity is null, urlResolver stays uninitialized
    // and reading it throws UninitializedPropertyAccessException.
    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentNotificationListLayoutBinding.inflate(inflater, container, false)

    // True selects the generic error text and false the empty-list text; the list and loading
    // views are left as they are.
    override fun showNoNotification(error: Boolean) {
        binding.emptyNotification.makeVisible()
        binding.emptyNotification.text = getString(
            if (error) {
                R.string.error_generic_message
            } else {
                R.string.no_notification
            }
        )
    }

    override fun showLoading() {
        binding.progressBar.makeVisible()
    }

    // Stops both the swipe spinner and the progress bar, so one call ends either kind of load.
    override fun hideLoading() {
        binding.swipeToRefreshView.isRefreshing = false
        binding.progressBar.makeGone()
    }

    override fun initViews(data: List<BaseNotificationBannerItem>?) {
        // The observer is bound to this fragment as lifecycle owner; null values are ignored, and
        // only the NOTIFICATION ordinal forces a refetch.
        NotificationLiveData.refreshNotification.observe(this) {
            if (it == null) return@observe
            if (it == NotificationType.NOTIFICATION.ordinal) {
                presenter.getNotifications(RefreshType.FORCE)
            }
        }

        // Adapter positions are passed to the presenter unchanged.
        val notificationClickListener = object : NotificationClickListeners {
            override fun onClickNotification(position: Int) {
                presenter.onSelectItemAt(position)
            }

            override fun onClickNotificationButton(
                position: Int,
                data: NotificationButtonData
            ) {
                presenter.onClickNotificationCta(position, data)
            }
        }
        notifListAdapter = NotificationListAdapter(notificationClickListener)
        with(binding.notificationList) {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            enforceSingleScrollDirection()
            // Any non-null banner list, even an empty one, puts a header adapter ahead of the
            // notifications in a ConcatAdapter; with null there are no header rows.
            adapter =
                if (data != null){
                    ConcatAdapter(
                        NotificationHeaderAdapter(
                            context = binding.root.context,
                            banners = data,
                            onBannerClicked = { banner ->
                                presenter.onClickBanner(banner)
                            },
                            onBannerShow = { banner ->
                                presenter.onBannerShown(banner)
                            }
                        ),
                        notifListAdapter
                    )
                } else
                    notifListAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The cast matches the LinearLayoutManager set above.
                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // The position passed here counts header rows, and it is NO_POSITION (-1) when
                    // no item is fully visible.
                    presenter.markReadNotifications(
                        linearLayoutManager.findLastCompletelyVisibleItemPosition()
                    )
                    val lastVisibleItem = linearLayoutManager
                        .findLastCompletelyVisibleItemPosition()
                    // Header rows are the concatenated total less the notification rows, for
                    // example 12 - 10 = 2; a last visible position of 11 gives 11 - 2 = 9, which
                    // equals a list size of 10 minus 1, so paging fires.
                    val headerCount = (recyclerView.adapter?.itemCount ?: 0) -
                        (notifListAdapter?.itemCount ?: 0)

                    // Paging fires only when the last fully visible position, less the header rows,
                    // equals the last index of the presenter's notifications list. The cast throws
                    // ClassCastException if the presenter is any other type.
                    if (lastVisibleItem - headerCount == (presenter as NotificationFragmentPresenter).notifications.size.minus(1)) {
                        presenter.onScrollReachedBottom()
                    }
                }
            })
            // Pull-to-refresh asks for a SWIPE refresh, unlike the FORCE refresh the shared signal
            // triggers.
            binding.swipeToRefreshView.setOnRefreshListener {
                presenter.getNotifications(RefreshType.SWIPE)
            }
        }
        // The first load uses the presenter's default refresh type.
        presenter.getNotifications()

        // The error layout is hidden before retrying, so it does not stay over the list if the
        // retry succeeds.
        binding.layoutNoInternetError.retryButton.setOnClickListener {
            binding.layoutNoInternetError.root.makeGone()
            presenter.getNotifications(RefreshType.SWIPE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops every observer registered with this fragment as owner, so refresh signals stop
        // reaching a destroyed view.
        NotificationLiveData.refreshNotification.removeObservers(this)
    }

    // The empty-state text is hidden first, because the list may come after an earlier empty or
    // error message.
    override fun addNotifications(newList: List<Notification>) {
        binding.emptyNotification.makeGone()
        notifListAdapter?.submitList(newList)
        // Posting to the root view puts the read marking after the current message, so layout can
        // take in the submitted list before the last visible position is read.
        binding.root.post {
            // Null when the list uses another layout manager, and then nothing is marked read.
            val notificationLIst: LinearLayoutManager? = if (binding.notificationList.layoutManager
                is LinearLayoutManager
            ) {
                binding.notificationList.layoutManager
                        as LinearLayoutManager
            } else {
                null
            }

            val currentLast = notificationLIst?.findLastCompletelyVisibleItemPosition()

            if (currentLast != null) {
                presenter.markReadNotifications(currentLast)
            }
        }
    }

    // Resolves the raw string into a Url and hands it on to the overload below along with the
    // original string.
    override fun openDeeplink(url: String?) {
        val rawURL = urlResolver.process(url)
        openDeeplink(rawURL, url)
    }

    override fun openDeeplink(
        url: Url?,
        deeplinkStr: String?,
        source: String
    ) {
        // The source tag is added to the resolved Url; with no activity or a null url, nothing is
        // opened.
        activity?.openUrl(activityListener, url?.addSource(source))
    }

    override fun clearNotifications() {
        // Submitting null empties the list.
        notifListAdapter?.submitList(null)
    }

    // Inside HomeActivity the read state goes through that activity's presenter; in any other host
    // only the stored session count is reset to zero.
    override fun markNotificationRead() {
        if (activity is HomeActivity) {
            (activity as HomeActivity).presenter.markNotificationAsRead()
        } else {
            FeedSessionStorage.notificationCount = 0
        }
    }

    override fun startInviteFlow(
        apiServices: ApiServices,
        analyticsHelper: AnalyticsHelper,
        frcHelper: FrcHelper,
        token: String?,
        user: User
    ) {
        // The flow is built from the dependencies passed in, and requireActivity throws
        // IllegalStateException if the fragment is not attached.
        InviteUserFlow(
            permissionComponent = DialogBottomSheetPermissionComponent(requireActivity()),
            networkInfo = NetworkInfo(apiServices, token),
            analyticsHelper = analyticsHelper,
            frcHelper = frcHelper
        ).start(requireActivity(), user, "notification_banner")
    }

    override fun openFollowFriendsSheet() {
        activity?.let {
            // The sheet opens only while an activity is attached, with "notification_banner" as
            // its source and an empty callback.
            SPUserInviteFragment.newInstance("notification_banner",{ }, false)
                .show(it.supportFragmentManager, SPUserInviteFragment.javaClass.simpleName)
        }
    }

    // HomeActivity is reached through activityListener, PostActivity is called directly, and any
    // other host does nothing.
    override fun showOnboardUser() {
        if (activity is HomeActivity) {
            activityListener.showCompleteYourProfile(false)
        } else if (activity is PostActivity) {
            (activity as PostActivity).showCompleteYourProfile(false)
        }
    }

    override fun showNoInternetScreen() {
        binding.emptyNotification.makeGone()
        binding.layoutNoInternetError.root.makeVisible()
    }

    override fun showCompleteSignup() {
        // requireActivity throws if the fragment is detached when the presenter asks for the
        // sign-up sheet.
        Utils.showSignupBottomSheet(requireActivity())
    }

    // Screen visibility events are forwarded to the shared lifecycle handler as resume, pause and
    // hidden changes.
    override fun onScreenEntered() {
        fragmentLifeCycleHandler.onResume()
    }

    override fun onScreenExited() {
        fragmentLifeCycleHandler.onPause()
    }

    override fun onScreenHiddenChanged(hidden: Boolean) {
        fragmentLifeCycleHandler.onHiddenChanged(hidden)
    }

    companion object {
        /**
         * The screen name is passed in the arguments Bundle under "BUNDLE_SCREEN_NAME", set to
         * "notification".
         */
        fun newInstance() = NotificationListFragment().apply {
            arguments = Bundle().apply {
                putString("BUNDLE_SCREEN_NAME", "notification")
            }
        }
    }
}
