package com.almerel.android.util

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult

fun ActivityResult.isOk() = resultCode == Activity.RESULT_OK

fun ActivityResult.isCancelled() = resultCode == Activity.RESULT_CANCELED

/**
 * Any result code other than RESULT_OK yields null, even if data was set.
 */
fun ActivityResult.getDataIfOkResult(): Intent? = if (isOk()) {
    data
} else {
    null
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.
