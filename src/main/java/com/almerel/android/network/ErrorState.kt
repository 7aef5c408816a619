/*
 * Names four error categories: network, session, time-out and generic.
 */
package com.almerel.android.network

enum class ErrorState {
    NETWORK_ERROR, SESSION_ERROR, TIME_OUT_ERROR, GENERIC_ERROR
}
