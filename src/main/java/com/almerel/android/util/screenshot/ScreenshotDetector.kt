/*
 * While started, a content observer on the shared images collection queries for the newest image
 * on every change. It logs one analytics event for each distinct fresh screenshot name. start and
 * stop pair the registration, and lastScreenshotName, written on the main thread, suppresses
 * repeats.
 */
package com.almerel.android.util.screenshot

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.EventNames
import com.almerel.android.tools.log.L

/**
 * Matched case-insensitively against both the display name and the relative path.
 */
private const val SCREENSHOT_KEYWORD = "screenshot"

// A new image counts only while it is this fresh; edits of older images also notify the observer.
private const val MAX_AGE_SECONDS = 10L

/**
 * Watches the shared image store while started and logs "screenshot taken" when a new image whose
 * name or path says screenshot appears. Reading the store needs the storage permission.
 */
class ScreenshotDetector(
    context: Context,
    private val analyticsHelper: AnalyticsHelper
) {
    private val contentResolver = context.applicationContext.contentResolver

    private var lastScreenshotName: String? = null

    /**
     * The main-looper handler makes onChange, and so the query, run on the main thread.
     */
    private val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            val name = latestScreenshotName() ?: return
            // One screenshot can notify several times while it is written.
            if (name == lastScreenshotName) return
            lastScreenshotName = name
            analyticsHelper.logEvent(EventNames.SCREENSHOT_TAKEN)
        }
    }

    /**
     * Makes a second start, or a stop without a start, do nothing.
     */
    private var isStarted = false

    fun start() {
        if (isStarted) return
        // Passing true also reports changes to individual image uris below the collection.
        contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            observer
        )
        isStarted = true
    }

    fun stop() {
        if (!isStarted) return
        contentResolver.unregisterContentObserver(observer)
        isStarted = false
    }

    /**
     * The newest image's display name if it is a fresh screenshot, else null.
     */
    private fun latestScreenshotName(): String? = try {
        // Sorting by DATE_ADDED descending makes the first row the newest image; the three columns
        // are read by index in projection order.
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.RELATIVE_PATH,
                MediaStore.Images.Media.DATE_ADDED
            ),
            null,
            null,
            "${MediaStore.Images.Media.DATE_ADDED} DESC"
        )?.use { cursor ->
            if (!cursor.moveToFirst()) return@use null
            val name = cursor.getString(0).orEmpty()
            val path = cursor.getString(1).orEmpty()
            val addedAt = cursor.getLong(2)
            // DATE_ADDED is in seconds, hence the division. Example: an image added at 1000 s is 8
            // s old at 1008 s and counts; at 1011 s it is too old and gives null.
            val nowSeconds = System.currentTimeMillis() / 1000
            val isScreenshot = name.contains(SCREENSHOT_KEYWORD, ignoreCase = true) ||
                path.contains(SCREENSHOT_KEYWORD, ignoreCase = true)
            name.takeIf { isScreenshot && nowSeconds - addedAt <= MAX_AGE_SECONDS }
        }
    } catch (e: Exception) {
        // Without the permission the query throws; no screenshot is reported then.
        L.nonFatal(e)
        null
    }
}
