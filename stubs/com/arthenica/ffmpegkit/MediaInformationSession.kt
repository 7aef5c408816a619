// Stand-in for com.arthenica.ffmpegkit.MediaInformationSession (FFmpegKit, not served): the outcome
// of FFprobeKit.getMediaInformation.
package com.arthenica.ffmpegkit

class MediaInformationSession internal constructor(
    val returnCode: ReturnCode?,
    val mediaInformation: MediaInformation?
)
