/*
 * Receives compressVideo's outcome, either the resulting path and figures or a failure, plus each
 * progress log line.
 */
package com.almerel.android.video_edit_tool.compress

import com.almerel.android.video_edit_tool.VideoCompressionInfo

interface VideoCompressListener {

    fun onSuccess(filePath: String, isCompressed: Boolean, compressionInfo: VideoCompressionInfo?)

    fun onFailure(errorMsg: String)

    fun logStackTrace(stackTrace: String)
}
