/*
 * Drives a video capture and pick screen. It checks permissions, runs a one-second recording
 * timer, copies picked videos into the app cache, reads their duration, and checks extension, size
 * and length against limits read through frcHelper. Permissions are checked in the order camera,
 * audio, storage. Each request asks for all three, under the code of the first one missing. Once
 * all are held, onRequestGranted checks the Play services status before telling the view to
 * proceed. The picked Uri and the path last passed to compressMedia are kept in fields for the
 * getters and the legacy duration path. File copies run on Dispatchers.IO and switch to uiContext
 * before calling the view.
 */
package com.almerel.android.ui.home.presenter

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import com.google.android.gms.common.ConnectionResult
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.domain.model.MediaUploadMetaData
import com.almerel.android.frc.FrcHelper
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.permission.getVideoGalleryPermission
import com.almerel.android.ui.home.mvp.VideoEntryFragmentMvp
import com.almerel.android.util.FileUtils
import com.almerel.android.util.convertMilliToHhMmSs
import com.almerel.android.util.getFileName
import com.almerel.android.util.getVideoMetaDataFromFile
import com.almerel.android.util.getVideoMetaDataFromUri
import com.almerel.android.util.setStoragePermissionProperties
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Request codes only tell which check failed; every request still asks for the whole permissions
 * array.
 */
private const val CAMERA_PERMISSION_REQ_CODE = 1010

private const val STORAGE_PERMISSION_REQ_CODE = 1011

private const val AUDIO_PERMISSION_REQ_CODE = 1012

class VideoEntryPresenter @Inject constructor(
    @Named("UI") private val uiContext: CoroutineContext,
    private val frcHelper: FrcHelper,
    private val analyticsHelper: AnalyticsHelper
) :
    BaseCoroutinePresenter<VideoEntryFragmentMvp.View>(uiContext),
    VideoEntryFragmentMvp.Presenter {
    /**
     * Created on each captureVideoReady call and cancelled by stopVideo, which ends the counting
     * loop.
     */
    private var tickerChannel: ReceiveChannel<Unit>? = null
    /**
     * Last value shown on the timer, returned by getTimeInMilli.
     */
    private var timeInMillis: Long = 0
    /**
     * Running recording time in ms, raised by 1000 per tick and reset to 0 only by stopVideo.
     */
    private var timer: Long = 0
    /**
     * A single field serves getFilePath and both the legacy and Q Uri getters and setters.
     */
    private var uri: Uri? = null
    private var processingStartTime = 0L
    /**
     * Set only by compressMedia; getVideoDurationLegacy reads it with !!, so compressMedia must
     * run first.
     */
    private var filePath: String? = null

    override fun onAttachView(presenterView: VideoEntryFragmentMvp.View) {
        super.onAttachView(presenterView)
        presenterView.initView()

        // The first missing permission decides the request code; only when all three checks pass
        // does it go on to onRequestGranted.
        when {
            !presenterView.hasCameraPermission() -> presenterView.requestForPermission(
                permissions,
                CAMERA_PERMISSION_REQ_CODE
            )
            !presenterView.hasAudioPermission() -> presenterView.requestForPermission(
                permissions,
                AUDIO_PERMISSION_REQ_CODE
            )
            !presenterView.hasStoragePermission() -> presenterView.requestForPermission(
                permissions,
                STORAGE_PERMISSION_REQ_CODE
            )
            else -> onRequestGranted()
        }

        // Logged after the permission branch, whether or not anything had to be requested.
        analyticsHelper.logEvent("video screen selected")
    }

    override fun onRequestGranted() {
        val playServiceStatus = presenterView?.getGooglePlayServiceStatus()
        // These three statuses block capture with an error. Any other status proceeds, including
        // null when no view is attached, though the view calls then do nothing.
        if (playServiceStatus == ConnectionResult.SERVICE_MISSING ||
            playServiceStatus == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED ||
            playServiceStatus == ConnectionResult.SERVICE_DISABLED
        ) {
            presenterView?.showGooglePlayServiceError()
        } else {
            presenterView?.onGranted(true)
            trackStoragePermissionGiven()
        }
    }

    override fun trackStoragePermissionGiven() {
        // A missing view counts as permission not granted.
        val hasImageStoragePermission = presenterView?.hasImageStoragePermission() ?: false
        val hasVideoStoragePermission = presenterView?.hasVideoStoragePermission() ?: false
        setStoragePermissionProperties(
            analyticsHelper,
            hasImageStoragePermission,
            hasVideoStoragePermission
        )
    }

    override fun startCamera(isBackCamera: Boolean) {
        presenterView?.startCamera(isBackCamera)
    }

    private fun getDestinationVideoFile(inputUri: Uri, mediaStoreUri: Uri, name: String?): Uri? {
        val compressedName = name + "_compressed"
        val context = presenterView?.context() ?: return null
        val contentResolver = context.contentResolver
        val cv = ContentValues()
        cv.put(MediaStore.Video.Media.DISPLAY_NAME, compressedName)
        cv.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        cv.put(MediaStore.Video.Media.IS_PENDING, 1)
        val resultUri = contentResolver.insert(mediaStoreUri, cv) ?: return null
        contentResolver.openFileDescriptor(resultUri, "rw")?.use { pfd ->
            FileOutputStream(pfd.fileDescriptor).use { fos ->
                contentResolver.openFileDescriptor(inputUri, "r")?.use { rPfd ->
                    FileInputStream(rPfd.fileDescriptor).use { fis ->
                        fis.copyTo(fos)
                    }
                }
            }
        }
        cv.clear()
        cv.put(MediaStore.Video.Media.IS_PENDING, 0)
        contentResolver.update(resultUri, cv, null, null)
        return resultUri
    }

    private fun getUploadMetaData(
        context: Context,
        uri: Uri,
        isCompressed: Boolean = false
    ): MediaUploadMetaData {
        return getVideoMetaDataFromUri(context, uri, isCompressed)
    }

    private fun getUploadMetaData(
        context: Context,
        filePath: String,
        isCompressed: Boolean = false
    ): MediaUploadMetaData {
        return getVideoMetaDataFromFile(context, filePath, isCompressed)
    }

    override fun compressMedia(
        context: Context,
        path: String,
        destinationDirectory: String,
        fromDiscussion: Boolean
    ) {
        // Metadata is read from the path and traced. The path is stored for
        // getVideoDurationLegacy, and then the view starts the upload.
        val uploadMetaData = getUploadMetaData(context, path)
        traceUploadData(uploadMetaData)
        this.filePath = path
        presenterView?.startUpload(path, uploadMetaData)
    }

    override fun openGallery() {
        presenterView?.openGallery()
    }

    private fun updateTimer(timeInMillis: Long) {
        this.timeInMillis = timeInMillis
        // Also stores the value, so getTimeInMilli matches what is on screen.
        presenterView?.showTimer(convertMilliToHhMmSs(timeInMillis))
    }

    override fun captureVideo() {
        // Same order as onAttachView. With no view attached each check gives null rather than
        // false, so it falls through to captureVideoReady.
        when {
            presenterView?.hasCameraPermission() == false -> presenterView?.requestForPermission(
                permissions,
                CAMERA_PERMISSION_REQ_CODE
            )
            presenterView?.hasAudioPermission() == false -> presenterView?.requestForPermission(
                permissions,
                AUDIO_PERMISSION_REQ_CODE
            )
            presenterView?.hasStoragePermission() == false -> presenterView?.requestForPermission(
                permissions,
                STORAGE_PERMISSION_REQ_CODE
            )
            else -> captureVideoReady()
        }
    }

    private fun captureVideoReady() {
        // Shows the current value before the first tick, which comes one second later; from 0,
        // ticks give 1000, then 2000, and so on.
        updateTimer(timer)
        tickerChannel = ticker(delayMillis = 1000, initialDelayMillis = 1000)
        launch {
            tickerChannel?.let {
                // The loop ends when stopVideo cancels the channel.
                for (units in it) {
                    timer += 1000
                    updateTimer(timer)
                }
            }
        }
        presenterView?.captureVideo()
    }

    override fun stopVideo() {
        presenterView?.stopVideo()
        // Reset before cancelling, so the next recording counts from 0.
        timer = 0
        presenterView?.hideTimer()
        tickerChannel?.cancel()
    }

    /**
     * Stores the Uri and passes it straight back to the view, turning the progress bar on and off
     * around it; a null Uri shows an error and leaves the stored Uri unchanged.
     */
    override fun getFilePath(selectedImage: Uri?, context: Context) {
        if (selectedImage != null) {
            this.uri = selectedImage
            presenterView?.handleProgressBar(true)
            launch {
                try {
                    withContext(uiContext) {
                        presenterView?.handleProgressBar(false)
                        presenterView?.onFilePathRetrieved(selectedImage)
                    }
                } catch (e: Exception) {
                    withContext(uiContext) {
                        presenterView?.handleProgressBar(false)
                        presenterView?.showError()
                    }
                }
            }
        } else {
            presenterView?.showError()
        }
    }

    /**
     * On Dispatchers.IO it reads the duration, then copies the Uri's content into a cache file
     * named after the Uri's file name. If the descriptor cannot be opened, the path passed on is
     * null. Any exception, including a name rejected by cacheFileFor, reports duration 0 with an
     * empty path.
     */
    override fun getVideoDurationQ(
        uri: Uri,
        context: Context,
        mediaUploadMetaData: MediaUploadMetaData?
    ) {
        presenterView?.handleProgressBar(true)
        launch(Dispatchers.IO) {
            try {
                // A null duration is reported as 0 below.
                val duration = FileUtils.getVideoDuration(uri, context)
                var tempVideoFile: File? = null
                val contentResolver = context.contentResolver ?: return@launch
                contentResolver.openFileDescriptor(uri, "r", null)?.use { pfd ->
                    val fd = pfd.fileDescriptor
                    FileInputStream(fd).use { fip ->
                        val fileName = contentResolver.getFileName(uri)
                        val tempVideoFilePath = cacheFileFor(context, fileName)
                        tempVideoFile = tempVideoFilePath
                        FileOutputStream(tempVideoFilePath).use { fop ->
                            fip.copyTo(fop)
                        }
                    }
                }

                withContext(uiContext) {
                    presenterView?.handleProgressBar(false)
                    presenterView?.onDurationRetrieved(
                        duration ?: 0L,
                        tempVideoFile?.path,
                        uri,
                        mediaUploadMetaData
                    )
                }
            } catch (e: Exception) {
                L.trace("Trying to getVideoDuration Q $uri")
                L.nonFatal(e)
                withContext(uiContext) {
                    presenterView?.handleProgressBar(false)
                    presenterView?.onDurationRetrieved(
                        0, "", uri, mediaUploadMetaData
                    )
                }
            }
        }
    }

    /**
     * Unlike the Q path, it makes no copy and reports the path stored by compressMedia.
     */
    override fun getVideoDurationLegacy(
        uri: Uri,
        context: Context,
        mediaUploadMetaData: MediaUploadMetaData?
    ) {
        presenterView?.handleProgressBar(true)
        launch {
            try {
                val duration = FileUtils.getVideoDuration(uri, context)
                withContext(uiContext) {
                    presenterView?.handleProgressBar(false)
                    presenterView?.onDurationRetrieved(duration ?: 0L, filePath!!, mediaUploadMetaData)
                }
            } catch (e: Exception) {
                L.trace("Trying to getVideoDuration legacy $uri")
                L.nonFatal(e)
                withContext(uiContext) {
                    presenterView?.handleProgressBar(false)
                    presenterView?.onDurationRetrieved(
                        0, filePath!!, mediaUploadMetaData
                    )
                }
            }
        }
    }

    /**
     * Copies the picked video into the cache on Dispatchers.IO. The cache path goes to the
     * post-upload or discussion-upload callback depending on isFromDiscussion. Failures are only
     * printed, so the view gets no callback.
     */
    override fun retrieveTempFileForUploadVideo(selectedImage: Uri, isFromDiscussion: Boolean) {
        launch(Dispatchers.IO) {
            try {
                val context = presenterView?.context() ?: return@launch
                val contentResolver = context.contentResolver ?: return@launch
                val parcelFileDescriptor: ParcelFileDescriptor? =
                    contentResolver.openFileDescriptor(selectedImage, "r", null)
                parcelFileDescriptor.use {
                    val file = FileInputStream(parcelFileDescriptor?.fileDescriptor).use { inputStream ->
                        val file =
                            cacheFileFor(context, contentResolver.getFileName(selectedImage))
                        FileOutputStream(file).use { outputStream ->
                            inputStream.copyTo(outputStream)
                        }
                        file
                    }
                    withContext(uiContext) {
                        if (!isFromDiscussion) {
                            presenterView?.onTempFileForPostUpload(file.path)
                        } else {
                            presenterView?.onTempFileForDiscussionPostUpload(file.path)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Keeps only the last segment of fileName and rejects any result whose canonical parent is not
     * the cache directory. For example, "a/b/clip.mp4" gives cacheDir/clip.mp4, while ".." or "."
     * resolve outside cacheDir and throw IOException. A null name throws from the File
     * constructor.
     */
    private fun cacheFileFor(context: Context, fileName: String?): File {
        val cacheDir = context.cacheDir
        val file = File(cacheDir, fileName?.let { File(it).name })
        if (file.canonicalFile.parentFile != cacheDir.canonicalFile) {
            throw IOException("Invalid file name: $fileName")
        }
        return file
    }

    override fun getTimeInMilli(): Long {
        return timeInMillis
    }

    /**
     * The legacy and Q getters and setters all share the one uri field that getFilePath also sets.
     */
    override fun getUriLegacy(): Uri? {
        return uri
    }

    override fun saveUriLegacy(uri: Uri?) {
        this.uri = uri
    }

    override fun getUriQ(): Uri? {
        return uri
    }

    override fun saveUriQ(uri: Uri?) {
        this.uri = uri
    }

    /**
     * Exact, case-sensitive match against the configured list; a null list never blocks. Each
     * block is logged together with its extension.
     */
    override fun blockVideoType(fileExtension: String?): Boolean {
        val blockedVideoFileExtensions =
            frcHelper.getAsList("BLOCKED_VIDEO_FILE_EXTENSIONS")
        if (blockedVideoFileExtensions?.contains(fileExtension) == true) {
            analyticsHelper.logEvent(
                "video upload blocked",
                "fileExtension" to fileExtension
            )
            return true
        }
        return false
    }

    override fun fileSizePermitted(size: Long): Boolean {
        // Zero or negative sizes are always refused.
        if (size <= 0) {
            return false
        }
        // Integer division floors to whole MB and the limit is strict. With a limit of 50,
        // 52,428,799 bytes gives 49 and passes, while 52,428,800 bytes gives 50 and fails.
        val fileSizeInMB = size / (1024 * 1024)
        return fileSizeInMB < frcHelper.getLong("VIDEO_FILE_SIZE_LIMIT")
    }

    override fun videoLengthPermitted(length: Long?): Boolean {
        if (length == null || length <= 0) {
            return false
        }
        // Floors to whole minutes but counts anything under a minute as 1. For example, 30,000 ms
        // and 119,999 ms both give 1, and 125,000 ms gives 2. The limit check is inclusive.
        val videoLengthInMin = max(1L, length / (1000 * 60))
        return videoLengthInMin <= frcHelper.getLong("VIDEO_FILE_LENGTH_LIMIT")
    }

    /**
     * Reads the same config key as fileSizePermitted, so the message matches the check.
     */
    override fun getMaxAllowedSize(): String {
        val fileSize = frcHelper.getLong("VIDEO_FILE_SIZE_LIMIT")
        return "$fileSize MB"
    }

    override fun getMaxAllowedLength(): String {
        val videoDuration = frcHelper.getLong("VIDEO_FILE_LENGTH_LIMIT")
        return "$videoDuration Mins"
    }

    /**
     * Writes bitrate, duration, height and width to the trace log before the upload starts.
     */
    private fun traceUploadData(metData: MediaUploadMetaData) {
        val bitRate = metData.bitrate
        val duration = metData.duration
        val height = metData.height
        val width = metData.width
        L.trace(
            "Video compress failure " +
                    "Bitrate ->$bitRate" +
                    "Duration -> $duration" +
                    "Height -> $height" +
                    "Width -> $width"
        )
    }

    companion object {
        const val MAX_COMPRESS_WIDTH = 2048
        const val MAX_COMPRESS_HEIGHT = 2048
    }

    /**
     * Initialised at construction, before any view is attached; every permission request sends all
     * three entries.
     */
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        getVideoGalleryPermission()
    )
}
