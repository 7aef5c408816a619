/*
 * Starts a video download through the platform DownloadManager and reports progress, completion or
 * failure to a DownloadListener. downloadVideo builds a timestamped .mp4 file name and passes it
 * to downloadContent, which builds the request and then checks whether the system download
 * provider is disabled. If it is disabled, downloadContent opens that provider's settings screen
 * and reports failure instead of enqueuing. Otherwise it enqueues the request, registers a
 * completion receiver for the returned job id, and starts a DownloadStateRetriever whose callback
 * forwards progress to the listener. On completion the receiver uses validateDownload to read the
 * job's status and local Uri from a DownloadManager query, then resolves that path through
 * getFileUri.
 */
package com.almerel.android.util.downloadmanager

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.app.DownloadManager.EXTRA_DOWNLOAD_ID
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS
import com.almerel.android.R
import com.almerel.android.util.getFileUri
import com.almerel.android.util.registerReceiver as registerReceiverCompat
import kotlinx.coroutines.CoroutineScope

class NetworkDownloadManager {

    /**
     * Callbacks for one download: progress comes from the DownloadStateRetriever, while completion
     * and failure come from the completion receiver or from the disabled-provider path.
     */
    interface DownloadListener {
        fun onDownloadProgress(progress: Int)
        fun onDownloadComplete(localFile: Uri?)
        fun onDownloadFailure(error: String? = null)
    }

    companion object {
        const val FILE_PREFIX = "file://"
        const val FILE_NAME_PREFIX = "kolo_share_videos_"
        const val DOWNLOAD_NAME_PREFIX = "kolo_download"
        const val MP4_FORMAT = ".mp4"
        // Enabled-setting values meaning the system download provider is disabled
        private val downloadManagerStates = listOf(
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED
        )

        /**
         * The destination name is the prefix, the current epoch millis and .mp4; for example,
         * millis 42 gives kolo_share_videos_42.mp4.
         */
        fun downloadVideo(
                context: Context?,
                downloadUri: Uri?,
                listener: com.almerel.android.util.downloadmanager.NetworkDownloadManager.DownloadListener,
                coroutineScope: CoroutineScope,
                downloadInStorage: Boolean = false
        ) {
            downloadContent(
                    context,
                    downloadUri,
                    listener,
                    "$FILE_NAME_PREFIX${System.currentTimeMillis()}$MP4_FORMAT",
                    coroutineScope,
                    downloadInStorage
            )
        }

        private fun downloadContent(
                context: Context?,
                downloadUri: Uri?,
                listener: DownloadListener,
                subPath: String,
                coroutineScope: CoroutineScope,
                downloadInStorage: Boolean
        ) {
            // A null Uri returns without any listener callback, so the caller is never told about
            // a failure.
            if (downloadUri == null) return
            val downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The retriever is created before the provider check but is only started once enqueue
            // has returned a job id.
            val retriever = DownloadStateRetriever(downloadManager, coroutineScope, {
                listener.onDownloadProgress(it)
            })
            // The title reads the clock again, separately from the one used in subPath, so the two
            // timestamps can differ.
            val request = DownloadManager.Request(downloadUri)
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                    .setTitle("$DOWNLOAD_NAME_PREFIX${System.currentTimeMillis()}$MP4_FORMAT")
                    .setDescription(context?.getString(R.string.getting_post))
                    .setAllowedOverRoaming(false)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            // true puts the file in the shared Downloads folder, and the receiver then skips the
            // Uri lookup; false uses the app-specific Pictures folder.
            if (downloadInStorage) {
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, subPath)
            } else {
                request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_PICTURES, subPath)
            }
            // A null context gives a null state, which is not in downloadManagerStates, so the
            // code falls through to enqueue.
            val downloadManagerPackage = context?.packageManager?.getApplicationEnabledSetting("com.android.providers.downloads")
            if (downloadManagerStates.contains(downloadManagerPackage)) {
                // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen; if the
                // provider's details screen cannot be resolved, the general applications list is
                // opened instead.
                try {
                    val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.parse("package:com.android.providers.downloads")
                        flags = FLAG_ACTIVITY_NEW_TASK
                    }
                    context?.startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    ex.printStackTrace()
                    val intent = Intent(ACTION_MANAGE_APPLICATIONS_SETTINGS).apply {
                        flags = FLAG_ACTIVITY_NEW_TASK
                    }
                    context?.startActivity(intent)
                } finally {
                    // Failure is reported on both branches, even if the fallback startActivity
                    // throws, so the listener always hears that nothing was enqueued.
                    listener.onDownloadFailure()
                }
            } else {
                val jobId = downloadManager.enqueue(request)
                // The receiver must be registered after enqueue, because it filters broadcasts by
                // the job id that enqueue returns.
                registerReceiver(context, listener, downloadInStorage, jobId)
                retriever.retrieve(jobId)
            }
        }

        private fun registerReceiver(context: Context?, listener: DownloadListener, downloadInStorage: Boolean, jobId: Long) {
            // Without a context no receiver is registered, so the enqueued download never produces
            // a completion or failure callback.
            if (context == null) return
            // Handles the first ACTION_DOWNLOAD_COMPLETE broadcast for jobId, then unregisters
            // itself on every path.
            registerReceiverCompat(context, object : BroadcastReceiver() {
                override fun onReceive(ctx: Context?, intent: Intent?) {
                    val downloadId = intent?.extras?.getLong(EXTRA_DOWNLOAD_ID)
                    // Completion broadcasts for other downloads are ignored, and the receiver
                    // stays registered until its own id arrives.
                    if (downloadId != jobId) return
                    // Public-directory downloads are not checked for status, and no Uri is
                    // returned.
                    if (downloadInStorage) {
                        listener.onDownloadComplete(null)
                        context.unregisterReceiver(this)
                        return
                    }
                    // The returned string is the row's COLUMN_LOCAL_URI when the status is
                    // successful; any other status gives null, which is reported as failure.
                    val uri = validateDownload(context, downloadId)
                    if (uri == null) {
                        listener.onDownloadFailure()
                        context.unregisterReceiver(this)
                        return
                    }
                    val localUri = uri.removePrefix(FILE_PREFIX)
                    val fileUri = context.getFileUri(localUri)
                    if (fileUri == null) {
                        listener.onDownloadFailure()
                    } else {
                        listener.onDownloadComplete(fileUri)
                    }
                    context.unregisterReceiver(this)
                }
            }, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }

        /**
         * Returns null for a null id, for a query with no row, or for any status other than
         * STATUS_SUCCESSFUL, such as pending, running, paused or failed.
         */
        @SuppressLint("Range")
        @Suppress("SameParameterValue")
        internal fun validateDownload(context: Context?, downloadId: Long?): String? {
            if (downloadId == null) return null
            val downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val downloadObject = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
            return if (downloadObject.moveToFirst()) {
                when (downloadObject.getInt(downloadObject.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                    DownloadManager.STATUS_SUCCESSFUL -> downloadObject.getString(downloadObject.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                    else -> {
                        val reason = downloadObject.getInt(downloadObject.getColumnIndex(DownloadManager.COLUMN_REASON))
                        null
                    }
                }
            } else null
        }
    }
}
