/*
 * Runs as a foreground service that uploads the images of a requirement one after another and then
 * creates or edits that requirement with the returned image ids. onStartCommand reads a
 * CreateRequirementData extra and passes it to startUpload. startUpload sets up compression and
 * uploads every image on an IO coroutine, then switches the notification and validates the ids.
 * onUploadComplete builds the request body, calls the API and reports the outcome through
 * UploadEvent and ProfileRefreshEvent. The uploadProgress field is shared by the progress handler
 * and the error tracking, and stopSelf is called on success and on the failure paths.
 */
package com.almerel.android.service

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.fcm.utils.createPostUploadNotificationBuilder
import com.almerel.android.fcm.utils.postUploadCompleteNotificationBuilder
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.network.model.common.ContentData
import com.almerel.android.network.model.requirement.Requirement
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.ui.common.event.UploadEvent
import com.almerel.android.ui.common.event.data.RequirementCreated
import com.almerel.android.ui.common.event.data.RequirementEdited
import com.almerel.android.ui.common.event.data.UploadCompleted
import com.almerel.android.ui.common.event.data.UploadFailed
import com.almerel.android.ui.common.event.data.UploadStarted
import com.almerel.android.ui.home.v2.profile.component.event.ProfileRefreshEvent
import com.almerel.android.ui.requirements.data.RequirementEditList
import com.almerel.android.util.getLastSegmentFromUrl
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.trackUploadError
import com.almerel.android.util.upload.image.CompressConfig
import com.almerel.android.util.upload.image.ImageUploadListener
import com.almerel.android.util.upload.image.ImageUploader
import com.almerel.android.util.userjourney.UserJourney
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateRequirementService : Service() {

    /**
     * The lateinit fields are filled by EmployApp.applicationComponent.inject in onCreate, so
     * reading them before onCreate throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var imageUploader: ImageUploader

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var apiServices: ApiServices

    @Inject
    lateinit var sessionStorage: SessionStorage

    @Inject
    lateinit var frcHelper: FrcHelper

    @Inject
    lateinit var userJourney: UserJourney

    /**
     * Holds the last percent shown for the current image. It suppresses repeated updates and is
     * attached to every error report. It is not reset between images, so the 100 of one image
     * differs from the 0 of the next.
     */
    private var uploadProgress = 0

    @Inject
    lateinit var kvStorage: KVStorage

    /**
     * Uploads and API calls run on this IO scope, and notification changes switch to Main.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * One builder is shared and changed by onPostUploadProgressChanged, so each progress update
     * keeps the title and text set here.
     */
    private val notificationBuilder: NotificationCompat.Builder by lazy {
        createPostUploadNotificationBuilder(
            this, resources.getString(R.string.posting_requirement),
            resources.getString(R.string.posting_requirement_in_progress), "Process",
        )
    }

    /**
     * Replaces the progress notification as the foreground notification once every image has been
     * attempted.
     */
    internal val postCompleteNotification by lazy {
        postUploadCompleteNotificationBuilder(
            this,
            resources.getString(R.string.reqmnt_created),
            resources.getString(R.string.reqmnt_will_be_shown_to_sp),
            "Process",
        )
    }

    /**
     * A safe cast yields null if the service cannot be obtained, which is why every use goes
     * through ?.
     */
    internal val notificationManager by lazy {
        getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
    }

    override fun onCreate() {
        super.onCreate()
        // The companion flag is set on creation and cleared in onDestroy.
        isServiceRunning = true
        EmployApp.applicationComponent.inject(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Foreground starts on every command, even when the intent carries no requirement data.
        startForeground(RQMNT_UPLOAD_NOTIFICATION_ID, notificationBuilder.build())
        intent?.getParcelableExtra<CreateRequirementData>(RQMNT_DATA)?.let {
            startUpload(it)
        }
        // The service is not recreated after the process is killed, so an interrupted upload is
        // not resumed.
        return START_NOT_STICKY
    }

    private fun startUpload(data: CreateRequirementData?) {
        // Only the first image is published with UploadStarted. A null data or null image list
        // ends here without any upload, as does an empty image list.
        val image = data?.images?.firstOrNull() ?: return
        publishUploadStarted(image)
        coroutineScope.launch {
            // Compression limits are read from remote config on every upload. The two quality
            // values are narrowed from Long to Int.
            imageUploader.setCompressConfig(
                CompressConfig(
                    frcHelper.getLong("COMPRESSED_IMAGE_QUALITY_HIGH").toInt(),
                    frcHelper.getLong("COMPRESSED_IMAGE_QUALITY_MID").toInt(),
                    frcHelper.getLong("IMAGE_COMPRESSION_SIZE"),
                ))
            // uploadImage suspends, so the images upload in order, not in parallel. Each result is
            // reduced by getLastSegmentFromUrl, and a null entry makes validateResults fail.
            val list = data.images?.mapIndexed { index, filePath ->
                getLastSegmentFromUrl(uploadImage(File(filePath), index))
            }
            // Any earlier completion notification is cancelled before the same id is reused for
            // startForeground.
            withContext(Dispatchers.Main) {
                notificationManager?.cancel(RQMNT_UPLOAD_COMPLETE_NOTIFICATION_ID)
                startForeground(RQMNT_UPLOAD_COMPLETE_NOTIFICATION_ID, postCompleteNotification)
            }
            if (validateResults(list)) {
                onUploadComplete(list, data)
            } else {
                finishCreateRequirementWithFailure()
                stopSelf()
            }
        }
    }

    /**
     * The caption falls back to the text of the first content item. If the caption is null and
     * contentData is empty, the [0] access throws and the catch reports failure.
     */
    private suspend fun onUploadComplete(ids: List<String?>?, data: CreateRequirementData) {
        try {
            val caption = data.requestBody.content.caption
                ?: data.requestBody.content.contentData[0].text
            // Each uploaded id becomes ContentData(0, null, id). A null list returns without
            // calling stopSelf, but validateResults has already ruled that out.
            val resultData = ids?.map { ContentData(0, null, it) } ?: return
            // Only the original type-0 items are kept and appended after the new ones. For
            // example, ids [x, y] and original items [type 0 A, type 1 B] give [x, y, A].
            val list = data.requestBody.content.contentData
                .filter { it.type == 0 }
            val finalList = resultData.let {
                if (list.isNotEmpty()) resultData.toMutableList().apply {
                    addAll(list)
                } else resultData
            }
            // The content is copied with finalList as its first constructor argument, then copied
            // again with the caption.
            val content = data.requestBody.content.copy(finalList)
            val requirementBody: Requirement = data.requestBody.copy(
                content = content.copy(caption = caption)
            )
            // A non-null data.id selects edit and a null one selects create. A missing access key
            // is sent as an empty string.
            val result = if (data.id != null) {
                apiServices.editRequirement(
                    kvStorage.getString("user_access_key") ?: "", data.id,
                    requirementBody
                )
            } else {
                apiServices.postRequirement(
                    requirementBody,
                    kvStorage.getString("user_access_key") ?: ""
                )
            }
            // The edited id is recorded before the status check, so it is stored even when the API
            // does not return success.
            data.id?.let { updateEditDone(it) }
            // For any status other than "success", no completion or failure event is published;
            // the service just stops.
            if (result.status == "success") {
                finishCreateRequirement(data.id != null)
            }
            stopSelf()
        } catch (ex: Exception) {
            analyticsHelper.trackUploadError(
                "rate card create api failed",
                ex, "rate card create api failed", uploadProgress = uploadProgress,
                source = "rate card", uploadType = "image/*",
            )
            finishCreateRequirementWithFailure()
            stopSelf()
        }
    }

    /**
     * Does a read-modify-write of the session list, appending the id even if it is already
     * present.
     */
    private fun updateEditDone(requirementId: String) {
        val editList = sessionStorage.getSessionData(
            "requirement_edited_list",
            RequirementEditList::class.java
        )
        editList.requirements.add(requirementId)
        sessionStorage.putSessionData("requirement_edited_list", editList)
    }

    /**
     * The lifetime marker is set only for new requirements. UploadCompleted is published before
     * RequirementEdited or RequirementCreated. A profile refresh goes out only when both the event
     * instance and the stored user id are present.
     */
    private fun finishCreateRequirement(isEdit: Boolean) {
        if (isEdit.not()) {
            userJourney.markRequirementCreatedLifeTime()
        }
        val user = kvStorage.getModel(
            "user_profile",
            User::class.java
        )
        val uploadEvent = UploadEvent.getInstance()
        uploadEvent?.publish(UploadCompleted())
        uploadEvent?.publish(
            if (isEdit) {
                RequirementEdited
            } else {
                RequirementCreated
            }
        )
        val instance = ProfileRefreshEvent.getInstance()
        if (instance != null) {
            user?.id?.let {
                instance.publish(it)
            }
        }
    }

    private fun finishCreateRequirementWithFailure() {
        UploadEvent.getInstance()?.publish(UploadFailed)
    }

    /**
     * Returns true only for a non-null list with no null entries. An empty list would pass, but
     * startUpload never uploads an empty one.
     */
    private fun validateResults(resultIds: List<String?>?): Boolean {
        resultIds ?: return false
        resultIds.forEach {
            if (it == null) return false
        }
        return true
    }

    /**
     * The listener is replaced on each call and captures this index, so its callbacks report the
     * image now uploading. The result of compressAndUpload is returned as the id.
     */
    private suspend fun uploadImage(file: File, index: Int): String? {
        imageUploader.setImageUploadListener(object : ImageUploadListener {
            override fun onBeginUpload() {
                analyticsHelper.logEvent(
                    "discussion video upload started",
                    mutableMapOf(
                        "source" to "rate card",
                        "postType" to "image",
                        "index" to index,
                    ),
                )
                this@CreateRequirementService.onPostUploadProgressChanged(0, index)
            }

            override fun onProgressUpload(progress: Int) {
                this@CreateRequirementService.onPostUploadProgressChanged(progress, index)
            }

            // An upload failure publishes UploadFailed and stops the service from inside the
            // callback.
            override fun onFailure(
                exception: Exception,
                flowSource: String,
                fileSize: Long,
            ) {
                analyticsHelper.trackUploadError(
                    "image file upload failed",
                    exception, flowSource, uploadProgress = uploadProgress,
                    source = "rate card", uploadType = "image/*",
                )
                finishCreateRequirementWithFailure()
                stopSelf()
            }

            override fun onCompleteUpload(uploadedId: String, compressed: Boolean) {
                if (compressed.not()) {
                    analyticsHelper.logEvent(
                        "image not compressed",
                        mapOf("id" to uploadedId, "index" to index, "source" to "rate card"),
                    )
                }
            }

            // A compression failure is only tracked here; no failure event is published.
            override fun onCompressionFailure(exception: Exception, flowSource: String) {
                analyticsHelper.trackUploadError(
                    "image compression failed",
                    exception, flowSource, uploadProgress = uploadProgress,
                    source = "rate card", uploadType = "image/*",
                )
            }

            override fun onCompleteCompression(timeSpent: Long) {
            }
        })
        return imageUploader.compressAndUpload(file)
    }

    /**
     * Progress 0 and 100 show as indeterminate because they fall outside 1..<100. For example,
     * progress 45 at index 1 shows a determinate bar with "45/100 Image 2".
     */
    private fun onPostUploadProgressChanged(
        progress: Int,
        index: Int,
    ) {
        if (progress != uploadProgress) {
            notificationBuilder.setProgress(
                100,
                progress,
                progress !in 1..<100,
            )
                .setContentText("$progress/100 Image ${index + 1}")
            // At 100 the builder is updated but not posted or broadcast.
            if (progress <= 99) {
                notificationManager?.notify(RQMNT_UPLOAD_NOTIFICATION_ID, notificationBuilder.build())
                // Sends the percent as the "upload_progress_change" extra of an "upload_progress"
                // broadcast.
                sendBroadcast(
                    Intent(
                        "upload_progress"
                    ).apply {
                        putExtra(
                            "upload_progress_change",
                            progress,
                        )
                    },
                )
            }
            uploadProgress = progress
        }
    }

    private fun publishUploadStarted(image: String) {
        val currentEvent = UploadEvent.getInstance()
        currentEvent?.publish(UploadStarted(image))
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Both notifications are cancelled and the foreground state is removed before the running flag
     * is cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        notificationManager?.cancel(RQMNT_UPLOAD_COMPLETE_NOTIFICATION_ID)
        notificationManager?.cancel(RQMNT_UPLOAD_NOTIFICATION_ID)
        stopForeground(true)
        isServiceRunning = false
    }

    companion object {
        const val RQMNT_DATA = "requirement_data"
        /**
         * The two notification ids differ, so the progress and completion notifications can be
         * cancelled separately.
         */
        const val RQMNT_UPLOAD_COMPLETE_NOTIFICATION_ID = 156601
        const val RQMNT_UPLOAD_NOTIFICATION_ID = 156600
        var isServiceRunning = false
    }
}
