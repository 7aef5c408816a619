/*
 * Builds the form for writing a new discussion and keeps its state in the fragment arguments set
 * by newInstance, then hands every user action to the presenter. The presenter answers through the
 * View methods below. initViews fills the form from those arguments: the caption, the attached
 * media preview and the duration badge. The gallery, camera and video buttons pass the current
 * caption and tab id to the activity listener so the next screen gets them. Posting runs in two
 * steps: the post button asks the presenter to accept the caption and submit. goToTagsCreation
 * then opens the tags screen, whose TagsRequest result is submitted again.
 */
package com.almerel.android.ui.discussions.create

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.almerel.android.network.model.feeds.FeedType
import com.bumptech.glide.Glide
import com.almerel.android.R
import com.almerel.android.base.BaseFragment
import com.almerel.android.databinding.FragmentCreateDiscussionBinding
import com.almerel.android.domain.model.MediaUploadMetaData
import com.almerel.android.domain.model.community.WebLinkPreviewDetails
import com.almerel.android.network.model.common.categories.TagsRequest
import com.almerel.android.ui.addcategory.navigation.AddCategoriesNavigation
import com.almerel.android.util.getActivityComponent
import java.io.File
import java.io.FileOutputStream

/**
 * The compose screen of CreateDiscussionActivity: the question or discussion text, the community
 * type it goes to, an optional photo, video or YouTube link (with its preview) and the post button.
 * Media is picked through the activity (CreatePostActivity) and comes back as this fragment's
 * arguments.
 */
class CreateDiscussionFragment :
    BaseFragment<CreateDiscussionMvp.View, CreateDiscussionMvp.Presenter, CreateDiscussionActivityListener, FragmentCreateDiscussionBinding>(),
    CreateDiscussionMvp.View {

    /**
     * Shows the community type sheet from the presenter's tab data and gives the chosen id back to
     * setCommunityTabId.
     */
    private val typeManager: CommunityTypes = CreateDiscussionTypeManager()

    /**
     * Registered while the fragment is being built, as registerForActivityResult requires. The
     * submit goes ahead only when the result is OK and the TagsRequest extra is present. A cancel
     * or missing tags only hides the loading state, so the post button works again.
     */
    private val tagsCreationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val tags = result.data?.getParcelableExtra<TagsRequest>("CATEGORY_TAG_REQUEST_EXTRA")
        if (result.resultCode == Activity.RESULT_OK && tags != null) {
            presenter.onSubmitDiscussion(tags)
        } else {
            hideLoading()
        }
    }

    /**
     * Read from the arguments on every access. When none was passed, it falls back to text-type
     * metadata with zeroed numeric fields.
     */
    override val mediaMetaData: MediaUploadMetaData
        get() = arguments?.getParcelable(ARG_METADATA) ?: MediaUploadMetaData(null, FeedType.TYPE_TEXT, 0, 0)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCreateDiscussionBinding.inflate(inflater, container, false)

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    override fun context(): Context = requireContext()

    override fun initViews() {
        val args = arguments ?: Bundle()
        args.getString(ARG_CAPTION)?.let { binding.discussionEditText.setText(it) }
        val filePath = args.getString(ARG_FILE_PATH)
        val contentUri = args.getParcelable<Uri>(ARG_CONTENT_URI)
        // A content Uri wins over a plain path. In that case ARG_FILE_PATH holds the temp path
        // passed to the second newInstance, so it is recorded as the temp copy target and not as
        // the attachment.
        if (contentUri != null) {
            presenter.updateFilePath(contentUri)
            presenter.updateTempFilePath(filePath)
            showPreview(contentUri)
        } else if (filePath != null) {
            presenter.updateFilePath(filePath)
            showPreview(File(filePath))
        } else {
            binding.imageLayout.isVisible = false
        }
        // getLong gives 0 when no duration was passed, which hides both the play button and the
        // badge.
        val duration = args.getLong(ARG_DURATION)
        binding.playButton.isVisible = duration > 0
        binding.durationTextView.isVisible = duration > 0
        if (duration > 0) binding.durationTextView.text = formatDuration(duration)
        getCommunityTabId()

        binding.discussionEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit sends the whole current text, never a diff, together with a string
            // resource, to the presenter.
            override fun afterTextChanged(s: Editable?) {
                presenter.onTextChange(s?.toString().orEmpty(), getString(R.string.google_api_key))
            }
        })
        binding.closeButton.setOnClickListener { requireActivity().finish() }
        binding.closeButtonImage.setOnClickListener {
            // The cast picks the String overload of updateFilePath. A bare null would be ambiguous
            // with the Uri overload used in initViews.
            presenter.updateFilePath(null as String?)
            presenter.updateYoutubePath(null, null)
            binding.imageLayout.isVisible = false
        }
        binding.communityType.setOnClickListener {
            typeManager.showCommunityTypesSheet(requireActivity(), presenter.getTabData()) { presenter.setCommunityTabId(it) }
        }
        binding.galleryAction.setOnClickListener {
            activityListener.goToGalleryFragment(caption(), presenter.currentCommunityTabId())
        }
        binding.cameraAction.setOnClickListener {
            activityListener.goToPostPhotoEntryFragment(caption(), presenter.currentCommunityTabId())
        }
        binding.videoAction.setOnClickListener {
            presenter.onVideoButtonClick()
            activityListener.gotoVideoEntryFragment(caption(), presenter.currentCommunityTabId())
        }
        binding.postButton.setOnClickListener {
            // Submits only when the presenter accepts the caption.
            if (presenter.updateCaption(caption())) presenter.onSubmitDiscussion()
        }
        binding.linkPreviewContainer.setOnClickListener {
            // The tag is set only in showWebLinkPreview, so clicks before a preview exists are
            // ignored.
            val url = it.tag as? String ?: return@setOnClickListener
            presenter.webLinkPreviewUrl(requireContext(), url)
        }
    }

    private fun caption() = binding.discussionEditText.text?.toString().orEmpty()

    /**
     * Whole seconds only, for example 125000 ms gives 125 s, which shows as "2:05".
     */
    private fun formatDuration(millis: Long): String {
        val seconds = millis / 1000
        return "%d:%02d".format(seconds / 60, seconds % 60)
    }

    /**
     * The source may be a Uri, a File or a URL string, whichever Glide can load.
     */
    private fun showPreview(source: Any) {
        binding.imageLayout.isVisible = true
        Glide.with(this).load(source).into(binding.previewImage)
    }

    /**
     * Hands the launch tab to the presenter once more, now that its tabs may have loaded.
     */
    override fun getCommunityTabId() {
        presenter.setCommunityTabId(arguments?.getInt(ARG_TAB_ID))
    }

    override fun goToTagsCreation(caption: String?, communityTabId: Int, source: String) {
        tagsCreationLauncher.launch(
            AddCategoriesNavigation.getTagsCreationIntentForDiscussion(requireActivity(), caption.orEmpty(), communityTabId, source)
        )
    }

    override fun onComplete() {
        activityListener.onComplete()
    }

    override fun showNoCaptionError() {
        Toast.makeText(requireContext(), R.string.create_discussion_no_caption, Toast.LENGTH_SHORT).show()
    }

    /**
     * Disabling the post button while loading blocks a second submit; hideLoading turns it back
     * on.
     */
    override fun showLoading() {
        binding.progressContainer.isVisible = true
        binding.postButton.isEnabled = false
    }

    override fun hideLoading() {
        binding.progressContainer.isVisible = false
        binding.postButton.isEnabled = true
    }

    override fun handleNoVideo() {
        binding.youtubeTitle.isVisible = false
        binding.videoTitle.isVisible = false
        // An attached photo or video file keeps its preview visible; only a preview that came from
        // a link is hidden.
        if (presenter.isFilePathEmpty()) binding.imageLayout.isVisible = false
        presenter.updateYoutubePath(null, null)
    }

    override fun showSocketTimeOutError() {
        Toast.makeText(requireContext(), R.string.unable_to_connect_to_internet, Toast.LENGTH_SHORT).show()
    }

    override fun setButtonNextAvailable(showNext: Boolean) {
        binding.postButton.setText(if (showNext) R.string.create_discussion_next else R.string.create_discussion_post)
    }

    override fun setProfileImage(url: String?, name: String?) {
        // A blank URL leaves the current image in place, but the content description is always
        // replaced, even with null.
        if (!url.isNullOrBlank()) Glide.with(this).load(url).circleCrop().into(binding.profileImage)
        binding.profileImage.contentDescription = name
    }

    override fun setVideoInfo(url: String, title: String) {
        showPreview(url)
        binding.playButton.isVisible = true
        binding.youtubeTitle.isVisible = true
        binding.youtubeTitle.text = title
    }

    override fun showWebLinkProgress() {
        binding.linkPreviewContainer.isVisible = true
        binding.webLinkProgress.isVisible = true
    }

    override fun showWebLinkPreview(data: WebLinkPreviewDetails, link: String) {
        binding.webLinkProgress.isVisible = false
        binding.linkPreviewContainer.isVisible = true
        binding.linkPreviewContainer.tag = link
        binding.linkPreviewLayout.linkPreviewTitle.text = data.title
        // Falls back to the link itself when the preview has no site name.
        binding.linkPreviewLayout.linkPreviewName.text = data.siteName ?: link
        data.image?.let { Glide.with(this).load(it).into(binding.linkPreviewLayout.linkPreviewImage) }
    }

    override fun hideWebLinkPreview() {
        binding.webLinkProgress.isVisible = false
        binding.linkPreviewContainer.isVisible = false
    }

    override fun showError() {
        Toast.makeText(requireContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
    }

    override fun setCreateDiscussionType(selectedTypeName: String) {
        binding.communityType.text = selectedTypeName
    }

    /**
     * Does nothing when the resolver returns no stream. Otherwise the file at path is truncated
     * and overwritten, and use closes both streams even if the copy throws.
     */
    override fun copyContentUriToFile(contentUri: Uri, path: String) {
        requireContext().contentResolver.openInputStream(contentUri)?.use { input ->
            FileOutputStream(File(path)).use { input.copyTo(it) }
        }
    }

    companion object {
        private const val ARG_DURATION = "bundle_duration"
        private const val ARG_FILE_PATH = "bundle_file_path"
        private const val ARG_CONTENT_URI = "bundle_content_uri"
        private const val ARG_CAPTION = "bundle_caption"
        private const val ARG_METADATA = "bundle_media_metadata"
        private const val ARG_TAB_ID = "bundle_tab_id"

        /**
         * The duration and tab id are always stored; null path, caption or metadata are stored as
         * null.
         */
        fun newInstance(duration: Long, filePath: String?, caption: String?, mediaUploadMetaData: MediaUploadMetaData?, tabId: Int) =
            CreateDiscussionFragment().apply {
                arguments = bundleOf(
                    ARG_DURATION to duration, ARG_FILE_PATH to filePath, ARG_CAPTION to caption,
                    ARG_METADATA to mediaUploadMetaData, ARG_TAB_ID to tabId
                )
            }

        /**
         * Wraps the first factory and adds the Uri. tempFilePath lands under ARG_FILE_PATH, which
         * initViews reads as the temp path whenever a Uri is present.
         */
        fun newInstance(
            duration: Long, tempFilePath: String?, contentUri: Uri?, caption: String?,
            mediaUploadMetaData: MediaUploadMetaData?, tabId: Int
        ) = newInstance(duration, tempFilePath, caption, mediaUploadMetaData, tabId).apply {
            arguments?.putParcelable(ARG_CONTENT_URI, contentUri)
        }
    }
}
