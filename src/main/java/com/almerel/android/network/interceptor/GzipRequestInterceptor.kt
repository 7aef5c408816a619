/*
 * Compresses a request body with gzip only when the request already declares Content-Encoding:
 * gzip; every other request passes through untouched. The body is first wrapped in a streaming
 * gzip body. The compressed bytes are then written into a buffer so the final request carries an
 * exact Content-Length instead of an unknown one.
 */
package com.almerel.android.network.interceptor

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

class GzipRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Compression is opt-in: the header must equal "gzip" exactly. This interceptor never adds
        // that header itself.
        if (originalRequest.body == null || originalRequest.header("Content-Encoding") != "gzip") {
            return chain.proceed(originalRequest)
        }

        // Only the body is replaced; the method, URL and headers are copied from the original
        // request.
        val compressedRequest = originalRequest.newBuilder()
            .method(
                originalRequest.method,
                forceContentLength(
                    gzip(originalRequest.body)
                )
            )
            .build()

        return chain.proceed(compressedRequest)
    }

    private fun gzip(body: RequestBody?): RequestBody {
        return object : RequestBody() {
            override fun contentType(): MediaType? {
                return body?.contentType()
            }

            override fun contentLength(): Long {
                return -1 // We don't know the compressed length in advance!
            }

            override fun writeTo(sink: BufferedSink) {
                val gzipSink = GzipSink(sink).buffer()
                body?.writeTo(gzipSink)
                // Closing the gzip sink flushes the remaining deflated data and writes the gzip
                // trailer; without it the compressed stream would be incomplete.
                gzipSink.close()
            }
        }
    }

    /**
     * Runs the given body's writeTo once, immediately. Compression therefore happens while the
     * request is built, and the whole compressed payload is held in memory.
     */
    private fun forceContentLength(requestBody: RequestBody): RequestBody {
        val buffer = Buffer()
        requestBody.writeTo(buffer)
        return object : RequestBody() {
            override fun contentType(): MediaType? {
                return requestBody.contentType()
            }

            override fun contentLength(): Long {
                return buffer.size
            }

            @Throws(IOException::class)
            override fun writeTo(sink: BufferedSink) {
                // snapshot copies the bytes without draining the buffer, so repeated writeTo calls
                // each send the same payload.
                sink.write(buffer.snapshot())
            }
        }
    }
}
