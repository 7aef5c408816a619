/*
 * Holds four buffer durations in milliseconds, decoded by Gson from snake_case JSON keys.
 */
package com.almerel.android.frc.model

import com.google.gson.annotations.SerializedName

data class LoadControlConfig(
    @SerializedName("start_buffer_ms") val startBufferMs: Int,
    @SerializedName("min_buffer_ms") val minBufferMs: Int,
    @SerializedName("max_buffer_ms") val maxBufferMs: Int,
    @SerializedName("re_buffer_ms") val reBufferMs: Int,
)
