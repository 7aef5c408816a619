/*
 * Feed item carrying an ad's campaign name, campaign id and nudge data.
 */
package com.almerel.android.ui.home.model

data class AdData(
    override val id: String,
    val campaignName: String?,
    val campaignId: String?,
    val data: MixedFeedNudgeData,
    ) : MixedFeedBase()
