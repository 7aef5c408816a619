/*
 * Wraps an operation's outcome as a status with optional data, exception and message, built
 * through the companion factories.
 */
package com.almerel.android.network

import java.net.UnknownHostException

data class Resource<out T>(
    val status: Status,
    val data: T? = null,
    val ex: Exception? = null,
    val message: String? = null
) {
    enum class Status {
        SUCCESS, ERROR, EMPTY, END, CONNECTION_ERROR;
    }

    companion object {
        fun <T> success(data: T): Resource<T> {
            return Resource(status = Status.SUCCESS, data = data)
        }

        fun <T> error(message: String?, ex: Exception): Resource<T> {
            return Resource(Status.ERROR, message = message, ex = ex)
        }

        /**
         * Produces Status.ERROR, not CONNECTION_ERROR; the parameter only narrows the exception to
         * UnknownHostException.
         */
        fun <T> connectionError(message: String?, ex: UnknownHostException): Resource<T> {
            return Resource(Status.ERROR, message = message, ex = ex)
        }

        fun <T> empty(): Resource<T> {
            // Empty results carry a NullPointerException describing the missing response.
            return Resource(Status.EMPTY, ex = NullPointerException("Response is null"))
        }

        fun <T> endOfPagination(): Resource<T> {
            // Marks the end of pagination with no data or exception.
            return Resource(Status.END)
        }
    }
}
