/*
 * Shows a community discussions feed: a vertical list joining a requirements header with
 * discussion cards, plus filter chips, pull-to-refresh and full-screen error states. Taps from the
 * cards and header go straight to CommunityViewModel, whose LiveData outputs come back through the
 * observers set in initObservers. Those outputs turn into list updates, screen-state toggles,
 * sheets, snackbars and launched activities. initViews must run before those observers deliver,
 * since the handlers use the adapters and filter manager it creates. Scrolling drives the shared
 * buttonCallback state and pagination, and activity results or a published message lead back to
 * list or item refreshes.
 */
package com.almerel.android.ui.v2.community.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.util.BUNDLE_TAB_ID
import com.almerel.android.util.DISCSSION_ACTION
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.base.viewmodel.ViewModelFactory
import com.almerel.android.databinding.FragmentCommunityBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.handler.UrlParam
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.tooltip.KoloTooltip
import com.almerel.android.dls.tooltip.data.ButtonData
import com.almerel.android.dls.tooltip.data.TooltipConfigData
import com.almerel.android.dls.tooltip.data.TooltipContentData
import com.almerel.android.dls.tooltip.data.TooltipData
import com.almerel.android.dls.tooltip.data.TooltipNotchDirection
import com.almerel.android.dls.tooltip.data.TooltipNotchPosition
import com.almerel.android.dls.tooltip.data.TooltipPositionData
import com.almerel.android.domain.model.MediaDataUser
import com.almerel.android.domain.model.OnboardIntentType
import com.almerel.android.domain.model.community.ItemDetails
import com.almerel.android.domain.model.community.MessageChannelDetails
import com.almerel.android.domain.model.filter.CategoryItem
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.network.model.User
import com.almerel.android.network.model.post.FeedBase
import com.almerel.android.senbird.ui.SendBirdActionListener
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.youtube.YoutubeActivity
import com.almerel.android.ui.customeviews.recycler.layoutmanager.NpaLayoutManager
import com.almerel.android.ui.discussions.DiscussionItemListener
import com.almerel.android.ui.discussions.create.CreateDiscussionActivity
import com.almerel.android.ui.feeds.dialog.UnverifiedErrorDialog
import com.almerel.android.ui.filters.component.FilterBottomSheetManager
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.listener.PostActivityListener
import com.almerel.android.ui.home.listener.ScreenLifeCycle
import com.almerel.android.ui.home.model.MixedFeedNudgeData
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowConfirmMute
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMessage
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowOptions
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowPostOption
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowUserNotOnBoarded
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowUserNotVerified
import com.almerel.android.ui.home.v2.feed.mixed.widgets.listener.RequirementsWidgetClickListener
import com.almerel.android.ui.home.v2.profile.data.ProfileSessionData
import com.almerel.android.ui.home.v2.profile.data.ProfileVisitedData
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.v2.community.CreateDiscussionPubSub
import com.almerel.android.ui.v2.community.ScreenState
import com.almerel.android.ui.v2.community.adapter.CommunityHeaderAdapter
import com.almerel.android.ui.v2.community.adapter.CommunityItemsAdapter
import com.almerel.android.ui.v2.community.viewmodels.CommunityViewModel
import com.almerel.android.ui.v3.onboard.activity.OnboardV3Activity
import com.almerel.android.url.addProfileVisitInfo
import com.almerel.android.url.addSource
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.getWhatsAppIntent
import com.almerel.android.util.getWhatsAppIntentfromUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.openDeeplinkExternal
import com.almerel.android.util.openUrl
import com.almerel.android.util.shareContent
import com.almerel.android.util.showSnackBar
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.ui.showConfirmMuteSheet
import com.almerel.android.util.ui.showOptionsSheet
import com.almerel.android.util.url.UrlUtils
import javax.inject.Inject

private const val CREATE_DISCUSSION = 1000
private const val ITEMS = 10

class CommunityFragment :
    KoloBaseFragment<CommunityViewModel, BaseActivityListener, FragmentCommunityBinding>(),
    ScreenLifeCycle {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Injected in initDagger; the profile-click handler reads and writes session data through it,
     * so it must be set before any card is tapped.
     */
    @Inject
    lateinit var sessionStorage: SessionStorage

    /**
     * Created in initViews and fed by handleDiscussionData and updateItemAt; being lateinit, any
     * use before initViews throws.
     */
    private lateinit var discussionsAdapter: CommunityItemsAdapter
    /**
     * Header section placed above the discussions in the ConcatAdapter; it receives requirement
     * data from the requirementData observer.
     */
    private lateinit var headerAdapter: CommunityHeaderAdapter
    /**
     * Null until initViews builds it, so filter data arriving earlier is silently dropped by
     * showFilters.
     */
    private var filterAction: FilterBottomSheetManager? = null
    /**
     * Set by newInstance and toggled by the list's scroll listener: true near the top or on upward
     * scrolls, false on downward scrolls. It is held in a field, not in the arguments bundle.
     */
    var buttonCallback: CreateDiscussionButtonCallback? = null

    /**
     * The factory producer returns viewModelFactory, and the delegate keeps the view model in this
     * fragment's own store, so it lives as long as the fragment.
     */
    override fun initViewModel(): Lazy<CommunityViewModel> = viewModels {
        viewModelFactory
    }

    override fun getLayoutId() = R.layout.fragment_community

    override fun initDagger() {
        this.activity?.let { context ->
            getActivityComponent(context)?.inject(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // Inflates through the host activity's context instead of the inflater passed in, so
        // layout resources resolve against the activity's configuration.
        val localizedInflater = LayoutInflater.from(requireActivity())
        return super.onCreateView(localizedInflater, container, savedInstanceState)
    }

    /**
     * Order matters: shimmer starts first, tab details are set before any refresh, adapters and
     * listeners are built, and only then does the last line load the first page.
     */
    override fun initViews(binding: FragmentCommunityBinding) {
        showShimmer(true)
        // With no arguments bundle all three values are null; with a bundle lacking the tab key,
        // getInt gives 0 rather than null.
        viewModel.setTabDetails(
            arguments?.getString("bundle_url"),
            arguments?.getString("BUNDLE_SCREEN_NAME"),
            arguments?.getInt(BUNDLE_TAB_ID)
        )
        // Pull-to-refresh reloads the list; the spinner is cleared by showShimmer(false) once new
        // data or an error or empty state arrives.
        binding.discussionRefresh.setOnRefreshListener {
            viewModel.refreshList()
        }

        // Only the four requirement actions reach the view model; the widget-deeplink, item and
        // web-link callbacks do nothing here.
        val requirementCardsInteractor =
            object : RequirementsWidgetClickListener {
                override fun onClickRequirement(requirement: Requirement, position: Int) {
                    viewModel.onClickRequirement(requirement)
                }

                override fun onClickViewAll(deeplink: String?, position: Int) {
                    viewModel.viewAllRequirements()
                }

                override fun onClickCreateRequirement() {
                    viewModel.onClickPostRequirement()
                }

                override fun onReqReadMoreClicked(requirement: Requirement, position: Int) {
                    viewModel.onClickReqReadMore(requirement)
                }

                override fun onClickWidgetDeeplink(
                    data: MixedFeedNudgeData,
                    widgetPosition: Int,
                ) {
                    // No action
                }

                override fun onClickItem(
                    data: MixedFeedNudgeData,
                    itemPosition: Int,
                    widgetPosition: Int,
                ) {
                    // No action
                }

                override fun onClickWebLink(link: String, position: Int) {
                    // No action
                }
            }

        headerAdapter = CommunityHeaderAdapter(requirementCardsInteractor)

        // Every card action is forwarded by discussion id; only the web-link preview also passes a
        // context, and the media tap drops itemType.
        val discussionItemInteractor = object : DiscussionItemListener {
            override fun onLikeClicked(discussionId: String) {
                viewModel.onLikeClicked(discussionId)
            }

            override fun onCommentClicked(discussionId: String) {
                viewModel.onCommentClicked(discussionId)
            }

            override fun onShareClicked(discussionId: String) {
                viewModel.onShareClicked(discussionId)
            }

            override fun onMoreClicked(discussionId: String) {
                viewModel.onMoreClicked(discussionId)
            }

            override fun onCardClicked(discussionId: String) {
                viewModel.onCardClicked(discussionId)
            }

            override fun onMediaClicked(discussionId: String, itemType: Int) {
                viewModel.onMediaClicked(discussionId)
            }

            override fun onChatMessageClicked(discussionId: String) {
                viewModel.onContactUserClicked(discussionId)
            }

            override fun onWebLinkPreviewClicked(discussionId: String, url: String) {
                viewModel.webLinkClicked(requireContext(), discussionId, url)
            }

            // Read from the view model on every call rather than cached.
            override fun isWebLinkPreviewEnabled() = viewModel.webLinkEnabled

            override fun onClickReadMore(discussionId: String) {
                viewModel.trackReadMoreClick(discussionId)
            }

            override fun onClickReadLess(discussionId: String) {
                viewModel.trackReadLessClick(discussionId)
            }

            // Caches the tapped user in the profile session data's userMap keyed by user.id,
            // records the visit as Post and Discussion, then opens the profile URL tagged with
            // this screen's source and the discussion id.
            override fun onProfileClicked(user: User, discussionId: String) {
                val profileSessionData =
                    sessionStorage.getSessionData(
                        "profile",
                        ProfileSessionData::class.java
                    )
                profileSessionData.userMap[user.id] = user
                sessionStorage.putSessionData(
                    "profile_visited_data",
                    ProfileVisitedData(user.id, discussionId, "Post", "Discussion")
                )
                // Skipped when detached, so a tap arriving after the fragment leaves its activity
                // opens nothing.
                activity?.let {
                    it.openUrl(
                        activityListener,
                        UrlUtils.getUserProfileUrl(user.id)
                            .addProfileVisitInfo(getSource(), discussionId)
                    )
                }
            }
        }

        discussionsAdapter = CommunityItemsAdapter(discussionItemInteractor)
        binding.discussionsList.apply {
            // Vertical and not reversed; the pagination code below casts this layout manager to
            // LinearLayoutManager.
            layoutManager = NpaLayoutManager(
                activity,
                RecyclerView.VERTICAL,
                false
            )

            // Header rows come first, then discussions, so positions in this list count across
            // both adapters.
            adapter = ConcatAdapter(headerAdapter, discussionsAdapter)

            // Item animations are off, so notifyItemChanged payload updates redraw in place
            // without animating.
            itemAnimator = null

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // The 10-pixel thresholds ignore small movements: dy 15 hides the button, dy 5
                    // changes nothing, dy -15 shows it again.
                    if (dy > 10) {
                        if (buttonCallback?.buttonState == true) {
                            buttonCallback?.buttonState = false
                        }
                    }
                    if (dy < -10) {
                        if (buttonCallback?.buttonState == false) {
                            buttonCallback?.buttonState = true
                        }
                    }
                    // At the very top the button is forced visible whatever the last scroll
                    // direction was.
                    if (!recyclerView.canScrollVertically(-1)) {
                        buttonCallback?.buttonState = true
                    }

                    // pagination
                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    linearLayoutManager?.let { layoutManager ->
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        // Pagination fires only when the last visible position equals the data
                        // size minus two; with 20 discussions, position 18 being last visible
                        // requests the next page. With no data the target is -2, which no position
                        // can equal. It is called again on each scroll event while that position
                        // stays last visible.
                        if (lastVisibleItemPosition ==
                            (
                                (
                                    viewModel.discussionsData
                                        .value?.size ?: 0
                                    ) - 2
                                )
                        ) {
                            viewModel.getDiscussionsFeed()
                        }
                    }
                }
            })
        }

        // The manager draws chips into filterChipWrapper and reports events through the view
        // model's helper; its apply callback ignores both arguments, scrolls to the top and
        // reloads.
        filterAction = FilterBottomSheetManager(
            requireActivity(),
            binding.filterChipWrapper,
            viewModel.communityEventsHelper,
            arguments?.getString("BUNDLE_SCREEN_NAME")
        ) { _, _ ->
            binding.discussionsList.scrollToPosition(0)
            viewModel.refreshList()
        }

        // Retry hides the generic error layout and shows shimmer before reloading, so the user
        // sees loading instead of the old error.
        binding.layoutFeedGenericError.tryAgain.setOnClickListener {
            binding.layoutFeedGenericError.root.makeGone()
            showShimmer(true)
            viewModel.refreshList()
        }

        binding.layoutLocationError.changeLocationButton.setOnClickListener {
            // Opens onboarding in change-location mode; the enum travels as its ordinal, so
            // reordering OnboardIntentType changes what the receiver reads. An OK result reloads
            // the list through resultLauncher.
            val intent = Intent(requireActivity(), OnboardV3Activity::class.java)
            intent.putExtra(
                "ONBOARD_INTENT_TYPE",
                OnboardIntentType.CHANGE_LOCATION.ordinal
            )
            intent.putExtra("isFromFeed", true)
            resultLauncher.launch(intent)
        }

        binding.layoutNoInternetError.apply {
            // Hides the no-internet screen and shows shimmer before reloading.
            this.retryButton.setOnClickListener {
                binding.noInternetScreen.makeGone()
                showShimmer(true)
                viewModel.refreshList()
            }
        }

        viewModel.refreshList()
    }

    override fun onResume() {
        super.onResume()
        // Subscribed only while resumed and removed in onPause, so messages published while paused
        // are not received; a null instance skips both calls.
        CreateDiscussionPubSub.getInstance()?.subscribe(subscriber)
    }

    override fun onPause() {
        super.onPause()
        CreateDiscussionPubSub.getInstance()?.unsubscribe(subscriber)
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added afresh for each new view.
     */
    override fun initObservers() {
        viewModel.discussionsData
            .observe(viewLifecycleOwner, ::handleDiscussionData)

        viewModel.updateItem
            .observe(viewLifecycleOwner, ::updateItemAt)

        viewModel.channelInitialised
            .observe(viewLifecycleOwner, ::onChannelInitialised)

        viewModel.whatsappWithLink
            .observe(viewLifecycleOwner, ::openWhatsappWithLink)

        viewModel.openDiscussionDetails
            .observe(viewLifecycleOwner, ::openDetailedDiscussion)

        viewModel.sharePost
            .observe(viewLifecycleOwner, ::openSharePost)

        viewModel.showOptions
            .observe(viewLifecycleOwner, ::handleOptions)

        viewModel.reportWhatsapp
            .observe(viewLifecycleOwner, ::openReportWhatsApp)

        viewModel.youtubeMediaClicked
            .observe(viewLifecycleOwner, ::onYoutubeLinkMediaClicked)

        viewModel.mediaClicked
            .observe(viewLifecycleOwner, ::showMediaClicked)

        viewModel.createDiscussion
            .observe(viewLifecycleOwner, ::openCreateDiscussion)

        viewModel.screenStatus
            .observe(viewLifecycleOwner, ::showScreenStatus)

        viewModel.showFullScreenRequirementErrorStatus
            .observe(
                viewLifecycleOwner
                , ::showFullScreenRequirementErrorStatus
            )

        viewModel.filtersData
            .observe(viewLifecycleOwner, ::showFilters)
        viewModel.showKnowMorePost.observe(
            viewLifecycleOwner,
            ::openPost
        )
        viewModel.getHelpAction.observe(
            viewLifecycleOwner,
            ::openGetHelpPost
        )
        // Only an explicit true shows the sign-up sheet; false or null do nothing.
        viewModel.guestUserError.observe(viewLifecycleOwner) {
            if (it == true) {
                Utils.showSignupBottomSheet(requireActivity())
            }
        }

        viewModel.navigationTo.observe(viewLifecycleOwner, ::handleNavigateTo)

        viewModel.requirementData.observe(viewLifecycleOwner) {
            headerAdapter.submitRequirementHeader(it)
        }
        // Null URLs are ignored; others open as an external deep link.
        viewModel.contactViaMobile.observe(viewLifecycleOwner) { url ->
            url?.let {
                openDeeplinkExternal(url, requireContext())
            }
        }
    }

    /**
     * The whole navigation decision, including a null target, is left to handleNavigation with the
     * host activity.
     */
    internal fun handleNavigateTo(navigationTo: NavigationTo?) {
        handleNavigation(
            requireActivity(),
            navigationTo,
            activityListener
        )
    }

    /**
     * Null is ignored; the URL is tagged with source "discussion" before opening.
     */
    internal fun openPost(url: Url?) {
        url?.let { urlData ->
            requireActivity().openUrl(
                activityListener, urlData.addSource("discussion")
            )
        }
    }

    internal fun showFilters(data: List<CategoryItem>) {
        filterAction?.submitData(data)
    }

    /**
     * Two request codes: DISCSSION_ACTION from openDetailedDiscussion refreshes just the returned
     * item from the result data, while 1000 from openCreateDiscussion reloads the whole list;
     * non-OK results do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DISCSSION_ACTION &&
            resultCode == Activity.RESULT_OK
        ) {
            viewModel.refreshItem(data)
        } else if (requestCode == 1000 &&
            resultCode == Activity.RESULT_OK
        ) {
            viewModel.refreshList()
        }
    }

    /**
     * Null becomes an empty list, and toList gives the adapter a new list instance each time.
     * Hiding the shimmer here also ends the pull-to-refresh spinner.
     */
    internal fun handleDiscussionData(data: List<FeedBase>?) {
        showShimmer(false)
        val feedList = (data ?: emptyList()).toList()
        discussionsAdapter.submitList(feedList)
    }

    /**
     * Position and payloads from the view model are applied to discussionsAdapter alone, so the
     * position counts within the discussions, not the combined list.
     */
    internal fun updateItemAt(itemDetails: ItemDetails?) {
        itemDetails?.let {
            discussionsAdapter.notifyItemChanged(
                itemDetails.position,
                itemDetails.payloads
            )
        }
    }

    /**
     * Does nothing for null or when the host activity is not a SendBirdActionListener; a missing
     * otherUserId is sent as an empty string.
     */
    internal fun onChannelInitialised(messageChannelDetails: MessageChannelDetails?) {
        if (messageChannelDetails == null) return
        (activity as? SendBirdActionListener)?.onClickOnChannel(
            messageChannelDetails.channelLink,
            messageChannelDetails.userBlocked,
            messageChannelDetails.otherUserId ?: "",
            messageChannelDetails.name,
            messageChannelDetails.initialMessage,
        )
    }

    /**
     * Any exception while building or starting the intent shows the install-WhatsApp snackbar
     * instead.
     */
    internal fun openWhatsappWithLink(link: String?) {
        if (link == null) return
        try {
            val whatsappIntent =
                getWhatsAppIntentfromUrl(
                    link,
                    requireContext()
                )
            startActivity(whatsappIntent)
        } catch (e: Exception) {
            getSnackbarCenterText(
                requireView(),
                R.string.please_install_whatsapp_to_invite_friends,
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    /**
     * The Url carries the discussion id and a source of discussion_detail_ plus tabId, so tab 3
     * gives discussion_detail_3. It is started for result so onActivityResult can refresh that one
     * item; a null id is passed on as is.
     */
    internal fun openDetailedDiscussion(discussionId: String?) {
        val intent = Intent(activity, PostActivity::class.java)
        intent.putExtra(
            "intent_url_data",
            Url(
                discussionId,
                UrlType.DISCUSSION_DETAIL,
                mutableListOf(
                    UrlParam(
                        "source",
                        "discussion_detail_${viewModel.tabId}"
                    )
                )
            )
        )
        startActivityForResult(intent, DISCSSION_ACTION)
    }

    /**
     * Only ActivityNotFoundException is caught; other exceptions from shareContent propagate.
     */
    internal fun openSharePost(shareMessage: String?) {
        if (shareMessage == null) return
        try {
            shareContent(requireActivity(), shareMessage)
        } catch (e: ActivityNotFoundException) {
            shareException()
        }
    }

    /**
     * The deeplink is formatted into the get_help_message string and sent to CONTACT_NUMBER; any
     * failure shows the share snackbar.
     */
    internal fun openGetHelpPost(deeplink: String?) {
        if (deeplink == null) return
        try {
            val message =
                resources.getString(R.string.get_help_message, deeplink)
            startActivity(getWhatsAppIntent(CONTACT_NUMBER, message))
        } catch (e: Exception) {
            shareException()
        }
    }

    /**
     * Shared fallback for share, help and report failures; it needs a live view because it calls
     * requireView.
     */
    private fun shareException() {
        getSnackbarCenterText(
            requireView(),
            R.string.please_install_whatsapp_to_share_posts,
            Snackbar.LENGTH_LONG
        ).show()
    }

    /**
     * Checked in order and matched by type, except ShowUserNotVerified, which is compared by
     * equality; null or any other option does nothing.
     */
    internal fun handleOptions(option: ShowOptions?) {
        if (option is ShowUserNotOnBoarded) {
            showCompleteOnBoarding()
        } else if (option is ShowPostOption) {
            showPostOptions(option)
        } else if (option is ShowConfirmMute) {
            showConfirmMute(option)
        } else if (option is ShowMessage) {
            this.showSnackBar(option.messageResId)
        } else if (option == ShowUserNotVerified) {
            val verifyErrorDialog = UnverifiedErrorDialog()
            verifyErrorDialog.show(
                requireActivity().supportFragmentManager,
                "UnverifiedErrorDialog"
            )
        }
    }

    /**
     * The option picked in the sheet goes back to the view model.
     */
    private fun showPostOptions(option: ShowPostOption) {
        showOptionsSheet(
            activity,
            option.option
        ) { viewModel.onSelectOption(it) }
    }

    /**
     * Mute is confirmed in a sheet before the view model is told which position to mute.
     */
    private fun showConfirmMute(option: ShowConfirmMute) {
        showConfirmMuteSheet(activity) {
            viewModel.onClickMute(option.position)
        }
    }

    /**
     * The report text is the report_post_content string, a space, then the message link.
     */
    internal fun openReportWhatsApp(messageLink: String?) {
        if (messageLink == null) return
        try {
            startActivity(
                getWhatsAppIntent(
                    CONTACT_NUMBER,
                    resources.getString(
                        R.string.report_post_content
                    ) + " " + messageLink
                )
            )
        } catch (e: Exception) {
            shareException()
        }
    }

    /**
     * Expects at least two entries: index 0 is the video link and index 1 the post id; a shorter
     * list throws.
     */
    internal fun onYoutubeLinkMediaClicked(youtubeData: List<String>?) {
        if (youtubeData == null) return
        val intent = Intent(activity, YoutubeActivity::class.java)
        intent.putExtra("BUNDLE_YOUTUBE_LINK", youtubeData[0])
        intent.putExtra("bundle_postId", youtubeData[1])
        intent.putExtra("from", getSource())
        startActivity(intent)
    }

    /**
     * Opens the image viewer with no id in the URL; the images, post id and user travel as
     * separate extras.
     */
    internal fun showMediaClicked(mediaDataUser: MediaDataUser?) {
        if (mediaDataUser == null) return
        val intent = Intent(activity, PostActivity::class.java)
        val url = Url(null, UrlType.DISCUSSION_IMAGE).addSource(getSource())
        intent.putExtra("intent_url_data", url)
        intent.putExtra(
            "bundle_images_list",
            mediaDataUser.mediaData
        )
        intent.putExtra(
            "bundle_postId",
            mediaDataUser.postId
        )
        intent.putExtra(
            "bundle_user",
            mediaDataUser.user
        )
        startActivity(intent)
    }

    /**
     * Only true opens the editor; it carries the tab id and uses request code 1000, which
     * onActivityResult matches to reload the list.
     */
    internal fun openCreateDiscussion(open: Boolean?) {
        if (open == true) {
            val intent = Intent(activity, CreateDiscussionActivity::class.java)
            intent.putExtra(BUNDLE_TAB_ID, viewModel.tabId)
            startActivityForResult(intent, 1000)
        }
    }

    /**
     * When the host is HomeActivity, activityListener is cast to HomeActivityListener; otherwise
     * it is used only if it is a PostActivityListener, else nothing is shown.
     */
    private fun showCompleteOnBoarding() {
        if (activity is HomeActivity) {
            (activityListener as HomeActivityListener).showCompleteYourProfile(false)
        } else if (activityListener is PostActivityListener) {
            (activityListener as PostActivityListener).showCompleteYourProfile(false)
        }
    }

    /**
     * Each overlay screen is shown only for its own state, while the list stays visible for null,
     * content, progress, loading and empty-requirement states. Nothing happens when binding is
     * null.
     */
    internal fun showScreenStatus(screenState: ScreenState?) {
        binding?.let {
            it.discussionsList.isVisible = screenState == null ||
                screenState == ScreenState.ContentLoaded ||
                screenState == ScreenState.ProgressScreen ||
                screenState == ScreenState.LoadingScreen ||
                screenState == ScreenState.EmptyRequirementScreen
            it.emptyScreen.isVisible = screenState == ScreenState.EmptyScreen
            it.emptyFilterScreen.isVisible = screenState == ScreenState.EmptyFilterScreen
            it.progressView.isVisible = screenState == ScreenState.ProgressScreen
            it.locationChangeScreen.isVisible = screenState == ScreenState.LocationChangeScreen
            it.noInternetScreen.isVisible = screenState == ScreenState.NoInternetScreen

            // Shimmer is cleared here only for the four error or empty states; content and loading
            // states leave it to handleDiscussionData.
            if (screenState == ScreenState.NoInternetScreen ||
                screenState == ScreenState.LocationChangeScreen ||
                screenState == ScreenState.EmptyFilterScreen ||
                screenState == ScreenState.EmptyScreen
            ) {
                showShimmer(false)
            }
        }
    }

    /**
     * true shows the empty-filter screen, false returns to content, and null changes nothing.
     */
    internal fun showFullScreenRequirementErrorStatus(show: Boolean?) {
        when (show) {
            true -> {
                showScreenStatus(ScreenState.EmptyFilterScreen)
            }
            false -> {
                showScreenStatus(ScreenState.ContentLoaded)
            }
            null -> {
            }
        }
    }

    /**
     * Needs the root view to be a ViewGroup and the chip at adapter position 0 to be laid out;
     * otherwise nothing is shown and filterTooltipShown is not called.
     */
    fun showFiltersTooltip() {
        val layout = view as? ViewGroup
        if (layout != null) {
            val viewHolder = binding?.filterChipWrapper?.findViewHolderForAdapterPosition(0)
            val filtersView = viewHolder?.itemView
            if (filtersView != null) {
                val tooltip = KoloTooltip(layout)

                val data = TooltipData(
                    targetView = filtersView,
                    positionData = TooltipPositionData(
                        position = TooltipNotchPosition.CENTER,
                        direction = TooltipNotchDirection.UP,
                    ),
                    contentData = TooltipContentData(
                        title = getString(R.string.filters_tooltip_title),
                        description = getString(R.string.filters_tooltip_description),
                        leftButton = ButtonData(
                            text = getString(R.string.know_more_tooltip_button),
                            icon = KoloIcon.IC_CHEVRON_RIGHT
                        ),
                        rightButton = ButtonData(
                            text = getString(R.string.got_it),
                            icon = KoloIcon.IC_CHEVRON_RIGHT
                        )
                    ),
                    configData = TooltipConfigData(),
                    interactionListener = getTooltipButtonCallback()
                )

                tooltip.show(data)
                // Marked as shown as soon as it appears, before any button is pressed.
                viewModel.filterTooltipShown()
            }
        }
    }

    /**
     * Hiding also stops the pull-to-refresh spinner; all binding access is null-safe, so calls
     * after the view is gone do nothing.
     */
    private fun showShimmer(show: Boolean) {
        if (show) {
            binding?.shimmer?.apply {
                makeVisible()
                startShimmer()
            }
        } else {
            binding?.shimmer?.apply {
                makeGone()
                stopShimmer()
            }
            binding?.discussionRefresh?.isRefreshing = false
        }
    }

    /**
     * The left button requests the know-more post; the right button marks the tooltip shown again.
     */
    private fun getTooltipButtonCallback(): KoloTooltip.InteractionListener {
        return object : KoloTooltip.InteractionListener {
            override fun onClickLeftButton() {
                viewModel.showKnowMorePost()
            }

            override fun onClickRightButton() {
                viewModel.filterTooltipShown()
            }
        }
    }

    /**
     * Falls back to "discussions" only when no bundle_source argument is set; newInstance always
     * sets one.
     */
    private fun getSource(): String {
        return arguments?.getString("bundle_source") ?: "discussions"
    }

    /**
     * Registered in a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires; an OK result from the change-location flow reloads the list.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.refreshList()
            }
        }

    /**
     * Any published message, whatever its content, triggers the verification check for creating a
     * discussion.
     */
    private val subscriber = object : Subscriber<Any> {
        override fun onPublish(message: Any) {
            viewModel.checkVerificationStatusForCreate()
        }
    }

    companion object {
        /**
         * Recipient passed to getWhatsAppIntent for both the help and the report messages.
         */
        private const val CONTACT_NUMBER = "910000000000"

        /**
         * source is stored under both the screen-name and the source keys; the callback is set on
         * the instance field, not in the bundle.
         */
        fun newInstance(
            typeUrl: String? = null,
            source: String = "discussion",
            tabId: Int = 0,
            callback: CreateDiscussionButtonCallback
        ): CommunityFragment {
            val fragment = CommunityFragment().apply {
                buttonCallback = callback
            }
            val bundle = Bundle().apply {
                putString("BUNDLE_SCREEN_NAME", source)
                putString("bundle_source", source)
                putString("bundle_url", typeUrl)
                putInt(BUNDLE_TAB_ID, tabId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The three screen callbacks map onto the base fragmentLifeCycleHandler: entering resumes it,
     * exiting pauses it, and the hidden state is passed through.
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
}
