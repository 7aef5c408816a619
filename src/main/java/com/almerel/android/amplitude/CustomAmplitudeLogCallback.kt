/*
 * Sends Amplitude SDK errors to the app logger: the tag goes into a trace line, and the message is
 * wrapped in AmplitudeSdkException and reported as non-fatal.
 */
package com.almerel.android.amplitude

import com.amplitude.api.AmplitudeLogCallback
import com.almerel.android.tools.log.L

private const val AMPLITUDE_SDK_ERROR = "Amplitude SDK error happened"

class CustomAmplitudeLogCallback: AmplitudeLogCallback {
    override fun onError(tag: String, message: String) {
        L.trace("$AMPLITUDE_SDK_ERROR -> $tag")
        L.nonFatal(AmplitudeSdkException(message))
    }
}
