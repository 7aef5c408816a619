/*
 * Sets up the notification pager, its tab strip and the page-change callback, then applies the tab
 * requested in the arguments. NotificationAdapter receives the user id, the child fragment
 * manager, the view lifecycle, the channel-open callback, the presenter's sendBirdHelper and the
 * inner tab id. Tab titles and page selection both index by NotificationType ordinals, so the
 * pager's page order has to match that enum. Every page change goes to the presenter, which may
 * call back showCompleteSignup, showCompleteOnboard or selectTab.
 */
package com.almerel.android.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.BaseFragment
import com.almerel.android.databinding.FragmentNotificationLayoutBinding
import com.almerel.android.ui.feeds.dialog.UnverifiedErrorDialog
import com.almerel.android.ui.home.adapter.NotificationAdapter
import com.almerel.android.ui.home.adapter.NotificationType
import com.almerel.android.ui.home.mvp.NotificationMvp
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.navigation.messaging.SendBirdNavigation
import com.almerel.android.util.getActivityComponent
import com.sendbird.android.channel.GroupChannel
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext

/**
 * The notifications centre of the home shell: the notifications page
 * (NotificationsListContainerFragment) and, when chat is on, the messages page (the Sendbird
 * channel list), in NotificationAdapter's pager. The presenter logs tab changes and, on the chat
 * tab, asks guests to sign up and users not yet onboarded to finish onboarding before it connects
 * Sendbird. A tapped channel opens SendBirdChannelActivity.
 */
class NotificationFragment :
    BaseFragment<NotificationMvp.View, NotificationMvp.Presenter, BaseActivityListener, FragmentNotificationLayoutBinding>(),
    NotificationMvp.View {

    companion object {
        private const val ARG_TAB_TYPE = "bundle_tab_type"
        private const val ARG_INNER_TAB_ID = "bundle_inner_tab_id"

        /**
         * tabType "chat" opens on the messages page; innerTabId picks a notifications tab.
         */
        fun newInstance(tabType: String? = null, innerTabId: String? = null) = NotificationFragment().apply {
            arguments = Bundle().apply {
                putString("BUNDLE_SCREEN_NAME", "notification")
                putString(ARG_TAB_TYPE, tabType)
                putString(ARG_INNER_TAB_ID, innerTabId)
            }
        }
    }

    @Inject
    @field:Named("UI")
    lateinit var uiContext: CoroutineContext

    /**
     * Kept so selectTab can read the page count and forward the inner tab; it stays null until
     * onViewCreated runs.
     */
    private var adapter: NotificationAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentNotificationLayoutBinding.inflate(inflater, container, false)

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pagerAdapter = NotificationAdapter(
            presenter.getUserId().orEmpty(),
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            ::openChannel,
            presenter.sendBirdHelper,
            arguments?.getString(ARG_INNER_TAB_ID)
        )
        adapter = pagerAdapter
        binding.notificationPager.adapter = pagerAdapter
        TabLayoutMediator(binding.tabLayout, binding.notificationPager) { tab, position ->
            tab.setText(if (position == NotificationType.NOTIFICATION.ordinal) R.string.notifications_tab else R.string.messages_tab)
        }.attach()
        binding.notificationPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                presenter.onPageSelected(position)
            }
        })
        binding.backButton.setOnClickListener { activity?.onBackPressed() }
        // selectTab runs here only when a tab type was passed; otherwise the pager stays on its
        // first page.
        arguments?.getString(ARG_TAB_TYPE)?.let { selectTab(it, arguments?.getString(ARG_INNER_TAB_ID).orEmpty()) }
    }

    private fun openChannel(channelUrl: String, channel: GroupChannel) {
        // The presenter picks the other member from the channel members, and the result feeds both
        // the blocked state and the display name.
        val otherUserId = presenter.getOtherUserId(channel.members)
        val intent = SendBirdNavigation.onClickOnChannel(
            requireContext(),
            channelUrl,
            presenter.blockedState(channel, otherUserId),
            otherUserId,
            presenter.getOtherUserName(channel.members, otherUserId),
            null,
            "notification"
        )
        startActivity(intent)
    }

    override fun showCompleteSignup() {
        Utils.showSignupBottomSheet(requireActivity(), "chat")
    }

    override fun showCompleteOnboard(savedUserType: String?) {
        Utils.showCompleteProfileBottomSheet(childFragmentManager, savedUserType)
    }

    /**
     * tabType "chat" moves to the messages page, anything else to notifications, where innerTabId
     * picks the tab.
     */
    override fun selectTab(tabType: String, innerTabId: String) {
        val position = if (tabType == "chat") NotificationType.MESSAGES.ordinal else NotificationType.NOTIFICATION.ordinal
        // A position at or past the adapter's page count is not applied, so a request for messages
        // when the pager holds fewer pages leaves it where it is.
        if (position < (adapter?.itemCount ?: 0)) binding.notificationPager.currentItem = position
        // The inner tab is forwarded whenever the target is notifications, even if the pager was
        // already there.
        if (position == NotificationType.NOTIFICATION.ordinal) adapter?.updateInnerTab(innerTabId)
    }

    override fun displayUnverifiedErrorDialog() {
        // Shown through the parent fragment manager, unlike the onboarding sheet, which uses the
        // child manager.
        UnverifiedErrorDialog().show(parentFragmentManager, "Unverified Exception")
    }
}
