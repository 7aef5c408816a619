// Stand-in for com.arthenica.ffmpegkit.FFmpegKit (FFmpegKit, not served). There is no ffmpeg on the
// JVM, so a command is carried out as far as it can be without re-encoding: the input ("-i path")
// is copied to the output (the last argument) unchanged, and options such as -b and -vf are
// logged but not applied. A missing input or an unwritable output fails with a non-success code.
package com.arthenica.ffmpegkit

import java.io.File

object FFmpegKit {

    /** Runs the command given as an argument array, as `ffmpeg <arguments>` would. */
    @JvmStatic
    fun execute(arguments: Array<String>): FFmpegSession {
        val logs = StringBuilder("ffmpeg ${arguments.joinToString(" ")}\n")
        // Only the first -i is read and only that file is copied; ffmpeg reads every input given
        // and can combine them into the output.
        val inputIndex = arguments.indexOf("-i")
        val input = arguments.getOrNull(inputIndex + 1)?.takeIf { inputIndex >= 0 }
        val output = arguments.lastOrNull()?.takeIf { arguments.size > inputIndex + 2 && !it.startsWith("-") }
        if (input == null || output == null) {
            logs.append("At least one input (-i) and one output file must be specified\n")
            return FFmpegSession(ReturnCode(1), logs.toString(), null)
        }
        return try {
            val source = File(input)
            if (!source.isFile) {
                logs.append("$input: No such file or directory\n")
                FFmpegSession(ReturnCode(1), logs.toString(), null)
            } else if (source.canonicalFile == File(output).canonicalFile) {
                logs.append("Output $output is the same as input $input\n")
                FFmpegSession(ReturnCode(1), logs.toString(), null)
            } else {
                source.copyTo(File(output), overwrite = true)
                logs.append("Stream copy of $input to $output (no re-encoding available)\n")
                FFmpegSession(ReturnCode(ReturnCode.SUCCESS), logs.toString(), null)
            }
        } catch (e: Exception) {
            logs.append("$output: ${e.message}\n")
            FFmpegSession(ReturnCode(1), logs.toString(), e.stackTraceToString())
        }
    }
}
