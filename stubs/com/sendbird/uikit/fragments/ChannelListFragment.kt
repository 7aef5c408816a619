// Stand-in for com.sendbird.uikit.fragments.ChannelListFragment (Sendbird UIKit v3, not served):
// the connected user's channels, reloaded each time the screen resumes; a tap opens the channel.
// Subclasses hook in at onCreateModule, onConfigureParams (before the views), onBeforeReady and
// onBindChannelListComponent.
package com.sendbird.uikit.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sendbird.android.SendbirdChat
import com.sendbird.uikit.activities.ChannelActivity
import com.sendbird.uikit.model.ReadyStatus
import com.sendbird.uikit.modules.ChannelListModule
import com.sendbird.uikit.modules.components.ChannelListComponent
import com.sendbird.uikit.vm.ChannelListViewModel

open class ChannelListFragment : Fragment() {

    private lateinit var listModule: ChannelListModule
    private val listViewModel = ChannelListViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments ?: Bundle()
        listModule = onCreateModule(args)
        onConfigureParams(listModule, args)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        listModule.onCreateView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val status = if (SendbirdChat.currentUser != null) ReadyStatus.READY else ReadyStatus.ERROR
        onBeforeReady(status, listModule, listViewModel)
        onBindChannelListComponent(listModule.channelListComponent, listViewModel)
    }

    override fun onResume() {
        super.onResume()
        listViewModel.loadChannels { listModule.channelListComponent.notifyDataSetChanged(it) }
    }

    protected open fun onCreateModule(args: Bundle): ChannelListModule = ChannelListModule(requireContext())

    protected open fun onConfigureParams(module: ChannelListModule, args: Bundle) {}

    protected open fun onBeforeReady(status: ReadyStatus, module: ChannelListModule, viewModel: ChannelListViewModel) {}

    protected open fun onBindChannelListComponent(channelListComponent: ChannelListComponent, viewModel: ChannelListViewModel) {
        // Only a tap is bound here; the library's list also binds a long press that offers to
        // leave the channel.
        channelListComponent.setOnItemClickListener { _, _, channel ->
            startActivity(
                ChannelActivity.newIntentFromCustomActivity(requireContext(), ChannelActivity::class.java, channel.url)
            )
        }
    }
}
