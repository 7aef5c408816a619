// Stand-in for com.arthenica.ffmpegkit.MediaInformation (FFmpegKit, not served): what is known of a
// media file. Size in bytes and bit rate in bits per second, as text, as ffprobe gives them.
package com.arthenica.ffmpegkit

class MediaInformation internal constructor(
    val size: String?,
    val bitrate: String?
)
