// Stand-in for com.sendbird.uikit.fragments.ChannelFragment (Sendbird UIKit v3, not served): the
// screen of one channel (url in the KEY_CHANNEL_URL argument). It shows the channel's messages
// through the message list's adapter, marks them read, and sends what is typed. Subclasses hook
// in at onConfigureParams (before the views), onBeforeReady (views made, channel loaded or not)
// and onBeforeSendUserMessage.
package com.sendbird.uikit.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.uikit.model.ReadyStatus
import com.sendbird.uikit.modules.ChannelModule
import com.sendbird.uikit.vm.ChannelViewModel

/**
 * The module is always a plain ChannelModule here; the library's fragment builds it in an
 * overridable onCreateModule, as ChannelListFragment does.
 */
open class ChannelFragment : Fragment() {

    lateinit var module: ChannelModule
        private set

    private lateinit var channelViewModel: ChannelViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments ?: Bundle()
        module = ChannelModule(requireContext())
        onConfigureParams(module, args)
        channelViewModel = ChannelViewModel(args.getString(KEY_CHANNEL_URL).orEmpty())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        module.onCreateView(
            onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
            onSend = ::sendUserMessage
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        module.showLoading()
        channelViewModel.loadChannel {
            val channel = channelViewModel.channel
            onBeforeReady(if (channel != null) ReadyStatus.READY else ReadyStatus.ERROR, module, channelViewModel)
            if (channel != null) {
                module.headerComponent.setTitle(titleOf(channel))
                showMessages()
            }
            module.dismissLoading()
        }
    }

    protected open fun onConfigureParams(module: ChannelModule, args: Bundle) {}

    protected open fun onBeforeReady(status: ReadyStatus, module: ChannelModule, channelViewModel: ChannelViewModel) {}

    /** Last chance to change a message before it is sent. */
    protected open fun onBeforeSendUserMessage(params: UserMessageCreateParams) {}

    private fun sendUserMessage(text: String) {
        val params = UserMessageCreateParams(text)
        onBeforeSendUserMessage(params)
        channelViewModel.sendUserMessage(params) { showMessages() }
    }

    private fun showMessages() {
        val channel = channelViewModel.channel ?: return
        channel.markAsRead()
        module.messageListComponent.notifyDataSetChanged(channel, channel.messageList())
    }

    /** The other members' nicknames (their ids where they have none). */
    private fun titleOf(channel: GroupChannel): String {
        val me = SendbirdChat.currentUser?.userId
        return channel.members.filter { it.userId != me }.joinToString { it.nickname.ifEmpty { it.userId } }
    }

    /**
     * Only the channel url is set here; the library's builder also has setters for the header, the
     * input, listeners and more.
     */
    class Builder(private val channelUrl: String) {
        fun build(): ChannelFragment = ChannelFragment().apply {
            arguments = Bundle().apply { putString(KEY_CHANNEL_URL, channelUrl) }
        }
    }

    internal companion object {
        const val KEY_CHANNEL_URL = "KEY_CHANNEL_URL"
    }
}
