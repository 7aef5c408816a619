/*
 * Carries four Long thresholds read from their JSON keys; their units are not fixed here and
 * depend on whatever code reads them.
 */
package com.almerel.android.frc.model

import com.google.gson.annotations.SerializedName

data class TimeSpentEventConfig(
    @SerializedName("time_spent_threshold_screen")
    val timeSpentThresholdScreen: Long,
    @SerializedName("time_spent_threshold_post")
    val timeSpentThresholdPost: Long,

    @SerializedName("heart_beat_threshold")
    val heartBeatThreshold: Long,
    @SerializedName("amplitude_session_timeout")
    val amplitudeSessionTimeOut: Long,
)
