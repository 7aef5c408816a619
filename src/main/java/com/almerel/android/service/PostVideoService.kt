/*
 * Runs as a foreground service that takes one video from an Intent, may compress it with FFmpeg,
 * uploads it to a pre-signed URL and then creates a post pointing at the uploaded file. Control
 * moves from onStartCommand to compressMedia, startUpload, onLoadView (fetch URL), uploadFile
 * (OkHttp enqueue), onUploadComplete, postText and finishCreatePost. Along the way it switches
 * between the IO coroutine scope and OkHttp callback threads. The fields preSignedURL,
 * uploadProgress, fileSize and processingStartTime are shared along this chain, and preSignedURL
 * must be set before the request is built or the post is assembled. Errors caught in the URL,
 * upload and post-creation steps go through trackUploadError and end with stopSelf. A compression
 * failure instead falls back to uploading the original file.
 */
package com.almerel.android.service

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.di.ApplicationComponent
import com.almerel.android.domain.model.MediaPostData
import com.almerel.android.domain.model.MediaUploadMetaData
import com.almerel.android.fcm.utils.createPostUploadNotificationBuilder
import com.almerel.android.fcm.utils.postUploadCompleteNotificationBuilder
import com.almerel.android.frc.FrcHelper
import com.almerel.android.frc.model.CompressionConfig
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.common.tags.Tags
import com.almerel.android.network.model.feeds.FeedData
import com.almerel.android.network.model.post.Content
import com.almerel.android.network.model.post.PostResponse
import com.almerel.android.network.model.post.PostVideoData
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.event.PostUploadedEvent
import com.almerel.android.ui.video.compressStats.model.Properties
import com.almerel.android.ui.video.compressStats.model.VideoStats
import com.almerel.android.ui.video.compressStats.model.VideoStatsData
import com.almerel.android.util.deleteFile
import com.almerel.android.util.getAsEventProperties
import com.almerel.android.util.getErrorSourceValue
import com.almerel.android.util.getLastSegmentFromUrl
import com.almerel.android.util.getUploadRequest
import com.almerel.android.util.getVideoMetaDataFromFile
import com.almerel.android.util.getVideoUploadSource
import com.almerel.android.util.isApiLevelOrAbove
import com.almerel.android.video_edit_tool.VideoCompressionInfo
import com.almerel.android.video_edit_tool.compress.FFmpegCompressConfig
import com.almerel.android.video_edit_tool.compress.FFmpegVideoCompressor
import com.almerel.android.video_edit_tool.compress.VideoCompressListener
import com.almerel.android.video_edit_tool.util.RealPathUtil
import java.io.File
import java.io.IOException
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

private const val TAG = "POST_SERVICE_VIDEO"

@Suppress("DEPRECATION")
class PostVideoService : Service() {
    companion object {
        /**
         * Reads true from onCreate until onDestroy; it is a plain static field shared by the whole
         * process.
         */
        var isPostVideoServiceStarted = false
        const val ON_VIDEO_UPLOAD_COMPLETE = "on_video_upload_complete"
        private const val UPLOAD_TYPE = "video"
        /**
         * Each notification has its own id, so the progress notification can be cancelled without
         * touching the completion one.
         */
        private const val UPLOAD_FAILED_NOTIFICATION_ID = 14654
        private const val UPLOAD_NOTIFICATION_ID = 14653
        private const val UPLOAD_COMPLETE_NOTIFICATION_ID = 14655

        /**
         * Subfolder names under cacheDir used by getFFmpegVideoOutputPath for compressed output.
         */
        const val VIDEO_DIRECTORY = "Videos"
        const val KOLO_DIRECTORY = "Kolo"

        /**
         * These strings fill the exactError field of trackUploadError, so each failing stage can
         * be told apart in analytics.
         */
        private const val VIDEO_COMPRESSION_FAILED = "video compression failed"
        private const val VIDEO_FILE_UPLOAD_FAILED = "video file upload failed"
        private const val PRESIGNED_URL_API_FAILED = "presigned url api failed"
        private const val POST_CREATE_API_FAILED = "post create api failed"
        const val POST_UPLOAD_STARTED = "post_upload_started"
    }

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var applicationComponent: ApplicationComponent

    @Inject
    lateinit var apiServices: ApiServices

    @Inject
    @Named("okhttp_client_upload")
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var kvStorage: KVStorage

    @Inject
    lateinit var frcHelper: FrcHelper

    /**
     * Last progress percentage applied to the notification. It is used to drop repeated callbacks
     * and is reported with errors.
     */
    private var uploadProgress = 0
    /**
     * Size of the file being uploaded in KiB; for example, 5,242,880 bytes gives 5120. It stays 0
     * until uploadFile runs.
     */
    private var fileSize = 0L
    /**
     * Pending OkHttp upload call, cancelled in onDestroy.
     */
    private var apiJob: Call? = null
    private var job: Job? = null
    private var createPost: Job? = null
    var filePath: String? = null
    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Filled by onLoadView. uploadRequest sends the file to this URL, and onUploadComplete derives
     * the video link from it.
     */
    private var preSignedURL = ""
    /**
     * Set in uploadFile right before the request is built; logUploadVideoEvent reports whole
     * seconds elapsed since then.
     */
    private var processingStartTime = 0L

    /**
     * This single builder is shown by startForeground. onPostUploadProgressChanged later mutates
     * it and re-posts it under the same id, so progress updates change the foreground notification
     * itself.
     */
    private val notificationBuilder: NotificationCompat.Builder by lazy {
        createPostUploadNotificationBuilder(
            this,
            resources.getString(R.string.uploading_your_post),
            resources.getString(R.string.uploading_your_post),
            "Process"
        )
    }

    private val postCompleteNotification by lazy {
        postUploadCompleteNotificationBuilder(
            this,
            resources.getString(R.string.upload_post_complete_header),
            resources.getString(R.string.upload_post_completed),
            "Process"
        )
    }

    /**
     * Null if the system service is not a NotificationManager; every use goes through a safe call.
     */
    private val notificationManager by lazy {
        getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
    }

    /**
     * Set from the intent in onStartCommand and copied into the post content in onUploadComplete.
     */
    lateinit var caption: String

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        isPostVideoServiceStarted = true
        // Injection happens here, before onStartCommand uses any injected field.
        EmployApp.applicationComponent.inject(this)
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // From Android 14 on, startForeground needs a service type. Compressing and uploading a
        // video can outlast the short-service limit, so the data-sync type is used.
        if (isApiLevelOrAbove(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)) {
            startForeground(
                UPLOAD_NOTIFICATION_ID,
                notificationBuilder.build(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            startForeground(UPLOAD_NOTIFICATION_ID, notificationBuilder.build())
        }
        val media = intent?.getParcelableExtra<PostMediaExtra>("post_media_extra")
        caption = media?.captionText.toString()
        // Only the first path in filePathList is uploaded by this service. With no extra or no
        // path, the service stays started in the foreground and asks the system to redeliver this
        // intent if the process is killed. Otherwise START_NOT_STICKY means it is not restarted.
        media?.filePathList?.getOrNull(0)?.let {
            compressMedia(this, it, media)
        } ?: return START_REDELIVER_INTENT
        return START_NOT_STICKY
    }

    private fun compressMedia(context: Context, path: String, postMediaExtra: PostMediaExtra) {
        // A null isFromDiscussion is treated as false for every analytics event in this flow.
        val fromDiscussion = postMediaExtra.isFromDiscussion ?: false
        job = coroutineScope.launch {
            try {
                // Reads the source video's metadata and the remote compression config. Either step
                // can throw, which lands in the catch below and stops the service.
                val (config, meta) = getUploadMetaData(context, path)
                if (config.enabled) {
                    // Text after the last dot: "clip.final.mp4" gives "mp4", while a path without
                    // a dot yields the whole path.
                    val fileType = path.split(".").last()
                    // Stats start with the input properties, with a missing bitrate stored as 0;
                    // outputProperties is set only in onSuccess.
                    var videoStats = VideoStats(
                        path,
                        Properties(
                            width = meta.width,
                            height = meta.height,
                            bitrate = meta.bitrate ?: 0,
                            format = fileType
                        ),
                        null,
                        stackTrace = ""
                    )
                    ConsoleLog.d("POST_SERVICE_VIDEO", "onStart compress: ${meta.width} ${meta.height} ${meta.bitrate}")
                    // Results arrive through the listener. Both outcomes continue to startUpload,
                    // so the upload runs whether or not compression worked.
                    FFmpegVideoCompressor.compressVideo(
                        path,
                        getFFmpegVideoOutputPath(context, path),
                        FFmpegCompressConfig(
                            maxBitRate = config.maxBitrate,
                            width = meta.width.toFloat(),
                            height = meta.height.toFloat(),
                            maxWidth = config.maxWidth,
                            maxHeight = config.maxHeight,
                            scaleThreshold = config.scaleThreshold,
                            bitrateThreshold = config.bitrateThreshold,
                            format = fileType,
                            fileSizeLimit = config.fileSizeLimit
                        ),
                        object : VideoCompressListener {

                            override fun logStackTrace(stackTrace: String) {
                                videoStats.addStackTrace(stackTrace)
                            }

                            override fun onSuccess(
                                filePath: String,
                                isCompressed: Boolean,
                                compressionInfo: VideoCompressionInfo?
                            ) {
                                logEventCompressionSuccess(fromDiscussion, isCompressed, compressionInfo)
                                // Metadata is re-read from the output so the pre-signed URL
                                // request carries the compressed file's content type, bitrate and
                                // duration.
                                val (_, compressedMeta) = getUploadMetaData(context, filePath, true)
                                val property = getVideoMetaDataFromFile(context, filePath, true)
                                videoStats = videoStats.copy(outputProperties = Properties(
                                    width = property.width,
                                    height = property.height,
                                    bitrate = property.bitrate ?: 0,
                                    format = fileType
                                ))
                                ConsoleLog.d("POST_SERVICE_VIDEO", "onSuccess compressed: ${property.width} ${property.height} ${property.bitrate}")
                                startUpload(filePath, compressedMeta, postMediaExtra)
                                addVideoStats(videoStats)
                            }

                            override fun onFailure(errorMsg: String) {
                                logEventVideoProcessFailed(fromDiscussion, errorMsg)
                                // Falls back to uploading the original path with its original
                                // metadata.
                                startUpload(path, meta, postMediaExtra)
                                addVideoStats(videoStats)
                            }
                        }
                    )
                } else {
                    // With compression disabled, the original file is uploaded as is, and a
                    // non-fatal "Not Compressed" exception is still recorded.
                    val exception = IOException("Not Compressed")
                    L.nonFatal(exception)
                    filePath = path
                    logEventCompressionSuccess(fromDiscussion, false, null)
                    startUpload(path, meta, postMediaExtra)
                }
            } catch (e: Exception) {
                L.trace("Trying to getVideoFile (compressMediaQ) fromDiscussion $fromDiscussion")
                L.nonFatal(e)

                trackUploadError(fromDiscussion, e, VIDEO_COMPRESSION_FAILED, "video upload initial")

                stopSelf()
            }
        }
    }

    /**
     * Builds a unique output path under cacheDir/Kolo/Videos, creating the folders if needed. With
     * a time of 123 ms and input ".../clip.mp4", the file is "t_123_clip.mp4". If RealPathUtil
     * cannot resolve the file URI, the same name pattern is rebuilt from the text after the last
     * separator, with a fresh timestamp.
     */
    private fun getFFmpegVideoOutputPath(context: Context, path: String): String {
        val textDirectory =
            context.cacheDir.toString() + File.separator + KOLO_DIRECTORY + File.separator + VIDEO_DIRECTORY + File.separator
        val oldFile = File(path)
        val newDirectory = File(textDirectory)
        newDirectory.mkdirs()
        val fileName = "t_" + Calendar.getInstance().timeInMillis + "_" + oldFile.name
        val destFile = File(newDirectory, fileName)
        val uri = Uri.fromFile(destFile)
        var pathUri = RealPathUtil.realPathFromUriApi21(context, uri)
        if (pathUri == null) {
            val originalFileName = oldFile.path.substring(
                oldFile.path.lastIndexOf(File.separator) + 1
            )
            val newFileName = "t_" + Calendar.getInstance().timeInMillis + "_" + originalFileName
            pathUri = File(newDirectory, newFileName).absolutePath
        }
        return pathUri
    }

    private fun logEventCompressStart(fromDiscussion: Boolean) {
        val textInfo = mutableMapOf(
            "source" to getVideoUploadSource(fromDiscussion),
        )
        analyticsHelper.logEvent("discussion video process started", properties = textInfo)
    }

    /**
     * Merges the compressor's info properties with source, processing time and the is_present
     * flag. On a key clash the local map wins, because it is added last.
     */
    private fun logEventCompressionSuccess(fromDiscussion: Boolean, isCompressed: Boolean, compressionInfo: VideoCompressionInfo?) {
        val textInfo = mapOf(
            "source" to getVideoUploadSource(fromDiscussion),
            "processing time" to (System.currentTimeMillis() - processingStartTime).div(1000),
            "is_present" to isCompressed
        )
        analyticsHelper.logEvent(
            "discussion video processed",
            properties = compressionInfo.getAsEventProperties() + textInfo
        )
    }

    private fun logEventVideoProcessCancelled(fromDiscussion: Boolean) {
        val exception = IOException("Not Compressed - Cancelled")
        L.nonFatal(exception)
        val textInfo = mutableMapOf(
            "source" to getVideoUploadSource(fromDiscussion),
            "processing time" to (System.currentTimeMillis() - processingStartTime).div(1000),
            "reason" to "cancelled"
        )
        analyticsHelper.logEvent("discussion video processed failed", properties = textInfo)
    }

    private fun logEventVideoProcessFailed(fromDiscussion: Boolean, failureMessage: String) {
        val textInfo = mutableMapOf(
            "source" to getVideoUploadSource(fromDiscussion),
            "processing time" to (System.currentTimeMillis() - processingStartTime).div(1000),
            "reason" to failureMessage
        )
        analyticsHelper.logEvent("discussion video processed failed", properties = textInfo)
    }

    /**
     * Starts onLoadView in a new coroutine, which lets the non-suspending listener callbacks hand
     * off the upload.
     */
    internal fun startUpload(
        path: String,
        mediaUploadMetaData: MediaUploadMetaData,
        postMediaExtra: PostMediaExtra
    ) {
        coroutineScope.launch {
            onLoadView(path, true, mediaUploadMetaData, postMediaExtra)
        }
    }

    /**
     * Returns the remote FFMPEG_VIDEO_COMPRESSION_CONFIG model paired with the file's metadata,
     * using a fixed default config when no remote model is available. The compressed flag is
     * passed through to getVideoMetaDataFromFile.
     */
    internal fun getUploadMetaData(
        context: Context,
        filePath: String,
        compressed: Boolean = false,
    ): Pair<CompressionConfig, MediaUploadMetaData> {
        val metaData = getVideoMetaDataFromFile(context, filePath, compressed)
        val frcConfig = frcHelper.getModel("FFMPEG_VIDEO_COMPRESSION_CONFIG", CompressionConfig::class.java)
        return Pair(frcConfig ?: CompressionConfig(false, 1000L, 1080f, 1920f, 1.2f, 10L, 100L), metaData)
    }

    /**
     * Requests a pre-signed URL for this content type, bitrate and duration using the stored
     * access key, stores it in preSignedURL, then starts the upload. Any API failure is tracked as
     * a pre-signed URL failure and stops the service.
     */
    private suspend fun onLoadView(
        selectedImage: String,
        isCompressed: Boolean,
        mediaUploadMetaData: MediaUploadMetaData,
        postMediaExtra: PostMediaExtra
    ) {
        try {
            val accessKey = kvStorage.getString("user_access_key").toString()
            this.preSignedURL = apiServices.getPreSignedURL(
                token = accessKey,
                contentType = mediaUploadMetaData.contentType,
                bitrate = mediaUploadMetaData.bitrate,
                videoLength = mediaUploadMetaData.duration
            ).data.preSignedURL
            if (!isCompressed) {
                // The query part holds the upload signature, so only the plain URL is reported
                analyticsHelper.logEvent("video not compressed", properties = mutableMapOf("id" to preSignedURL.substringBefore("?")))
            }
            uploadVideoFile(selectedImage, mediaUploadMetaData, postMediaExtra)
        } catch (exception: Exception) {
            trackUploadError(postMediaExtra.isFromDiscussion ?: false, exception, PRESIGNED_URL_API_FAILED, "video upload final")
            stopSelf()
        }
    }

    private fun uploadVideoFile(
        selectedMediaPath: String,
        mediaUploadMetaData: MediaUploadMetaData,
        postMediaExtra: PostMediaExtra
    ) {
        try {
            uploadFile(selectedMediaPath, mediaUploadMetaData, postMediaExtra)
        } catch (exception: Exception) {
            trackUploadError(postMediaExtra.isFromDiscussion ?: false, exception, VIDEO_FILE_UPLOAD_FAILED, "video upload final")
            stopSelf()
        }
    }

    // Method to upload a file to the pre-signed URL
    private fun uploadFile(
        filePath: String,
        mediaUploadMetaData: MediaUploadMetaData,
        postMediaExtra: PostMediaExtra
    ) {
        // Starts the upload clock and logs the start event before the request is built.
        val fromDiscussion = postMediaExtra.isFromDiscussion ?: false
        processingStartTime = System.currentTimeMillis()
        logVideoUploadStartEvent(fromDiscussion)
        try {
            val file = File(filePath)
            fileSize = file.length().div(1024)
            val request: Request = uploadRequest(file, mediaUploadMetaData)
            apiJob = this.okHttpClient.newCall(request)
            // enqueue returns at once and the outcome arrives later on an OkHttp thread. The
            // service stays alive until a callback calls stopSelf or post creation finishes.
            apiJob?.enqueue(
                object : Callback {
                    override fun onFailure(call: Call, ex: IOException) {
                        trackUploadError(fromDiscussion, ex, VIDEO_FILE_UPLOAD_FAILED, "video upload final")
                        deleteFile(filePath, this@PostVideoService)
                        stopSelf()
                    }

                    override fun onResponse(
                        call: Call,
                        response: Response
                    ) {
                        // A non-2xx reply takes the same path as a network error: it is tracked,
                        // the file is deleted and the service stops.
                        if (!response.isSuccessful) {
                            onFailure(call, IOException("Upload response was not successful"))
                            return
                        }
                        // On success the post is built from the upload, and the completion
                        // notification replaces the progress one as the foreground notification.
                        // The local file at filePath is then removed; stopping happens later, in
                        // postText.
                        onUploadComplete(postMediaExtra)
                        logUploadVideoEvent(fromDiscussion)
                        notificationManager?.cancel(UPLOAD_NOTIFICATION_ID)
                        startForeground(UPLOAD_COMPLETE_NOTIFICATION_ID, postCompleteNotification)
                        deleteFile(filePath, this@PostVideoService)
                    }
                }
            )
        } catch (e: Exception) {
            trackUploadError(fromDiscussion, e, VIDEO_FILE_UPLOAD_FAILED, "video upload final")
            stopSelf()
        }
    }

    /**
     * Builds the request for the current preSignedURL; the helper's callback passes each
     * percentage to onPostUploadProgressChanged.
     */
    private fun uploadRequest(file: File, mediaUploadMetaData: MediaUploadMetaData): Request =
        getUploadRequest(preSignedURL, file, mediaUploadMetaData) { progress: Int ->
            onPostUploadProgressChanged(
                progress
            )
        }

    private fun logVideoUploadStartEvent(fromDiscussion: Boolean) {
        analyticsHelper.logEvent(
            "discussion video upload started",
            properties =
            mutableMapOf(
                "source" to getVideoUploadSource(fromDiscussion),
                "postType" to UPLOAD_TYPE
            )
        )
    }

    private fun logUploadVideoEvent(fromDiscussion: Boolean) {
        analyticsHelper.logEvent(
            "discussion video upload completed",
            properties =
            mutableMapOf(
                "source" to getVideoUploadSource(fromDiscussion),
                "upload time" to (System.currentTimeMillis() - processingStartTime).div(1000)
            )
        )
    }

    /**
     * The pre-signed URL must contain a "?". The text before the last one is the object URL, and
     * its last path segment becomes the video link, or an empty link if getLastSegmentFromUrl
     * returns null. Rating, location text, product flag, tags and caption come from the original
     * extra, and missing tag lists become empty lists.
     */
    private fun onUploadComplete(postMediaExtra: PostMediaExtra) {
        val extractedUrl = preSignedURL.substring(0, preSignedURL.lastIndexOf("?"))
        val videoFileName = getLastSegmentFromUrl(extractedUrl)
        val videoContent = PostVideoData(link = videoFileName ?: "", isYoutubeLink = false)
        val postContent = Content(
            null,
            data = listOf(videoContent),
            rate = postMediaExtra.rate,
            location = postMediaExtra.locationStr,
            isProduct = postMediaExtra.isProduct
        )
        val location = postMediaExtra.location
        val tagsRequest = postMediaExtra.tagsRequest
        val tags = Tags(
            null,
            tags = tagsRequest?.tags ?: listOf(),
            ugtTags = tagsRequest?.ugtTags ?: listOf(),
            clientContact = tagsRequest?.clientContact
        )
        val postModel = PostData(
            content = postContent, location = location, 0, tags = tags
        )
        postModel.content.caption = caption
        postText(postMediaExtra.isFromDiscussion ?: false, postModel)
    }

    private fun postText(
        fromDiscussion: Boolean,
        postModel: PostData
    ) {
        // Kept in createPost so onDestroy can cancel the request.
        createPost = coroutineScope.launch {
            val accessKey = this@PostVideoService.kvStorage.getString("user_access_key").toString()
            val postResponse: PostResponse? =
                try {
                    // A thrown error is tracked here and turned into null, so the branch below
                    // stops the service.
                    apiServices.createPost(accessKey, postModel)
                } catch (e: Exception) {
                    trackUploadError(fromDiscussion, e, POST_CREATE_API_FAILED, "upload create post")
                    null
                }

            if (postResponse == null) {
                stopSelf()
            } else {
                // Only the status "success" counts. The first content item must be FeedData, and
                // its thumbnail image, which may be null, is passed on with the rest of the
                // response.
                if (postResponse.status == "success") {
                    val imageUrl = (postResponse.data.content.data[0] as FeedData).thumbnail?.image
                    val mediaPostData =
                        MediaPostData(
                            postResponse.data.content.data,
                            postResponse.data.id,
                            postResponse.data.content,
                            postResponse.data.bgColor,
                            imageUrl
                        )
                    finishCreatePost(mediaPostData)
                    stopSelf()
                } else {
                    trackUploadError(fromDiscussion, IOException("Create post status ${postResponse.status}"), POST_CREATE_API_FAILED, "upload create post")
                    stopSelf()
                }
            }
        }
    }

    // Method to handle upload progress updates
    @SuppressLint("SetTextI18n")
    private fun onPostUploadProgressChanged(progress: Int) {
        // Repeated values are dropped; two callbacks reporting 42 update the notification once.
        if (progress == uploadProgress) return

        ConsoleLog.d(
            "PostVideoService",
            "|> onPostUploadProgressChanged(progress = $progress)"
        )

        uploadProgress = progress

        // The bar is indeterminate at 0 and at 100 or above, and determinate from 1 to 99. At 42
        // it shows a bar at 42 with the text "42/100".
        notificationBuilder
            .setProgress(100, progress, !(1 <= progress && progress < 100))
            .setContentText("$progress/100")

        // Values 99 and 100 only change the builder; nothing is posted or broadcast for them. The
        // broadcast is limited to this app's package.
        if (progress < 99) {
            notificationManager?.notify(UPLOAD_NOTIFICATION_ID, notificationBuilder.build())
            val intent = Intent("upload_progress")
            intent.putExtra("upload_progress_change", progress)
            intent.setPackage(packageName)
            sendBroadcast(intent)
        }
    }

    /**
     * Logs two analytics events, then announces the new post through PostUploadedEvent and through
     * a package-limited "On_Post_Upload_Complete" broadcast carrying the MediaPostData.
     */
    private fun finishCreatePost(
        mediaPostData: MediaPostData?
    ) {
        analyticsHelper.logEvent("create post submit clicked")
        analyticsHelper.logEvent("createPost")
        val intent = Intent("On_Post_Upload_Complete")
        intent.putExtra(ON_VIDEO_UPLOAD_COMPLETE, true)
        intent.putExtra("media_post_data", mediaPostData)
        intent.setPackage(packageName)
        sendBroadcast(intent)
        PostUploadedEvent.getInstance()?.publish(Any())
    }

    /**
     * Cancels the pending upload call and the post-creation coroutine, removes the progress
     * notification, and leaves the foreground state along with its notification.
     */
    override fun onDestroy() {
        super.onDestroy()
        isPostVideoServiceStarted = false
        apiJob?.cancel()
        createPost?.cancel()
        notificationManager?.cancel(UPLOAD_NOTIFICATION_ID)
        stopForeground(true)
    }

    /**
     * Sends one analytics event with the stage (exactError), the calling step (flowSource), error
     * details, the file size in KiB and the last progress percentage. It then records the
     * exception as a non-fatal. Size and progress come from shared fields, so both read 0 before
     * uploadFile runs.
     */
    private fun trackUploadError(isFromDiscussion: Boolean, exception: Exception, exactError: String, flowSource: String) {
        analyticsHelper.logEvent(
            "error during upload",
            properties =
            mutableMapOf(
                "source" to getVideoUploadSource(isFromDiscussion),
                "flowSource" to flowSource,
                "postType" to UPLOAD_TYPE,
                "errorMessage" to exception.message,
                "exception" to exception.stackTraceToString(),
                "fileSize" to fileSize,
                "uploadPercentage" to uploadProgress,
                "errorSource" to getErrorSourceValue(exception),
                "exactError" to exactError,
            )
        )
        L.trace(flowSource)
        L.nonFatal(exception)
    }

    /**
     * Appends these stats to the list stored under "video_compress_stats", creating a one-item
     * list the first time. The read happens on the caller's thread, and the save is launched on
     * the IO scope.
     */
    internal fun addVideoStats(videoStats: VideoStats) {
        val storedStats = kvStorage.getModel("video_compress_stats", VideoStatsData::class.java)
        val stats = if (storedStats == null) {
            VideoStatsData(listOf(videoStats))
        } else {
            storedStats.stats.toMutableList().apply {
                add(videoStats)
            }.let {
                storedStats.copy(it)
            }
        }
        coroutineScope.launch { kvStorage.saveModel("video_compress_stats", stats) }
    }
}
