/*
 * Reports progress for one DownloadManager entry by polling its row on the IO dispatcher and
 * passing whole percentages to a listener on the main thread. retrieve launches a coroutine in the
 * supplied scope. Each pass queries the row by id, reads the byte counts and status through the
 * private helpers, and stops once the status is successful or failed, or once the row is gone. An
 * exception in a pass is logged as non-fatal, and the loop carries on.
 */
package com.almerel.android.util.downloadmanager

import android.app.DownloadManager
import android.database.Cursor
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.tools.log.L
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.almerel.android.util.extensions.intValue

private const val TAG = "DOWNLOAD_VIDEO"

class DownloadStateRetriever(
    private val downloadManager: DownloadManager,
    private val coroutineScope: CoroutineScope,
    private val progressListener:  (Int) -> Unit
) {
    /**
     * Polls the download on IO until it reports success or failure or is removed, posting each
     * percentage on the main thread.
     */
    fun retrieve(id: Long) {
        // The flag is local to each call, so every retrieve starts its own independent loop.
        val flag = AtomicBoolean(true)
        coroutineScope.launch (Dispatchers.IO){
            // Polls the download until it has completed successfully, failed or been removed
            while (flag.get()) {
                try {
                    val query = DownloadManager.Query().setFilterById(id)
                    val cursor = downloadManager.query(query)
                    // If the row is missing, the loop ends without a final progress callback.
                    if (!cursor.moveToFirst()) {
                        cursor.close()
                        break
                    }
                    val bytesDownloaded = cursor.intValue(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                    val bytesTotal = cursor.intValue(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                    if (isSuccessful(cursor) || status(cursor) == DownloadManager.STATUS_FAILED) {
                        // The loop still runs to the end of this pass, so the final percentage is
                        // posted once before it stops.
                        flag.set(false)
                    }
                    cursor.close()
                    // A zero total gives 0 instead of dividing by zero. Multiplying as a float
                    // keeps the fraction, for example 512 of 2048 bytes gives 25.
                    val percentage = if (bytesTotal != 0) {
                        (bytesDownloaded * 100f / bytesTotal).toInt()
                    } else {
                        0
                    }
                    ConsoleLog.d(TAG, "retrieve: $percentage")
                    // The loop suspends until the listener returns, so updates are delivered in
                    // order.
                    withContext(Dispatchers.Main) {
                        progressListener(percentage)
                    }
                } catch (e: Exception) {
                    L.trace("Download state retriever")
                    L.nonFatal(e)
                }
            }
        }
    }

    /**
     * Reads the DownloadManager status code from the current cursor row.
     */
    private fun status(cursor: Cursor) = cursor.intValue(DownloadManager.COLUMN_STATUS)

    private fun isSuccessful(cursor: Cursor) = status(cursor) == DownloadManager.STATUS_SUCCESSFUL
}
