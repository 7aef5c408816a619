package com.almerel.android.api

/**
 * The [ApiHeaderValues] contains all the HTTP Headers values that can be dynamic
 */
internal class ApiHeaderValues {
    companion object {
        /**
         * Paired with ApiHeaders.HEADER_CONTENT_ENCODING. Send it only when the body really is
         * gzip data.
         */
        const val CONTENT_ENCODING_GZIP = "gzip"
    }
}
