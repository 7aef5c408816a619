/*
 * Customizes the Sendbird UIKit channel screen. It configures the header, input and message list
 * when parameters are set up, then wires click handlers and a custom adapter once the channel is
 * ready. Text typed into the input is mirrored into the activity-scoped ChatViewModel's message
 * value, which setParams reads before each send to prefix a link description and attach preview
 * data. An optional INITIAL_MESSAGE argument can prefill the input, and its preview is attached to
 * at most one send per fragment instance. Screen tracking follows the pause, resume and hidden
 * state, and the layout changes when the blocked state does.
 */
package com.almerel.android.senbird.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.almerel.android.R
import com.almerel.android.analytics.ScreenEventsHelper
import com.almerel.android.analytics.ScreenTracker
import com.almerel.android.analytics.ScreenTrackerImpl
import com.almerel.android.base.viewmodel.ViewModelFactory
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.dls.util.getColor
import com.almerel.android.senbird.SendBirdHelper
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.senbird.ui.adapter.SendBirdChatAdapter
import com.almerel.android.senbird.viewmodel.ChatViewModel
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.url.addProfileVisitInfo
import com.almerel.android.util.DialogOption
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getContentListView
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.uikit.fragments.ChannelFragment
import com.sendbird.uikit.interfaces.LoadingDialogHandler
import com.sendbird.uikit.model.ReadyStatus
import com.sendbird.uikit.modules.ChannelModule
import com.sendbird.uikit.vm.ChannelViewModel
import javax.inject.Inject
import kotlin.collections.listOf
import kotlin.text.contains

class SendBirdChatFragment : ChannelFragment() {
    @Inject
    lateinit var screenEventsHelper: ScreenEventsHelper
    /**
     * Not injected; it is assigned at the end of onCreate, so the lifecycle callbacks below depend
     * on onCreate having run first.
     */
    lateinit var screenTracker: ScreenTracker

    @Inject
    lateinit var sendBirdHelper: SendBirdHelper

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Becomes true once preview data is attached, so later sends from the same fragment instance
     * go out as plain messages.
     */
    private var initialMessageDone = false

    /**
     * Scoped to the activity, so other fragments of that activity share this state. The factory is
     * read on first access, which must come after injection in onCreate.
     */
    private val viewModel: ChatViewModel by activityViewModels { factory }
    /**
     * Captured in onBeforeReady and null before that, in which case setTitleMargin does nothing.
     */
    private var titleTextView: TextView? = null

    companion object {
        fun newInstance() = SendBirdChatFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and helper init run before super.onCreate, so the injected fields are set
        // before the base class's own creation logic runs.
        activity?.getActivityComponent()?.inject(this)
        sendBirdHelper.init()
        super.onCreate(savedInstanceState)
        screenTracker = ScreenTrackerImpl("chat", screenEventsHelper)
    }

    /**
     * Rewrites the params in place before the base class sends them.
     */
    override fun onBeforeSendUserMessage(params: UserMessageCreateParams) {
        this.setParams(params)
        super.onBeforeSendUserMessage(params)
    }


    override fun onConfigureParams(module: ChannelModule, args: Bundle) {
        super.onConfigureParams(module, args)

        // The dismiss callback is used as the signal that channel data has loaded, and it triggers
        // the title margin adjustment.
        module.setOnLoadingDialogHandler(object : LoadingDialogHandler {
            override fun shouldShowLoadingDialog(): Boolean {
                return true
            }

            override fun shouldDismissLoadingDialog() {
                onDataLoaded()
            }
        })

        // <------------ Header Component ----------->
        val headerComponent = module.headerComponent
        val headerParams = headerComponent.params
        headerParams.isUseProfileImage = false
        headerParams.isUseLeftButton = true
        headerParams.isUseRightButton = true
        headerParams.isUseTypingIndicator = true
        // A single enabled-state entry paired with icon_default, shared by both header buttons.
        val iconTintStates = arrayOf(intArrayOf(android.R.attr.state_enabled))

        val iconTintColors = intArrayOf(
            getColor(requireContext(), com.almerel.android.dls.R.attr.icon_default)
        )

        val iconTintList = ColorStateList(iconTintStates, iconTintColors)
        headerParams.leftButtonIcon =
            AppCompatResources.getDrawable(requireContext(), com.almerel.android.dls.R.drawable.ic_chevron_left_24)
        headerParams.leftButtonIconTint = iconTintList
        headerParams.rightButtonIcon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_menu)
        headerParams.rightButtonIconTint = iconTintList

        // <------------ Message Input Component ----------->
        val messageInputComponent = module.messageInputComponent
        // Keeps viewModel.message equal to the input text, because setParams and the
        // initial-preview check read it rather than the view.
        messageInputComponent.setOnInputTextChangedListener { s, _, _, _ ->
            viewModel.message.value = s.toString()
        }
        val inputParams = messageInputComponent.params
        inputParams.isUseLeftButton = true

        // The send button stays visible even when the input is empty.
        inputParams.showInputRightButtonAlways()
        inputParams.rightButtonIcon =
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_send)
        inputParams.rightButtonIconTint =
            ColorStateList.valueOf(
                KoloThemeManager.getInstance().getColor(requireContext(), com.almerel.android.dls.R.attr.icon_secondary)
            )
        inputParams.inputHint = getString(R.string.write_a_message)

        // <------------ Message List Component ----------->

        val messageListComponent = module.messageListComponent
        // Messages without a sender id are ignored, so the click does nothing.
        messageListComponent.setOnMessageProfileClickListener { _, _, message ->
            val userId = message.sender?.userId
            if (userId != null) {
                val profileUrl = Url(userId, UrlType.USER_PROFILE)
                launchDeeplinkActivity(url = profileUrl.addProfileVisitInfo("chat"))
            }
        }

        messageListComponent.params.isUseMessageGroupUI = true
    }

    override fun onBeforeReady(
        status: ReadyStatus,
        module: ChannelModule,
        channelViewModel: ChannelViewModel
    ) {
        super.onBeforeReady(status, module, channelViewModel)

        // Registered after super.onBeforeReady so the header component is already set up.
        module.headerComponent.setOnRightButtonClickListener {
            showMenu()
        }
        // If no view with this id exists in the header, titleTextView stays null and the title is
        // neither clickable nor given a margin.
        module.headerComponent.rootView?.findViewById<TextView>(R.id.title)?.let {
            titleTextView = it
            it.setOnClickListener {
                openUserProfile()
            }
        }



        // Replaces the default adapter. Profile clicks open the profile deeplink, while profile
        // links and preview items are handed to the view model.
        module.messageListComponent.setAdapter(SendBirdChatAdapter(object : ChatActionListener {
            override fun onProfileClick(id: String) {
                launchDeeplinkActivity(
                    url = Url(id, UrlType.USER_PROFILE).addProfileVisitInfo("chat")
                )
            }

            override fun onProfileLinkClicked(url: String) {
                viewModel.handleLinkClick(url)
            }

            override fun onPreviewItemClicked(url: String) {
                viewModel.handleLinkClick(url)
            }

            override fun onUnBlockClicked(channel: GroupChannel) {
                // Not used in this use case
            }
        }))
    }

    /**
     * Invoked from the loading handler's dismiss callback.
     */
    fun onDataLoaded() {

        setTitleMargin()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = module.messageListComponent.recyclerView
        val inputEditText = module.messageInputComponent.editTextView
        // Sets the initial visibility from the current blocked value; the observer below keeps it
        // in sync afterwards.
        inputEditText?.visibility = if (viewModel.isUserBlocked.value == true) View.GONE else View.VISIBLE

        val textView = view.findViewById<AppCompatEditText>(com.sendbird.uikit.R.id.etInputText)
        val initialMessage = arguments?.getParcelable<PreviewMessage>("INITIAL_MESSAGE")
        initialMessage?.let {
            // The link goes on the line above the text; for example, link "L" with message "Hi"
            // yields "L\nHi".
            val annotation = if (it.messageLink != null) {
                "${it.messageLink}\n${it.message}"
            } else {
                it.message
            }
            // Only previews marked showPreview prefill the input and the view model; otherwise the
            // argument is only used later in setParams.
            if (it.showPreview) {
                viewModel.message.value = annotation
                textView.setText(annotation)
            }
        }

        // While blocked, the input is hidden and the list's bottom margin reserves
        // unblock_view_height. When unblocked, the margin returns to 0.
        viewModel.isUserBlocked.observe(viewLifecycleOwner) { isBlocked ->
            inputEditText?.visibility = if (isBlocked) View.GONE else View.VISIBLE
            (recyclerView?.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                if (isBlocked) context?.resources?.getDimension(R.dimen.unblock_view_height)?.toInt() ?: 0 else 0
        }
    }

    /**
     * Opens the other participant's profile. Unlike launchDeeplinkActivity, it does not add the
     * is_closeable_request extra.
     */
    private fun openUserProfile() {
        Intent(activity, PostActivity::class.java).also {
            it.putExtra(
                "intent_url_data",
                Url(viewModel.otherUserId, UrlType.USER_PROFILE).addProfileVisitInfo("chat")
            )
            startActivity(it)
        }
    }

    /**
     * Falls back to a margin of 0 when the fragment has no context.
     */
    private fun setTitleMargin() {
        (titleTextView?.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            val leftPadding = context?.resources?.getDimension(R.dimen.space_2_5xlarge)?.toInt() ?: 0
            params.marginStart = leftPadding
        }
    }

    /**
     * When the view model supplies a description resource, the outgoing text becomes that string
     * followed by the typed text. For example, "Shared: " and "hi" become "Shared: hi".
     */
    private fun setParams(userMessageCreateParams: UserMessageCreateParams) {
        viewModel.getLinkDescription()?.let {
            userMessageCreateParams.message = getString(it) + viewModel.message.value
        }
        val initialMessage = arguments?.getParcelable<PreviewMessage>("INITIAL_MESSAGE")

        initialMessage?.let {
            val message = viewModel.message.value
            // The preview is attached only once, only when a link exists, and only if the typed
            // text still contains that link. If the user removed the link, the message is sent
            // plain.
            if (!initialMessageDone && it.messageLink != null && message != null && message.contains(it.messageLink)) {
                userMessageCreateParams.apply {
                    // The whole PreviewMessage is serialized as JSON, and the custom type lets
                    // SendBirdChatAdapter pick the preview layout.
                    data = Gson().toJson(it)
                    customType = SendBirdChatAdapter.PREVIEW_TYPE
                }
                initialMessageDone = true

            }
        }

    }

    override fun onResume() {
        super.onResume()
        // A fragment that resumes while hidden is not reported as visible.
        if (!isHidden) {
            screenTracker.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        screenTracker.onPause()
    }

    /**
     * Hiding and showing the fragment are reported as pause and resume.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            screenTracker.onPause()
        } else {
            screenTracker.onResume()
        }
    }

    /**
     * A single-option menu whose label reflects the blocked state at the time it opens. Tapping
     * the option closes the dialog, then toggles the block through handleBlockUser.
     */
    private fun showMenu() {
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_App).setCancelable(true)
            .create()
        val options = listOf(
            DialogOption(
                if (viewModel.isUserBlocked.value == true) getString(R.string.unblock) else getString(R.string.block),
                R.drawable.ic_block
            ) {
                dialog.dismiss()
                viewModel.handleBlockUser()
            }
        )
        dialog.setView(getContentListView(requireContext(), options))
        dialog.show()
    }

    /**
     * Every deeplink opened from this screen is marked as a closeable request.
     */
    private fun launchDeeplinkActivity(url: Url) {
        val intent = Intent(requireActivity(), PostActivity::class.java)
        intent.putExtra("intent_url_data", url)
        intent.putExtra("is_closeable_request", true)
        startActivity(intent)
    }
}
