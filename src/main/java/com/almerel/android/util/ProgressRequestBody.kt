/*
 * Streams a file as an OkHttp request body in 2048-byte chunks and reports upload percentage to an
 * optional listener. Reporting starts only once writeTo has been called more than ignoreCount
 * times, and ends for good after a report reaches 99 percent.
 */
package com.almerel.android.util

import com.google.android.exoplayer2.util.Util
import com.almerel.android.tools.log.ConsoleLog
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.io.FileInputStream
import java.net.URLConnection

class ProgressRequestBody(private val mFile: File, private val ignoreCount: Int) : RequestBody() {
    override fun contentType(): MediaType? {
        val mediaType = URLConnection.guessContentTypeFromName(mFile.name)
        // Gives null when the file name yields no guess or the guess does not parse as a media
        // type.
        return mediaType?.toMediaTypeOrNull();
    }

    override fun contentLength(): Long {
        return mFile.length()
    }

    interface ProgressListener {
        fun report(progress: Float)
    }

    /**
     * Optional: writeTo checks isInitialized and skips reporting when it was never assigned.
     */
    lateinit var progressListener: ProgressListener

    /**
     * Counts every writeTo call, so the first ignoreCount passes write all bytes without
     * reporting.
     */
    private var numWriteToCalls: Int = 0
    private var progressDone: Boolean = false
    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }


    override fun writeTo(sink: BufferedSink) {
        numWriteToCalls++
        val fileLength = mFile.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val `in` = FileInputStream(mFile)
        try {
            `in`.use {
                var uploaded: Long = 0
                var percentage = 0f ;
                var read: Int

                read = it.read(buffer)
                while (read != -1) {
                    uploaded += read.toLong()
                    sink.write(buffer, 0, read)
                    read = it.read(buffer)

                    // progressDone is never reset, so once it is set no later call on this
                    // instance reports.
                    if (numWriteToCalls > ignoreCount && !progressDone) {
                        // For example, 1024 bytes sent of a 4096-byte file gives 25.0.
                        val thisPercent = (uploaded.toFloat()/fileLength.toFloat() * 100f)
                        // Reports when the value rose by more than one point since the previous
                        // report, or hit exactly 100.
                        if(thisPercent - percentage > 1 || thisPercent == 100f ) {
                            // The first report at or above 99 latches progressDone, so every later
                            // chunk in this and any later call is silent.
                            if (thisPercent >= 99.0f) {
                                progressDone = true;
                            }
                            if (this::progressListener.isInitialized) {
                                progressListener.report(thisPercent);
                            }
                            percentage = thisPercent
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Read or write failures are logged, not rethrown, so the caller of writeTo gets no
            // exception.
            ConsoleLog.e("UPLOAD", "error during uplaod writeTo: " + e);
        } finally {
            Util.closeQuietly(`in`)
        }
    }
}
