package com.almerel.android.ui.home.v2.feed.mixed

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import cafe.adriel.broker.GlobalBroker
import com.almerel.android.R
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.MixedFeedLayoutBinding
import com.almerel.android.domain.model.filter.CategoryItem
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.common.badge.BadgeBottomSheet
import com.almerel.android.ui.common.contacts.mutual.flow.MutualContactFlowFragment
import com.almerel.android.ui.common.contacts.mutual.list.MutualContactListDisplayHelper
import com.almerel.android.ui.common.event.ContactPermissionGivenEvent
import com.almerel.android.ui.common.model.CustomShare
import com.almerel.android.ui.common.model.DefaultShare
import com.almerel.android.ui.common.model.ShareFeed
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.report.Report
import com.almerel.android.ui.common.model.report.ReportPost
import com.almerel.android.ui.common.video.VideoData
import com.almerel.android.ui.feeds.dialog.UnverifiedErrorDialog
import com.almerel.android.ui.feeds.fragment.CommentsListener
import com.almerel.android.ui.filters.component.FilterBottomSheetManager
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.listener.ScreenLifeCycle
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.home.v2.feed.mixed.adapter.MixedFeedFooterAdapter
import com.almerel.android.ui.home.v2.feed.mixed.data.CloseScreen
import com.almerel.android.ui.home.v2.feed.mixed.data.ContactUs
import com.almerel.android.ui.home.v2.feed.mixed.data.ContactViaMobile
import com.almerel.android.ui.home.v2.feed.mixed.data.FeedFinished
import com.almerel.android.ui.home.v2.feed.mixed.data.LoadingNextPage
import com.almerel.android.ui.home.v2.feed.mixed.data.OpenEditFlow
import com.almerel.android.ui.home.v2.feed.mixed.data.Pause
import com.almerel.android.ui.home.v2.feed.mixed.data.RemoveFooter
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowBadgeBottomSheet
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowChooseLeadStatusSheet
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowConfirmMute
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowDeleteConfirmation
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowDetailsTags
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowEngagement
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowLeadStatusHistorySheet
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowLikeAnimation
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowLoadingNextPage
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMessage
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMessageWithString
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMutualConnectionSignUp
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMutualContactFlow
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMutualContactList
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowOptions
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowPostOption
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowPostSaved
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowReachedEndOfFed
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowRequirementShareInterestOptions
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowShare
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowSignup
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowStatsOption
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowUserNotOnBoarded
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowUserNotVerified
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowWANotInstalled
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowWorkTags
import com.almerel.android.ui.home.v2.feed.mixed.data.VideoPlaybackOption
import com.almerel.android.ui.home.v2.feed.mixed.video.MixedFeedVideoPlaybackHandler
import com.almerel.android.ui.navigation.edit.EditCaptionNavigation
import com.almerel.android.ui.requirements.component.RequirementInterestOptionBottomSheetHandler
import com.almerel.android.ui.sharedfeed.actions.ShareActionFlow
import com.almerel.android.util.extensions.showFragment
import com.almerel.android.util.getRootView
import com.almerel.android.util.openDeeplinkExternal
import com.almerel.android.util.showCustomDialog
import com.almerel.android.util.shareContent
import com.almerel.android.util.getWhatsAppIntent
import com.almerel.android.util.isFragmentVisible
import com.almerel.android.util.isNotNullOrEmpty
import com.almerel.android.util.makeGone
import com.almerel.android.util.showSnackBar
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.navigation.handleFollowCategoriesNavigation

/**
 * Feed screen that turns view-model events into UI work through the internal handle* methods.
 * Several handlers read binding through ?. so they do nothing once the view is gone.
 */
class MixedFeedFragment :
    KoloBaseFragment<MixedFeedViewModel, HomeActivityListener, MixedFeedLayoutBinding>(),
    ScreenLifeCycle, GlobalBroker.Publisher {

    private lateinit var footerAdapter: MixedFeedFooterAdapter
    private var contactPermissionEventSubscriber: Subscriber<Any>? = null
    private lateinit var editIntentLauncher: ActivityResultLauncher<Intent>
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private var shareAction: ShareActionFlow? = null
    private var filterAction: FilterBottomSheetManager? = null
    private var commentsListener: CommentsListener? = null

    private var videoPlaybackHandler: MixedFeedVideoPlaybackHandler? = null
    /**
     * Set from outside this class. It is checked before any video playback change, so a hidden
     * feed never starts videos.
     */
    internal var isFragmentHidden = false

    internal fun updateFilters(data: List<CategoryItem>) {
        binding?.apply {
            // Lift-on-scroll is switched on the first time filter data arrives. Nothing here
            // switches it back off when later data is empty.
            if (data.isNotNullOrEmpty() && !appBar.isLiftOnScroll) {
                appBar.isLiftOnScroll = true
            }
        }
        filterAction?.submitData(data)
    }

    internal fun handleOptions(option: ShowOptions) {
        // Several branches use "?: return", which leaves handleOptions with nothing shown when
        // activity, source or the edit thumbnail is null.
        when (option) {
            is ShowEngagement -> commentsListener?.openCommentsSheet(
                option.data,
                option.isSelf,
                option.type,
                option.source,
                option.user
            )

            is ShowUserNotOnBoarded -> Utils.showCompleteProfileBottomSheet(
                requireActivity().supportFragmentManager,
                option.userType
            )

            is ShowLikeAnimation -> showLikeAnimation(option)
            is ShowPostOption -> showPostOptions(option)
            is ShowConfirmMute -> showConfirmMute(option)
            is ShowMessage -> showSnackBar(option.messageResId)
            is ShowMessageWithString -> showSnackBar(option.message)
            is ShowPostSaved -> showPostSaved(option)
            ShowUserNotVerified -> UnverifiedErrorDialog()
                .show(requireActivity().supportFragmentManager, "UnverifiedErrorDialog")

            // The footer holds at most one item: the end-of-feed marker, the next-page loader, or
            // nothing when null is passed.
            ShowReachedEndOfFed -> footerAdapter.setData(listOf(FeedFinished))
            ShowLoadingNextPage -> footerAdapter.setData(listOf(LoadingNextPage))
            RemoveFooter -> footerAdapter.setData(null)
            ShowSignup -> Utils.showSignupBottomSheet(requireActivity())
            ShowWANotInstalled -> showWANotInstalled()
            is ContactViaMobile -> openDeeplinkExternal(option.number, requireContext())
            is ShowBadgeBottomSheet -> {
                // The back handling is attached only while the fragment still has an activity.
                // Otherwise the sheet is shown without it.
                activity?.let { getRootView(it) }?.let {
                    BadgeBottomSheet.showBadgeBottomSheet(
                        it, activityListener,
                        Triple(option.badges, option.userName, option.userId),
                        false, analyticsHelper
                    ).let { sheet ->
                        BottomSheetBackHandling().setWindowCallback(activity ?: return, sheet)
                    }
                }
            }

            is OpenEditFlow -> editIntentLauncher.launch(
                EditCaptionNavigation.getEditCaptionIntent(
                    requireContext(), option.postData,
                    option.thumbnail ?: return, option.mediaType, option.postId
                )
            )

            is CloseScreen -> activity?.onBackPressed()
            is ShowDeleteConfirmation -> showDeleteConfirmBottomSheet(option.data)

            is ShowMutualContactList -> MutualContactListDisplayHelper(
                activity ?: return, source ?: return
            ).showMutualContactList(option.contacts, option.userId, option.profession)

            is ShowMutualConnectionSignUp -> showMutualContactSignUp(option)
            ShowMutualContactFlow -> startMutualContactsFlow()
            is ContactUs -> openWhatsApp(option)
            is ShowShare -> shareContent(
                context,
                option.message.toString(requireContext())
            )

            is ShowStatsOption -> showStatsSheet(option)
            is ShowWorkTags -> showWorkTagsBottomSheet(option.tags)
            is ShowDetailsTags -> showDetailsTagsBottomSheet(option.tags)
            is ShowChooseLeadStatusSheet -> showChooseLeadStatusSheet(option.leadId)
            is ShowLeadStatusHistorySheet -> showLeadStatusHistorySheet(option.leadId)
            is ShowRequirementShareInterestOptions -> RequirementInterestOptionBottomSheetHandler(this).showBottomSheet(
                activity, option.requirement, false
            )
        }
    }

    private fun startMutualContactsFlow() {
        // The fragment already added under this tag is reused, so repeated requests never add a
        // second flow fragment.
        var contactFragment =
            childFragmentManager.findFragmentByTag("mutual_contact_flow")

        if (contactFragment == null) {
            contactFragment = MutualContactFlowFragment()
            childFragmentManager.showFragment(
                contactFragment,
                "mutual_contact_flow"
            )
        }

        // The type check also covers the tag being held by some other fragment type. In that case
        // no flow is started.
        if (contactFragment is MutualContactFlowFragment) {
            // A null source returns here, which also skips the unsubscribe below. The callback
            // reloads the feed when the flow reports back.
            contactFragment.start(source ?: return) {
                viewModel.onRefreshFeed()
            }
        }

        // Runs after the flow starts and stops the contact-permission subscription held in the
        // field. getInstance() may give null, and then nothing is unsubscribed.
        ContactPermissionGivenEvent.getInstance()?.unsubscribe(contactPermissionEventSubscriber)
    }

    private fun showDeleteConfirmBottomSheet(data: String) {
        requireActivity().showCustomDialog(getString(R.string.delete_post_confirmation)) {
            viewModel.deletePost(data)
        }
    }

    internal fun handleNavigateTo(navigateTo: NavigationTo) {
        requireActivity().apply {
            // handleNavigation returns false for destinations it does not handle. Only those fall
            // through to follow-categories navigation, which reports its result via
            // resultLauncher.
            if (!handleNavigation(this, navigateTo, activityListener)) {
                handleFollowCategoriesNavigation(this, resultLauncher, navigateTo)
            }
        }
    }

    internal fun handleVisibleVideos(visibleVideos: List<VideoData>) {
        ConsoleLog.d("MixedFeedFragment", "visibleVideos of $source --> ${visibleVideos.map { it.position }}")
        // Both checks must pass. A fragment that is hidden, or not visible, must not hand its
        // visible items to the player.
        if (!isFragmentHidden && isFragmentVisible(this))
            videoPlaybackHandler?.onVisibleItemsChange(visibleVideos)
    }

    internal fun handleShare(shareFeedItem: ShareFeed) {
        if (shareFeedItem is DefaultShare) {
            shareContent(requireActivity(), shareFeedItem.title.toString(requireContext()) + " " + shareFeedItem.link)
        } else if (shareFeedItem is CustomShare) {
            // A download link wins over a screenshot. When neither applies, the uri is null and
            // the share still goes ahead without it.
            val uri = when {
                shareFeedItem.downloadLink != null -> Uri.parse(shareFeedItem.downloadLink)
                shareFeedItem.shareScreenshot -> getScreenshot(shareFeedItem.position)
                else -> null
            }
            setSnackbarPadding()
            shareAction?.onClickShare(shareFeedItem, uri)
        }
    }

    internal fun handleRefresh(complete: Boolean?) {
        // Stop refresh animation
        binding?.contentLoading?.makeGone()
        // Both the content loader and the pull-to-refresh spinner are hidden, whatever value
        // complete has.
        binding?.refreshMixedFeed?.isRefreshing = false
    }

    internal fun handleReport(report: Report) {
        if (report is ReportPost) {
            // Any exception from reading the report or starting the intent, such as no app to
            // handle it, goes to the view model and does not crash the screen.
            try {
                val number = report.number
                val message = report.content
                startActivity(getWhatsAppIntent(number, message.toString(requireContext())))
            } catch (e: Exception) {
                viewModel.onReportFailure()
            }
        }
    }

    internal fun handleLoading(show: Boolean?) {
        // A null value is treated as "hide the loader".
        binding?.fullscreenLoader?.isVisible = show ?: false
    }

    internal fun handlePlaybackOption(option: VideoPlaybackOption) {
        // Only Pause has an effect here. Any other playback option is ignored.
        if (option == Pause) {
            videoPlaybackHandler?.stopPlayback()
        }
    }
}
