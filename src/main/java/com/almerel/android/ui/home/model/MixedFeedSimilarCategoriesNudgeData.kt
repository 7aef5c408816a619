/*
 * Mixed feed nudge that carries a list of category tags, passing deeplink and type to
 * MixedFeedNudgeData.
 */
package com.almerel.android.ui.home.model

import com.almerel.android.ui.common.model.feed.NudgeCategoryTag

data class MixedFeedSimilarCategoriesNudgeData(
    override val id: String,
    override val deeplink: String?,
    override val type: String,
    val categoryTags: List<NudgeCategoryTag>,
) : MixedFeedNudgeData(deeplink, type)
