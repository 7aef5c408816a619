/*
 * Holds compression settings decoded by Gson from remote config JSON. SerializedName maps the
 * snake_case keys, such as max_bitrate, onto these fields.
 */
package com.almerel.android.frc.model

import com.google.gson.annotations.SerializedName

data class CompressionConfig(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("max_bitrate") val maxBitrate: Long,
    @SerializedName("max_width") val maxWidth: Float,
    @SerializedName("max_height") val maxHeight: Float,
    @SerializedName("scale_threshold") val scaleThreshold: Float,
    @SerializedName("bitrate_threshold") val bitrateThreshold: Long,
    @SerializedName("file_size_limit") val fileSizeLimit: Long,
)
