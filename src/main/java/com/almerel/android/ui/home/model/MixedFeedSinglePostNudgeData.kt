/*
 * Wraps one MixedFeedData item as a nudge, passing deeplink and type up; mode defaults to NORMAL
 * when none is given.
 */
package com.almerel.android.ui.home.model

import com.almerel.android.ui.home.v2.feed.mixed.widgets.data.NudgeMode

data class MixedFeedSinglePostNudgeData(
    override val id: String,
    override val deeplink: String?,
    override val type: String,
    val item: MixedFeedData,
    val mode: NudgeMode = NudgeMode.NORMAL,
) : MixedFeedNudgeData(deeplink, type)
