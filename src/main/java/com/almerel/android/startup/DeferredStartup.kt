/*
 * Runs two start-up chores for an application context that is held weakly: it clears the app's
 * external Pictures directory and registers notification channels. If the context has already been
 * collected, nothing runs.
 */
package com.almerel.android.startup

import android.content.Context
import android.os.Environment
import com.almerel.android.R
import com.almerel.android.fcm.utils.createKoloNotificationChannel
import com.almerel.android.util.isOreoOrAbove
import java.lang.ref.WeakReference

object DeferredStartup {

    fun initialize(weakApplication: WeakReference<Context>) {
        weakApplication.get()?.apply {
            deleteAllShareImages(this)
            createNotificationChannel(this)
        }
    }

    private fun deleteAllShareImages(context: Context) {
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.apply {
            // Only direct entries are deleted, and File.delete leaves subfolders that still hold
            // files. A null directory or listing, for example when external storage is
            // unavailable, skips the step.
            listFiles()?.forEach {
                it.delete()
            }
        }
    }

    private fun createNotificationChannel(context: Context) {
        if (isOreoOrAbove()) {
            // Channels are created only from Android O on. "Process" is the same string passed to
            // the upload notification builders in PostVideoService.
            listOf("Process",
                    "MaxPriority",
                    "HighPriority",
                    "MediumPriority",
                    context.getString(R.string.app_name)).forEach {
                createKoloNotificationChannel(context, it)
            }
        }
    }

}
