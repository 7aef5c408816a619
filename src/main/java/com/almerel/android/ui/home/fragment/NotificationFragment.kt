package com.almerel.android.ui.home.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.BaseFragment
import com.almerel.android.databinding.FragmentNotificationLayoutBinding
import com.almerel.android.senbird.ui.SendBirdChannelListFragment
import com.almerel.android.ui.feeds.dialog.UnverifiedErrorDialog
import com.almerel.android.ui.home.mvp.NotificationMvp
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.util.getActivityComponent
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext

/**
 * The notifications centre of the home shell: a "Notifications" tab (NotificationListFragment)
 * and a "Messages" tab (the Sendbird channel list). The presenter logs tab changes and, on the
 * chat tab, asks guests to sign up and not-onboarded users to finish onboarding before it
 * connects Sendbird.
 */
class NotificationFragment :
    BaseFragment<NotificationMvp.View, NotificationMvp.Presenter, BaseActivityListener, FragmentNotificationLayoutBinding>(),
    NotificationMvp.View {

    companion object {
        private val TAB_TYPES = listOf("notification", "chat")
        private val TAB_NAMES = listOf("Notifications", "Messages")

        fun newInstance() = NotificationFragment()
    }

    @Inject
    @field:Named("UI")
    lateinit var uiContext: CoroutineContext

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentNotificationLayoutBinding.inflate(inflater, container, false)

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.notificationPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = TAB_TYPES.size

            override fun createFragment(position: Int): Fragment =
                if (position == 0) NotificationListFragment.newInstance()
                else SendBirdChannelListFragment.newInstance(presenter.getUserId())
        }
        TabLayoutMediator(binding.tabLayout, binding.notificationPager) { tab, position ->
            tab.text = TAB_NAMES[position]
        }.attach()
        binding.notificationPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                presenter.onPageSelected(position)
            }
        })
        binding.backButton.setOnClickListener { activity?.onBackPressed() }
    }

    override fun showCompleteSignup() {
        Utils.showSignupBottomSheet(requireActivity(), "chat")
    }

    override fun showCompleteOnboard(savedUserType: String?) {
        Utils.showCompleteProfileBottomSheet(childFragmentManager, savedUserType)
    }

    /**
     * tabType is "notification" or "chat"; an unknown type keeps the current tab.
     */
    override fun selectTab(tabType: String, innerTabId: String) {
        val index = TAB_TYPES.indexOf(tabType)
        if (index >= 0) binding.notificationPager.currentItem = index
    }

    override fun displayUnverifiedErrorDialog() {
        UnverifiedErrorDialog().show(parentFragmentManager, "Unverified Exception")
    }
}
