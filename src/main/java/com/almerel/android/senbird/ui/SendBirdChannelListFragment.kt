/*
 * Shows the chat channel list using the chat UI kit's list fragment, with the header turned off.
 * When a user id is passed in, the default list adapter is replaced by one built with that id.
 * Screen tracking uses a tracker labelled "chat", wrapped in a lifecycle handler. That handler
 * gets events from two places: as a lifecycle observer, and through the host's screen callbacks. A
 * tapped channel runs one path: read the current user's id from key-value storage under
 * "user_profile", find the other member, check whether that member is blocked and look up their
 * name. The result is passed to the hosting activity, but only if that activity implements
 * SendBirdActionListener.
 */
package com.almerel.android.senbird.ui

import android.os.Bundle
import com.almerel.android.R
import com.almerel.android.analytics.FragmentLifeCycleHandler
import com.almerel.android.analytics.ScreenEventsHelper
import com.almerel.android.analytics.ScreenTracker
import com.almerel.android.analytics.ScreenTrackerImpl
import com.almerel.android.network.model.User
import com.almerel.android.senbird.SendBirdHelper
import com.almerel.android.senbird.SendBirdUtils
import com.almerel.android.senbird.ui.adapter.SendBirdChannelListAdapter
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.home.listener.ScreenLifeCycle
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.updateArgs
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.user.Member
import com.sendbird.uikit.fragments.ChannelListFragment
import com.sendbird.uikit.model.ReadyStatus
import com.sendbird.uikit.modules.ChannelListModule
import com.sendbird.uikit.modules.components.ChannelListComponent
import com.sendbird.uikit.vm.ChannelListViewModel
import javax.inject.Inject

class SendBirdChannelListFragment : ChannelListFragment(), ScreenLifeCycle {

    companion object {
        private const val USER_ID = "USER_ID"
        /**
         * The argument is stored only for a non-null userId; without it, onBeforeReady keeps the
         * kit's default adapter.
         */
        fun newInstance(userId: String? = null) = SendBirdChannelListFragment().apply {
            userId?.let {
                updateArgs(USER_ID, userId)
            }
        }
    }

    @Inject
    lateinit var kvStorage: KVStorage
    /**
     * These two fields are not injected; onCreate builds them, so any screen callback that arrives
     * before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var screenTracker: ScreenTracker
    lateinit var fragmentLifeCycleHandler: FragmentLifeCycleHandler

    @Inject
    lateinit var screenViewEventHelper: ScreenEventsHelper

    @Inject
    lateinit var sendBirdHelper: SendBirdHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before the helper call on the next line; if activity is null,
        // injection is skipped and reading sendBirdHelper throws.
        activity?.getActivityComponent()?.inject(this)
        // Runs before super.onCreate, so the helper is set up before the parent fragment's own
        // creation steps.
        sendBirdHelper.init()
        super.onCreate(savedInstanceState)
        screenTracker = ScreenTrackerImpl(
            "chat",
            screenViewEventHelper
        )
        fragmentLifeCycleHandler = FragmentLifeCycleHandler(screenTracker)
        // Added once per instance here and removed in onDestroy.
        lifecycle.addObserver(fragmentLifeCycleHandler)
    }

    /**
     * The host's screen callbacks drive the handler's resume, pause and hidden steps directly,
     * alongside the lifecycle observation.
     */
    override fun onScreenEntered() {
        fragmentLifeCycleHandler.onResume()
    }

    override fun onScreenExited() {
        fragmentLifeCycleHandler.onPause()
    }

    override fun onScreenHiddenChanged(newHidden: Boolean) {
        fragmentLifeCycleHandler.onHiddenChanged(newHidden)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        fragmentLifeCycleHandler.onHiddenChanged(hidden)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(fragmentLifeCycleHandler)
    }

    override fun onConfigureParams(module: ChannelListModule, args: Bundle) {
        super.onConfigureParams(module, args)
        // Set after super has applied its defaults, so this value overrides them.
        module.params.useHeader = false
    }

    override fun onCreateModule(args: Bundle): ChannelListModule {
        return ChannelListModule(
            requireContext(),
            ChannelListModule.Params(
                context = requireContext(),
                themeResId = R.style.SendbirdTheme
            )
        )
    }
    override fun onBeforeReady(
        status: ReadyStatus,
        module: ChannelListModule,
        viewModel: ChannelListViewModel
    ) {
        super.onBeforeReady(status, module, viewModel)
        // The adapter is swapped only when the USER_ID argument exists.
        arguments?.getString(USER_ID)?.let {
            module.channelListComponent.setAdapter(SendBirdChannelListAdapter(it))
        }
    }

    override fun onBindChannelListComponent(
        channelListComponent: ChannelListComponent,
        viewModel: ChannelListViewModel
    ) {
        super.onBindChannelListComponent(channelListComponent, viewModel)
        // Set after super, so this is the item click listener that ends up in effect.
        channelListComponent.setOnItemClickListener { _, _, channel ->
            onChannelClicked(channel)
        }
    }


    private fun onChannelClicked(channel: GroupChannel) {
        // Null when there is no stored profile or id; the click then goes out as not blocked, with
        // an empty id and an empty name.
        val otherUserId = getOtherUserId(channel.members)
        val blockedState = blockedState(channel, otherUserId)
        // If the activity does not implement the listener, the tap does nothing.
        if (activity is SendBirdActionListener) {
            (activity as SendBirdActionListener).onClickOnChannel(
                channel.url,
                blockedState,
                otherUserId.orEmpty(),
                getOtherUserName(channel.members, otherUserId)
            )
        }
    }

    private fun blockedState(channel: GroupChannel, otherUserid: String?): Boolean =
        otherUserid?.let {
            SendBirdUtils.isUserBlocked(channel, it)
        } ?: false

    /**
     * Returns null when the stored profile or its id is missing.
     */
    private fun getOtherUserId(members: List<Member>) =
        kvStorage.getModel("user_profile", User::class.java)?.id?.let {
            SendBirdUtils.getOtherUserId(
                members = members,
                userId = it
            )
        }

    private fun getOtherUserName(members: List<Member>, otherUserId: String?) =
        otherUserId?.let {
            SendBirdUtils.getUserName(members = members, userId = it)
        } ?: ""
}
