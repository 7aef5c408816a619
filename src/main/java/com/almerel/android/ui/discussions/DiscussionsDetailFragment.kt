/*
 * Screen for one discussion post. It shows the post card, its comment thread and a comment
 * composer with mentions and one optional image, and acts as the passive view of a
 * DiscussionsDetailMvp presenter. Taps on the card, comment rows, composer and sheets are
 * forwarded to the presenter, which calls back into the view methods here to redraw the post,
 * replace the comment list, open dialogs, sheets or other screens, and report upload progress.
 * Set-up runs from initViews and only when a discussion_id argument is present. State kept across
 * calls covers a queued scroll target that waits for the keyboard to close, the camera temp file's
 * path and URI, and the isImageUploading flag; that flag, together with the composer text and
 * presenter.imageUrl, decides whether the send button is enabled.
 */
package com.almerel.android.ui.discussions

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.Size
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.almerel.android.ui.feeds.fragment.CAMERA_REQ_CODE
import com.almerel.android.ui.feeds.fragment.GALLERY_REQ_CODE
import com.almerel.android.ui.feeds.fragment.IMAGE_REQ_CODE
import com.almerel.android.ui.feeds.fragment.STORAGE_REQ_CODE
import com.almerel.android.util.DISCSSION_COMMENT_COUNT
import com.almerel.android.util.DISCSSION_LIKE
import com.almerel.android.util.DISCSSION_LIKE_COUNT
import com.almerel.android.util.DISCSSION_REFRESH
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.base.BaseActivity
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.BaseFragment
import com.almerel.android.databinding.FragmentDiscussionsDetailBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.domain.model.MediaData
import com.almerel.android.domain.model.MediaType
import com.almerel.android.network.model.User
import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.network.model.feeds.Content
import com.almerel.android.network.model.post.FeedBase
import com.almerel.android.senbird.domain.model.PreviewMessage
import com.almerel.android.senbird.ui.SendBirdActionListener
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.ui.comment.adapter.CommentsAdapter
import com.almerel.android.ui.comment.adapter.ScreenType
import com.almerel.android.ui.comment.viewholder.interfaces.IBaseComment
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.message.ConnectWithUserData
import com.almerel.android.ui.common.model.navigation.GoToYoutubeLink
import com.almerel.android.ui.common.model.string.StringData
import com.almerel.android.ui.common.outreach.OutReachNavigation
import com.almerel.android.ui.common.permission.hasStoragePermission
import com.almerel.android.ui.common.permission.getAllGalleryPermissions
import com.almerel.android.ui.customeviews.recycler.layoutmanager.NpaLayoutManager
import com.almerel.android.ui.feeds.dialog.UnverifiedErrorDialog
import com.almerel.android.ui.feeds.listener.CommentItemListener
import com.almerel.android.ui.feeds.mentions.Person
import com.almerel.android.ui.feeds.suggestions.UserSuggestionAdapter
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.home.activity.ShowFullImageActivity
import com.almerel.android.ui.home.listener.PostActivityListener
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.home.v2.profile.data.ProfileSessionData
import com.almerel.android.ui.home.v2.profile.data.ProfileVisitedData
import com.almerel.android.ui.navigation.media.MediaNavigation
import com.almerel.android.ui.v2.community.adapter.CommunityDetails
import com.almerel.android.url.addProfileVisitInfo
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.isApiLevelOrAbove
import com.almerel.android.util.DialogOption
import com.almerel.android.util.getContentListView
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.openUrl
import com.almerel.android.util.FileUtils
import com.almerel.android.util.handleKeyboard
import com.almerel.android.util.hideKeyboard
import com.almerel.android.util.showKeyboard
import com.almerel.android.util.shareContent
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.getMediaCollectionForType
import com.almerel.android.util.getWhatsAppIntent
import com.almerel.android.util.getWhatsAppIntentfromUrl
import com.almerel.android.util.handleBoldEditText
import com.almerel.android.util.listener.KeyboardListener
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.ui.getUserConfirmationPromptBottomSheet
import com.almerel.android.util.ui.showBottomSheet
import com.almerel.android.util.ui.getWhatsAppNotInstalledBottomSheet
import com.almerel.android.util.ui.showOptionsSheet
import com.almerel.android.util.ui.showConfirmMuteSheet
import com.almerel.android.util.ui.data.OptionListItem
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import javax.inject.Inject

private const val DEFAULT_POSITION = 0

/**
 * Besides the presenter's view contract, the fragment implements the three mention interfaces, so
 * the comment box asks it both for suggestions and for showing or hiding them.
 */
class DiscussionsDetailFragment :
    BaseFragment<DiscussionsDetailMvp.View, DiscussionsDetailMvp.Presenter, BaseActivityListener, FragmentDiscussionsDetailBinding>(),
    DiscussionsDetailMvp.View, QueryTokenReceiver, SuggestionsResultListener,
    SuggestionsVisibilityManager {

    /**
     * Injected in initDagger. It stores the tapped user and the visit details before a profile is
     * opened.
     */
    @Inject
    lateinit var sessionStorage: SessionStorage

    /**
     * Injected in initDagger. It must be set before initCommentsList hands it to CommentsAdapter,
     * because reading an unset lateinit throws.
     */
    @Inject
    lateinit var urlResolver: UrlResolver

    /**
     * Parent and reply positions to scroll to after a comment is posted. The keyboard-closed
     * callback uses them once and then clears them.
     */
    private var pendingScrollAction: Pair<Int, Int>? = null
    /**
     * Keyboard listener returned by handleKeyboard, kept so that onDestroyView can detach it from
     * the activity's decor view.
     */
    private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Query token attached to each SuggestionsResult built from the presenter's user list.
     */
    var presentQueryToken: QueryToken = QueryToken("")
    /**
     * Image media collection used as the target of the gallery pick intent.
     */
    private val collection = getMediaCollectionForType(MediaType.IMAGE)
    /**
     * Absolute path of the camera temp file, set by saveImage. It is used for the upload below API
     * 29 and by galleryAddPic for the media scan.
     */
    private var currentPhotoPath: String? = null
    /**
     * True from the moment an image is picked or captured until doneUploadingImage, or a gallery
     * pick whose path cannot be resolved, clears it. While true, the send button stays disabled
     * whatever the text.
     */
    private var isImageUploading: Boolean = false
    /**
     * FileProvider URI of the camera temp file. It is given to the camera as the output target and
     * is the upload source on API 29 and above.
     */
    private var currentPhotoUri: Uri? = null
    /**
     * Set in initViews; a comment long press writes the copied text to it.
     */
    private lateinit var myClipboard: ClipboardManager

    /**
     * Composer watcher that keeps the media buttons and the send state in step with typing and
     * re-applies bold formatting after every change.
     */
    private val mEditTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Any text switches from the hint media row to the full row. Clearing the text does
            // not switch back here; only losing focus does.
            if (!s.isNullOrEmpty()) {
                disableHintMediaButton()
                enableMediaButton()
            }
            // Send is allowed with non-blank text or an uploaded image URL, and never during an
            // upload. For example, only spaces plus a finished image enables it, while real text
            // typed mid-upload does not.
            binding.commentSend.isEnabled =
                (!s.isNullOrBlank() || !presenter.imageUrl.isNullOrEmpty()) && !isImageUploading
        }

        override fun afterTextChanged(s: Editable?) {
            // format may replace the whole text, so it removes this watcher while doing so to
            // avoid re-entering itself.
            format()
        }
    }

    /**
     * Injection needs the host activity's component. With no activity or no component, nothing is
     * injected and later reads of the lateinit fields throw.
     */
    override fun initDagger() {
        activity?.let {
            it.getActivityComponent()?.inject(this)
        }
    }

    /**
     * The decor view belongs to the activity and outlives this fragment's view, so the keyboard
     * listener is removed here and the reference dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity
            ?.window
            ?.decorView
            ?.viewTreeObserver
            ?.removeOnGlobalLayoutListener(onGlobalLayoutListener)

        onGlobalLayoutListener = null
    }

    /**
     * Sets up the screen only when a discussion_id argument exists; without one, no list,
     * listeners or data load are set up.
     */
    override fun initViews() {
        binding.invalidLinkScreen.root.makeGone()
        // The cast needs an attached activity; a null service result fails the cast and throws.
        val myClipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        this.myClipboard = myClipboard

        arguments?.getString("discussion_id")?.let { discussionId ->
            initCommentsList()

            // A scroll queued by commentPosted waits here until the keyboard reports closed, then
            // runs once and is cleared. Opening the keyboard does nothing.
            onGlobalLayoutListener = requireActivity().handleKeyboard(
                requireView(),
                object : KeyboardListener {
                    override fun onKeyboardOpen() {}

                    override fun onKeyboardClosed() {
                        pendingScrollAction?.let { (parentPosition, childPosition) ->
                            scrollToPosition(parentPosition, childPosition)
                            pendingScrollAction = null
                        }
                    }
                }
            )

            // Retry on the error screen reloads the same discussion id through reloadScreen.
            requireView().findViewById<View>(R.id.tryAgain).setOnClickListener {
                reloadScreen(discussionId)
            }

            with(binding.discussionFeedView) {
                backButton.makeVisible()
                backButton.setOnClickListener { requireActivity().onBackPressed() }
                moreOptions.setOnClickListener { presenter.onMoreDetailClicked() }
            }

            // Starts the presenter's load for this discussion; the view methods below render
            // whatever it reports back.
            presenter.initData(discussionId)

            // Focus swaps the two media rows: gaining focus shows the full camera and gallery row,
            // losing it brings back the compact hint row.
            binding.commentBox?.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    disableHintMediaButton()
                    enableMediaButton()
                } else {
                    enableHintMediaButton()
                    disableMediaButton()
                }
            }
            setOnClickListeners()
            // Starts from an empty composer, with the hint row shown and any image selection
            // cleared in the presenter.
            resetCommentBox()
        }
    }

    /**
     * Builds the comment list, its load-more trigger and the composer's key, click, touch and send
     * handling, then wires mentions and their suggestion list.
     */
    private fun initCommentsList() {
        with(binding) {
            commentsList.layoutManager = NpaLayoutManager(commentsList.context, LinearLayoutManager.VERTICAL, false)
            // Every row callback goes straight to the presenter, except long press, which is
            // handled here by copying the text.
            commentsList.adapter = CommentsAdapter(object : CommentItemListener {
                override fun onLikeClicked(position: Int, parentComment: PostComment?) {
                    presenter.onCommentLikeClicked(position, parentComment)
                }

                override fun onProfileClick(position: Int, parentComment: PostComment?) {
                    presenter.onProfileClicked(position, parentComment)
                }

                override fun onLinkClick(position: Int, url: Url) {
                    presenter.onLinkClicked(position, url)
                }

                override fun onMoreOptionsClick(position: Int, parentComment: PostComment?) {
                    presenter.onCommentMoreOptionsClick(position, parentComment)
                }

                override fun onMentionDeepLinkClick(userId: String, parentComment: PostComment?) {
                    presenter.onMentionDeeplinkClick(userId)
                }

                override fun onImageClick(url: String, commentId: String, parentComment: PostComment?, commentUser: User?) {
                    presenter.onImageClick(url, commentId, commentUser)
                }

                override fun onCommentLongClick(comment: String, parentComment: PostComment?) {
                    // Copies the raw comment string as plain text labelled "text", then confirms
                    // with a short toast.
                    myClipboard.setPrimaryClip(ClipData.newPlainText("text", comment))
                    Toast
                        .makeText(
                            activity,
                            commentsList.resources.getString(R.string.comment_copied),
                            Toast.LENGTH_SHORT
                        )
                        .show()
                }

                override fun onCommentReplyClick(parentComment: PostComment?, childComment: PostComment?) {
                    // Marks the comment being replied to, then runs the same verification check
                    // that tapping the comment box runs.
                    presenter.onReplyCommentSelected(parentComment, childComment)
                    presenter.checkVerificationStatus()
                }

                override fun onReplyViewMoreClick(position: Int, parentComment: PostComment?) {
                    // Expanding and collapsing replies need the parent comment; a null parent is
                    // ignored.
                    parentComment?.let(presenter::viewMoreReplies)
                }

                override fun onReplyHideClick(position: Int, parentComment: PostComment?) {
                    parentComment?.let(presenter::hideReplies)
                }

                override fun onCommentWebLinkPreviewClicked(position: Int, parentComment: PostComment?, url: String) {
                    // Comment link previews are tagged with the screen_name argument plus
                    // "_comment"; a missing argument gives the tag "null_comment".
                    presenter.webLinkPreviewUrl(
                        requireContext(),
                        position,
                        url,
                        arguments?.getString("screen_name") + "_comment",
                        parentComment,
                        true
                    )
                }

                override fun isWebLinkPreviewEnabled() = presenter.webLinkEnabled
            }, ScreenType.DISCUSSION, urlResolver)
            commentsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Asks for the next page whenever the last visible row is the presenter's last
                    // comment, for example row 19 of 20. With no comments the target is -1, which
                    // an empty list also reports, so it fires then as well. It can fire on each
                    // scroll callback while the end stays in view.
                    if ((recyclerView.layoutManager as LinearLayoutManager?)?.findLastVisibleItemPosition() ==
                        (presenter.commentsList()?.size ?: 0) - 1
                    ) {
                        presenter.getDiscussionComments()
                    }
                }
            })
            (commentsList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            commentBox?.setOnKeyListener { _, keyCode, event ->
                when {
                    // Enter on key-down submits the comment with mentions expanded and the current
                    // image URL. Returning true consumes the key so no newline is inserted; all
                    // other keys pass through.
                    event.action == KeyEvent.ACTION_DOWN &&
                        keyCode == KeyEvent.KEYCODE_ENTER -> {
                        presenter.onSubmitComment(transformCommentForMentions(), presenter.imageUrl)
                        return@setOnKeyListener true
                    }
                    else -> return@setOnKeyListener false
                }
            }
            // Tapping the box runs the presenter's verification check before the user types.
            commentBox?.setOnClickListener {
                presenter.checkVerificationStatus()
            }
            commentBox?.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                val touchAction = event.action and MotionEvent.ACTION_MASK
                when (touchAction) {
                    MotionEvent.ACTION_UP -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                false
            }
            commentBox.addTextChangedListener(mEditTextWatcher)
            // Send starts disabled; the watcher and the upload callbacks are what turn it on.
            commentSend?.isEnabled = false
            commentSend?.setOnClickListener {
                presenter.onSubmitComment(transformCommentForMentions(), presenter.imageUrl)
            }
        }
        configureMentions()

        // The suggestion list starts with an empty adapter; each suggestions result later replaces
        // it.
        binding.mentionsList.layoutManager = NpaLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.mentionsList.adapter = UserSuggestionAdapter(
            ArrayList<Person>()
        ) { person -> handleMentionsClick(person) }
        binding.mentionsList.isVerticalScrollBarEnabled = true
    }
    /**
     * Re-applies bold spans from handleBoldEditText and rewrites the box only when the result
     * differs. The watcher is removed around setText so the rewrite does not retrigger
     * afterTextChanged, and the saved selection is restored because setText would otherwise move
     * the cursor.
     */
    private fun format() {
        with(binding.commentBox) {
            val s = text
            val spannable = handleBoldEditText(s)
            if (SpannableString(s) != spannable) {
                removeTextChangedListener(mEditTextWatcher)
                val start = selectionStart
                val end = selectionEnd
                setText(spannable)
                setSelection(start, end)
                addTextChangedListener(mEditTextWatcher)
            }
        }
    }
    /**
     * Mention queries start at '@' and words break on spaces. The box reports queries to this
     * fragment and asks it to show or hide suggestions.
     */
    private fun configureMentions() {
        binding.commentBox.setTokenizer(
            WordTokenizer(
                WordTokenizerConfig.Builder()
                    .setWordBreakChars(" ")
                    .setExplicitChars("@")
                    .setMaxNumKeywords(4)
                    .setThreshold(3)
                    .build()
            )
        )
        binding.commentBox.setQueryTokenReceiver(this)
        binding.commentBox.setSuggestionsVisibilityManager(this)
        (presenter as DiscussionsDetailPresenter).getUserSuggestionsDiscussion().observe(this) {
            if (it != null) {
                val result = SuggestionsResult(presentQueryToken, it)
                onReceiveSuggestionsResult(result, "user-suggestion")
            }
        }
    }

    /**
     * Builds the string passed to onSubmitComment by replacing each mention span with the person's
     * internalText. Span positions are read from the builder on every pass, so a replacement that
     * changes the length does not throw off later spans. A mentions analytics event with the count
     * is sent only when at least one mention exists.
     */
    private fun transformCommentForMentions(): String {
        val mentions = binding.commentBox.mentionsText.mentionSpans
        var editable = SpannableStringBuilder(
            binding.commentBox.mentionsText
        )
        for (mentionSpan in mentions) {
            val start = editable.getSpanStart(mentionSpan)
            val end = editable.getSpanEnd(mentionSpan)
            editable = editable.replace(start, end, (mentionSpan.mention as Person).internalText)
        }
        if (mentions.isNotEmpty()) {
            presenter.sendMentionsAnalyticsEvent(mentions.size)
        }
        return editable.toString()
    }

    /**
     * Anchors the snackbar on the activity view with id coordinator, not on this fragment's view,
     * so the activity layout must contain that id.
     */
    override fun showMessage(
        messageId: Int
    ) {
        requireActivity().findViewById<View>(R.id.coordinator)
            .getSnackbarCenterText(messageId, Snackbar.LENGTH_LONG)
            .show()
    }

    /**
     * One-item options dialog. Its only entry, delete, closes the dialog and asks the presenter to
     * start deletion for this comment.
     */
    override fun showCommentMoreDialog(position: Int, parentComment: PostComment?) {
        val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_App).create()
        val deleteText = getString(R.string.delete_comment)
        val deleteOption = DialogOption(
            deleteText,
            clickListener = {
                builder.dismiss()
                presenter.onDeleteCommentSelected(position, parentComment)
            }
        )
        val dialogList = listOf(deleteOption)
        builder.setView(getContentListView(requireActivity(), dialogList))
        builder.show()
    }

    /**
     * Same dialog as the overload above, but name is also forwarded to the presenter's delete
     * selection.
     */
    override fun showCommentMoreDialog(position: Int, name: String, parentComment: PostComment?) {
        val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_App).create()
        val deleteText = getString(R.string.delete_comment)
        val deleteOption = DialogOption(
            deleteText,
            clickListener = {
                builder.dismiss()
                presenter.onDeleteCommentSelected(position, name, parentComment)
            }
        )
        val dialogList = listOf(deleteOption)
        builder.setView(getContentListView(requireActivity(), dialogList))
        builder.show()
    }

    override fun handleProgressBar(isVisible: Boolean) {
        binding.progressView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Hides the progress bar, then hands the opened chat channel to the activity if it implements
     * SendBirdActionListener; otherwise nothing else happens. A null otherUserId is passed on as
     * an empty string.
     */
    override fun onChannelInitialised(
        channelLink: String,
        userBlocked: Boolean,
        otherUserId: String?,
        name: String,
        initialMessage: PreviewMessage
    ) {
        handleProgressBar(false)
        if (activity is SendBirdActionListener) {
            (activity as SendBirdActionListener).onClickOnChannel(
                channelLink,
                userBlocked,
                otherUserId ?: "",
                name,
                initialMessage
            )
        }
    }

    /**
     * Renders the post only when the FeedBase holds a feed; a null feed leaves every screen state
     * as it was.
     */
    override fun showDetail(item: FeedBase, isImageItem: Boolean, isLocalChange: Boolean) {
        item.feed?.let { discussionDetail ->
            binding.loadingScreen.makeGone()
            binding.errorScreen.makeGone()
            binding.invalidLinkScreen.root.makeGone()
            updateCommentsTitle(discussionDetail.content)
            // Only a non-local update sends the new like and comment state to the host through
            // refreshDiscussion and asks the presenter for the link preview.
            if (!isLocalChange) {
                (activity as? PostActivityListener)?.run {
                    // Both checks must pass: the activity must implement PostActivityListener and
                    // must also be a PostActivity.
                    if (activity is PostActivity)
                        refreshDiscussion(getIntent(item))
                }
                presenter.showWebLinkPreview()
            }

            CommunityDetails.showDetails(
                binding = binding.discussionFeedView,
                post = discussionDetail,
                itemListener = object : DiscussionItemListener {
                    override fun onLikeClicked(discussionId: String) {
                        presenter.onLikeDetailClicked()
                    }

                    override fun onCommentClicked(discussionId: String) {
                        presenter.onCommentDetailClicked()
                    }

                    override fun onShareClicked(discussionId: String) {
                        presenter.onShareDetailClicked()
                    }

                    override fun onMoreClicked(discussionId: String) {
                        presenter.onMoreDetailClicked()
                    }

                    override fun onCardClicked(discussionId: String) {
                        presenter.onCardDetailClicked()
                    }

                    override fun onChatMessageClicked(discussionId: String) {
                        presenter.onContactUserClicked()
                    }

                    override fun onWebLinkPreviewClicked(discussionId: String, url: String) {
                        // Post-level previews use position 0 and the raw screen_name, unlike
                        // comment previews, which add the "_comment" suffix and the parent
                        // comment.
                        presenter.webLinkPreviewUrl(
                            requireContext(),
                            0,
                            url,
                            arguments?.getString("screen_name")
                        )
                    }

                    override fun isWebLinkPreviewEnabled() = presenter.webLinkEnabled

                    override fun onClickReadMore(discussionId: String) {
                        presenter.trackReadMoreClick()
                    }

                    override fun onClickReadLess(discussionId: String) {
                        presenter.trackReadLessClick()
                    }

                    override fun onMediaClicked(discussionId: String, itemType: Int) {
                        // Media taps run the same presenter action as tapping the card body;
                        // itemType is not passed on.
                        presenter.onCardDetailClicked()
                    }

                    override fun onProfileClicked(user: User, discussionId: String) {
                        // Puts the tapped user into the session profile map and records where the
                        // visit came from, then opens the profile by id. These are the same steps
                        // as openUserProfileActivity(User, String).
                        sessionStorage.getSessionData("profile", ProfileSessionData::class.java).let {
                            it.userMap[user.id] = user
                        }
                        sessionStorage.putSessionData(
                            "profile_visited_data",
                            ProfileVisitedData(user.id, discussionId, "Post", "Discussion")
                        )
                        openUserProfileActivity(user.id, discussionId)
                    }
                },
                // 5 is used when the first content item gives no type
                itemType = discussionDetail.content.content?.data?.firstOrNull()?.type
                    ?: 5,
                viewPool = RecyclerView.RecycledViewPool(),
                linkData = item.linkPreviewData,
                itemPosition = 0
            )
        }
    }

    /**
     * Swaps the loading view for the error view; the retry button wired in initViews calls
     * reloadScreen.
     */
    override fun showErrorScreen() {
        binding.errorScreen.makeVisible()
        binding.loadingScreen.makeGone()
    }

    /**
     * Shows the invalid-link screen with its go-to-feed button hidden.
     */
    override fun showInvalidLinkScreen() {
        binding.invalidLinkScreen.gotoFeed.makeGone()
        binding.invalidLinkScreen.root.makeVisible()
        binding.loadingScreen.makeGone()
    }

    override fun showErrorMessage(msgResId: Int) {
        binding.loadingScreen.makeGone()
        requireView().getSnackbarCenterText(msgResId, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Runs after a post succeeds. It replaces the list, clears the composer, image and keyboard,
     * queues the scroll and then has the presenter re-check previews, take a new uuid and leave
     * reply mode. For example, (3, -1) later scrolls to parent row 3 only, while (3, 0) also
     * scrolls that row's replies to the first one.
     */
    override fun commentPosted(scrollToPosition: Int, replyScrollPosition: Int, comments: List<CommentBase>) {
        updateCommentsList(comments)
        resetCommentBox()
        binding.commentBox?.text?.clear()
        requireActivity().hideKeyboard()
        // Clearing focus fires the focus listener, which switches back to the hint media row.
        binding.commentBox.clearFocus()
        // Queued rather than run now; the keyboard-closed callback in initViews performs it.
        pendingScrollAction = Pair(scrollToPosition, replyScrollPosition)
        presenter.checkCommentsWebLinkPreview()
        presenter.regenerateUuid()
        presenter.onReplyCommentReset()
    }

    /**
     * -1 means no target: a negative parent skips everything, and a negative reply scrolls only to
     * the parent. The reply scroll looks up the holder right after the smooth scroll starts, so it
     * only happens if that parent row is already laid out.
     */
    private fun scrollToPosition(parentPosition: Int, replyPosition: Int) {
        if (parentPosition > -1) {
            binding.commentsList.smoothScrollToPosition(parentPosition)
            if (replyPosition > -1)
                (binding.commentsList.findViewHolderForAdapterPosition(parentPosition) as? IBaseComment)
                    ?.scrollToReply(replyPosition)
        }
    }

    override fun commentRemoved(comments: List<CommentBase>) {
        updateCommentsList(comments)
    }

    /**
     * Hands the new list to the adapter; nothing happens if the adapter is not a CommentsAdapter.
     */
    override fun updateCommentsList(comments: List<CommentBase>) {
        (binding.commentsList.adapter as? CommentsAdapter)?.submitList(comments)
    }

    override fun handleCommentsWebLinkPreview(commentsList: List<CommentBase>) {
        presenter.checkCommentsWebLinkPreview()
    }

    /**
     * Caches the user in the session profile map and stores the visit record before opening the
     * profile by id.
     */
    override fun openUserProfileActivity(user: User, discussionId: String) {
        sessionStorage.getSessionData("profile", ProfileSessionData::class.java).let {
            it.userMap[user.id] = user
        }
        sessionStorage.putSessionData(
            "profile_visited_data",
            ProfileVisitedData(user.id, discussionId, "Post", "Discussion")
        )
        openUserProfileActivity(user.id, discussionId)
    }

    /**
     * Opens the profile through a USER_PROFILE deep link tagged with "discussion_detail" and this
     * discussion id; nothing happens without an activity.
     */
    override fun openUserProfileActivity(userId: String, discussionId: String) {
        activity?.openUrl(
            activityListener,
            Url(userId, UrlType.USER_PROFILE).addProfileVisitInfo("discussion_detail", discussionId)
        )
    }

    override fun launchDeeplinkActivity(url: Url) {
        activity?.openUrl(activityListener, url)
    }

    /**
     * The full-screen viewer gets the discussion_id argument, which may be null, and this screen's
     * source.
     */
    override fun openFullScreen(images: MediaData, user: User?) {
        MediaNavigation.goToMediaFullScreen(
            requireActivity(),
            images,
            arguments?.getString("discussion_id"),
            user,
            source
        )
    }

    /**
     * The !! throws if the fragment has no activity when this runs.
     */
    override fun displayUnverifiedErrorDialog() {
        val unverifiedErrorDialog = UnverifiedErrorDialog()
        unverifiedErrorDialog.show(
            activity?.supportFragmentManager!!,
            "Unverified Exception"
        )
    }

    /**
     * Posted so that focus and the keyboard come after the current layout pass.
     * Focusable-in-touch-mode is set first, because requestFocus does not take effect in touch
     * mode without it.
     */
    override fun setCommentBoxFocusable() {
        binding.commentBox.post {
            binding.commentBox.isFocusableInTouchMode = true
            binding.commentBox.requestFocus()
            requireActivity().showKeyboard()
        }
    }

    override fun sharePost(uri: Uri?, message: String, link: String) {
        // Message and link are joined with a space and a newline into one text.
        val shareMessage = message + " \n" + link

        try {
            shareContent(requireActivity(), shareMessage)
        } catch (e: ActivityNotFoundException) {
            // With no app to take the share, the install-chat-app snackbar is shown.
            shareException()
        }
    }

    override fun openWhatsappWithLink(link: String) {
        // Any exception while starting the intent, not only a missing app, shows the invite
        // snackbar.
        try {
            startActivity(getWhatsAppIntentfromUrl(link, requireContext()))
        } catch (e: Exception) {
            requireView().getSnackbarCenterText(
                R.string.please_install_whatsapp_to_invite_friends,
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    override fun shareException() {
        requireView().getSnackbarCenterText(
            R.string.please_install_whatsapp_to_share_posts,
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showMoreOptionPost(options: List<OptionListItem>) {
        showOptionsSheet(activity, options) { option ->
            presenter.onSelectPostOption(option)
        }
    }

    override fun showConfirmMute(user: User) {
        showConfirmMuteSheet(activity) {
            presenter.onClickMute()
        }
    }

    override fun showMoreOptions(options: List<OptionListItem>) {
        showOptionsSheet(activity, options) { option ->
            presenter.onSelectOption(option)
        }
    }

    override fun openGetHelpWhatsapp(url: String?) {
        try {
            // A null url returns inside the try, so nothing opens and no error is shown.
            url ?: return
            startActivity(
                getWhatsAppIntent(
                    "910000000000",
                    resources.getString(R.string.report_post_content) + " " + url
                )
            )
        } catch (e: Exception) {
            shareException()
        }
    }

    /**
     * Unlike the help variant, a failure here goes to the presenter, which decides what to show.
     */
    override fun openReportWhatsApp(number: String, messageLink: String) {
        try {
            startActivity(
                getWhatsAppIntent(
                    number,
                    resources.getString(R.string.report_post_content) + " " + messageLink
                )
            )
        } catch (e: Exception) {
            presenter.onWhatsAppNotFound()
        }
    }

    override fun showWhatsAppNotFoundError() {
        requireView().getSnackbarCenterText(
            R.string.please_install_whatsapp_to_share_posts,
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showUnableToShareError() {
        requireView().getSnackbarCenterText(
            R.string.unable_to_share_post,
            Snackbar.LENGTH_LONG
        ).show()
    }

    /**
     * After a delete, hides loading, sends the host PostActivity a refresh intent with action
     * DISCUSSION_REQUEST_CODE, then closes the screen through back.
     */
    override fun onFeedDeleted() {
        binding.loadingScreen.makeGone()
        (activity as? PostActivityListener)?.run {
            if (activity is PostActivity)
                refreshDiscussion(Intent("DISCUSSION_REQUEST_CODE"))
        }
        activity?.onBackPressed()
    }

    /**
     * Posted to the list so the update runs after pending layout. A reply position refreshes that
     * reply inside the parent's holder, if that row is on screen; otherwise the whole parent row
     * is rebound. For example, (2, -1) rebinds row 2, (2, 1) updates reply 1 of row 2, and a
     * negative parent does nothing.
     */
    override fun updateCommentItemAt(parentPosition: Int, replyPosition: Int) {
        if (parentPosition > -1)
            with(binding.commentsList) {
                post {
                    if (replyPosition > -1)
                        (findViewHolderForAdapterPosition(parentPosition) as? IBaseComment)
                            ?.updateReplyItem(replyPosition)
                    else
                        adapter?.notifyItemChanged(parentPosition)
                }
            }
    }

    /**
     * Falls back to "discussion_detail" when "source" is absent.
     */
    override val source: String
        get() = arguments?.getString("source") ?: "discussion_detail"

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentDiscussionsDetailBinding.inflate(inflater, container, false)

    /**
     * Resets to the loading view and loads again; listeners set up in initViews are not rebuilt.
     */
    private fun reloadScreen(discussionId: String) {
        binding.loadingScreen.makeVisible()
        binding.errorScreen.makeGone()
        binding.invalidLinkScreen.root.makeGone()
        presenter.initData(discussionId)
    }

    private fun updateCommentsTitle(content: Content) {
        // discussion type 2 is answered instead of commented
        if (content.discussionType == 2) {
            // Hint and title switch together; the count comes from comments_count, so 4 fills the
            // answers format with 4.
            binding.commentBox.hint = resources.getString(R.string.hint_answer)
            binding.commentsTitle.text =
                resources.getString(R.string.answers_title, content.comments_count)
        } else {
            binding.commentBox.hint = resources.getString(R.string.hint_comment_add)
            binding.commentsTitle.text =
                resources.getString(R.string.comments_title, content.comments_count)
        }
    }

    override fun showCompleteOnboarding(savedUserType: String?) {
        Utils.showCompleteProfileBottomSheet(childFragmentManager, savedUserType)
    }

    override fun showCompleteSignup() {
        Utils.showSignupBottomSheet(requireActivity())
    }

    override fun enableMediaButton() {
        binding.clMediaButton.makeVisible()
    }

    override fun disableMediaButton() {
        binding.clMediaButton.makeGone()
    }

    override fun disableHintMediaButton() {
        binding.clHintMediaButton.makeGone()
    }

    override fun enableHintMediaButton() {
        binding.clHintMediaButton.makeVisible()
    }

    override fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
    }

    override fun hasStoragePermission(): Boolean {
        return hasStoragePermission(context)
    }

    override fun requestForPermission(
        permissions: Array<String>,
        requestCode: Int
    ) {
        requestPermissions(permissions, requestCode)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Any denied permission, or an empty result from an interrupted request, shows one toast
        // and stops.
        if (grantResults.isNotEmpty()) {
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    showError(R.string.permission_not_granted)
                    return
                }
            }
            (activity as BaseActivity).localePresenter.setUpScreenShotDetector(requireContext(), true)
            presenter.onRequestGranted(requestCode)
        } else {
            showError(R.string.permission_not_granted)
        }
    }

    override fun openGallery() {
        // Without storage permission this only requests it under STORAGE_REQ_CODE; the picker does
        // not open in this call.
        if (!hasStoragePermission()) {
            // gallery permission request
            requestForPermission(
                getAllGalleryPermissions().toTypedArray(),
                STORAGE_REQ_CODE
            )
        } else {
            val intent = Utils.getGalleryIntent(
                "image/*",
                collection
            )
            // gallery image selection
            startActivityForResult(intent, GALLERY_REQ_CODE)
        }
    }

    /**
     * Requests camera permission if missing. Otherwise it creates a temp file, exposes it through
     * the packageName.fileprovider authority and launches capture into it. If the file cannot be
     * created, the IOException is caught and no camera opens.
     */
    override fun openCamera() {
        val permissionsToRequest = mutableListOf<String>()
        if (!hasCameraPermission()) {
            permissionsToRequest.add(Manifest.permission.CAMERA)
        }
        if (permissionsToRequest.size != 0) {
            // camera permission request
            requestForPermission(
                permissionsToRequest.toTypedArray(),
                CAMERA_REQ_CODE
            )
        } else {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            var photoFile: File? = null
            try {
                photoFile = saveImage()
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }
            if (photoFile != null) {
                // The URI is kept in a field because the capture result returns no data and
                // handleCapturedImage reads it from here.
                currentPhotoUri = FileProvider.getUriForFile(
                    requireContext(),
                    "${requireContext().packageName}.fileprovider",
                    photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoUri)
                // camera image capture
                startActivityForResult(
                    takePictureIntent,
                    IMAGE_REQ_CODE
                )
            }
        }
    }

    override fun disableReplyingToHint() {
        binding.replyToContainer?.makeGone()
    }

    override fun enableReplyingToHint(name: String) {
        binding.replyToContainer?.makeVisible()
        val locationString = resources.getString(
            R.string.replying_to_hint,
            name
        )
        val spannedLocationString = SpannableString(locationString)
        val spans = SpannableStringBuilder(spannedLocationString)
        // indexOf finds the first occurrence of name; for a hint such as "Replying to Ann", the
        // three characters of Ann are made bold.
        spans.setSpan(
            StyleSpan(Typeface.BOLD),
            locationString.indexOf(name),
            locationString.indexOf(name) + name.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Tapping the icon leaves reply mode through the presenter.
        binding.replyingToIcon?.setOnClickListener { presenter.onReplyCommentReset() }
        binding.replyingToTv?.text = spans
    }

    override fun scrollParentComment(position: Int) {
        binding.commentsList.scrollToPosition(position)
    }

    /**
     * Works only when the parent row is on screen; otherwise the cast gives null and nothing
     * scrolls.
     */
    override fun scrollChildComment(parentPosition: Int, childPosition: Int) {
        (binding.commentsList.findViewHolderForAdapterPosition(parentPosition) as? IBaseComment)
            ?.scrollToReply(childPosition)
    }

    private fun processImageAndUpload(selectedImage: Uri?) {
        selectedImage?.let {
            // API 29 and above upload straight from the URI; older versions need a file path.
            if (isApiLevelOrAbove(Build.VERSION_CODES.Q)) {
                presenter.compressFileAndUpload(selectedImage, requireContext())
            } else {
                val path = FileUtils.getPath(selectedImage, requireContext())
                if (path != null) {
                    presenter.compressFileAndUpload(path, requireContext())
                } else {
                    // With no resolvable path the upload never starts, so the flag is cleared and
                    // send is re-evaluated from text and the image URL alone.
                    isImageUploading = false
                    binding.commentSend?.isEnabled =
                        !binding.commentBox?.text.isNullOrBlank() || !presenter.imageUrl.isNullOrEmpty()
                }
            }
        }
    }

    /**
     * Copies the shared content into filesDir under its last path segment plus ".jpg", replacing
     * any earlier copy, then uploads the copy. The upload call sits in finally, so it runs even
     * when the copy stops part-way.
     */
    private fun handleShareFromWhatsapp(selectedImage: Uri) {
        val fileInputStream: InputStream? = requireContext().contentResolver.openInputStream(Uri.parse(selectedImage.toString()))
        val tempfileName = selectedImage.pathSegments[selectedImage.pathSegments.size - 1]
        val destinationFile = File(requireContext().filesDir, "$tempfileName.jpg")
        destinationFile.delete()
        destinationFile.createNewFile()
        val fileOutputStream = FileOutputStream(destinationFile)

        try {
            var length: Int
            val buffer = ByteArray(1024 * 4)
            // read returns -1 at the end of the stream; each pass writes exactly the bytes just
            // read, up to 4 KB.
            while (fileInputStream!!.read(buffer).also { length = it } != -1) {
                fileOutputStream.write(buffer, 0, length)
            }
        } finally {
            fileOutputStream.close()
            fileInputStream!!.close()
            presenter.compressFileAndUpload(destinationFile.absolutePath, requireContext())
        }
    }

    override fun completeImageSelection(path: String) {
        // Stored on the presenter first, because the upload call reads the path back from there.
        presenter.imagePath = path
        uploadingImage()
        presenter.uploadImage(presenter.imagePath!!)
    }

    override fun completeImageSelection(data: Uri) {
        uploadingImage()
        presenter.uploadImage(data, requireContext())
    }

    override fun openYoutubeActivity(url: String, videoId: String?) {
        requireActivity().handleNavigation(
            GoToYoutubeLink(
                url,
                videoId.orEmpty(),
                source
            ),
            activityListener
        )
    }

    /**
     * Shows the image slot with a spinner and a placeholder icon, and hides the camera and gallery
     * buttons until removeSelectedImage brings them back.
     */
    private fun uploadingImage() {
        binding.clMediaButton.makeVisible()
        binding.clHintMediaButton.makeGone()
        binding.cvClImage.makeVisible()
        binding.imageProgressBar.makeVisible()
        binding.ivClCamera.makeGone()
        binding.ivClGallery.makeGone()
        Glide
            .with(requireContext())
            .load(R.drawable.ic_baseline_image_24)
            .into(binding.cvIvClImage)
    }

    private fun setOnClickListeners() {
        binding.ivGallery.setOnClickListener {
            presenter.onClickGallery()
        }
        binding.ivCamera.setOnClickListener {
            presenter.onClickCamera()
        }
        binding.ivClGallery.setOnClickListener {
            presenter.onClickGallery()
        }
        binding.ivClCamera.setOnClickListener {
            presenter.onClickCamera()
        }
        binding.ivRemove.setOnClickListener {
            presenter.removeSelectedImage()
        }
    }

    private fun resetCommentBox() {
        binding.clHintMediaButton.makeVisible()
        binding.clMediaButton.makeGone()
        // Also clears any chosen image in the presenter.
        presenter.removeSelectedImage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Gallery results need RESULT_OK and a data URI. Camera results need only RESULT_OK,
        // because the photo was written to the file whose path and URI were saved before launch.
        // Cancels and other request codes are ignored.
        if (requestCode == GALLERY_REQ_CODE &&
            resultCode == Activity.RESULT_OK &&
            data?.data != null
        ) {
            val selectedImage = data?.data
            // Set before the upload starts so send stays disabled until doneUploadingImage, or a
            // pick whose file path cannot be resolved, clears it.
            isImageUploading = true
            binding.commentSend?.isEnabled = false
            processImageAndUpload(selectedImage)
        } else if (
            requestCode ==
            IMAGE_REQ_CODE &&
            resultCode == Activity.RESULT_OK
        )
            handleCapturedImage()
    }

    /**
     * Asks the media scanner to index the captured JPEG; does nothing when no path was saved.
     */
    private fun galleryAddPic() {
        currentPhotoPath?.let { path ->
            MediaScannerConnection.scanFile(
                requireContext(),
                arrayOf(path),
                arrayOf("image/jpeg"),
                null
            )
        }
    }

    private fun handleCapturedImage() {
        // Uses the saved URI on API 29 and above and the saved path below that. If the needed one
        // is missing the composer is reset instead, and the media scan is attempted in every case.
        if (isApiLevelOrAbove(Build.VERSION_CODES.Q)) {
            if (currentPhotoUri != null) {
                isImageUploading = true
                binding.commentSend?.isEnabled = false
                presenter.compressFileAndUpload(currentPhotoUri!!, requireContext())
            } else resetCommentBox()
        } else if (currentPhotoPath != null) {
            isImageUploading = true
            binding.commentSend?.isEnabled = false
            presenter.compressFileAndUpload(currentPhotoPath!!, requireContext())
        } else resetCommentBox()
        galleryAddPic()
    }

    /**
     * Creates an empty temp JPEG named with the current epoch milliseconds in the app's external
     * Pictures folder and records its path. A null folder makes createTempFile use the default
     * temp directory, and a failure throws IOException.
     */
    private fun saveImage(): File {
        val timeStamp: String = Date().time.toString()
        val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir).apply {
            currentPhotoPath = absolutePath
        }
    }

    /**
     * Swaps the spinner for a preview of the uploaded file, clears the upload flag and
     * re-evaluates send. filePath must not be null, since !! throws; Glide gets a 60 s timeout.
     */
    override fun doneUploadingImage(filePath: String?) {
        binding.clMediaButton.makeVisible()
        binding.clHintMediaButton.makeGone()
        binding.cvClImage.makeVisible()
        binding.ivClCamera.makeGone()
        binding.ivClGallery.makeGone()
        binding.imageProgressBar.makeGone()
        isImageUploading = false
        binding.commentSend?.isEnabled =
            (!binding.commentBox?.text.isNullOrBlank() || !presenter.imageUrl.isNullOrEmpty()) && !isImageUploading
        Glide
            .with(requireContext())
            .load(File(filePath!!))
            .placeholder(R.drawable.ic_baseline_image_24)
            .error(R.drawable.ic_baseline_image_24)
            .timeout(60000)
            .into(binding.cvIvClImage)
        if (binding.commentBox?.hasFocus() == true) {
            disableHintMediaButton()
            enableMediaButton()
        }
    }

    /**
     * This URI variant previews a thumbnail of profile_image_size through
     * ContentResolver.loadThumbnail, an API 29 call. A null uri returns after the flag and send
     * state are already updated, leaving no preview.
     */
    override fun doneUploadingImage(uri: Uri?) {
        binding.clMediaButton.makeVisible()
        binding.clHintMediaButton.makeGone()
        binding.cvClImage.makeVisible()
        binding.ivClCamera.makeGone()
        binding.ivClGallery.makeGone()
        binding.imageProgressBar.makeGone()
        isImageUploading = false
        binding.commentSend?.isEnabled =
            (!binding.commentBox?.text.isNullOrBlank() || !presenter.imageUrl.isNullOrEmpty()) && !isImageUploading
        val size = Size(resources.getDimension(R.dimen.profile_image_size).toInt(), resources.getDimension(R.dimen.profile_image_size).toInt())
        Glide
            .with(requireActivity())
            .load(requireContext().contentResolver.loadThumbnail(uri ?: return, size, null))
            .into(binding.cvIvClImage)
        if (binding.commentBox?.hasFocus() == true) {
            disableHintMediaButton()
            enableMediaButton()
        }
    }

    /**
     * Hides the preview and brings back the camera and gallery buttons; send is re-evaluated with
     * the same rule the watcher uses.
     */
    override fun removeSelectedImage() {
        binding.cvClImage.makeGone()
        binding.ivClCamera.makeVisible()
        binding.ivClGallery.makeVisible()
        binding.commentSend?.isEnabled =
            (!binding.commentBox?.text.isNullOrBlank() || !presenter.imageUrl.isNullOrEmpty()) && !isImageUploading
    }

    override fun showError(errorMessage: Int) {
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun showFullImage(url: String, commentUser: User?) {
        val intent = Intent(context, ShowFullImageActivity::class.java)
        intent.run {
            putExtra("bundle_url", url)
            putExtra("bundle_user", commentUser)
            putExtra("bundle_source", source)
        }
        startActivity(intent)
    }

    /**
     * Only '@' queries reach the presenter, with keywords lowercased in the root locale. The
     * single bucket name matches the one used when results are delivered in configureMentions.
     */
    override fun onQueryReceived(queryToken: QueryToken): MutableList<String> {
        val discussionId = arguments?.getString("discussion_id")
        val buckets = listOf("user-suggestion")
        if (queryToken.explicitChar.toString() == "@") {
            presenter.onMentionsTriggered(queryToken.keywords.lowercase(Locale.ROOT), discussionId)
        }
        return buckets.toMutableList()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onReceiveSuggestionsResult(result: SuggestionsResult, bucket: String) {
        val suggestions = result.suggestions
        // Each result replaces the adapter instead of updating it. The unchecked cast relies on
        // the presenter emitting Person items, and an empty list hides the dropdown.
        binding.mentionsList.adapter = UserSuggestionAdapter(
            result.suggestions as List<Person>
        ) { person -> handleMentionsClick(person) }
        binding.mentionsList.adapter?.notifyDataSetChanged()
        displaySuggestions(suggestions.size > 0)
    }

    override fun displaySuggestions(display: Boolean) {
        if (display) {
            binding.mentionsList.visibility = View.VISIBLE
        } else {
            binding.mentionsList.visibility = View.GONE
        }
    }

    override fun isDisplayingSuggestions(): Boolean {
        return binding.mentionsList.visibility == View.VISIBLE
    }

    override fun showDeleteConfirmation() {
        // Declared before assignment so both lambdas can dismiss the sheet they belong to; the
        // sheet is shown only if the builder returned one.
        var bottomSheet: BottomSheet? = null
        bottomSheet = binding.sheetContainer.getUserConfirmationPromptBottomSheet(
            R.string.are_you_sure,
            R.string.delete_comment_confirmation,
            R.string.no,
            R.string.yes,
            { bottomSheet?.dismiss() },
            {
                bottomSheet?.dismiss()
                presenter.onDeleteCommentConfirmed()
            }
        )
        requireActivity().showBottomSheet(bottomSheet ?: return)
    }

    override fun reportComment(message: StringData) {
        // The report text is resolved from StringData with this context. If the chat app cannot be
        // opened, a not-installed sheet is shown instead of a snackbar.
        try {
            startActivity(
                getWhatsAppIntent(
                    "910000000000",
                    message.toString(requireContext())
                )
            )
        } catch (e: Exception) {
            requireActivity().showBottomSheet(getWhatsAppNotInstalledBottomSheet(binding.sheetContainer))
        }
    }

    /**
     * Same yes/no sheet as showDeleteConfirmation, but the message names the user; a null name is
     * formatted into the text as "null".
     */
    override fun showDeleteNotificationConfirmation(name: String?) {
        var bottomSheet: BottomSheet? = null
        bottomSheet = binding.sheetContainer.getUserConfirmationPromptBottomSheet(
            getString(R.string.are_you_sure),
            getString(R.string.notify_comment_deletion, name),
            getString(R.string.no),
            getString(R.string.yes),
            { bottomSheet?.dismiss() },
            {
                bottomSheet?.dismiss()
                presenter.onDeleteCommentConfirmed()
            }
        )
        requireActivity().showBottomSheet(bottomSheet ?: return)
    }

    override fun openOutReachFlow(url: String, source: String) {
        activity?.let {
            OutReachNavigation.goToOutReachWebView(
                it,
                url,
                source
            )
        }
    }

    /**
     * Inserts the picked person as a mention span, swaps in an empty suggestion adapter,
     * discarding the old rows, hides the list, logs a mention event with count 0 and returns focus
     * to the box.
     */
    private fun handleMentionsClick(person: Person) {
        binding.commentBox.insertMention(person)
        binding.mentionsList.swapAdapter(
            UserSuggestionAdapter(
                ArrayList<Person>()
            ) { person -> handleMentionsClick(person) },
            true
        )
        displaySuggestions(false)
        presenter.sendMentionsAnalyticsEvent(0)
        binding.commentBox.requestFocus()
    }

    /**
     * Packs the post's liked state, like count and comment count into a DISCSSION_REFRESH intent
     * for refreshDiscussion; each extra is null when the feed or its content is missing.
     */
    private fun getIntent(discussionDetail: FeedBase): Intent {
        with(
            Intent(DISCSSION_REFRESH)
        ) {
            putExtra(DISCSSION_LIKE, discussionDetail.feed?.content?.is_liked)
            putExtra(DISCSSION_LIKE_COUNT, discussionDetail.feed?.content?.likes_count)
            putExtra(DISCSSION_COMMENT_COUNT, discussionDetail.feed?.content?.comments_count)
            return this
        }
    }

    override fun connectWithUserAction(source: String, data: ConnectWithUserData, postId: String) {
        // no-op
    }

    companion object {

        /**
         * A null or omitted source becomes "discussion_detail" and is stored as both source and
         * screen_name, so link-preview tags follow the source; comment_id may be null.
         */
        @JvmStatic
        fun newInstance(discussionId: String, source: String? = "discussion_detail", commentId: String? = null) =
            DiscussionsDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("discussion_id", discussionId)
                    putString("source", source ?: "discussion_detail")
                    putString("screen_name", source ?: "discussion_detail")
                    putString("comment_id", commentId)
                }
            }
    }
}
