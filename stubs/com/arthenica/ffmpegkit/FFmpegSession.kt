// Stand-in for com.arthenica.ffmpegkit.FFmpegSession (FFmpegKit, not served): the outcome of one
// FFmpegKit.execute call.
package com.arthenica.ffmpegkit

class FFmpegSession internal constructor(
    val returnCode: ReturnCode?,
    val allLogsAsString: String,
    val failStackTrace: String?
)
