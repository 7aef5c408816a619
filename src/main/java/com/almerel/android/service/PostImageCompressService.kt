/*
 * Runs an Android foreground service that takes a parcelled list of image file paths plus post
 * metadata, compresses and uploads each image in turn through the injected uploader, then creates
 * a post that references the uploaded ids. onStartCommand promotes the service to the foreground,
 * reads the extra and launches a coroutine that runs compressAndUpload. That method uploads the
 * images one after another and swaps the progress notification for a completion one. Only when
 * every upload returned an id does it build PostData and call createPost. Uploader callbacks drive
 * the notification and in-package progress broadcasts, and each outcome of the coroutine ends in
 * stopSelf.
 */
package com.almerel.android.service

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.domain.model.MediaPostData
import com.almerel.android.fcm.utils.createPostUploadNotificationBuilder
import com.almerel.android.fcm.utils.postUploadCompleteNotificationBuilder
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.common.PostData
import com.almerel.android.network.model.common.tags.Tags
import com.almerel.android.network.model.post.Content
import com.almerel.android.network.model.post.PostImageData
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.event.PostUploadedEvent
import com.almerel.android.util.getLastSegmentFromUrl
import com.almerel.android.util.isApiLevelOrAbove
import com.almerel.android.util.trackUploadError
import com.almerel.android.util.upload.image.CompressConfig
import com.almerel.android.util.upload.image.ImageUploadListener
import com.almerel.android.util.upload.image.ImageUploader
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostImageCompressService : Service() {

    /**
     * Starts at 1 so the overall-progress division has a non-zero divisor until compressAndUpload
     * sets it to the media count.
     */
    private var totalCount: Int = 1
    /**
     * Set in onStartCommand from the extra; a null caption becomes the string "null" through
     * Kotlin's nullable toString, and it is copied into the post content before creation.
     */
    lateinit var caption: String
    /**
     * Last per-image progress (0–100) that was forwarded; used to skip repeated values and
     * reported with every tracked error.
     */
    private var uploadProgress = 0
    /**
     * Wall-clock milliseconds of the last forwarded progress update, used to throttle updates to
     * roughly one per second.
     */
    private var lastProgressBroadcast = 0L

    @Inject
    lateinit var kvStorage: KVStorage

    @Inject
    lateinit var apiServices: ApiServices

    @Inject
    @Named("IO")
    lateinit var ioContext: CoroutineContext

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var frcHelper: FrcHelper

    @Inject
    lateinit var imageUploader: ImageUploader

    /**
     * Launches here pass the injected ioContext or Dispatchers.Main, which override this scope's
     * IO dispatcher.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    companion object {
        // Static flag that is true between onCreate and onDestroy, so other code can tell whether
        // an upload service instance exists.
        var isPostPhotosServiceStarted = false
        const val ON_IMAGE_UPLOAD_COMPLETE = "on_image_upload_complete"
        const val POST_UPLOAD_STARTED = "post_upload_started"
        private const val PHOTO_UPLOAD_NOTIFICATION_ID = 14652

        private const val PHOTO_UPLOAD_COMPLETE_NOTIFICATION_ID = 14656

        const val UPLOAD_TYPE = "image"
        const val UPLOAD_SOURCE = "post"
    }

    override fun onCreate() {
        super.onCreate()
        isPostPhotosServiceStarted = true
        // Injection runs in onCreate so the lateinit fields are set before onStartCommand uses
        // them.
        EmployApp.applicationComponent.inject(this)

    }

    /**
     * Built once and reused: progress updates mutate this same builder and rebuild the
     * notification from it.
     */
    private val notificationBuilder: NotificationCompat.Builder by lazy {
        val header = resources.getString(R.string.uploading_your_post)
        val body = resources.getString(R.string.uploading_your_post)

        val builder = createPostUploadNotificationBuilder(this, header, body, "Process")
        builder
    }

    private val postCompleteNotification: Notification by lazy {
        val header = resources.getString(R.string.upload_post_complete_header)
        val body = resources.getString(R.string.upload_post_completed)

        postUploadCompleteNotificationBuilder(this, header, body, "Process")
    }

    /**
     * A failed cast yields null, and every use goes through ?. so notification calls are then
     * skipped.
     */
    private val notificationManager: NotificationManager? by lazy { getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager }

    override fun onStartCommand(intent: Intent?, flag: Int, startId: Int): Int {

        // From API 34 the short-service foreground type is passed explicitly; older levels use the
        // two-argument overload.
        if (isApiLevelOrAbove(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)) {
            startForeground(
                PHOTO_UPLOAD_NOTIFICATION_ID,
                notificationBuilder.build(),
                FOREGROUND_SERVICE_TYPE_SHORT_SERVICE
            )
        } else {
            startForeground(
                PHOTO_UPLOAD_NOTIFICATION_ID, notificationBuilder.build()
            )
        }
        // A missing intent or extra gives null, which leads compressAndUpload to find no results
        // and stop the service.
        val bundle = intent?.getParcelableExtra<PostMediaExtra>("post_media_extra")
        caption = bundle?.captionText.toString()
        retrieveTempFileToUpload(bundle)
        // The system will not recreate the service after killing it, so an interrupted upload is
        // not restarted.
        return START_NOT_STICKY
    }

    private fun retrieveTempFileToUpload(postMediaExtra: PostMediaExtra?) {
        // Any exception thrown anywhere in the upload and post-creation chain lands in this catch,
        // is tracked with the current progress and stops the service.
        coroutineScope.launch(ioContext) {
            try {
                compressAndUpload(this@PostImageCompressService, postMediaExtra)
            } catch (e: Exception) {
                trackUploadError(
                    analyticsHelper,
                    "unable to read file",
                    e,
                    "upload initial",
                    0L,
                    uploadProgress,
                    UPLOAD_SOURCE,
                    UPLOAD_TYPE
                )
                stopSelf()
            }
        }
    }

    private suspend fun compressAndUpload(
        context: PostImageCompressService, postMediaExtra: PostMediaExtra?
    ) {
        val startTime = System.nanoTime()

        // Counts as one image for analytics when no list was supplied.
        val mediaCount = postMediaExtra?.filePathList?.size ?: 1

        analyticsHelper.logEvent(
            "image upload begin", mapOf("media_count" to mediaCount)
        )

        // Compression qualities and size threshold are read from remote config on every run.
        imageUploader.setCompressConfig(
            CompressConfig(
                frcHelper.getLong("COMPRESSED_IMAGE_QUALITY_HIGH").toInt(),
                frcHelper.getLong("COMPRESSED_IMAGE_QUALITY_MID").toInt(),
                frcHelper.getLong("IMAGE_COMPRESSION_SIZE")
            )
        )

        totalCount = mediaCount

        // Runs sequentially because uploadImage suspends; each call installs a fresh listener
        // first, so callbacks report the index of the image being uploaded.
        val postResult = postMediaExtra?.filePathList?.mapIndexed { idx, it ->
            uploadImage(File(it), idx)
        }

        // Notification calls run on the main thread; the progress notification is cancelled and
        // the completion notification is shown before the results are checked.
        withContext(Dispatchers.Main) {
            notificationManager?.cancel(PHOTO_UPLOAD_NOTIFICATION_ID)

            startForeground(
                PHOTO_UPLOAD_COMPLETE_NOTIFICATION_ID, postCompleteNotification
            )
        }

        // The !! assertions hold here: validateResults is true only for a non-null list with no
        // null entries, and that list came from postMediaExtra.
        if (validateResults(postResult)) {
            onUploadComplete(postResult!!.map { it!! }, postMediaExtra!!)
        } else {
            stopSelf()
        }
        // Nanoseconds to milliseconds, e.g. 2_500_000_000 ns logs "2500mS"; the span also covers
        // post creation.
        val endTime = System.nanoTime() - startTime
        logImageCompressionTime("Image compressed", "${endTime / 1_000_000}mS")
    }

    /**
     * An empty list passes because all on an empty collection is true.
     */
    private fun validateResults(resultIds: List<String?>?): Boolean {
        return if (resultIds == null) {
            false
        } else {
            resultIds.all { it != null }
        }
    }

    private fun logImageCompressionTime(eventName: String, message: String) {
        analyticsHelper.logEvent(
            "image compression time", mutableMapOf(
                "status" to eventName, "message" to message
            )
        )
    }

    /**
     * Returns the uploader's result for this file; null is treated as a failed image by
     * validateResults.
     */
    private suspend fun uploadImage(image: File, index: Int): String? {
        imageUploader.setImageUploadListener(object : ImageUploadListener {
            override fun onBeginUpload() {
                analyticsHelper.logEvent(
                    "discussion video upload started", mutableMapOf(
                        "source" to "feed", "postType" to "image", "index" to index
                    )
                )
                // Resets the notification and broadcast to 0% for this image.
                onPostUploadProgressChanged(0, index)

            }

            override fun onCompleteCompression(timeSpent: Long) {
                logImageCompressionTime("Image compressed", "$timeSpent mS")
            }

            // Forwards a value only if it differs from the last forwarded one and more than 1000
            // ms have passed, e.g. 40 then 45 within 0.6 s drops 45. Dropped values do not update
            // uploadProgress.
            override fun onProgressUpload(progress: Int) {
                if (uploadProgress != progress) {
                    if (System.currentTimeMillis() - lastProgressBroadcast > 1000) {
                        lastProgressBroadcast = System.currentTimeMillis()
                        onPostUploadProgressChanged(progress, index)
                    }
                }
            }

            // An upload failure stops the service at once, while a compression failure below is
            // only tracked and the uploader's return value decides what follows.
            override fun onFailure(exception: Exception, flowSource: String, fileSize: Long) {
                trackUploadError(
                    analyticsHelper,
                    "image file upload failed",
                    exception,
                    flowSource,
                    fileSize,
                    uploadProgress,
                    UPLOAD_SOURCE,
                    UPLOAD_TYPE
                )
                stopSelf()
            }

            override fun onCompressionFailure(exception: Exception, flowSource: String) {
                trackUploadError(
                    analyticsHelper,
                    "image compression failed",
                    exception,
                    flowSource,
                    0,
                    uploadProgress,
                    UPLOAD_SOURCE,
                    UPLOAD_TYPE
                )
            }

            // Logged only when the image was uploaded without compression.
            override fun onCompleteUpload(uploadedId: String, compressed: Boolean) {
                if (!compressed) analyticsHelper.logEvent(
                    "image not compressed", mapOf(
                        "id" to uploadedId, "index" to index
                    )
                )
            }

        })
        return imageUploader.compressAndUpload(image)
    }

    private suspend fun onUploadComplete(
        contentIds: List<String>, postMediaExtra: PostMediaExtra
    ) {
        // Keeps the last URL segment of each uploaded id, or an empty link when there is none.
        val content = contentIds.map {
            PostImageData(
                link = getLastSegmentFromUrl((it)) ?: ""
            )
        }

        // The caption is passed as null here and assigned after construction; the positional 0
        // argument is passed as is.
        val postData = PostData(
            content = Content(
                caption = null,
                data = content,
                rate = postMediaExtra.rate,
                location = postMediaExtra.locationStr,
                isProduct = postMediaExtra.isProduct
            ), location = postMediaExtra.location, 0, tags = Tags(
                discussionType = null,
                tags = postMediaExtra.tagsRequest?.tags.orEmpty(),
                ugtTags = postMediaExtra.tagsRequest?.ugtTags.orEmpty(),
                clientContact = postMediaExtra.tagsRequest?.clientContact
            )
        )

        postData.content.caption = caption

        createPost(postData)
    }

    private suspend fun createPost(postModel: PostData) {
        val accessToken = kvStorage.getString("user_access_key").toString()
        // API exceptions become a null response, so each branch below ends by stopping the
        // service.
        val response = try {
            apiServices.createPost(accessToken, postModel)
        } catch (e: Exception) {
            trackUploadError(
                analyticsHelper,
                "post create api failed",
                e,
                "upload create post",
                0,
                uploadProgress,
                UPLOAD_SOURCE,
                UPLOAD_TYPE
            )
            null
        }
        if (response == null) {
            stopSelf()
        } else if (response.status == "success") {
            // The thumbnail is read from the first content item; an empty data list throws, and
            // the outer catch in retrieveTempFileToUpload handles it.
            val mediaPostData = MediaPostData(
                response.data.content.data,
                response.data.id,
                response.data.content,
                response.data.bgColor,
                response.data.content.data[0].thumbnail?.image
            )

            finishCreatePost(mediaPostData)
            stopSelf()
        } else {
            stopSelf()
        }
    }

    private fun onPostUploadProgressChanged(progress: Int, index: Int) {
        // The bar is indeterminate at 0 and 100 and determinate for 1..99; the text reads e.g.
        // "40/100 Image 2" for index 1.
        notificationBuilder.setProgress(100, progress, progress !in 1..99)
            .setContentText("$progress/100 Image ${index + 1}")
        // At 100 the notification is not re-posted, leaving the last shown value in place.
        if (progress <= 99) {
            notificationManager?.notify(PHOTO_UPLOAD_NOTIFICATION_ID, notificationBuilder.build())
        }
        // Overall progress across all images being uploaded
        val loopProgress =
            ((index) * 100 + progress) / totalCount

        // Overall progress example: index 1, progress 50, totalCount 3 gives (100 + 50) / 3 = 50.
        // The broadcast is limited to this app's package and skipped once the image reaches 100.
        coroutineScope.launch(Dispatchers.Main) {
            if (progress > 99) return@launch
            val msgIntent = Intent("upload_progress").apply {
                putExtra("upload_progress_change", loopProgress)
                setPackage(packageName)
            }
            sendBroadcast(msgIntent)
        }
        uploadProgress = progress
    }

    private fun finishCreatePost(mediaPostData: MediaPostData) {
        // Falls back to one item when the response carries no content list.
        val mediaSize = mediaPostData.content?.data?.size ?: 1
        analyticsHelper.logEvent(
            "create post submit clicked",
            mapOf("media_count" to mediaSize, "is_multipost" to (mediaSize > 1))
        )
        analyticsHelper.logEvent(
            "createPost", mapOf("media_count" to mediaSize, "is_multipost" to (mediaSize > 1))
        )

        // The explicit package keeps the completion broadcast inside the app; receivers match the
        // "On_Post_Upload_Complete" action.
        val onCompleteIntent = Intent("On_Post_Upload_Complete").apply {
            putExtra(ON_IMAGE_UPLOAD_COMPLETE, true)
            putExtra("media_post_data", mediaPostData)
            setPackage(packageName)
        }
        sendBroadcast(onCompleteIntent)

        // If getInstance returns null, no event is published.
        PostUploadedEvent.getInstance()?.publish(Any())
    }

    /**
     * Clears the static flag and removes the progress notification together with the foreground
     * state.
     */
    override fun onDestroy() {
        super.onDestroy()
        isPostPhotosServiceStarted = false
        notificationManager?.cancel(PHOTO_UPLOAD_NOTIFICATION_ID)
        stopForeground(true)
    }

    /**
     * Binding is not supported; the service only works when started with an intent.
     */
    override fun onBind(intent: Intent?): IBinder? = null

}
