/*
 * Drives a paged media viewer. On attach it builds feedData from the view's URLs or its prepared
 * MediaData, then calls initViews. Page changes set currentPosition, which both download paths and
 * the background update use to pick the item. Play and pause events add watch time into videoTime
 * until trackVideo logs it and resets it. Videos are downloaded through NetworkDownloadManager
 * with progress sent to the view, while images are passed back to the view to download. feedData
 * is lateinit and is set only when media is found, so contentSize or any position call before that
 * throws UninitializedPropertyAccessException.
 */
package com.almerel.android.ui.common

import android.app.Application
import android.graphics.Color
import android.net.Uri

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseCoroutineVMPresenter
import com.almerel.android.domain.model.MediaData
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.network.model.feeds.FeedData
import com.almerel.android.network.model.feeds.VideoOptions
import com.almerel.android.util.getHexColor
import com.almerel.android.util.name
import com.almerel.android.util.downloadmanager.NetworkDownloadManager
import com.almerel.android.videoplayer.domain.UiElement

import javax.inject.Inject
import javax.inject.Named

import kotlin.coroutines.CoroutineContext

class ImageViewPresenter @Inject constructor(
    @Named("UI") private val uiContext: CoroutineContext,
    @Named("IO") private val ioContext: CoroutineContext,
    @Named("kolo_application") application: Application,
    override val frcHelper: FrcHelper,
    private val analyticsHelper: AnalyticsHelper
) : BaseCoroutineVMPresenter<ImageViewMvp.View>(ioContext, application), ImageViewMvp.Presenter {

    override lateinit var feedData: List<FeedData>
        private set
    private var mediaData: MediaData? = null
    override var startPosition: Int = 0
        private set
    override var currentPosition: Int = 0
        private set
    private var user: User? = null
    private var id = ""
    /**
     * source is only used for player control events; trackVideo and downloadContent log the
     * literal "discussions" instead.
     */
    private var source = "discussions"
    /**
     * A startTime of 0 means no play has been timed since the last trackVideo.
     */
    private var startTime = 0L
    private var videoTime = 0L

    override fun onAttachView(presenterView: ImageViewMvp.View) {
        super.onAttachView(presenterView)
        // The let block yields Unit rather than null, so hideDownload runs only when url is null.
        // Built URLs take priority over imagesList.
        presenterView.url?.let {
            mediaData = getMediaData(it, presenterView.initialPosition)
        } ?: presenterView.hideDownload()

        if (mediaData == null) {
            mediaData = presenterView.imagesList
        }
        user = presenterView.user
        id = presenterView.postId
        mediaData?.let { mediaData ->
            mediaData.media?.let {
                // A list of zero or one item hides the page indicator.
                if (it.size < 2) {
                    presenterView.hidePageIndicator()
                }
                feedData = it
                // The VideoOptions are replaced on the FeedData objects themselves, so every item
                // restarts at 0.
                it.forEach { feedData ->
                    feedData.videoOptions = VideoOptions(0L)
                }
                startPosition = mediaData.position
                presenterView.initViews()
            }
        }
    }

    override val contentSize: Int
        get() = feedData.size

    override fun updateBGColor(position: Int, rgb: Int) {
        feedData[position].bgColor = getHexColor(rgb)
    }

    override fun onPageChange(position: Int) {
        val content = feedData[position]
        currentPosition = position
        // type 0 is an image
        if (content.type == 0) {
            // bgColor stays null until updateBGColor has run for that page. Color.parseColor
            // throws if the stored string is not a format it accepts.
            feedData[position].bgColor?.let {
                presenterView?.updateBackground(Color.parseColor(it))
            }
        }
    }

    override fun onUiControllerClicked(uiElement: UiElement) {
        // Only PLAY and PAUSE affect the timer; every other element is logged as a seek.
        val event = when(uiElement) {
            UiElement.PLAY -> {
                updateTimeStamp(isPause = false)
                "discussion play clicked"
            }
            UiElement.PAUSE -> {
                updateTimeStamp(isPause = true)
                "discussion pause clicked"
            }
            else -> {
                "discussion seek used"
            }
        }
        analyticsHelper.logEvent(event, mapOf("source" to source, "postId" to id, "isExternalVideo" to false))
    }

    override fun setSource(source: String) {
        this.source = source
    }

    /**
     * Worked example: PLAY at t=1000 sets startTime to 1000, then PAUSE at t=4000 adds 3000 to
     * videoTime. A PAUSE with no earlier play sets startTime to now and adds 0.
     */
    override fun updateTimeStamp(isPause: Boolean) {
        if (startTime == 0L)
            startTime = System.currentTimeMillis()
        if (isPause)
            videoTime += System.currentTimeMillis() - startTime
        else startTime = System.currentTimeMillis()
    }

    override fun trackVideo() {
        val timeMetaData = mutableMapOf("source" to "discussions", "postId" to id, "postType" to "video", "timeSpent" to videoTime, "isExternalVideo" to false)
        analyticsHelper.logEvent("post time spent", timeMetaData)
        // Both counters are reset so the next play starts a new measurement.
        videoTime= 0L
        startTime = 0L
    }

    /**
     * This only logs and asks the view for write permission. The transfer itself happens in
     * downloadMedia.
     */
    override fun downloadContent() {
        feedData[currentPosition].let {
            analyticsHelper.logEvent("download media", mapOf("source" to "discussions", "media type" to if (it.type == 1) "video" else "image"))
            presenterView?.getWriteStoragePermission()
        }
    }

    override fun downloadMedia() {
        feedData[currentPosition].let { feedData ->
            // type 1 is a video, type 0 an image
            if (feedData.type == 1) {
                val downloadListener = object  :NetworkDownloadManager.DownloadListener{
                    override fun onDownloadProgress(progress: Int) {
                        presenterView?.updateDownloadProgress(progress)
                    }

                    override fun onDownloadComplete(localFileUri: Uri?) {
                        presenterView?.disableDownloadProgress()
                        presenterView?.showDownloadCompleted()
                    }

                    override fun onDownloadFailure(error: String?) {
                        presenterView?.disableDownloadProgress()
                        presenterView?.showDownloadFailed()
                    }
                }
                presenterView?.enableDownloadProgress()
                // If downloadLink is null, a null uri is passed on to downloadVideo.
                val uri = feedData.downloadLink?.let {
                    Uri.parse(it)
                }
                NetworkDownloadManager.downloadVideo(getApplication(), uri, downloadListener, this, true)
            } else if (feedData.type == 0) {
                // String templates turn a null user or field into the text "null". Items whose
                // type is neither 0 nor 1 are ignored.
                presenterView?.downloadImage("${user?.name()}", "${user?.mobile}", "${user?.area}")
            }
        }
    }

    override fun downloadStatus(completed: Boolean) {
        if (completed) {
            presenterView?.showDownloadCompleted()
        } else {
            presenterView?.showDownloadFailed()
        }
    }

    /**
     * Wraps each URL in a FeedData whose other constructor fields are fixed literals, and keeps
     * initialPosition as the start page.
     */
    private fun getMediaData(feedUrl: List<String>, initialPosition: Int): MediaData {
        val list =  feedUrl.map {
            FeedData(0, null, it, null,
                null, null, false, null, null)
        }
        return MediaData(list, initialPosition)
    }
}
