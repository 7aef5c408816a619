/*
 * Feed entry carrying an id and a list of category pages instead of a post, so its inherited feed
 * is always null.
 */
package com.almerel.android.network.model.post

import com.almerel.android.domain.model.categories.CategoryPage
import com.almerel.android.domain.model.community.WebLinkPreviewDetails

data class ExploreFeedCategoriesNudgeData(
    val id: String,
    val categoryTags: List<CategoryPage>,
    override val linkPreviewData: WebLinkPreviewDetails? = null,
) : FeedBase(null)
