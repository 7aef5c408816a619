/*
 * Two values, LOADING and LOADED, for the state field of MixedFeedSPDashboardHeaderNudgeData.
 */
package com.almerel.android.ui.home.model

enum class NudgeState {
    LOADING,
    LOADED
}
