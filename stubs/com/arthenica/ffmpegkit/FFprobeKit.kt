// Stand-in for com.arthenica.ffmpegkit.FFprobeKit (FFmpegKit, not served). Media information is
// read without ffprobe: the size is the file's length, the bit rate is what
// android.media.MediaMetadataRetriever reports, else size * 8 / duration when it reports a
// duration, else unknown (null). A missing file gives no media information.
package com.arthenica.ffmpegkit

import android.media.MediaMetadataRetriever
import java.io.File

object FFprobeKit {

    @JvmStatic
    fun getMediaInformation(path: String): MediaInformationSession {
        val file = File(path)
        if (!file.isFile) return MediaInformationSession(ReturnCode(1), null)
        val size = file.length()
        var bitrate: Long? = null
        var durationMs: Long? = null
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)?.toLongOrNull()
            durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
        } catch (e: RuntimeException) {
            // Not a media file the platform can read: only the size is known.
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
            }
        }
        if (bitrate == null && durationMs != null && durationMs > 0) {
            bitrate = size * 8 * 1000 / durationMs
        }
        return MediaInformationSession(
            ReturnCode(ReturnCode.SUCCESS),
            MediaInformation(size.toString(), bitrate?.toString())
        )
    }
}
