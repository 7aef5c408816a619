/*
 * Shows media items (images and, through a video manager, videos) in a full-screen, horizontally
 * paged list with a page indicator, a background tint taken from each item's palette swatch, and a
 * download action. The fragment is the view side of an MVP pair: it forwards page changes, clicks
 * and download requests to the presenter, and the presenter calls back into methods such as
 * updateBackground, enableDownloadProgress and showDownloadCompleted. Video resume, pause and
 * release go through ActivityLifeCycleObserver, which is driven by the activity lifecycle, by this
 * fragment's own callbacks and by window focus. Arguments come from one of two newInstance
 * factories, and initViews reads presenter.feedData, so the presenter must exist before views are
 * set up.
 */
package com.almerel.android.ui.common

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.doOnNextLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.analytics.AggregatedEventsHelper
import com.almerel.android.analytics.VideoPlaybackStatsReporter
import com.almerel.android.analytics.store.AggregatorStore
import com.almerel.android.base.BaseFragment
import com.almerel.android.databinding.FragmentImageViewBinding
import com.almerel.android.domain.model.MediaData
import com.almerel.android.network.model.User
import com.almerel.android.network.model.feeds.FeedData
import com.almerel.android.ui.customeviews.recycler.layoutmanager.AgileLinearLayoutManager
import com.almerel.android.ui.customeviews.recycler.listener.AgileRecyclerItemChangedListener
import com.almerel.android.ui.discussions.ImagesItemListener
import com.almerel.android.ui.discussions.di.DiscussionFullscreenAdapter
import com.almerel.android.ui.home.animation.shakeViewUpDown
import com.almerel.android.ui.home.listener.PostActivityListener
import com.almerel.android.ui.video.list.AgileRecyclerVideoManager
import com.almerel.android.ui.video.provider.VideoPlayerPool
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getScreenshotBitmap
import com.almerel.android.util.setBackgroundTintColor
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.toArrayList
import com.almerel.android.util.checkWriteStoragePermission
import com.almerel.android.util.downloadImage
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.extensions.safeAttachToRecyclerView
import com.almerel.android.videoplayer.domain.UiElement
import com.almerel.android.videoplayer.manager.KoloVideoManagerImpl
import javax.inject.Inject

class ImageViewFragment :
    BaseFragment<ImageViewMvp.View, ImageViewMvp.Presenter, PostActivityListener, FragmentImageViewBinding>(),
    ImageViewMvp.View {

    /**
     * Filled by initDagger through the activity component, then wrapped in an AggregatorStore for
     * the playback stats reporter.
     */
    @Inject
    lateinit var aggregatedEventsHelper: AggregatedEventsHelper

    /**
     * These three stay null until initViews builds them.
     */
    private var mediaAdapter: DiscussionFullscreenAdapter? = null
    private var videoPlaybackStatsReporter: VideoPlaybackStatsReporter? = null
    private var listVideoManager: AgileRecyclerVideoManager? = null

    /**
     * Set by onHiddenChanged and, on the first resume, derived from visibility. While it is true,
     * video is not resumed and window focus changes are ignored.
     */
    private var isFragmentHidden = false

    /**
     * Set to null by the observer's onDestroy, so later lifecycle calls reach no manager through
     * the safe calls.
     */
    private var videoManager: KoloVideoManagerImpl? = null

    @Inject
    lateinit var videoPlayerPool: VideoPlayerPool

    /**
     * onHiddenChanged only reports changes, so the first resume has to work out the starting
     * hidden state itself.
     */
    private var isFirstResume = true
    private val lifecycleObserver = ActivityLifeCycleObserver()
    /**
     * Registered as the fragment is constructed, before it starts, as the activity result API
     * requires. A grant leads to presenter.downloadMedia(); a denial does nothing.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted)
            presenter.downloadMedia()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentImageViewBinding =
        FragmentImageViewBinding.inflate(inflater, container, false)

    override fun initDagger() {
        // If there is no activity, injection is skipped and the lateinit fields above would throw
        // on first access.
        this.activity?.getActivityComponent()?.inject(this)
    }

    override fun initViews() {
        // Observed on the activity lifecycle, so the activity's ON_DESTROY, or this fragment's
        // onDestroy, releases the video manager.
        activity?.lifecycle?.addObserver(lifecycleObserver)

        arguments?.getString(BUNDLE_SOURCE)?.let {
            presenter.setSource(it)
        }
        // The reporter runs on this fragment's lifecycleScope and is destroyed explicitly in
        // onDestroy.
        videoPlaybackStatsReporter = VideoPlaybackStatsReporter(
            AggregatorStore(aggregatedEventsHelper),
            lifecycleScope,
        )
        videoManager = KoloVideoManagerImpl(
            videoPlayerPool,
            true,
            this,
            videoPlaybackStatsReporter
        ).also {
            // The list manager shares the same video manager and is tied to the images list.
            listVideoManager = AgileRecyclerVideoManager(it, binding.discussionImagesList)
        }

        binding.discussionImagesList.apply {
            layoutManager = AgileLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false, this)
            addOnItemChangeListener(object : AgileRecyclerItemChangedListener {
                override fun onVisibleItemChanged(currentItemHolder: RecyclerView.ViewHolder, adapterPosition: Int) {
                    // Only visible item changes reach the presenter; page-change callbacks are
                    // ignored.
                    presenter.onPageChange(adapterPosition)
                }

                override fun onPageChanged(currentItemHolder: RecyclerView.ViewHolder, adapterPosition: Int) {
                    //no need to do anything here
                }
            })

            // Snapping makes each swipe settle on exactly one full-width item.
            PagerSnapHelper().safeAttachToRecyclerView(this)
        }

        handleImageList(
            presenter.feedData, presenter.startPosition, object : ImagesItemListener {
                override fun onResourceLoaded(position: Int, swatch: Palette.Swatch?) {
                    // A position of -1 carries no item, so no color is applied.
                    if (position == -1)
                        return
                    // Only a swatch with a color updates both the screen tint and the presenter's
                    // stored color for that position.
                    swatch?.rgb?.let {
                        updateBackground(it)
                        presenter.updateBGColor(position, it)
                    }
                }

                override fun onClick() {
                    //Do nothing here
                }

                override fun onVideoControllerClicked(uiElement: UiElement) {
                    presenter.onUiControllerClicked(uiElement)
                }
            },
            listVideoManager as AgileRecyclerVideoManager
        )

        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }
        binding.downloadButton.setOnClickListener {
            presenter.downloadContent()
        }

        binding.pageIndicator.setupWithRecyclerView(binding.discussionImagesList)

        // Only a valid index moves the indicator; with contentSize 3, a startPosition of 3 or -1
        // is skipped.
        if (presenter.startPosition in 0 until presenter.contentSize) {
            binding.pageIndicator.setCurrentItem(presenter.startPosition)
        }
    }

    override fun updateBackground(@ColorInt color: Int) {
        // Both the root view and the list are tinted, so the list never shows a different color
        // behind its items.
        setBackgroundTintColor(binding.rootView, color)
        setBackgroundTintColor(binding.discussionImagesList, color)
    }

    override fun updateItemAt(position: Int) {
        // The whole adapter is refreshed, whatever the position passed.
        binding.discussionImagesList.adapter?.notifyDataSetChanged()
    }

    override fun getWriteStoragePermission() {
        // If the permission is already held, the download starts at once; otherwise the launcher
        // asks, and a grant ends in the same presenter call.
        checkWriteStoragePermission(requireContext(), { presenter.downloadMedia() }, {
            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        })
    }

    override fun downloadImage(name: String, mobile: String, area: String) {
        // The saved bitmap is taken from the list view together with the name, mobile and area
        // texts, and the success flag goes back to the presenter.
        val bmp = getScreenshotBitmap(binding.discussionImagesList, name, mobile, area)
        requireContext().downloadImage(bmp) { success ->
            presenter.downloadStatus(success)
        }
    }

    override fun enableDownloadProgress() {
        // The check keeps repeated calls from resetting progress to 0 and shaking the thumbnail
        // again while the indicator is already shown.
        if (binding.downloadIndicator.visibility == View.GONE)
            showDownloadThumbnail()
    }

    private fun showDownloadThumbnail() {
        binding.downloadIndicator.makeVisible()
        binding.downloadProgress.progress = 0
        shakeViewUpDown(binding.downloadThumbnail)
    }

    override fun updateDownloadProgress(progess: Int) {
        binding.downloadProgress.progress = progess
    }

    override fun disableDownloadProgress() {
        binding.downloadIndicator.makeGone()
    }

    override fun showDownloadCompleted() {
        getSnackbarCenterText(requireView(), getString(R.string.message_download_complete), Snackbar.LENGTH_LONG).show()
    }

    override fun showDownloadFailed() {
        getSnackbarCenterText(requireView(), getString(R.string.message_download_failed), Snackbar.LENGTH_LONG).show()
    }

    /**
     * url and initialPosition are filled only by the URL-based factory. initialPosition falls back
     * to 0 when arguments or the key are absent.
     */
    override val url: List<String>? get() = arguments?.getStringArrayList(BUNDLE_URL)
    override val initialPosition get() = arguments?.getInt(INITIAL_POSITION) ?: 0
    override fun hideDownload() {
        binding.downloadButton.makeGone()
    }

    override fun hidePageIndicator() {
        binding.pageIndicator.makeGone()
    }

    override fun onDestroy() {
        // Playback is tracked before the video manager is released. If the activity already sent
        // ON_DESTROY, the manager is null and the direct onDestroy call does nothing.
        presenter.trackVideo()
        activity?.lifecycle?.removeObserver(lifecycleObserver)
        lifecycleObserver.onDestroy()
        videoPlaybackStatsReporter?.destroy()
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isFragmentHidden = hidden
    }

    override fun onPause() {
        super.onPause()
        // The fragment's own pause and resume also drive the observer, so this fragment's video
        // follows it even when the activity stays resumed.
        lifecycleObserver.onPause()
    }

    override fun onResume() {
        super.onResume()
        lifecycleObserver.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // A hidden fragment ignores focus changes; otherwise gaining focus resumes video and
        // losing it pauses.
        if (isFragmentHidden)
            return
        if (hasFocus)
            lifecycleObserver.onResume()
        else
            lifecycleObserver.onPause()
    }

    override val user: User? get() = arguments?.getParcelable(BUNDLE_USER)
    /**
     * postId is empty rather than null when the key is missing.
     */
    override val postId: String get() = arguments?.getString(BUNDLE_POST_ID).orEmpty()
    override val imagesList: MediaData? get() = arguments?.getParcelable(BUNDLE_IMAGES_LIST)

    private fun handleImageList(
        data: List<FeedData>,
        startPosition: Int,
        listener: ImagesItemListener,
        videoManager: AgileRecyclerVideoManager
    ) {
        mediaAdapter = DiscussionFullscreenAdapter(data, listener, videoManager)

        binding.discussionImagesList.apply {
            makeVisible()
            adapter = mediaAdapter
            // Scrolls at once only when the list is laid out and has no pending layout; otherwise
            // the scroll waits for the next layout pass.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                scrollToPosition(startPosition)
            } else {
                doOnNextLayout { scrollToPosition(startPosition) }
            }

            // Touches are handed to the adapter together with the current position, and the
            // adapter decides whether the list intercepts them.
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean =
                    mediaAdapter?.onInterceptTouchEvent(e, currentPosition) ?: false

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                    mediaAdapter?.onTouchEvent(e, currentPosition)
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                    //Nothing to delegate here
                }

            })
        }
    }

    inner class ActivityLifeCycleObserver : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            if (isFirstResume) {
                // On the first resume, a fragment nested in a parent counts as hidden when it is
                // not visible.
                isFragmentHidden = parentFragment != null && isVisible.not()
                isFirstResume = false
            }

            // Video resumes only when the fragment is shown and the presenter reports it is ready.
            if (isFragmentHidden.not() && isPresenterReady()) {
                videoManager?.isVisible = true
                videoManager?.onResume()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            videoManager?.onPause()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // Releasing and clearing the manager makes a second destroy call, from either path,
            // harmless.
            videoManager?.onDestroy()
            videoManager = null
        }
    }


    companion object {
        private const val BUNDLE_POST_ID = "bundle_postId"
        private const val BUNDLE_IMAGES_LIST = "bundle_images_list"
        private const val BUNDLE_USER = "bundle_user"
        private const val BUNDLE_SCREEN_NAME = "BUNDLE_SCREEN_NAME"
        private const val BUNDLE_SOURCE = "bundle_source"
        private const val BUNDLE_URL = "bundle_url"
        private const val INITIAL_POSITION = "initial_position"

        @JvmStatic
        fun newInstance(mediaData: MediaData, discussionId: String, user: User?, source: String? = null): ImageViewFragment {
            val imageViewFragment = ImageViewFragment()
            val args = Bundle()
            args.putString(BUNDLE_POST_ID, discussionId)
            args.putParcelable(BUNDLE_IMAGES_LIST, mediaData)
            args.putParcelable(BUNDLE_USER, user)
            // The screen name is derived from the media types and the source.
            args.putString(BUNDLE_SCREEN_NAME, getScreeName(mediaData, source))
            args.putString(BUNDLE_SOURCE, source)
            imageViewFragment.arguments = args
            return imageViewFragment
        }

        // A screen name is only set when every media item is of type 1
        private fun getScreeName(mediaData: MediaData, source: String?): String? {
            // An empty media list has no item failing the check, so it also yields source +
            // "_video"; for example, source "feed" with all items of type 1 gives "feed_video".
            return if (mediaData.media.any { it.type != 1 }) null else source + "_video"
        }

        /**
         * This factory serves plain URL lists. The list is copied into an ArrayList because the
         * Bundle stores string lists only in that form.
         */
        fun newInstance(
            url: List<String>,
            position: Int = 0
        ): ImageViewFragment {
            val args = Bundle().apply {
                putStringArrayList(BUNDLE_URL, url.toArrayList())
                putInt(INITIAL_POSITION, position)
            }
            return ImageViewFragment().apply {
                arguments = args
            }
        }
    }


}
