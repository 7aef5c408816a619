/*
 * IOException subtype that carries Amplitude SDK error messages for non-fatal reports.
 */
package com.almerel.android.amplitude

import java.io.IOException

class AmplitudeSdkException(msg: String) : IOException(msg)
