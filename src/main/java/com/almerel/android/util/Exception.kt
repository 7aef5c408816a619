package com.almerel.android.util

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

private const val ERROR_SOURCE_BE = "BE"
private const val ERROR_SOURCE_FE = "FE"
private const val ERROR_SOURCE_UNKNOWN = "UNKNOWN"

internal fun getErrorSourceValue(exception: Exception): String {
    // HttpException is checked first, so HTTP failures always count as backend errors.
    return when(exception) {
        is HttpException -> {
            ERROR_SOURCE_BE //Backend error
        }
        is UnknownHostException, is IOException, is NullPointerException, is IllegalArgumentException, is IllegalStateException -> {
            ERROR_SOURCE_FE //Frontend error
        }
        else -> ERROR_SOURCE_UNKNOWN
    }
}

/**
 * Any IOException counts, so every timeout or unknown host does too.
 */
fun isNetworkConnectionIssue(exception: Exception) = exception is UnknownHostException || exception is SocketTimeoutException
        || exception is IOException

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.
