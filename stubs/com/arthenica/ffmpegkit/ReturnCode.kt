// Stand-in for com.arthenica.ffmpegkit.ReturnCode (FFmpegKit, not served): an ffmpeg exit code.
package com.arthenica.ffmpegkit

class ReturnCode(val value: Int) {

    fun isValueSuccess() = value == SUCCESS

    override fun toString() = value.toString()

    companion object {
        const val SUCCESS = 0

        @JvmStatic
        fun isSuccess(returnCode: ReturnCode?): Boolean = returnCode?.isValueSuccess() == true
    }
}
