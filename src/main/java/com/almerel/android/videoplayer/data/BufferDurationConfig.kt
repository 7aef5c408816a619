/*
 * Carries four buffer durations as plain integers, with no validation of their order.
 */
package com.almerel.android.videoplayer.data

data class BufferDurationConfig(
    val minBufferDuration: Int,
    val maxBufferDuration: Int,
    val startBufferDuration: Int,
    val reBufferDuration: Int,
)
