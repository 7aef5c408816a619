/*
 * Bottom-sheet screen that lists a post's comments and lets the user write, reply, mention people,
 * attach an image, copy, delete and report comments. It is the passive side of an MVP pair.
 * List-item callbacks and key, click and text events are forwarded to the presenter, which calls
 * back through the CommentsMvp.View overrides to redraw the list, switch the media controls and
 * open dialogs, screens or pickers. Mentions use Spyglass: an "@" query asks the presenter for
 * users, and its LiveData result is shown in a second list. An image goes from pick or capture,
 * through the presenter's compress-and-upload, to a doneUploadingImage callback, and
 * isImageUploading keeps send disabled in between.
 */
package com.almerel.android.ui.feeds.fragment

import android.app.Activity.RESULT_OK
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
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
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.base.BaseActivity
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.BaseFragment
import com.almerel.android.base.viewmodel.ViewModelFactory
import com.almerel.android.databinding.LayoutCommentsBottomsheetBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.domain.model.MediaData
import com.almerel.android.domain.model.MediaType
import com.almerel.android.network.model.User
import com.almerel.android.network.model.comments.CommentBase
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.ui.comment.adapter.CommentsAdapter
import com.almerel.android.ui.comment.adapter.ScreenType
import com.almerel.android.ui.comment.viewholder.interfaces.IBaseComment
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.engagment.viewmodel.EngagementContainerViewModel
import com.almerel.android.ui.common.model.string.StringData
import com.almerel.android.ui.common.permission.getAllGalleryPermissions
import com.almerel.android.ui.common.permission.hasStoragePermission
import com.almerel.android.ui.customeviews.recycler.layoutmanager.NpaLayoutManager
import com.almerel.android.ui.feeds.dialog.UnverifiedErrorDialog
import com.almerel.android.ui.feeds.listener.CommentItemListener
import com.almerel.android.ui.feeds.mentions.Person
import com.almerel.android.ui.feeds.mvp.CommentsMvp
import com.almerel.android.ui.feeds.presenter.CommentsPresenter
import com.almerel.android.ui.feeds.suggestions.UserSuggestionAdapter
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.home.activity.ShowFullImageActivity
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.url.addProfileVisitInfo
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.DialogOption
import com.almerel.android.util.FileUtils
import com.almerel.android.util.listener.KeyboardListener
import com.almerel.android.util.getContentListView
import com.almerel.android.util.handleKeyboardForBottomSheet
import com.almerel.android.util.isApiLevelOrAbove
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.getWhatsAppIntent
import com.almerel.android.util.getScreenHeight
import com.almerel.android.util.getMediaCollectionForType
import com.almerel.android.util.openUrl
import com.almerel.android.util.focusAndOpenKeyBoard
import com.almerel.android.util.hideKeyboard
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.args
import com.almerel.android.util.ui.getOptionListBottomSheet
import com.almerel.android.util.ui.getUserConfirmationPromptBottomSheet
import com.almerel.android.util.ui.getWhatsAppNotInstalledBottomSheet
import com.almerel.android.util.ui.showBottomSheet
import com.almerel.android.util.ui.data.OptionListItem
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.suggestions.interfaces.Suggestible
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
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Request codes for the permission and activity-result round trips. onActivityResult handles
 * GALLERY_REQ_CODE and IMAGE_REQ_CODE, and a granted permission is passed to
 * presenter.onRequestGranted under the code it was requested with.
 */
const val CAMERA_REQ_CODE = 1005
const val GALLERY_REQ_CODE = 1002
const val IMAGE_REQ_CODE = 1003
const val STORAGE_REQ_CODE = 1004

const val WHATSAPP_AUTHORITY = "com.whatsapp.provider.media"

/**
 * Bucket name returned from onQueryReceived and passed back with every suggestion result, so both
 * sides of the Spyglass exchange use the same key.
 */
const val suggestionsBucket = "user-suggestion"

/**
 * Implements the Spyglass query receiver, result listener and visibility manager itself, so the
 * comment box's tokenizer talks straight to this fragment.
 */
class CommentFragment :
    BaseFragment<CommentsMvp.View, CommentsMvp.Presenter, BaseActivityListener, LayoutCommentsBottomsheetBinding>(),
    CommentsMvp.View,
    QueryTokenReceiver, SuggestionsResultListener, SuggestionsVisibilityManager {

    @Inject
    lateinit var urlResolver: UrlResolver

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Image collection of the media store, handed to the gallery intent in openGallery.
     */
    private val collection =
        getMediaCollectionForType(MediaType.IMAGE)

    /**
     * Scoped to the activity, so the host and other fragments of that activity share the same
     * isSelf and commentAdded values.
     */
    private val engagementViewModel: EngagementContainerViewModel by activityViewModels { factory }

    /**
     * Token attached to every SuggestionsResult built in configureMentions; it starts as an empty
     * query.
     */
    var presentQueryToken: QueryToken = QueryToken("")
    /**
     * Held weakly so the fragment does not keep the sheet alive; closeDialog has no effect when it
     * is unset or already collected.
     */
    var parentDialog: WeakReference<BottomSheetDialogFragment>? = null
    /**
     * Parent and reply positions of the comment just posted, kept until the keyboard closes so the
     * list scrolls after the layout settles; -1 in a slot means no such position.
     */
    private var pendingScrollAction: Pair<Int, Int>? = null
    private lateinit var layoutManagerRV: LinearLayoutManager
    /**
     * Kept so onDestroyView can unregister it from the decor view, which outlives this fragment's
     * view.
     */
    private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private lateinit var myClipboard: ClipboardManager

    /**
     * Absolute path of the temp file created for the camera, set by saveImage; it is used below
     * Android Q and for the media scan.
     */
    private var currentPhotoPath: String? = null
    /**
     * FileProvider content URI of that same file, passed to the camera as its output target and
     * used on Android Q and up.
     */
    private var currentPhotoUri: Uri? = null
    /**
     * True from an image pick or capture until doneUploadingImage runs or a path lookup fails;
     * while it is true, send stays disabled whatever the text.
     */
    private var isImageUploading: Boolean = false

    companion object {

        /**
         * Arguments are read back by key: getPostId reads bundle_postId, and analytics and link
         * previews read bundle_source. With the default source, a link preview is tagged
         * feed_comment.
         */
        fun newInstance(
            postId: String,
            commentCount: Int,
            source: String = "feed"
        ): CommentFragment {
            val fragment = CommentFragment()
            val bundle = Bundle()
            bundle.putString("bundle_postId", postId)
            bundle.putString("bundle_source", source)
            bundle.putInt("bundle_comment_count", commentCount)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) =
        LayoutCommentsBottomsheetBinding.inflate(inflater, container, false)

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureMentions()
    }

    private fun configureMentions() {
        myClipboard = activity?.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Words break only at spaces and an explicit query starts at "@". The keyword cap and the
        // threshold limit how much typed text the tokenizer treats as one query.
        val wordTokenizerConfig = WordTokenizerConfig.Builder()
            .setWordBreakChars(" ")
            .setExplicitChars("@")
            .setMaxNumKeywords(4)
            .setThreshold(3)
            .build()
        // With these three calls, Spyglass sends queries and visibility changes back to this
        // fragment through the interfaces it implements.
        binding.layoutCommentSheet.commentBox.setTokenizer(WordTokenizer(wordTokenizerConfig))
        binding.layoutCommentSheet.commentBox.setQueryTokenReceiver(this)
        binding.layoutCommentSheet.commentBox.setSuggestionsVisibilityManager(this)
        (presenter as CommentsPresenter).userSuggestions.observe(viewLifecycleOwner, {
            it?.let {
                val result = SuggestionsResult(presentQueryToken, it)
                onReceiveSuggestionsResult(result, suggestionsBucket)
            }
        })
    }

    /**
     * Detaches the presenter and removes the keyboard layout listener. The listener sits on the
     * activity's decor view, so without removal it would keep running after this binding is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDetachView()

        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(
            onGlobalLayoutListener
        )
        onGlobalLayoutListener = null
    }

    override fun initViews() {
        // The keyboard helper gets the screen height plus one space_2xlarge dimension, and returns
        // the layout listener it installs, which is stored for removal.
        val calculatedHeight =
            getScreenHeight(requireActivity()) + resources.getDimension(R.dimen.space_2xlarge)
        onGlobalLayoutListener =
            requireActivity().handleKeyboardForBottomSheet(
                requireView(),
                calculatedHeight.toInt(),
                object : KeyboardListener {
                    override fun onKeyboardOpen() {

                    }

                    // A scroll queued by commentPosted runs here, after the keyboard is gone and
                    // the list has its full height; clearing the pending action makes it run only
                    // once.
                    override fun onKeyboardClosed() {
                        pendingScrollAction?.let {
                            scrollToPosition(it.first, it.second)
                            pendingScrollAction = null
                        }
                    }
                }
            )

        layoutManagerRV = NpaLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.commentsList.layoutManager = layoutManagerRV

        binding.commentsList.adapter = CommentsAdapter(
            object : CommentItemListener {
                override fun onProfileClick(position: Int, parentComment: PostComment?) {
                    presenter.onProfileClick(position, parentComment)
                }

                override fun onLinkClick(position: Int, url: Url) {
                    presenter.onLinkClick(position, url)
                }

                override fun onLikeClicked(position: Int, parentComment: PostComment?) {
                    presenter.onCommentLikeClicked(position, parentComment)
                }

                override fun onImageClick(
                    url: String,
                    commentId: String,
                    parentComment: PostComment?,
                    commentUser: User?
                ) {
                    // Only the URL, comment id and user reach the presenter; the parent comment is
                    // not passed on.
                    presenter.onImageClick(url, commentId, commentUser)

                }

                override fun onMoreOptionsClick(position: Int, parentComment: PostComment?) {
                    presenter.onMoreOptionsClick(position, parentComment)
                }

                override fun onMentionDeepLinkClick(userId: String, parentComment: PostComment?) {
                    presenter.onMentionDeeplinkClick(userId)
                }

                // A long press copies the plain comment text to the clipboard under the label
                // "text" and confirms with a short toast.
                override fun onCommentLongClick(comment: String, parentComment: PostComment?) {
                    val myClip = ClipData.newPlainText("text", comment)
                    myClipboard.setPrimaryClip(myClip)
                    Toast.makeText(
                        activity, binding.commentsList.resources.getString(R.string.comment_copied), Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onCommentReplyClick(
                    parentComment: PostComment?,
                    childComment: PostComment?
                ) {
                    // Sets the reply target first, then runs the verification check that a tap on
                    // the box also triggers.
                    presenter.onReplyCommentSelected(parentComment, childComment)
                    presenter.checkVerificationStatus()
                }

                override fun onReplyViewMoreClick(position: Int, parentComment: PostComment?) {
                    parentComment?.let {
                        presenter.viewMoreReplies(parentComment)
                    }
                }

                override fun onReplyHideClick(position: Int, parentComment: PostComment?) {
                    parentComment?.let {
                        presenter.hideReplies(parentComment)
                    }
                }

                override fun onCommentWebLinkPreviewClicked(position: Int, parentComment: PostComment?, url: String) {
                    // The source argument gets a _comment suffix, so feed becomes feed_comment.
                    presenter.webLinkPreviewUrl(
                        requireContext(),
                        position,
                        url,
                        "${arguments?.getString("bundle_source")}_comment",
                        parentComment
                    )
                }

                // Returning false keeps link previews off in this list.
                override fun isWebLinkPreviewEnabled(): Boolean {
                    return false
                }
            },
            ScreenType.FEED,
            urlResolver
        )

        (binding.commentsList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Paging trigger: once the last fully visible row is within three of the end of
        // presenter.comments, the next page is requested. With 20 comments, reaching index 17
        // fires it, and it fires again on every later scroll event in that range. The fetch is
        // posted so it runs after the scroll callback returns, outside RecyclerView's scroll pass.
        binding.commentsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
                if (layoutManager.findLastCompletelyVisibleItemPosition() >= presenter.comments.size - 3) {
                    binding.commentsList.post {
                        presenter.fetchComments()
                    }
                }
            }
        })

        binding.mentionsList.apply {
            layoutManager = NpaLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            // Starts empty; onReceiveSuggestionsResult and handleMentionsClick later replace the
            // adapter.
            adapter = UserSuggestionAdapter(ArrayList()) {
                handleMentionsClick(it)
            }
            isVerticalScrollBarEnabled = true
        }

        // Enter on key-down submits the box's plain text with the current image URL, without the
        // mention rewriting that the send button applies. The key-up event is not consumed.
        binding.layoutCommentSheet.commentBox?.setOnKeyListener { _, keyCode, event ->
            var consumed = false
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    presenter.onSubmitComment(binding.layoutCommentSheet.commentBox?.text.toString(), presenter.imageUrl)
                    consumed = true
                }
            }
            consumed
        }

        // While a finger is down on the box, its parent may not intercept touches, so a drag
        // scrolls the box's text instead of the sheet; ACTION_UP allows interception again.
        // Returning false lets the box handle the touch normally.
        binding.layoutCommentSheet.commentBox?.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }

        // Each tap asks the presenter to check verification before typing.
        binding.layoutCommentSheet.commentBox?.setOnClickListener {
            presenter.checkVerificationStatus()
        }

        binding.layoutCommentSheet.commentBox?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty text replaces the hint media button with the full media row.
                if (!s.isNullOrEmpty()) {
                    // Show media button and hide hint image button
                    disableHintMediaButton()
                    enableMediaButton()
                }
                // Enable the send button if text is not blank or if an image is attached
                binding.layoutCommentSheet.commentSend.isEnabled =
                    (!s.isNullOrBlank() || !presenter.imageUrl.isNullOrEmpty()) && !isImageUploading
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // default state: disabled until we have text
        binding.layoutCommentSheet.commentSend?.isEnabled = false

        // Send submits the text with mentions rewritten by transformCommentForMentions, together
        // with the current image URL.
        binding.layoutCommentSheet.commentSend?.setOnClickListener {
            presenter.onSubmitComment(transformCommentForMentions(), presenter.imageUrl)
        }

        // Focus shows the full media row and blur shows the hint button. onResume and
        // doneUploadingImage also show the full row.
        binding.layoutCommentSheet.commentBox?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                disableHintMediaButton()
                enableMediaButton()
            } else {
                enableHintMediaButton()
                disableMediaButton()
            }
        }

        // Set all OnClickListeners
        setOnClickListeners()

        // Starts the box in its empty state, which also asks the presenter to drop any selected
        // image.
        resetCommentBox()

        // Observed with the fragment, not the view lifecycle, as owner. A value that arrives
        // before the presenter is ready is not forwarded.
        engagementViewModel.isSelf.observe(this@CommentFragment,
            Observer {
                if (isPresenterReady()) {
                    presenter.setIsSelfPost(it)
                }
            })
    }

    /**
     * Inserts the picked person as a mention span, then clears the suggestion list by swapping in
     * an empty adapter and hiding it, so stale entries do not show on the next query. The
     * analytics call here carries 0; the mention count is sent when the comment goes out through
     * the send button.
     */
    private fun handleMentionsClick(person: Person) {
        binding.layoutCommentSheet.commentBox.insertMention(person)
        binding.mentionsList.swapAdapter(
            UserSuggestionAdapter(ArrayList()) {
                handleMentionsClick(it)
            },
            true
        )
        displaySuggestions(false)
        presenter.sendMentionsAnalyticsEvent(0)
        binding.layoutCommentSheet.commentBox.requestFocus()
    }

    /**
     * Builds the text sent to the server by replacing each mention span's visible name with the
     * Person's internalText. Span offsets are read from the builder on every pass, because each
     * replace shifts the spans after it. Example: in "hi Ana" the span covers 3 to 6, and those
     * three characters become the internalText.
     */
    private fun transformCommentForMentions(): String {
        val list = binding.layoutCommentSheet.commentBox.getMentionsText().mentionSpans
        var text = SpannableStringBuilder(
            binding.layoutCommentSheet.commentBox.getMentionsText() as CharSequence
        )

        for (span in list) {
            val spanStart = text.getSpanStart(span)
            val spanEnd = text.getSpanEnd(span)
            text = text.replace(spanStart, spanEnd, (span.mention as Person).internalText)
        }
        // Mention analytics fire only when at least one mention is present, and they carry the
        // count.
        if (list.size > 0) {
            presenter.sendMentionsAnalyticsEvent(list.size)
        }
        return text.toString()
    }

    /**
     * Also passed with every "@" query, so the presenter can scope suggestions to the post.
     */
    override fun getPostId(): String? {
        return arguments?.getString("bundle_postId")
    }

    override fun displayUnverifiedErrorDialog() {
        val unverifiedErrorDialog = UnverifiedErrorDialog()
        unverifiedErrorDialog.show(
            activity?.supportFragmentManager!!,
            "Unverified Exception"
        )
    }

    /**
     * Makes the box focusable by touch again, then focuses it and opens the keyboard.
     */
    override fun setCommentBoxFocusable() {
        binding.layoutCommentSheet.commentBox?.isFocusableInTouchMode = true
        binding.layoutCommentSheet.commentBox?.apply { focusAndOpenKeyBoard(requireActivity()) }
    }

    override fun showCompleteOnboarding(savedUserType: String?) {
        Utils.showCompleteProfileBottomSheet(childFragmentManager, savedUserType)
    }

    /**
     * Only the source argument is reported; it is null when no arguments were set.
     */
    override fun getAnalyticsData(): Map<String, Any?> {
        return mapOf(
            "source" to args?.getString("bundle_source"),
        )
    }

    // UI updates triggered by the presenter

    override fun updateCommentsList(newList: List<CommentBase>) {
        (binding.commentsList.adapter as? CommentsAdapter)?.submitList(newList)
    }

    /**
     * Runs after a successful post. It shows the new list, clears and resets the box (which drops
     * the image), hides the keyboard, asks the presenter for a fresh UUID and queues a scroll.
     * Only a top-level comment (position 0 or more, childPosition below 0) raises the count by
     * one. For example (0, -1) counts and (2, 1) does not.
     */
    override fun commentPosted(position: Int, childPosition: Int, newList: List<CommentBase>) {
        updateCommentsList(newList)

        // The text is cleared before the reset, so the text watcher re-evaluates send with an
        // empty box.
        binding.layoutCommentSheet.commentBox?.text?.clear()
        resetCommentBox()

        view?.let { mView ->
            activity?.let {
                hideKeyboard(it, mView)
            }
        }
        presenter.regenerateUuid()
        if (position > -1 && childPosition < 0) {
            // A new Comment and not a reply
            engagementViewModel.commentAdded.value = true
            if (activity is HomeActivity) {
                (activity as HomeActivity).updateCommentCount(1)
            } else if (activity is PostActivity) {
                (activity as PostActivity).updateCommentCount(1)
            }
        }
        // The scroll does not run here; the keyboard-closed callback in initViews performs it.
        pendingScrollAction = Pair(position, childPosition)
        presenter.onReplyCommentReset()
    }

    /**
     * Scrolls to the parent first, then to the reply inside the parent's holder. The reply step
     * only reaches a holder that is currently bound, so a parent that is off-screen gets only the
     * parent scroll.
     */
    private fun scrollToPosition(position: Int, childPosition: Int) {
        if (position > -1) {
            binding.commentsList.smoothScrollToPosition(position)
            if (childPosition > -1) {
                (binding.commentsList.findViewHolderForAdapterPosition(position) as? IBaseComment)?.scrollToReply(
                    childPosition
                )
            }
        }
    }

    /**
     * Posted so it runs after pending layout. A reply change goes to the parent's holder, which
     * redraws that reply only; a parent change rebinds the whole row. A negative parent position
     * does nothing.
     */
    override fun updateCommentItemAt(parentPosition: Int, childPosition: Int) {
        if (parentPosition > -1) {
            binding.commentsList.post {
                if (childPosition > -1) {
                    (binding.commentsList.findViewHolderForAdapterPosition(parentPosition) as? IBaseComment)?.updateReplyItem(
                        childPosition
                    )
                } else {

                    binding.commentsList.adapter?.notifyItemChanged(parentPosition)
                }
            }
        }
    }

    /**
     * Only a removed top-level comment lowers the count and sets commentAdded to false; a removed
     * reply only refreshes the list.
     */
    override fun commentRemoved(newList: List<CommentBase>, isParentComment: Boolean) {
        updateCommentsList(newList)

        if (isParentComment) {
            engagementViewModel.commentAdded.value = false

            if (activity is HomeActivity) {
                (activity as HomeActivity).updateCommentCount(-1)
            } else if (activity is PostActivity) {
                (activity as PostActivity).updateCommentCount(-1)
            }
        }
    }

    /**
     * Closes the sheet first, then opens the profile URL tagged with the comments source and the
     * post id.
     */
    override fun openUserProfileActivity(userId: String, postId: String?) {
        closeDialog()
        activity?.let {
            it.openUrl(
                activityListener, Url(userId, UrlType.USER_PROFILE).addProfileVisitInfo(
                    "comments",
                    postId
                )
            )
        }
    }

    override fun launchDeeplinkActivity(url: Url) {
        closeDialog()
        activity?.let {
            it.openUrl(
                activityListener, url
            )
        }
    }

    override fun closeDialog() {
        parentDialog?.get()?.dismiss()
    }

    /**
     * Builds a dialog with a single entry, delete. The dialog dismisses itself before passing the
     * position and parent to the presenter.
     */
    override fun showMoreDialog(position: Int, name: String, parentComment: PostComment?) {
        val moreOptionsDialog =
            MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_App).create()
        moreOptionsDialog.setView(
            getContentListView(requireActivity(),
                listOf(
                    DialogOption(
                        getString(R.string.delete_comment),
                        clickListener = {
                            moreOptionsDialog.dismiss()
                            presenter.onClickDeleteComment(position, parentComment)
                        }
                    )
                )
            )
        )

        moreOptionsDialog.show()
    }

    /**
     * Each chosen item is passed to presenter.onSelectOption.
     */
    override fun showMoreOptions(options: List<OptionListItem>) {
        requireActivity().showBottomSheet(
            getOptionListBottomSheet(binding.rootLayout, options) {
                presenter.onSelectOption(it)
            }
        )
    }

    /**
     * Opens PostActivity with a discussion-image URL that has no id, plus the media list as an
     * extra.
     */
    fun onMediaClicked(images: MediaData) {
        val intent = Intent(activity, PostActivity::class.java)
        intent.putExtra("intent_url_data", Url(id = null, UrlType.DISCUSSION_IMAGE))
        intent.putExtra("bundle_images_list", images)
        startActivity(intent)
    }

    /**
     * The source extra is always feed, whatever this fragment's own source argument is.
     */
    override fun showFullImage(url: String, commentUser: User?) {
        val intent = Intent(
            context,
            ShowFullImageActivity::class.java
        ).apply {
            putExtra("bundle_url", url)
            putExtra("bundle_user", commentUser)
            putExtra("bundle_source", "feed")
        }
        startActivity(intent)
    }

    override fun showCompleteSignup() {
        closeDialog()
        Utils.showSignupBottomSheet(requireActivity())
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDetachView()
    }

    override fun enableMediaButton() {
        binding.layoutCommentSheet.clMediaButton.makeVisible()
    }

    override fun disableMediaButton() {
        binding.layoutCommentSheet.clMediaButton.makeGone()
    }

    override fun disableHintMediaButton() {
        binding.layoutCommentSheet.clHintMediaButton.makeGone()
    }

    override fun enableHintMediaButton() {
        binding.layoutCommentSheet.clHintMediaButton.makeVisible()
    }

    override fun hasCameraPermission(): Boolean {
        val permission = android.Manifest.permission.CAMERA
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
            requireContext(),
            permission
        )
    }

    override fun hasStoragePermission(): Boolean {
        return context.hasStoragePermission()
    }

    override fun requestForPermission(permissions: Array<String>, requestCode: Int) {
        requestPermissions(permissions, requestCode)
    }

    /**
     * Any denied entry, or an empty result (which Android delivers when the request is
     * interrupted), shows an error and stops. When every entry is granted, the host's screenshot
     * detector is set up with true and the presenter resumes the action tied to requestCode. The
     * cast expects a BaseActivity host.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (grantResults.isNotEmpty()) {
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    showError(R.string.permission_not_granted)
                    return
                }
            }
            (activity as BaseActivity).localePresenter.setUpScreenShotDetector(
                requireContext(),
                true
            )
            presenter.onRequestGranted(requestCode)
        } else {
            showError(R.string.permission_not_granted)
        }
    }

    /**
     * Without storage permission the gallery is not opened; a grant returns through
     * onRequestPermissionsResult under STORAGE_REQ_CODE.
     */
    override fun openGallery() {
        if (!hasStoragePermission()) {
            requestForPermission(getAllGalleryPermissions().toTypedArray(), STORAGE_REQ_CODE)
        } else {
            startActivityForResult(
                Utils.getGalleryIntent("image/*", collection),
                GALLERY_REQ_CODE
            )
        }
    }

    /**
     * Requests CAMERA if it is missing. Otherwise it creates a temp file, exposes it through the
     * package name plus .fileprovider authority and starts the camera with that URI as output. If
     * the file cannot be created, the camera is not started and no message is shown.
     */
    override fun openCamera() {
        val permissions = ArrayList<String>()
        if (!hasCameraPermission()) {
            permissions.add(android.Manifest.permission.CAMERA)
        }
        if (permissions.size != 0) {
            val permissionsArray = permissions.toTypedArray()
            requestForPermission(permissionsArray, CAMERA_REQ_CODE)
        } else {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val file = try {
                saveImage()
            } catch (exception: Exception) {
                null
            }
            // Continue only if the File was successfully created
            if (file != null) {
                currentPhotoUri = FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().packageName + ".fileprovider",
                    file
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoUri)
                startActivityForResult(
                    takePictureIntent,
                    IMAGE_REQ_CODE
                )
            }
        }
    }

    override fun disableReplyingToHint() {
        binding.layoutCommentSheet.replyToContainer.makeGone()
    }

    /**
     * Shows the reply banner with the name in bold. The span starts at the first occurrence of the
     * name; for a text "Replying to Ana" and name "Ana" it covers 12 to 15. The close icon clears
     * the reply target through the presenter.
     */
    override fun enableReplyingToHint(name: String) {
        binding.layoutCommentSheet.replyToContainer.makeVisible()
        val text = resources.getString(R.string.replying_to_hint, name)

        val spannableFullText: Spannable = SpannableString(text)
        val result = SpannableStringBuilder(spannableFullText)
        // Bolding the Name of the User
        result.setSpan(
            StyleSpan(Typeface.BOLD),
            text.indexOf(name),
            text.indexOf(name) + name.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.layoutCommentSheet.replyingToIcon.setOnClickListener {
            presenter.onReplyCommentReset()
        }
        binding.layoutCommentSheet.replyingToTv.text = result
    }

    override fun scrollParentComment(position: Int) {
        binding.commentsList.scrollToPosition(position)
    }

    /**
     * Only reaches a parent whose holder is currently bound; otherwise nothing scrolls.
     */
    override fun scrollChildComment(parentPosition: Int, position: Int) {
        (binding.commentsList.findViewHolderForAdapterPosition(parentPosition) as? IBaseComment)?.scrollToReply(
            position
        )
    }

    /**
     * The lateinit declaration lets the dismiss callbacks refer to the sheet that is being built.
     * Both buttons dismiss it, and only yes confirms the delete through the presenter.
     */
    override fun showDeleteConfirmation() {
        lateinit var deleteConfirmationBottomSheet: BottomSheet
        deleteConfirmationBottomSheet = binding.rootLayout.getUserConfirmationPromptBottomSheet(
            R.string.are_you_sure,
            R.string.delete_comment_confirmation,
            R.string.no,
            R.string.yes,
            {
                deleteConfirmationBottomSheet?.dismiss()
            },
            {
                deleteConfirmationBottomSheet?.dismiss()
                presenter.onConfirmDelete()
            }
        )
        requireActivity().showBottomSheet(deleteConfirmationBottomSheet)
    }

    /**
     * Builds a WhatsApp intent with the resolved report text. Any exception while building or
     * starting it shows the WhatsApp-not-installed sheet instead.
     */
    override fun reportComment(text: StringData) {
        try {
            val whatsappIntent = getWhatsAppIntent("910000000000", text.toString(requireContext()))
            startActivity(whatsappIntent)
        } catch (e: Exception) {
            requireActivity().showBottomSheet(
                getWhatsAppNotInstalledBottomSheet(binding.rootLayout)
            )
        }
    }

    /**
     * Same flow as showDeleteConfirmation, with the name placed in the message; yes also ends in
     * presenter.onConfirmDelete.
     */
    override fun showDeleteNotificationConfirmation(name: String?) {
        lateinit var notifyUserConfirmationBottomSheet: BottomSheet
        notifyUserConfirmationBottomSheet = binding.rootLayout.getUserConfirmationPromptBottomSheet(
            getString(R.string.are_you_sure),
            getString(R.string.notify_comment_deletion, name),
            getString(R.string.no),
            getString(R.string.yes),
            {
                notifyUserConfirmationBottomSheet?.dismiss()
            },
            {
                notifyUserConfirmationBottomSheet?.dismiss()
                presenter.onConfirmDelete()
            }
        )
        requireActivity().showBottomSheet(notifyUserConfirmationBottomSheet)
    }

    /**
     * From Android Q the URI goes to the presenter unchanged; below Q it is first resolved to a
     * file path. If that path is null, the upload flag is cleared and send is recomputed, so the
     * button is not left disabled.
     */
    private fun processImageAndUpload(selectedImage: Uri?, filePathColumn: Array<String>) {
        if (selectedImage != null) {
            if (isApiLevelOrAbove(Build.VERSION_CODES.Q)) {
                presenter.compressFileAndUpload(selectedImage, requireContext())
            } else {
                val path: String? = FileUtils.getPath(
                    selectedImage,
                    requireContext()
                )
                if (path != null) {
                    presenter.compressFileAndUpload(path, requireContext())
                } else {
                    isImageUploading = false
                    binding.layoutCommentSheet.commentSend?.isEnabled =
                        (!binding.layoutCommentSheet.commentBox?.text.isNullOrBlank() || !presenter.imageUrl.isNullOrEmpty()) && !isImageUploading
                }
            }
        }
    }

    /**
     * Copies the content at the URI into app files, named by the URI's last path segment plus .jpg
     * and replacing any earlier file, in 4096-byte chunks. In the finally block the streams are
     * closed and the copy is handed to compressFileAndUpload.
     */
    @Throws(IOException::class)
    private fun handleShareFromWhatsapp(selectedImage: Uri) {
            val inputStream = requireContext().getContentResolver().openInputStream(selectedImage.toString().toUri())
            val fileName = selectedImage.pathSegments.last()
            val file = File(requireContext().filesDir, "$fileName.jpg")
            file.delete()
            file.createNewFile()
            val outputStream: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(4 * 1024)
                var read: Int
                while (inputStream!!.read(buffer).also { read = it } != -1) {
                    outputStream.write(buffer, 0, read)
                }
                outputStream.flush()
            } finally {
                outputStream.close()
                inputStream!!.close()
                presenter.compressFileAndUpload(file.absolutePath, requireContext())
            }
    }

    /**
     * Stores the path on the presenter, switches the sheet to its uploading look, then uploads the
     * stored path.
     */
    override fun completeImageSelection(absolutePath: String) {
        presenter.imagePath = absolutePath
        uploadingImage()
        presenter.uploadImage(presenter.imagePath!!)
    }

    /**
     * URI variant: shows the uploading look, then uploads the content URI without a file path.
     */
    override fun completeImageSelection(contentUri: Uri) {
        uploadingImage()
        presenter.uploadImage(contentUri, requireContext())
    }

    /**
     * Uploading look: the image card with progress bar and a placeholder icon is shown, and the
     * camera and gallery buttons in the media row are hidden.
     */
    private fun uploadingImage() {
        binding.layoutCommentSheet.clMediaButton.makeVisible()
        binding.layoutCommentSheet.clHintMediaButton.makeGone()
        binding.layoutCommentSheet.cvClImage.makeVisible()
        binding.layoutCommentSheet.imageProgressBar.makeVisible()
        binding.layoutCommentSheet.ivClCamera.makeGone()
        binding.layoutCommentSheet.ivClGallery.makeGone()
        Glide.with(requireContext()).load(R.drawable.ic_baseline_image_24).into(binding.layoutCommentSheet.cvIvClImage)
    }

    /**
     * The hint row and the full media row each have camera and gallery buttons, and both pairs
     * lead to the same presenter calls.
     */
    private fun setOnClickListeners() {
        binding.layoutCommentSheet.ivGallery.setOnClickListener {
            presenter.onClickGallery()
        }

        binding.layoutCommentSheet.ivCamera.setOnClickListener {
            presenter.onClickCamera()
        }

        binding.layoutCommentSheet.ivClGallery.setOnClickListener {
            presenter.onClickGallery()
        }

        binding.layoutCommentSheet.ivClCamera.setOnClickListener {
            presenter.onClickCamera()
        }

        binding.layoutCommentSheet.ivRemove.setOnClickListener {
            presenter.removeSelectedImage()
        }
    }

    /**
     * Empty state: hint button shown, full media row hidden, and any selected image dropped
     * through the presenter.
     */
    private fun resetCommentBox() {
        binding.layoutCommentSheet.clHintMediaButton.makeVisible()
        binding.layoutCommentSheet.clMediaButton.makeGone()
        presenter.removeSelectedImage()
    }

    /**
     * A camera result needs no data, because the photo was already written to currentPhotoUri.
     * Results with other codes or a cancel are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == GALLERY_REQ_CODE && resultCode == RESULT_OK && data?.data != null) {
            val selectedImage = data.data
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            // The flag is set before upload starts so the text watcher keeps send disabled.
            // doneUploadingImage clears it, as does a pick whose file path cannot be resolved.
            isImageUploading = true
            binding.layoutCommentSheet.commentSend?.isEnabled = false
            processImageAndUpload(selectedImage, filePathColumn)
        } else if (requestCode == IMAGE_REQ_CODE && resultCode == RESULT_OK) {
            handleCapturedImage()
        }
    }

    /**
     * Asks the media scanner to index the captured JPEG at currentPhotoPath so it appears in
     * galleries; does nothing when no path was set.
     */
    private fun galleryAddPic() {
        if (currentPhotoPath != null) {
            MediaScannerConnection.scanFile(
                requireContext(), arrayOf(currentPhotoPath), arrayOf(
                    "image/jpeg"
                ), null
            )
        }
    }

    /**
     * Uploads from the URI on Android Q and up and from the file path below Q. If the value needed
     * is missing, the box is reset instead. The media scan runs after every branch.
     */
    private fun handleCapturedImage() {
        if (isApiLevelOrAbove(Build.VERSION_CODES.Q)) {
            if (currentPhotoUri != null) {
                isImageUploading = true
                binding.layoutCommentSheet.commentSend?.isEnabled = false
                presenter.compressFileAndUpload(
                    currentPhotoUri!!,
                    requireContext()
                )
            } else {
                resetCommentBox()
            }
        } else if (currentPhotoPath != null) {
            isImageUploading = true
            binding.layoutCommentSheet.commentSend?.isEnabled = false
            presenter.compressFileAndUpload(currentPhotoPath!!, requireContext())
        } else {
            // Reset media earlier button
            resetCommentBox()
        }
        galleryAddPic()
    }

    /**
     * Creates a unique file JPEG_<millis>_<random>.jpg in the app's external Pictures directory
     * and records its path. If that directory is null, createTempFile falls back to the system
     * temp directory.
     */
    @Throws(IOException::class)
    private fun saveImage(): File {
        val pictureTimeStamp = Date().time.toString()
        val storageDir: File? =
            requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("JPEG_${pictureTimeStamp}_", ".jpg", storageDir).apply {
            currentPhotoPath = absolutePath
        }
    }

    /**
     * Ends the uploading look: progress hidden, image card kept, camera and gallery buttons
     * hidden. It then clears the upload flag, recomputes send and loads the file into the preview,
     * with the placeholder icon as fallback.
     */
    override fun doneUploadingImage(filePath: String?) {
        binding.layoutCommentSheet.clMediaButton.makeVisible()
        binding.layoutCommentSheet.clHintMediaButton.makeGone()
        binding.layoutCommentSheet.cvClImage.makeVisible()
        binding.layoutCommentSheet.ivClCamera.makeGone()
        binding.layoutCommentSheet.ivClGallery.makeGone()
        binding.layoutCommentSheet.imageProgressBar.makeGone()
        isImageUploading = false
        // Send is enabled when there is non-blank text or an uploaded image URL, and no upload is
        // running. With an empty box after an upload, it is enabled only if presenter.imageUrl is
        // set.
        binding.layoutCommentSheet.commentSend?.isEnabled =
            (!binding.layoutCommentSheet.commentBox?.text.isNullOrBlank() || !presenter.imageUrl.isNullOrEmpty()) && !isImageUploading
        Glide.with(requireContext())
            .load(File(filePath!!))
            .placeholder(R.drawable.ic_baseline_image_24)
            .error(R.drawable.ic_baseline_image_24)
            .into(binding.layoutCommentSheet.cvIvClImage)
        if (binding.layoutCommentSheet.commentBox?.hasFocus() == true) {
            disableHintMediaButton()
            enableMediaButton()
        }
    }

    /**
     * URI variant: the preview is a system thumbnail sized to profile_image_size on both sides. If
     * loading it throws, Glide receives null and shows the error icon.
     */
    override fun doneUploadingImage(contentUri: Uri) {
        binding.layoutCommentSheet.clMediaButton.makeVisible()
        binding.layoutCommentSheet.clHintMediaButton.makeGone()
        binding.layoutCommentSheet.cvClImage.makeVisible()
        binding.layoutCommentSheet.ivClCamera.makeGone()
        binding.layoutCommentSheet.ivClGallery.makeGone()
        binding.layoutCommentSheet.imageProgressBar.makeGone()
        isImageUploading = false
        binding.layoutCommentSheet.commentSend?.isEnabled =
            (!binding.layoutCommentSheet.commentBox?.text.isNullOrBlank() || !presenter.imageUrl.isNullOrEmpty()) && !isImageUploading
        val thumbnail: Bitmap? = try {
            requireContext().contentResolver.loadThumbnail(
                contentUri, Size(
                    resources.getDimension(R.dimen.profile_image_size).toInt(),
                    resources.getDimension(R.dimen.profile_image_size).toInt()
                ), null
            )
        } catch (e: IOException) {
            null
        }
        Glide.with(requireActivity()).load(
            thumbnail
        ).error(R.drawable.ic_baseline_image_24)
            .into(binding.layoutCommentSheet.cvIvClImage)
        if (binding.layoutCommentSheet.commentBox?.hasFocus() == true) {
            disableHintMediaButton()
            enableMediaButton()
        }
    }

    /**
     * Hides the preview card, brings back the camera and gallery buttons and recomputes send from
     * the presenter's current imageUrl.
     */
    override fun removeSelectedImage() {
        binding.layoutCommentSheet.cvClImage.makeGone()
        binding.layoutCommentSheet.ivClCamera.makeVisible()
        binding.layoutCommentSheet.ivClGallery.makeVisible()
        binding.layoutCommentSheet.commentSend?.isEnabled =
            (!binding.layoutCommentSheet.commentBox?.text.isNullOrBlank() || !presenter.imageUrl.isNullOrEmpty()) && !isImageUploading
    }

    /**
     * Messages use a centred long snackbar on the coordinator, while errors use a short toast.
     */
    override fun showMessage(stringId: Int) {
        binding.coordinatorContainer.getSnackbarCenterText(stringId, Snackbar.LENGTH_LONG).show()
    }

    override fun showError(stringId: Int) {
        Toast.makeText(requireContext(), stringId, Toast.LENGTH_SHORT).show()
    }

    /**
     * Each resume shows the full media row, even when the box has no focus.
     */
    override fun onResume() {
        super.onResume()
        disableHintMediaButton()
        enableMediaButton()
    }

    /**
     * Only "@" queries reach the presenter, with keywords lowercased in the root locale so
     * matching does not depend on the device language. Results arrive later through
     * userSuggestions. The returned bucket tells Spyglass which result to expect.
     */
    override fun onQueryReceived(queryToken: QueryToken): MutableList<String> {
        if (queryToken.explicitChar.toString() == "@") {
            presenter.onMentionsTriggered(queryToken.keywords.lowercase(Locale.ROOT), getPostId())
        }
        return listOf(suggestionsBucket).toMutableList()
    }

    /**
     * Each result replaces the adapter with a new one, and the list is shown only when it has at
     * least one suggestion.
     */
    override fun onReceiveSuggestionsResult(result: SuggestionsResult, bucket: String) {
        val suggestions: MutableList<out Suggestible> = result.suggestions
        binding.mentionsList.adapter = UserSuggestionAdapter(result.suggestions) {
            handleMentionsClick(it)
        }
        binding.mentionsList.adapter?.notifyDataSetChanged()
        displaySuggestions(suggestions.isNotEmpty())
    }

    override fun displaySuggestions(display: Boolean) {
        if (display) {
            binding.mentionsList.visibility = View.VISIBLE
        } else {
            binding.mentionsList.visibility = View.GONE
        }
    }

    /**
     * Visibility is read back from the list itself, so this check always agrees with
     * displaySuggestions.
     */
    override fun isDisplayingSuggestions(): Boolean {
        return binding.mentionsList.visibility == View.VISIBLE
    }
}
