/*
 * Holds one feed post as a single data class that combines user, content and comment fields with
 * screen-side state such as price details, price button state, local tags and product item state.
 */
package com.almerel.android.network.model.feeds

import com.almerel.android.domain.model.feed.PostTag
import com.almerel.android.network.model.User
import com.almerel.android.network.model.comments.PostComment
import com.almerel.android.ui.common.model.product.ProductItemState
import com.almerel.android.ui.customeviews.PriceButtonState
import com.almerel.android.ui.home.model.PriceDetails
import com.almerel.android.ui.home.model.TrackingData

/**
 * viewData and trackingData are var and default to instances built with no arguments, so callers
 * can replace them after the post is built.
 */
data class Post(
    val user: User? = null,
    val content: Content,
    val comment: PostComment? = null,
    var viewData: PostViewData? = PostViewData(),
    var trackingData: TrackingData? = TrackingData(),
    val title: String?,
    val subtitle: String?,
    val deeplink: String?,
    val shareMessage: String?,
    val postType: Int,
    val priceDetails: PriceDetails? = null,
    val priceButtonState: PriceButtonState? = null,
    val postTagsLocal: List<PostTag>? = null,
    val productItemState: ProductItemState? = null
)
