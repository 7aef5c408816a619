package com.almerel.android.api

/**
 * The [ApiHeaders] contains all the HTTP Headers names
 */
internal class ApiHeaders {
    /**
     * HTTP compares header names case-insensitively, so the mixed casing is harmless. The
     * spelling, including underscores, must match the server.
     */
    companion object {
        // Language Header
        const val HEADER_LANGUAGE = "Accept-Language"

        // User authentication
        const val HEADER_AUTHORIZATION = "authorization"

        // Api Token for sendbird
        const val HEADER_API_TOKEN = "Api-Token"

        // Experiments header
        const val HEADER_EXPERIMENTS = "experiments"

        // Truecaller parameter
        const val HEADER_TRUECALLER_ENCODED_BODY = "TRUECALLER-ENCODED-BODY"

        // Multimedia
        const val HEADER_AMZ_CONTENT_TYPE = "x-amz-meta-content-type"
        /**
         * The x-amz-meta- prefix marks S3 user metadata, and the text after it becomes the stored
         * key. Keep the prefix when renaming.
         */
        const val HEADER_DURATION = "x-amz-meta-duration"
        const val HEADER_BITRATE = "x-amz-meta-bitrate"

        // Content Encoding
        const val HEADER_CONTENT_ENCODING = "Content-Encoding"

        // Location header
        const val HEADER_LOCATION = "X_LOCATION"

        // Area code header
        const val HEADER_AREA_CODE = "X_AREA_CODE"

        // Error Headers
        const val HEADER_ERROR_TITLE = "x-error-message"
        /**
         * Shares the x-error- prefix with the title, icon and button headers below.
         */
        const val HEADER_ERROR_DESC = "x-error-description"
        const val HEADER_ERROR_ICON = "x-error-icon"
        const val HEADER_ERROR_BUTTON_TEXT = "x-error-button-text"
        const val HEADER_ERROR_BUTTON_DEEPLINK = "x-error-button-deeplink"

        // Seed
        const val HEADER_SEED = "X_DISCOVERY_SEED"

        // Idempotency key
        const val HEADER_IDEMPOTENCY_KEY = "IDEMPOTENCY_KEY"
    }
}
