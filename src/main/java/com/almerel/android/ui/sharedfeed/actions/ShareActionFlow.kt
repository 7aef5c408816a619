/*
 * Runs one share session per onClickShare. That call stores the post, decides the media uri and
 * opens the share sheet with this object as its listener. Each sheet callback then logs an event
 * and works on the stored state. withLocalMedia is the common path that makes the media local
 * before it is shared or saved. On Android versions before 10, the storage permission round trip
 * is split: onDownloadClicked parks the download and launches the caller's permission request. The
 * parked download runs only when onPermissionResult is called with the answer. Dependencies are
 * injected from the application component when the object is created.
 */
package com.almerel.android.ui.sharedfeed.actions

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.analytics.EventDispatcher
import com.almerel.android.analytics.EventNames
import com.almerel.android.analytics.EventProperties
import com.almerel.android.constants.RemoteConfigKeys
import com.almerel.android.domain.model.ShareItem
import com.almerel.android.frc.FrcHelper
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.model.CustomShare
import com.almerel.android.util.ShareContentManager
import com.almerel.android.util.ShareItemListeners
import com.almerel.android.util.copyTextToClipboard
import com.almerel.android.util.createSendIntentForPosts
import com.almerel.android.util.downloadmanager.NetworkDownloadManager
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.shareContent
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Share of a feed post: shows the share sheet, then sends the post to the picked app, to the
 * system chooser ("more"), copies its link or downloads its media. A video link is downloaded to
 * a local file first; a video is shared as a file only while remote config enables it.
 */
class ShareActionFlow(
    private val parentActivity: FragmentActivity,
    private val snackBarContainer: View,
    private val eventHelper: EventDispatcher,
    private val requestPermissionLauncher: ActivityResultLauncher<String>,
) : ShareItemListeners {

    @Inject
    lateinit var frcHelper: FrcHelper

    /**
     * Used to run the gallery copy off the main thread.
     */
    @Inject
    @field:Named("IO")
    lateinit var ioContext: CoroutineContext

    /**
     * Holds the state of the latest onClickShare, and every later callback reads it, so a new
     * share replaces it even while an earlier download is still running.
     */
    private var shareItem: CustomShare? = null
    /**
     * Null when the post has no media or when it is a video and sharing video files is turned off.
     */
    private var mediaUri: Uri? = null
    /**
     * Sent as TAB_ID with every event; it stays 0 until setCurrentTabId is called.
     */
    private var tabId = 0

    /**
     * The download waiting for the storage permission answer.
     */
    private var pendingDownload: (() -> Unit)? = null

    init {
        EmployApp.applicationComponent.inject(this)
    }

    fun setCurrentTabId(tabId: Int) {
        this.tabId = tabId
    }

    fun onClickShare(shareItem: CustomShare, uri: Uri?) {
        this.shareItem = shareItem
        val isVideo = shareItem.contentType == "video"
        // Example: a video with the flag off shares only text and link, while an image keeps its
        // uri whatever the flag says.
        mediaUri = if (isVideo && !frcHelper.getBoolean(RemoteConfigKeys.FEATURE_VIDEO_DOWNLOAD_SHARE)) null else uri
        ShareContentManager().showShareSheet(parentActivity, mediaUri, this)
    }

    override fun onShareSheetShown() {
        logShareEvent(EventNames.POST_SHARE_SHEET_OPEN)
    }

    override fun onAppClicked(appInfo: ShareItem) {
        logShareEvent(EventNames.POST_SHARE_SHEET_CLICK, appInfo.title)
        // The intent is built only once the media is local; a failed download never reaches it, so
        // nothing is shared.
        withLocalMedia(DownloadActionType.SHARE_KNOWN_APP) { localUri ->
            parentActivity.startActivity(
                createSendIntentForPosts(localUri, shareItem?.contentType, appInfo, shareText())
            )
        }
    }

    override fun onMoreClicked() {
        logShareEvent(EventNames.POST_SHARE_SHEET_CLICK, "more")
        withLocalMedia(DownloadActionType.SHARE_UNKNOWN_APP) { localUri ->
            val mimeType = if (localUri != null && shareItem?.contentType == "video") "video/*" else null
            // The video MIME type is set only when a local file exists and the post is a video;
            // otherwise null is passed.
            shareContent(parentActivity, shareText(), localUri, mimeType)
        }
    }

    override fun onCopyClicked() {
        logShareEvent(EventNames.POST_SHARE_SHEET_CLICK, "copy link")
        // Returns only when no post is stored, and in that case the event above was skipped as
        // well.
        val link = shareItem?.deeplink ?: return
        copyTextToClipboard(snackBarContainer, link, "snackBar") {
            showMessage(R.string.unable_to_share_post)
        }
    }

    override fun onDownloadClicked() {
        logShareEvent(EventNames.POST_SHARE_SHEET_CLICK, "download")
        // Writing to shared storage needs the permission only before Android 10.
        val needsPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(parentActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED
        // The download is parked in pendingDownload and run from onPermissionResult; a second tap
        // before the answer replaces the parked one.
        if (needsPermission) {
            pendingDownload = { withLocalMedia(DownloadActionType.DOWNLOAD_ONLY) {} }
            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            withLocalMedia(DownloadActionType.DOWNLOAD_ONLY) {}
        }
    }

    override fun onPermissionResult(isGranted: Boolean) {
        // Cleared before running, so one answer runs the download at most once. A denial shows the
        // failure only when a download was waiting, so a result with nothing parked stays silent.
        val download = pendingDownload
        pendingDownload = null
        if (isGranted) {
            download?.invoke()
        } else if (download != null) {
            showMessage(R.string.message_download_failed)
        }
    }

    /**
     * Makes the media local, then hands it to [onReady]: a web link is downloaded first (to the
     * public Downloads folder for DOWNLOAD_ONLY), a local screenshot is used as it is (and copied
     * to the gallery for DOWNLOAD_ONLY). Without media [onReady] gets null.
     */
    private fun withLocalMedia(actionType: DownloadActionType, onReady: (Uri?) -> Unit) {
        // mediaUri is read once here, so the uri used by this call is fixed even if a new share
        // starts meanwhile.
        val uri = mediaUri
        val toStorage = actionType == DownloadActionType.DOWNLOAD_ONLY
        when {
            uri == null -> onReady(null)
            // Any other scheme, including content, file or none, counts as already local.
            uri.scheme == "http" || uri.scheme == "https" -> {
                val listener = object : NetworkDownloadManager.DownloadListener {
                    // Progress is ignored, so nothing is shown until the download completes or
                    // fails.
                    override fun onDownloadProgress(progress: Int) {}

                    override fun onDownloadComplete(localFile: Uri?) {
                        // Only DOWNLOAD_ONLY shows the completion message; the share actions go
                        // straight on to onReady.
                        if (toStorage) showMessage(R.string.message_download_complete)
                        onReady(localFile)
                    }

                    override fun onDownloadFailure(error: String?) {
                        // onReady is never called on failure, so the share or download stops here;
                        // the action name is logged with the failure.
                        logShareEvent(EventNames.POST_SHARE_SHEET_CLICK_FAIL, actionType.name)
                        showMessage(R.string.message_download_failed)
                    }
                }
                NetworkDownloadManager.downloadVideo(
                    parentActivity, uri, listener, parentActivity.lifecycleScope, toStorage
                )
            }
            // The copy runs on ioContext, and the message and onReady follow on the lifecycle
            // scope, which is cancelled with the activity. onReady runs even when the copy failed.
            toStorage -> parentActivity.lifecycleScope.launch {
                val saved = withContext(ioContext) { saveToGallery(uri) }
                showMessage(if (saved) R.string.message_download_complete else R.string.message_download_failed)
                onReady(uri)
            }
            else -> onReady(uri)
        }
    }

    /**
     * Inserts a new JPEG entry into the image collection, named with the download prefix and the
     * current time in milliseconds, then streams the source into it. It returns false when the
     * insert yields null or when any exception is thrown.
     */
    private fun saveToGallery(uri: Uri): Boolean {
        return try {
            val resolver = parentActivity.contentResolver
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "${NetworkDownloadManager.DOWNLOAD_NAME_PREFIX}${System.currentTimeMillis()}.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            }
            val target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            resolver.openInputStream(uri)?.use { input ->
                resolver.openOutputStream(target)?.use { output -> input.copyTo(output) }
            }
            true
        } catch (e: Exception) {
            L.trace("Save shared image")
            L.nonFatal(e)
            false
        }
    }

    /**
     * Appends the link only when the message does not already contain it. Example: message "Nice
     * kitchen" and link L give "Nice kitchen L", and an empty message gives just L after trim.
     */
    private fun shareText(): String {
        val item = shareItem ?: return ""
        return if (item.message.contains(item.deeplink)) item.message else "${item.message} ${item.deeplink}".trim()
    }

    private fun showMessage(messageRes: Int) {
        getSnackbarCenterText(snackBarContainer, parentActivity.getString(messageRes), Snackbar.LENGTH_LONG).show()
    }

    /**
     * Nothing is logged while no post is stored. POSITION is one-based, so item position 0 is
     * logged as 1. action is null for sheet-open events.
     */
    private fun logShareEvent(eventName: String, action: String? = null) {
        val item = shareItem ?: return
        eventHelper.logEvent(
            eventName,
            mapOf(
                EventProperties.POST_ID to item.id,
                EventProperties.POST_TYPE to item.postType,
                EventProperties.CONTENT_TYPE to item.contentType,
                EventProperties.SOURCE to item.source,
                EventProperties.POSITION to item.position + 1,
                EventProperties.DISTRIBUTION_ID to item.distributionId,
                EventProperties.AD_CAMPAIGN_ID to item.adId,
                EventProperties.TAB_ID to tabId,
                EventProperties.ACTION to action,
            ),
        )
    }
}
