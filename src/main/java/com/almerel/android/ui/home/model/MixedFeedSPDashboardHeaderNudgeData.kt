/*
 * Holds a mixed feed dashboard header nudge, passing deeplink and type to MixedFeedNudgeData and
 * tracking its NudgeState.
 */
package com.almerel.android.ui.home.model

import com.almerel.android.ui.home.v2.feed.mixed.data.SpDashBoardInfo

data class MixedFeedSPDashboardHeaderNudgeData(
    override val id: String,
    override val deeplink: String?,
    override val type: String,
    val info: SpDashBoardInfo?,
    val state: NudgeState,
) : MixedFeedNudgeData(deeplink, type)
