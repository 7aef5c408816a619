/*
 * Groups professional entries under an optional title, passing deeplink and type to
 * MixedFeedNudgeData.
 */
package com.almerel.android.ui.home.model

data class MixedFeedProfessionalsNudgeData(
    override val id: String,
    override val deeplink: String?,
    override val type: String,
    val title: String?,
    val items: List<MixedFeedProfessionalData>,
) : MixedFeedNudgeData(deeplink, type)
