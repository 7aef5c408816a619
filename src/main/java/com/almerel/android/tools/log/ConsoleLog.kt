package com.almerel.android.tools.log

import android.util.Log

/**
 * Console (logcat) logging. Unlike [L], nothing here reaches Crashlytics.
 */
object ConsoleLog {

    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
