/*
 * Holds a video's file size and bitrate before and after compression, with its resolution and
 * extension.
 */
package com.almerel.android.video_edit_tool

data class VideoCompressionInfo(
    val fileSizeBefore: Long,
    val fileSizeAfter: Long,
    val resolution: String,
    val videoExtension: String,
    val bitrateBefore: Long,
    val bitrateAfter: Long
)
