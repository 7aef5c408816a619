/*
 * Wraps requirement data as a feed nudge, forwarding deeplink and type to MixedFeedNudgeData and
 * overriding id.
 */
package com.almerel.android.ui.home.model

import com.almerel.android.ui.requirements.data.RequirementData

data class MixedFeedRequirementsNudgeData(
    override val id: String,
    override val deeplink: String?,
    override val type: String,
    val requirements: RequirementData,
) : MixedFeedNudgeData(deeplink, type)
