/*
 * Runs a started Android service that uploads a rate card in the background. onStartCommand puts
 * the service in the foreground with a progress notification, reads a PostMedia extra and launches
 * an UploadPostRunnable in the service's coroutine scope. The companion's uploadPost chooses an
 * update or create API call, broadcasts success or failure, and then stops the service.
 * updateUploadProgress rewrites the same progress notification and broadcasts progress only when
 * the value changes. The injected fields are filled in onCreate, and lastProgress links the
 * progress updates to failure reporting.
 */
package com.almerel.android.service

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.almerel.android.EmployApp
import com.almerel.android.R
import f.a.f0
import f.a.o0
import javax.inject.Inject
import l.i.c.a.a0.basicNotification
import l.i.c.a.a0.getPostUploadRequest
import l.i.c.a.a0.progressNotification
import l.i.c.a.a0.toJson
import l.l.a.c.AnalyticsHelper
import l.l.a.d.ApiServices
import l.l.a.i.a.w.RateCardType
import l.l.a.m.FrcHelper
import l.l.a.q.d.m0.PostMedia
import l.l.a.q.d.m0.UploadContent
import l.l.a.q.d.m0.UploadResponse
import l.l.a.t.UploadPostRunnable
import l.l.a.u.a.KeyValueStorage
import l.l.a.y.reportUploadFailure
import l.l.a.y.u0.a.ImageUploader
import l.p.b.o.getCoroutineLauncher
import l.p.b.o.launchCatching

class CreateRateCardService : Service() {
    /**
     * Created once per service instance, when the service object is constructed.
     */
    val coroutineScope: f0 = getCoroutineLauncher(o0.c)

    /**
     * All injected fields are lateinit and set in onCreate, so reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var frcHelper: FrcHelper

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var apiServices: ApiServices

    @Inject
    lateinit var kvStorage: KeyValueStorage

    @Inject
    lateinit var imageUploader: ImageUploader

    /**
     * The lazy delegate defers reading resources until the service is attached. The one builder is
     * shared by startForeground and every progress update, so updates change the foreground
     * notification itself.
     */
    val progressNotificationBuilder by lazy {
        progressNotification(
            resources.getString(R.string.uploading_your_post),
            resources.getString(R.string.uploading_your_post)
        )
    }

    val completeNotificationBuilder by lazy {
        basicNotification(
            resources.getString(R.string.upload_post_complete_header),
            resources.getString(R.string.upload_post_completed)
        )
    }

    /**
     * The safe cast gives null if the service is missing, and every use goes through ?., so
     * notifying is then skipped.
     */
    val notificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
    }

    /**
     * Holds the last value given to updateUploadProgress, and the failure report sends it.
     */
    var lastProgress = 0

    companion object {
        /**
         * Set true in onCreate and false in onDestroy.
         */
        var isServiceRunning = false

        @JvmStatic
        fun updateUploadProgress(
            service: CreateRateCardService,
            progress: Int,
            index: Int
        ) {
            // Repeated values are ignored: calls with 40, 40 and 41 update the notification only
            // twice.
            if (progress != service.lastProgress) {
                service.progressNotificationBuilder.apply {
                    // max, current progress, indeterminate outside 1..99
                    h(100, progress, progress !in 1..99)
                    d("$progress/100 Image ${index.inc()}")
                }
                // A value above 99, such as 100, still updates the builder and lastProgress, but
                // nothing is posted or broadcast.
                if (progress <= 99) {
                    service.notificationManager?.notify(
                        146600,
                        service.progressNotificationBuilder.a()
                    )

                    Intent("upload_progress").apply {
                        putExtra("upload_progress_change", progress)
                        service.sendBroadcast(this)
                    }
                }
                service.lastProgress = progress
            }
        }


        @JvmStatic
        suspend fun uploadPost(
            service: CreateRateCardService,
            riders: List<UploadContent>,
            postMedia: PostMedia
        ) {
            try {
                // This sits inside the try, so a failure while building the request is also
                // reported as an upload failure.
                val postUploadRequest = riders.getPostUploadRequest(postMedia)

                var response: UploadResponse? = null
                val accessToken = service.kvStorage.getString("user_access_key")
                val editConfig = postMedia.editConfig
                val isEdit = editConfig.isEdit
                val editId = editConfig.editId
                // Api call
                when {
                    // An edit needs isEdit, a matching type and a non-null editId. If isEdit is
                    // true and editId is null, control falls through to the create branch for the
                    // same type. Because `and` does not short-circuit, every operand is evaluated.
                    isEdit and (postMedia.rateCardType == RateCardType.Product) and (editId != null) -> service.apiServices.updateProductRateCard(
                        token = accessToken,
                        rateCardId = editId!!,
                        postUploadRequest = postUploadRequest
                    )
                    isEdit and (postMedia.rateCardType == RateCardType.Service) and (editId != null) -> service.apiServices.updateServiceRateCard(
                        token = accessToken,
                        rateCardId = editId!!,
                        postUploadRequest = postUploadRequest
                    )
                    postMedia.rateCardType == RateCardType.Product -> service.apiServices.createProductRateCard(
                        accessToken,
                        postUploadRequest = postUploadRequest
                    )
                    postMedia.rateCardType == RateCardType.Service -> service.apiServices.createServiceRateCard(
                        accessToken,
                        postUploadRequest = postUploadRequest
                    )
                    else -> null
                }?.let {
                    response = it
                }

                // A null response comes from an unmatched type. It ends like a status other than
                // "success": no broadcast at all, and the service just stops.
                response?.let { uploadResponse ->
                    if (uploadResponse.status == "success") {
                        service.broadcastUploadComplete(uploadResponse)
                    }
                }
                // The service stops on both paths, and onDestroy then clears the notifications.
                service.stopSelf()
            } catch (exception: Exception) {
                val errorMessage = "rate card create api failed"
                // Any exception, including one from the API calls, is reported together with the
                // last progress value.
                service.analyticsHelper.reportUploadFailure(
                    error = errorMessage,
                    exception = exception,
                    logMessage = errorMessage,
                    progress = service.lastProgress,
                    uploadType = "rate card",
                    mimeType = "image/*"
                )
                service.sendBroadcast(Intent("On_RateCard_Upload_Failure"))
                service.stopSelf()
            }
        }

    }

    fun broadcastUploadComplete(
        uploadResponse: UploadResponse
    ) {
        // Inside apply, content and type refer to the response's data.
        uploadResponse.data.apply {
            analyticsHelper.logEvent(
                "rate card upload complete",
                mapOf(
                    "has media" to (content?.data?.isNotEmpty() ?: false),
                    "type" to if (type == "PRODUCT") "PRODUCT" else "SERVICE"
                )
            )
            Intent("On_RateCard_Upload_Complete").apply {
                putExtra(
                    "rate_card_response",
                    uploadResponse.data.toJson()
                )
                sendBroadcast(this)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The flag is set before injection, so it is already true while the fields are still
        // unset.
        isServiceRunning = true
        EmployApp.appComponent.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        notificationManager?.cancel(146601)
        notificationManager?.cancel(146600)
        stopForeground(true)
        isServiceRunning = false
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // Each start command posts the progress notification again under the ID that onDestroy
        // cancels.
        startForeground(146600, progressNotificationBuilder.a())

        // With no intent or no extra, no upload is launched, and this method does not stop the
        // service.
        intent?.getParcelableExtra<PostMedia>("post_media_extra")?.let {
            coroutineScope.launchCatching(block = UploadPostRunnable(this, it, null))
        }
        // After the process is killed, the system does not restart the service.
        return START_NOT_STICKY
    }

    /**
     * Binding is not supported; the service is only started.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
