/*
 * Re-encodes a video with FFmpegKit when its bitrate or configured dimensions exceed the limits in
 * FFmpegCompressConfig, and reports the outcome through a VideoCompressListener. compressVideo
 * probes the input with FFprobeKit for bitrate and size. It derives a target bitrate with
 * getBitRate and a downscale factor with getScaleFactor, then either skips the work or runs ffmpeg
 * synchronously with a bitrate and a scale filter. After encoding it probes the output and passes
 * the before and after figures to onSuccess. Failures and exceptions go to onFailure, and each
 * step is echoed both to ConsoleLog and to logStackTrace.
 */
package com.almerel.android.video_edit_tool.compress

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFprobeKit
import com.arthenica.ffmpegkit.ReturnCode
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.tools.log.L
import com.almerel.android.video_edit_tool.VideoCompressionInfo
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.max

private const val TAG = "FFMPEG_VIDEO"

class FFmpegVideoCompressor {

    companion object {
        /**
         * Divides byte counts from FFprobe into thousand-byte units, so fileSizeLimit must be
         * given in the same units for the comparisons in getBitRate to hold.
         */
        private const val BYTE_TO_KB_RATIO = 1000

        /**
         * @param inputPath input path of a video file
         * @param ffmpegCompressionConfig [FFmpegCompressConfig] to compress input
         */
        fun compressVideo(
            inputPath: String,
            outputPath: String,
            ffmpegCompressionConfig: FFmpegCompressConfig,
            listener: VideoCompressListener,
        ) {
            try {
                val (
                    maxBitrate,
                    width,
                    height,
                    maxWidth,
                    maxHeight,
                    scaleThreshold,
                    bitrateThreshold,
                    format,
                    fileSizeLimit,
                ) = ffmpegCompressionConfig
                val oldMediaInfo = FFprobeKit.getMediaInformation(inputPath)
                // A missing or non-numeric bitrate becomes 0, which passes the bitrate half of the
                // skip test below whenever maxBitrate plus bitrateThreshold is positive.
                val oldBitrate = oldMediaInfo?.mediaInformation?.bitrate?.toLongOrNull() ?: 0L
                // An unknown size likewise becomes 0; integer division truncates, e.g. 2,499,999
                // bytes becomes 2499.
                val oldFileSize =
                    (oldMediaInfo?.mediaInformation?.size?.toLongOrNull() ?: 0).div(BYTE_TO_KB_RATIO)

                val bitrate = getBitRate(
                    oldBitrate,
                    maxBitrate,
                    oldFileSize,
                    fileSizeLimit,
                )

                // The scale factor comes from the config's width and height rather than from the
                // probed file, so those config values alone decide any downscale.
                val scaleFactor = getScaleFactor(ffmpegCompressionConfig)
                // Formats twice the scale factor with at most two decimals, truncating, and uses a
                // dot separator whatever the device locale so that ffmpeg can parse the filter
                // expression.
                val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT))
                df.roundingMode = RoundingMode.DOWN
                val filterSizeExp = df.format(scaleFactor * 2)
                // Dividing by twice the factor, rounding up and then doubling yields an even
                // dimension near iw/scaleFactor; e.g. factor 1.5 gives "3", so a 1920-wide input
                // becomes ceil(640)*2 = 1280.
                val sizeFactor = "ceil(iw/$filterSizeExp)*2"
                val heightFactor = "ceil(ih/$filterSizeExp)*2"
                val oldSize = "${width}X${height}"
                // The before and after fields both start at the input values, so the success path
                // only replaces the after fields via copy; the skip path never uses this object.
                val compressionInfo = VideoCompressionInfo(
                    oldFileSize,
                    oldFileSize,
                    oldSize,
                    format,
                    oldBitrate,
                    oldBitrate,
                )
                var logMsg =
                    "compressVideo current config: $oldBitrate<->$maxBitrate $width,$height<->$maxHeight,$maxWidth $scaleFactor<->$scaleThreshold $oldFileSize<->$fileSizeLimit"
                ConsoleLog.d(TAG, logMsg)
                listener.logStackTrace(logMsg)
                // Skips encoding when the input bitrate is below maxBitrate plus the tolerance and
                // no downscale beyond scaleThreshold is needed, e.g. a max of 2,000,000 with a
                // threshold of 200,000 skips inputs under 2,200,000; in that case the bitrate from
                // getBitRate is only logged.
                if ((oldBitrate < maxBitrate + bitrateThreshold) && (scaleFactor <= scaleThreshold)) {
                    logMsg = "compressVideo: skip processing as video is optimal\nbitrate:$bitrate scaleFactor: $scaleFactor"
                    ConsoleLog.d(TAG, logMsg)
                    listener.logStackTrace(logMsg)
                    // Hands back the untouched input path with isCompressed false and no
                    // compression info.
                    listener.onSuccess(inputPath, false, null)
                } else {
                    logMsg =
                        "compressVideo: begin bitrate:$bitrate scaleFactor: $scaleFactor\ncommand: ${
                            listOf(
                                "-i",
                                inputPath,
                                "-b",
                                "$bitrate",
                                "-vf",
                                "scale=$sizeFactor:$heightFactor",
                                outputPath,
                            )
                        }"
                    listener.logStackTrace(logMsg)
                    ConsoleLog.d(TAG, logMsg)
                    FFprobeKit.getMediaInformation(inputPath)?.mediaInformation?.let {
                        logMsg = "compressVideo: input bitrate:${it.bitrate} fileSize:${it.size}"
                        ConsoleLog.d(TAG, logMsg)
                        listener.logStackTrace(logMsg)
                    }
                    // FFmpegKit.execute blocks until ffmpeg exits; -b sets the target bitrate, and
                    // the scale filter resizes both dimensions by the expressions derived above.
                    val session = FFmpegKit.execute(
                        arrayOf(
                            "-i",
                            inputPath,
                            "-b",
                            "$bitrate",
                            "-vf",
                            "scale=$sizeFactor:$heightFactor",
                            outputPath,
                        ),
                    )
                    // The output is probed before the return code is checked, so its figures are
                    // logged even when encoding failed.
                    val mediaInfo = FFprobeKit.getMediaInformation(outputPath).mediaInformation
                    mediaInfo?.let {
                        logMsg = "compressVideo: output bitrate:${it.bitrate} fileSize:${it.size}"
                        ConsoleLog.d(TAG, logMsg)
                        listener.logStackTrace(logMsg)
                    }
                    if (ReturnCode.isSuccess(session.returnCode)) {
                        // The output size and bitrate fall back to 0 when the probe gives nothing,
                        // the same as for the input.
                        val newFileSize =
                            (mediaInfo?.size?.toLongOrNull()
                                ?: 0).div(BYTE_TO_KB_RATIO)
                        val newBitrate =
                            mediaInfo?.bitrate?.toLongOrNull() ?: 0L
                        listener.onSuccess(
                            outputPath, true,
                            compressionInfo.copy(
                                fileSizeAfter = newFileSize,
                                bitrateAfter = newBitrate,
                            ),
                        )
                        listener.logStackTrace("compressVideo: success")
                    } else {
                        // The return code, the full ffmpeg log and the failure trace are only
                        // logged; the listener gets onFailure without them.
                        val returnCode = session.returnCode
                        val output = session.allLogsAsString
                        val failException = session.failStackTrace
                        logMsg = "compressVideo: failed $returnCode $output $failException"
                        ConsoleLog.d(TAG, logMsg)
                        listener.logStackTrace(logMsg)
                        listener.onFailure("")
                    }
                }
            } catch (e: Exception) {
                // Any exception from probing, formatting, encoding or the listener's own callbacks
                // lands here, is reported as a failure and is passed to L.nonFatal.
                val logMsg = "compressVideo: exception ${e.stackTraceToString()}"
                ConsoleLog.d(TAG, logMsg)
                listener.logStackTrace(logMsg)
                listener.onFailure("")
                L.nonFatal(e)
            }
        }

        /**
         * Returns how many times the configured size exceeds the max box, taking the larger ratio
         * when both sides overflow so the result fits both limits; e.g. 1920x1080 against 1280x960
         * gives max(1.5, 1.125) = 1.5, and a size within the limits gives 1.
         */
        private fun getScaleFactor(ffmpegCompressionConfig: FFmpegCompressConfig) =
            ffmpegCompressionConfig.run {
                if (width > maxWidth && height > maxHeight) {
                    max(width / maxWidth, height / maxHeight)
                } else if (width > maxWidth) {
                    width / maxWidth
                } else if (height > maxHeight) {
                    height / maxHeight
                } else {
                    1f
                }
            }

        /**
         * Caps the bitrate at maxTargetBitRate; otherwise, if the file is over the size limit,
         * divides the bitrate by the truncated whole-number ratio of size to limit, e.g. 25000 KB
         * over a 10000 KB limit divides by 2, while 15000 KB divides by 1 and leaves it unchanged.
         */
        private fun getBitRate(
            inputBitRate: Long,
            maxTargetBitRate: Long,
            fileSize: Long,
            maxTargetFileSize: Long,
        ) =
            if (inputBitRate > maxTargetBitRate) {
                maxTargetBitRate
            } else if (fileSize > maxTargetFileSize) {
                inputBitRate / (fileSize / maxTargetFileSize)
            } else {
                inputBitRate
            }
    }
}
