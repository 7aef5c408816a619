/*
 * Streams a file as an OkHttp request body in 2048-byte chunks and reports an integer upload
 * percentage to the callback before each chunk is written to the sink. The content length is the
 * file's size on disk.
 */
package com.almerel.android.network.request

import java.io.File
import java.io.FileInputStream

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink

class UploadRequestBody(
    private val file: File,
    private val contentType: MediaType?,
    private val callback: UploadCallback
) : RequestBody() {

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }

    interface UploadCallback {
        fun onProgressUpdate(percentage: Int)
    }

    override fun contentType(): MediaType? {
        return this.contentType
    }

    override fun contentLength(): Long {
        return this.file.length()
    }

    override fun writeTo(sink: BufferedSink) {
        val length = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)

        FileInputStream(file).use { `in` ->
            var uploaded: Long = 0

            var read: Int
            while (`in`.read(buffer).also { read = it } != -1) {
                // update progress
                callback.onProgressUpdate((100 * uploaded / length).toInt())
                uploaded += read.toLong()
                sink.write(buffer, 0, read)
            }
        }

        sink.flush()
    }

}
