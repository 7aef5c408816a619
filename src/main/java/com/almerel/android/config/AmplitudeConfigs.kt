/*
 * Immutable holder for a session timeout, measured in milliseconds.
 */
package com.almerel.android.config

data class AmplitudeConfigs(
    val sessionTimeOutMillis: Long
)
