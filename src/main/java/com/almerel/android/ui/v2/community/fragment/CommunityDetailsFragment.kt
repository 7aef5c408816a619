/*
 * Shows the detail screen of a community question: its text, follow count, tags, link preview or
 * media thumbnail, a paged list of answers, and a bottom composer for writing answers and
 * comments. Nearly every user input is forwarded to CommunityDetailsViewModel, and the screen is
 * redrawn from the LiveData streams it observes: question info, answer list, composer state,
 * screen and list UI states, one-shot actions, reports and navigation. Answer and comment events
 * from the adapter and the delete sheets come back through CommunityDetailsListener and are passed
 * straight to the view model. Gallery and camera picks go through a permission sheet and
 * activity-result launchers, and the camera's target Uri and path are held in fields until the
 * result returns.
 */
package com.almerel.android.ui.v2.community.fragment

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.databinding.FragmentCommunityDetailsBinding
import com.almerel.android.domain.model.Permission
import com.almerel.android.domain.model.community.MessageChannelDetails
import com.almerel.android.domain.model.save.SavedCollectionDetails
import com.almerel.android.senbird.ui.SendBirdActionListener
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.common.model.feed.WebLinkInfo
import com.almerel.android.ui.common.model.feed.WebLinkPreviewData
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.report.Report
import com.almerel.android.ui.common.model.report.ReportPost
import com.almerel.android.ui.common.permission.getAllGalleryPermissions
import com.almerel.android.ui.common.permission.hasCameraPermission
import com.almerel.android.ui.common.permission.hasStoragePermission
import com.almerel.android.ui.common.recyclerView.handleNestedScrollerEndReached
import com.almerel.android.ui.common.save.SaveActionListeners
import com.almerel.android.ui.common.save.SaveFlowHandler
import com.almerel.android.ui.customeviews.TruncatingTextView
import com.almerel.android.ui.feeds.dialog.UnverifiedErrorDialog
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.listener.PostActivityListener
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.feeds.adapter.TagsAdapter
import com.almerel.android.ui.v2.community.adapter.CommunityAnswersAdapter
import com.almerel.android.ui.v2.community.component.BottomSheet
import com.almerel.android.ui.v2.community.component.CommunityAction
import com.almerel.android.ui.v2.community.listener.CommunityDetailsListener
import com.almerel.android.ui.v2.community.model.CommentListItem
import com.almerel.android.ui.v2.community.model.QuestionInfo
import com.almerel.android.ui.v2.community.viewmodels.CommunityDetailsViewModel
import com.almerel.android.util.FileUtils
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.goToHome
import com.almerel.android.util.hideKeyboard
import com.almerel.android.util.isApiLevelOrAbove
import com.almerel.android.util.isNotNullOrEmpty
import com.almerel.android.util.loadImageUrl
import com.almerel.android.util.loadMixedFeedImage
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.setTextOrHide
import com.almerel.android.util.showSavedSnackBar
import com.almerel.android.util.showSnackBar
import com.almerel.android.util.showSnackBarWithEnd
import com.almerel.android.util.shareContent
import com.almerel.android.util.getWhatsAppIntent
import com.almerel.android.util.getWhatsAppIntentfromUrl
import com.almerel.android.util.extensions.removeItemAnimator
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.ui.showConfirmMuteSheet
import com.almerel.android.util.ui.showOptionsSheet
import com.almerel.android.widget.drawable.LoadingMediaDrawable
import java.io.File
import java.util.Date

/**
 * The fragment is its own CommunityDetailsListener, so the answers adapter and the
 * delete-confirmation sheets call back into it rather than into a separate object.
 */
class CommunityDetailsFragment : KoloBaseFragment<CommunityDetailsViewModel, BaseActivityListener, FragmentCommunityDetailsBinding>(),
    CommunityDetailsListener {

    companion object {
        /**
         * A null discussionSource falls back to DEFAULT_COMMUNITY_SOURCE and is stored under both
         * the source key and the screen-name key. Null answerId or commentId are still put in the
         * bundle, so reading them later with getString yields null.
         */
        fun newInstance(
            questionId: String,
            answerId: String?,
            commentId: String?,
            discussionSource: String?
        ): CommunityDetailsFragment {
            return CommunityDetailsFragment().apply {
                arguments = bundleOf(
                    BUNDLE_QUESTION_ID to questionId,
                    BUNDLE_ANSWER_ID to answerId,
                    BUNDLE_COMMENT_ID to commentId,
                    BUNDLE_SOURCE to (discussionSource ?: DEFAULT_COMMUNITY_SOURCE),
                    BUNDLE_SCREEN_NAME to (discussionSource ?: DEFAULT_COMMUNITY_SOURCE),
                )
            }
        }

        private const val BUNDLE_QUESTION_ID = "question_id"
        private const val BUNDLE_ANSWER_ID = "answer_id"
        private const val BUNDLE_COMMENT_ID = "comment_id"
        private const val BUNDLE_SOURCE = "bundle_source"
        private const val BUNDLE_SCREEN_NAME = "BUNDLE_SCREEN_NAME"

        /**
         * Used as both source and screen name whenever newInstance receives a null
         * discussionSource.
         */
        private const val DEFAULT_COMMUNITY_SOURCE = "discussion_detail"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_community_details
    }

    /**
     * Created once per fragment instance with this fragment as its listener; each call to
     * initViews attaches this same adapter to the newly inflated list.
     */
    private var answersAdapter = CommunityAnswersAdapter(this)
    /**
     * If the fragment has no activity yet, injection is skipped without error. The
     * viewModelFactory that initViewModel reads comes from this injection, so it must run before
     * the view model is first used.
     */
    override fun initDagger() {
        val coreComponent = activity?.getActivityComponent() ?: return
        coreComponent.inject(this)
    }

    override fun initViews(binding: FragmentCommunityDetailsBinding) {
        // All setup happens inside this let: without a question id argument the view model is
        // never initialised and no listeners are attached.
        arguments?.getString(BUNDLE_QUESTION_ID)?.let { questionId ->
            val answerId = arguments?.getString(BUNDLE_ANSWER_ID)
            val commentId = arguments?.getString(BUNDLE_COMMENT_ID)
            val bundleSource = arguments?.getString(BUNDLE_SOURCE)
            // The answer id, comment id and source may each be null; the view model receives them
            // exactly as read from the bundle.
            viewModel.init(questionId, answerId, commentId, bundleSource)

            // Every composer event (submit, typing, close, mentions, gallery, camera, image
            // removal, focus, create answer) is routed to the view model, which answers through
            // createCommentAction, userSuggestions and contentAddedImage.
            binding.commentBottomView.run {
                setSubmitContentListener {
                    viewModel.onSubmitContent(it)
                }
                setTextChangeListener {
                    viewModel.onContentTextEntered(it)
                }
                setCloseInteractionListener {
                    viewModel.onCloseCurrentCreationFlow()
                }
                setOnUserMentionsListener {
                    viewModel.onUserMentionsTriggered(it)
                }
                setOnGalleryClickListener {
                    viewModel.openGallery()
                }
                setOnCameraClickListener {
                    viewModel.openCamera()
                }
                setOnCloseImageClickListener {
                    viewModel.onRemoveImageClicked()
                }

                setOnCreateCommentFocusChange {
                    viewModel.onCommentViewFocusChanged(it)
                }
                setOnCreateAnswerClickListener {
                    viewModel.onCreateAnswerClicked()
                }
            }

            // The count and the icon share one handler, so tapping either toggles following the
            // same way.
            binding.followCount.setOnClickListener {
                viewModel.onFollowQuestionClicked()
            }
            binding.followIcon.setOnClickListener {
                viewModel.onFollowQuestionClicked()
            }

            binding.moreOptions.setOnClickListener {
                viewModel.onQuestionOptionsClicked()
            }

            // The back tap is tracked before onBackPressed runs, while the view model is still
            // reachable.
            binding.toolbar.setNavigationOnClickListener {
                viewModel.trackOnClickBack()
                activity?.onBackPressed()
            }

            val linearLayoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )

            // The answers list sits inside scrollContent, so it is given a vertical
            // LinearLayoutManager and its item animator is removed.
            binding.contentList.apply {
                adapter = answersAdapter
                layoutManager = linearLayoutManager
                removeItemAnimator()
            }

            // The helper gets both the outer scroll view and the inner list; when it reports the
            // end, the view model is asked to load more answers.
            handleNestedScrollerEndReached(binding.scrollContent, binding.contentList) {
                viewModel.onEndReached()
            }

            binding.shareIcon.setOnClickListener {
                viewModel.onQuestionShareClicked()
            }
            // Expanding or collapsing the question text is reported to the view model through the
            // TruncatingTextView listener.
            binding.question.listener = object : TruncatingTextView.Listener {
                override fun onExpanded() {
                    viewModel.onQuestionReadMoreClicked()
                }

                override fun onCollapsed() {
                    viewModel.onQuestionReadLessClicked()
                }
            }

            // The error, offline and invalid-link screens are nullable bindings; retry from either
            // of the first two calls refresh, while the invalid-link screen leaves for the home
            // feed.
            binding.genericErrorScreen?.tryAgain?.setOnClickListener {
                viewModel.refresh()
            }

            binding.noInternetScreen?.retryButton?.setOnClickListener {
                viewModel.refresh()
            }

            binding.invalidLinkScreen?.gotoFeed?.setOnClickListener {
                goToHome()
            }
        }
    }

    /**
     * Every handler reaches views through binding?, so an emission that arrives while no binding
     * exists changes nothing.
     */
    override fun initObservers() {
        viewModel.questionDetails.observe(this, ::handleQuestionInfo)
        viewModel.answers.observe(this) {
            // A fresh copy of the emitted list is submitted, so the adapter compares against a
            // separate instance instead of the view model's own list.
            answersAdapter.submitList(it.toMutableList())
        }
        viewModel.createCommentAction.observe(this) {
            // A null composer state is dropped rather than passed to the view.
            binding?.commentBottomView?.updateCommentViewState(it ?: return@observe)
        }
        viewModel.action.observe(this, ::handleAction)
        viewModel.userSuggestions.observe(this) {
            binding?.commentBottomView?.updateSuggestionsList(it)
        }
        viewModel.contentAddedImage.observe(this) {
            binding?.commentBottomView?.updateImageCommentViewState(it)
        }
        viewModel.report.observe(this, ::handleReport)
        viewModel.navigateTo.observe(this, ::handleNavigateTo)
        viewModel.screenUiState.observe(this, ::handleScreenState)
        viewModel.answersUiState.observe(this, ::handleAnswersState)
    }

    /**
     * Empty shows only the empty container and ContentLoaded shows only the list; any other state,
     * including Loading, Error and null, hides both.
     */
    internal fun handleAnswersState(screenUIState: ScreenUIState?) {
        binding?.emptyAnswerContainer?.isVisible = screenUIState == ScreenUIState.Empty
        binding?.contentList?.isVisible = screenUIState == ScreenUIState.ContentLoaded
    }

    /**
     * The scroll content is visible for ContentLoaded and for null, the state before anything is
     * emitted; each overlay matches exactly one state. For example, Loading shows the shimmer and
     * hides the scroll content and all error screens.
     */
    internal fun handleScreenState(screenUIState: ScreenUIState?) {
        binding?.scrollContent?.isVisible = screenUIState == ScreenUIState.ContentLoaded || screenUIState == null
        binding?.genericErrorScreen?.root?.isVisible = screenUIState == ScreenUIState.Error
        binding?.noInternetScreen?.root?.isVisible = screenUIState == ScreenUIState.NoInternet
        binding?.invalidLinkScreen?.root?.isVisible = screenUIState == ScreenUIState.InvalidPage
        binding?.loadingShimmerScreen?.root?.isVisible = screenUIState == ScreenUIState.Loading
    }

    /**
     * Navigation is handled by the shared helper, given the hosting activity and this fragment's
     * activityListener.
     */
    internal fun handleNavigateTo(it: NavigationTo?) {
        handleNavigation(requireActivity(), it, activityListener)
    }

    /**
     * HomeActivity is handled through HomeActivityListener and any other host implementing
     * PostActivityListener through that interface; any other activity gets no onboarding prompt.
     */
    private fun showCompleteOnBoarding() {
        when (activity) {
            is HomeActivity -> {
                (activity as HomeActivityListener).showCompleteYourProfile(false)
            }
            is PostActivityListener -> {
                (activity as PostActivityListener).showCompleteYourProfile(false)
            }
        }
    }

    /**
     * Dispatches one-shot actions from the view model; null and any action type not listed here
     * fall into the empty else branch.
     */
    internal fun handleAction(communityAction: CommunityAction?) {
        when (communityAction) {
            is CommunityAction.ChannelInitialised -> {
                onChannelInitialised(communityAction.data)
            }
            is CommunityAction.UnVerifiedError -> {
                // The keyboard is hidden before each blocking dialog or sheet in these three
                // branches so it does not sit over it.
                hideKeyboard(requireView())
                UnverifiedErrorDialog().show(
                    requireActivity().supportFragmentManager,
                    "TAG_CONTENT"
                )
            }
            is CommunityAction.GuestUserError -> {
                hideKeyboard(requireView())
                Utils.showSignupBottomSheet(requireActivity())
            }
            is CommunityAction.NonOnboardError -> {
                hideKeyboard(requireView())
                showCompleteOnBoarding()
            }
            is CommunityAction.ShareContent -> {
                shareContent(
                    requireActivity(),
                    communityAction.shareContent
                )
            }
            is CommunityAction.SaveAction -> {
                handleSave(communityAction)
            }
            is CommunityAction.SaveActionDone -> {
                showPostSaved(communityAction)
            }
            is CommunityAction.ShowContentOption -> {
                handleOptionsMenu(communityAction)
            }
            is CommunityAction.ShowConfirmMuteAnswer -> {
                handleShowConfirmMuteAnswer(communityAction)
            }
            is CommunityAction.ShowConfirmMuteQuestion -> {
                handleShowConfirmMuteQuestion(communityAction)
            }
            is CommunityAction.DeleteQuestionConfirm -> {
                // Each delete sheet gets this fragment as its listener, so a confirmation returns
                // through onQuestionDeleteConfirmed, onAnswerDeleteConfirmed or
                // onCommentDeleteConfirmed below.
                BottomSheet.getQuestionDeleteConfirmation(
                    requireActivity(),
                    this@CommunityDetailsFragment
                ).show()
            }
            is CommunityAction.DeleteAnswerConfirm -> {
                BottomSheet.getAnswerDeleteConfirmation(
                    requireActivity(),
                    this@CommunityDetailsFragment,
                    communityAction.answerId
                ).show()
            }
            is CommunityAction.DeleteCommentConfirm -> {
                BottomSheet.getCommentDeleteConfirmation(
                    requireActivity(),
                    this@CommunityDetailsFragment,
                    communityAction.commentId,
                    communityAction.parentCommentId,
                    communityAction.answerId
                ).show()
            }
            is CommunityAction.QuestionDeleted -> {
                // After the question itself is deleted, the screen is left by pressing back once
                // the snackbar ends.
                this@CommunityDetailsFragment.showSnackBarWithEnd(R.string.delete_success) {
                    activity?.onBackPressed()
                }
            }
            is CommunityAction.AnswerDeleted -> {
                this@CommunityDetailsFragment.showSnackBar(R.string.delete_answer_success)
            }
            is CommunityAction.CommentDeleted -> {
                this@CommunityDetailsFragment.showSnackBar(R.string.delete_comment_success)
            }
            is CommunityAction.ShowMessage -> {
                this@CommunityDetailsFragment.showSnackBar(communityAction.message)
            }
            is CommunityAction.ShowMessageStr -> {
                this@CommunityDetailsFragment.showSnackBar(communityAction.messageStr)
            }
            is CommunityAction.WhatsappLink -> {
                openWhatsappWithLink(communityAction.link)
            }
            is CommunityAction.CopyComment -> {
                // The comment text is put on the clipboard as plain text labelled "text", then a
                // short toast confirms the copy.
                val clipboard =
                    activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text", communityAction.text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, resources.getString(R.string.comment_copied), Toast.LENGTH_SHORT).show()
            }
            is CommunityAction.OpenGallery -> {
                openGallery()
            }
            is CommunityAction.OpenCamera -> {
                openCamera()
            }
            else -> {}
        }
    }

    /**
     * Null details are ignored, and the channel is opened only when the host activity implements
     * SendBirdActionListener; a null otherUserId is passed on as an empty string.
     */
    private fun onChannelInitialised(messageChannelDetails: MessageChannelDetails?) {
        messageChannelDetails ?: return
        if (activity is SendBirdActionListener) {
            (activity as SendBirdActionListener).onClickOnChannel(
                messageChannelDetails.channelLink,
                messageChannelDetails.userBlocked,
                messageChannelDetails.otherUserId ?: "",
                messageChannelDetails.name,
                messageChannelDetails.initialMessage
            )
        }
    }

    /**
     * A null link does nothing. Any exception while building or starting the WhatsApp intent is
     * treated as WhatsApp being unavailable and shows the install message.
     */
    private fun openWhatsappWithLink(link: String?) {
        link ?: return
        try {
            activity?.let {
                val whatsAppIntent = getWhatsAppIntentfromUrl(link, it)
                it.startActivity(whatsAppIntent)
            }
        } catch (e: Exception) {
            this@CommunityDetailsFragment.showSnackBar(R.string.please_install_whatsapp_to_invite_friends)
        }
    }

    /**
     * The view model is told to mute the question only if the user confirms in the sheet.
     */
    private fun handleShowConfirmMuteQuestion(it: CommunityAction.ShowConfirmMuteQuestion) {
        showConfirmMuteSheet(activity) {
            viewModel.onConfirmMuteQuestion(it.questionInfo)
        }
    }

    /**
     * As with questions, the answer is muted only after the user confirms in the sheet.
     */
    private fun handleShowConfirmMuteAnswer(it: CommunityAction.ShowConfirmMuteAnswer) {
        showConfirmMuteSheet(activity) {
            viewModel.onConfirmMuteAnswer(it.answer)
        }
    }

    /**
     * The chosen menu item is handed back to the view model, which decides what the option does.
     */
    private fun handleOptionsMenu(it: CommunityAction.ShowContentOption) {
        showOptionsSheet(activity, it.items) {
            viewModel.onSelectMenuOption(it)
        }
    }

    /**
     * A null emission leaves the header as it is. The options button is shown only once question
     * data has arrived.
     */
    internal fun handleQuestionInfo(it: QuestionInfo?) {
        it ?: return
        binding?.run {
            question.setTextResizable(it.question)
            followCount.text = it.followCount.toString()
            followIcon.setIcon(it.followState.icon)
            moreOptions.makeVisible()
            contentHeader.text = it.answersHeader
            // The link preview is drawn before the media thumbnail because showQuestionImage hides
            // the preview when media exists, so media takes priority over a link preview.
            showWebLinkPreview(it.webLinkPreview, it.webLinks)
            showQuestionImage(it)

            if (it.tags.isNotNullOrEmpty()) {
                // handle tags.
                tagList.run {
                    makeVisible()
                    // A new TagsAdapter and horizontal layout manager are created on each
                    // emission; tapping a tag reports that tag to the view model.
                    adapter = TagsAdapter(it.tags) { tag -> viewModel.onClickTag(tag) }
                    layoutManager =
                        LinearLayoutManager(tagList.context, LinearLayoutManager.HORIZONTAL, false)
                }
            } else {
                tagList.makeGone()
            }
        }
    }

    /**
     * With no preview data the card is hidden. Otherwise title, site name and image are filled in,
     * and a tap opens the link of the first entry in webLinks.
     */
    private fun showWebLinkPreview(linkPreviewData: WebLinkPreviewData?, webLinks: List<WebLinkInfo>) {
        binding?.run {
            if (linkPreviewData == null) {
                linkPreviewLayout?.root?.makeGone()
            } else {
                linkPreviewLayout?.root?.makeVisible()
                linkPreviewLayout?.linkPreviewTitle?.text = linkPreviewData.title
                linkPreviewLayout?.linkPreviewName?.let { it.setTextOrHide(linkPreviewData.site) }
                loadImageUrl(linkPreviewLayout?.linkPreviewImage, linkPreviewData.image)

                linkPreviewLayout?.root?.setOnClickListener {
                    viewModel.onClickWebLink(webLinks.first().link)
                }
            }
        }
    }

    /**
     * Only the first media item is shown. If its thumbnail is null, return@let skips loading the
     * image and updating the play icon, but the thumbnail view stays visible and clickable.
     */
    private fun showQuestionImage(data: QuestionInfo) {
        binding?.run {
            if (data.mediaList.isEmpty()) {
                questionThumbnail.makeGone()
            } else {
                linkPreviewLayout?.root?.makeGone()
                questionThumbnail.makeVisible()
                questionThumbnail.setOnClickListener {
                    viewModel.onQuestionMediaClicked()
                }
                data.mediaList.getOrNull(0)?.let {
                    // The thumbnail gets a fixed aspect ratio of 1.75 before the image loads, with
                    // a loading drawable shown in the meantime.
                    questionThumbnail.aspectRatio = 1.75f
                    questionThumbnail.loadMixedFeedImage(
                        it.imageThumbnail ?: return@let,
                        LoadingMediaDrawable(requireContext())
                    )
                    // The play icon shows when the media is an external link or when the question
                    // reports having a video.
                    questionPlayIcon.isVisible = it.externalLink || data.doesHaveVideo
                }
            }
        }
    }

    /**
     * The collections sheet is sized to 55% of the root view's height, truncated to an integer: a
     * root 2000 px tall gives 1100 px. Choosing a collection saves the post only if the sheet data
     * carries a post id; a null id records nothing.
     */
    private fun handleSave(it: CommunityAction.SaveAction) {
        binding?.run {
            val height = root.height
            val saveFlowData = it.saveFlowData
            SaveFlowHandler(
                saveFlowData,
                (0.55 * height).toInt(),
                requireActivity(),
                object : SaveActionListeners {
                    override fun onActionDone(savedData: SavedCollectionDetails) {
                        val postId =
                            it.saveFlowData.saveBottomSheetData.postId ?: return
                        viewModel.onSavePost(postId, savedData)
                    }
                }
            ).showCollectionsSheet()
        }
    }

    /**
     * The saved snackbar is attached to the fragment's root, used as a ViewGroup, with the given
     * theme attributes for colours; its action asks the view model to open the saved item at the
     * action's url.
     */
    private fun showPostSaved(action: CommunityAction.SaveActionDone) {
        requireActivity().run {
            binding?.root?.let {
                showSavedSnackBar(this,
                    it as ViewGroup,
                    backgroundColor = com.almerel.android.dls.R.attr.icon_default,
                    textColor = com.almerel.android.dls.R.attr.typography_inverted
                ) {
                    viewModel.onClickViewSaved(action.url)
                }
            }
        }
    }

    /**
     * Only ReportPost is handled: it opens a WhatsApp chat to report.number with the report text
     * resolved against the current context. If building or starting the intent throws, the view
     * model is told the report failed; other report types are ignored.
     */
    internal fun handleReport(report: Report?) {
        when (report) {
            is ReportPost -> {
                try {
                    val intent =
                        getWhatsAppIntent(report.number, report.content.toString(requireContext()))
                    startActivity(intent)
                } catch (e: Exception) {
                    viewModel.onReportFailure()
                }
            }
            else -> {}
        }
    }

    /**
     * The listener callbacks from here down forward their arguments to the view model without
     * changes.
     */
    override fun onAnswerAddComment(answerId: String) {
        viewModel.onAnswerAddComment(answerId)
    }

    override fun onAnswerLikeClicked(answerId: String) {
        viewModel.onAnswerLikeClicked(answerId)
    }

    override fun onAnswerCommentClicked(answerId: String) {
        viewModel.onAnswerCommentsClicked(answerId)
    }

    override fun onAnswerShareClicked(answerId: String) {
        viewModel.onAnswerShareClicked(answerId)
    }

    override fun onAnswerSaveClicked(answerId: String) {
        viewModel.onAnswerSaveClicked(answerId)
    }

    override fun onAnswerOptionsClicked(answerId: String) {
        viewModel.onAnswerOptionsClicked(answerId)
    }

    /**
     * This shares its handler with onAnswerCommentClicked, so both open the answer's comments the
     * same way.
     */
    override fun onAnswerMoreCommentsClicked(answerId: String) {
        viewModel.onAnswerCommentsClicked(answerId)
    }

    override fun onCommentLikeClicked(commentId: String, parentCommentId: String?, answerId: String) {
        viewModel.onCommentLikeClicked(commentId, parentCommentId, answerId)
    }

    override fun onCommentReplyClicked(commentId: String, parentCommentId: String?, answerId: String) {
        viewModel.onCommentReplyClicked(commentId, parentCommentId, answerId)
    }

    override fun onCommentViewReplyClicked(commentId: String, answerId: String) {
        viewModel.onCommentViewReplyClicked(commentId, answerId)
    }

    override fun onCommentMentionUserClicked(userId: String) {
        viewModel.onCommentMentionUserClicked(userId)
    }

    override fun onCommentOptionsClicked(commentId: String, parentCommentId: String?, answerId: String) {
        viewModel.onCommentOptionsClicked(commentId, parentCommentId, answerId)
    }

    override fun onCommentDeleteConfirmed(commentId: String, parentCommentId: String?, answerId: String) {
        viewModel.onCommentDeleteConfirmed(commentId, parentCommentId, answerId)
    }

    override fun onQuestionDeleteConfirmed() {
        viewModel.onQuestionDeleteConfirmed()
    }

    override fun onAnswerDeleteConfirmed(answerId: String) {
        viewModel.onAnswerDeleteConfirmed(answerId)
    }

    override fun onAnswerMediaClicked(answerId: String) {
        viewModel.onAnswerMediaClicked(answerId)
    }

    /**
     * The comment id is passed along with the user id when opening that user's profile.
     */
    override fun onCommentProfileClicked(userId: String, commentId: String) {
        viewModel.onOpenUserProfile(userId, commentId)
    }

    override fun onCommentMediaClicked(comment: CommentListItem) {
        viewModel.onCommentMediaClicked(comment)
    }

    override fun onCommentLongClick(commentText: String, commentId: String) {
        viewModel.onCommentLongClick(commentText, commentId)
    }

    override fun onReadMoreClicked(contentId: String, postType: Int) {
        viewModel.onReadMoreClicked(contentId, postType)
    }

    override fun onReadLessClicked(contentId: String, postType: Int) {
        viewModel.onReadLessClicked(contentId, postType)
    }

    override fun onAnswerProfileClicked(userId: String, answerId: String) {
        viewModel.onAnswerProfileClicked(userId, answerId)
    }

    /**
     * The view model is created lazily with the injected factory, so initDagger must have set
     * viewModelFactory before the first access.
     */
    override fun initViewModel(): Lazy<BaseViewModel> {
        return viewModels<CommunityDetailsViewModel>() { viewModelFactory }
    }

    /**
     * Both launchers are registered as field initialisers, while the fragment is being
     * constructed, which the Activity Result API needs before the fragment is started.
     */
    private val galleryPickLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> galleryPickCallback(uri) }

    /**
     * A null Uri, as when the picker is dismissed, is ignored. On Android Q and above the Uri goes
     * to the view model with the cache directory and content resolver; below Q it is first turned
     * into a file path.
     */
    private fun galleryPickCallback(uri: Uri?) {
        // Handle the returned Uri
        uri ?: return
        if (isApiLevelOrAbove(Build.VERSION_CODES.Q)) {
            viewModel.onImageCapturedQ(uri, requireContext().cacheDir, requireContext().contentResolver)
        } else {
            val path =
                FileUtils.getPath(uri, requireContext())
            viewModel.onImageCaptured(path)
        }
    }

    /**
     * Filled in by saveImage and openCameraWithFile just before the camera launches, and read back
     * in imageCaptureCallback.
     */
    private var currentPhotoPath: String? = null
    private var currentPhotoUri: Uri? = null

    private val captureImageLaunch: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success -> imageCaptureCallback(success) }

    /**
     * Only a true result is used; false or null leaves the composer unchanged. On Q and above the
     * stored Uri is sent, below Q the stored file path.
     */
    private fun imageCaptureCallback(success: Boolean?) {
        if (success == true) {
            if (isApiLevelOrAbove(Build.VERSION_CODES.Q)) {
                viewModel.onImageCapturedQ(currentPhotoUri, requireContext().cacheDir, requireContext().contentResolver)
            } else {
                viewModel.onImageCaptured(currentPhotoPath)
            }
        }
    }

    fun openGallery() {
        if (!requireContext().hasStoragePermission()) {
            Utils.showPermissionRequestBottomSheet(
                requireActivity().supportFragmentManager,
                Permission(
                    R.drawable.ic_storage_box,
                    R.string.storage_permission,
                    R.string.storage_permission_desc,
                    getAllGalleryPermissions()
                )
            ).apply {
                dismissListener = {
                    if (it) {
                        galleryPickLauncher.launch("image/*")
                    }
                }
            }
        } else {
            galleryPickLauncher.launch("image/*")
        }
    }

    /**
     * Follows the same pattern as openGallery but checks the camera permission and requests only
     * CAMERA before creating the photo file.
     */
    private fun openCamera() {
        if (!requireContext().hasCameraPermission()) {
            Utils.showPermissionRequestBottomSheet(
                requireActivity().supportFragmentManager,
                Permission(
                    R.drawable.ic_camera,
                    R.string.storage_permission,
                    R.string.storage_permission_desc,
                    listOf(Manifest.permission.CAMERA)
                )
            ).apply {
                dismissListener = {
                    if (it) {
                        openCameraWithFile()
                    }
                }
            }
        } else {
            openCameraWithFile()
        }
    }

    /**
     * Any exception while creating the file is swallowed, leaving photoFile null, so the camera is
     * simply not launched.
     */
    private fun openCameraWithFile() {
        var photoFile: File? = null
        try {
            photoFile = saveImage()
        } catch (ex: Exception) { }
        // Continue only if the File was successfully created
        photoFile?.let {
            // The authority is the package name plus ".fileprovider", which must match a
            // FileProvider declared for the app, or getUriForFile throws.
            val photoURI = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".fileprovider",
                it
            )
            // The Uri is stored before launching because the result callback gets only a success
            // flag, not the location.
            currentPhotoUri = photoURI
            captureImageLaunch.launch(photoURI)
        }
    }

    /**
     * Creates an empty file in the app's external Pictures directory, named with a "JPEG_" prefix,
     * the current time in milliseconds and the random part createTempFile adds. If that directory
     * is null, createTempFile falls back to the system temporary directory.
     */
    private fun saveImage(): File {
        // Create an image file name
        val timeStamp =
            Date().time.toString()
        val storageDir: File? =
            requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        ).apply {
            // The absolute path is recorded as a side effect so that the pre-Q branch of
            // imageCaptureCallback can pass it to the view model.
            currentPhotoPath = absolutePath
        }
    }
}
