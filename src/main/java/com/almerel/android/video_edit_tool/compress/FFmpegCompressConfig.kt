/*
 * Bundles the source size and limits that FFmpegVideoCompressor uses to decide whether and how to
 * re-encode a video.
 */
package com.almerel.android.video_edit_tool.compress

data class FFmpegCompressConfig(
    val maxBitRate: Long,
    val width: Float,
    val height: Float,
    val maxWidth: Float,
    val maxHeight: Float,
    val scaleThreshold: Float,
    val bitrateThreshold: Long,
    val format: String,
    val fileSizeLimit: Long,
)
