/*
 * Immutable wrapper that nests the session-timeout settings inside analytics configuration.
 */
package com.almerel.android.config

data class AnalyticsConfig(
    val amplitudeConfigs: AmplitudeConfigs
)
