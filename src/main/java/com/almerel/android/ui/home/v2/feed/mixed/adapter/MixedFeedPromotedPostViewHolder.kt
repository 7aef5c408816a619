/*
 * Binds a promoted post in the mixed feed into an asynchronously inflated cell, showing either
 * video or an image carousel, an ad call-to-action bar, a price button and a product list.
 * Data-independent setup runs once, in the inflation listener, which hands the post views to the
 * base class and creates the product handler. bind does a full pass inside the cell's bindView,
 * while update refreshes only the action bar, follow button and price button. Every binding access
 * is null-safe, so parts whose views are not yet inflated are skipped rather than failing.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.graphics.drawable.Drawable

import androidx.core.view.isVisible

import com.almerel.android.databinding.MixedFeedPromotedPostLayoutBinding
import com.almerel.android.ui.common.configurations.FeatureConfigurations
import com.almerel.android.ui.common.model.product.ProductItemLoaded
import com.almerel.android.ui.common.video.VideoPlaybackHandler
import com.almerel.android.ui.customeviews.PriceButtonState
import com.almerel.android.ui.customeviews.TruncatingTextView
import com.almerel.android.ui.home.model.MixedFeedPromotedPostData
import com.almerel.android.ui.home.v2.feed.component.ProductListingUiHandler
import com.almerel.android.ui.video.provider.VideoPlayerPool
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeInvisible
import com.almerel.android.util.makeVisible
import com.almerel.android.util.extensions.enforceSingleScrollDirection
import com.almerel.android.util.extensions.getRecyclerView
import com.almerel.android.util.ui.feed.bindFollowBtn
import com.almerel.android.util.ui.user.bindCreatorData

class MixedFeedPromotedPostViewHolder(
    private val uiCell: PromotedFeedAsyncUiCell,
    interactionListener: InteractionListener,
    videoPlaybackHandler: VideoPlaybackHandler?,
    videoPlayerPool: VideoPlayerPool,
    private val placeholder: Drawable,
    maxVideoHeight: Int,
) : BaseMediaViewHolder<MixedFeedPromotedPostData>(
    uiCell,
    interactionListener,
    videoPlaybackHandler,
    videoPlayerPool,
    maxVideoHeight,
) {
    /**
     * Stays null until the cell inflates, and bindProducts calls it with ?. so products are not
     * bound before then.
     */
    private var productUiHandler: ProductListingUiHandler? = null

    init {
        // Runs when the cell's layout is inflated, so it sets only what does not depend on a post:
        // comment visibility from the feature flag, the hidden views count and divider, and the
        // view references that the base class helpers work on.
        uiCell.setInflationListener { _, binding ->
            binding.commentLayout.root.isVisible = FeatureConfigurations.shouldShowComments
            binding.postInfoLayout.viewsCount.makeGone()
            binding.postInfoLayout.dotDivider2.makeGone()
            setViews(
                BaseMixedFeedViews(
                    rootViews = MixedFeedRootViews(binding.root),
                    postInfoViews =
                        PostInfoViews(
                            titleView = binding.postInfoLayout.title,
                            subtitleView = binding.postInfoLayout.subtitle,
                            viewCountTextView = binding.postInfoLayout.viewsCount,
                            locationTextView = binding.postInfoLayout.locationInfo,
                            tagsView = binding.postInfoLayout.tagList,
                        ),
                    imageViews =
                        PostImageViews(
                            imagesContainer = binding.imagesContainer,
                            images = binding.images,
                            imagesCountContainer = binding.imagesCountContainer,
                            imagesCount = binding.imagesCount,
                        ),
                    videoViewStub = binding.videoViewStub,
                ),
            )
            // The viewed-products callback reads bindingAdapterPosition when it fires, not at
            // inflation, so the reported position follows the holder as it is rebound.
            productUiHandler =
                ProductListingUiHandler(
                    binding.products,
                    null,
                    null,
                ) { deeplinks -> interactionListener.onProductsViewed(deeplinks, bindingAdapterPosition) }
            binding.images.getRecyclerView().enforceSingleScrollDirection()
        }
    }


    override fun bind(data: MixedFeedPromotedPostData, position: Int) {
        uiCell.bindView {
            // Runs before the media binding so the two image position indicators are already shown
            // or hidden to match the indicator chosen below.
            handleViewsVisibility(uiCell.binding, data, position)
            // images
            if (data.doesHaveVideo) {
                bindVideoView(data = data, position = position, placeholder = placeholder)
            } else {
                // The indicator is picked the same way handleViewsVisibility shows it: posts with
                // products use imagePosIndicatorWithProducts, and all others use the one in the
                // actions layout.
                bindImages(
                    mediaList = data.mediaList,
                    position = position,
                    imagesPosIndicator = if (data.haveProducts) uiCell.binding?.imagePosIndicatorWithProducts else uiCell.binding?.actionsLayout?.imagePosIndicator,
                )
            }

            // common properties
            bindCommonProperties(data = data, position = position)

            // Promoted posts should not show title
            hideTitle()

            // ask price
            bindPriceButtonInfo(data = data, position = position)

            // products tab
            bindProducts(data = data)

            // hide mutual contact badge for promoted posts
            uiCell.binding?.creatorInfoContainer?.mutualContactBadge?.makeGone()
        }
    }

    /**
     * The payload is ignored; a partial update refreshes only the action bar, the follow button
     * and the price button, leaving media, comments, text and products as bound.
     */
    override fun update(payload: Any, data: MixedFeedPromotedPostData, position: Int) {
        uiCell.binding?.let { binding ->
            bindActionData(
                actionsLayout = binding.actionsLayout,
                data,
                position,
            )
            bindFollowBtn(binding.creatorInfoContainer.followBtn, data.creator) {
                interactionListener.onClickFollow(data, position)
            }
            bindPriceButtonInfo(data = data, position = position)
        }
    }

    override fun onViewRecycled() {
        handleViewRecycled(isPlayerRemoved = false)
    }

    private fun bindCommonProperties(data: MixedFeedPromotedPostData, position: Int) {
        // Listeners are set on every bind so that each click reports the current data and position
        // rather than those of an earlier post shown in this holder.
        uiCell.binding?.let { binding ->
            // views count
            showViewsCount(data.viewCount)

            // action bar
            bindActionData(actionsLayout = binding.actionsLayout, data = data, position = position)

            // comment btn
            bindCommentData(
                commentCount = binding.commentLayout.commentsCount,
                commentText = binding.commentLayout.commentText,
                commentIcon = binding.commentLayout.commentBtn,
                data = data,
                position = position,
            )

            // follow btn
            bindFollowBtn(binding.creatorInfoContainer.followBtn, data.creator) {
                interactionListener.onClickFollow(data, position)
            }

            // creator info section
            setUserClickListener(
                listOf(
                    binding.creatorInfoContainer.profilePic,
                    binding.creatorInfoContainer.postedBy,
                    binding.creatorInfoContainer.location,
                    binding.creatorInfoContainer.profession,
                ),
                binding.creatorInfoContainer.badge,
                binding.creatorInfoContainer.moreBadgeCount,
                binding.creatorInfoContainer.mutualContactBadge,
                data,
                position,
            )
            binding.creatorInfoContainer.moreOptions.setOnClickListener {
                interactionListener.onClickOptions(data, position)
            }
            bindCreatorData(creator = data.creator, binding.creatorInfoContainer)

            // tag list
            bindTags(binding.postInfoLayout.tagList, data.tags)

            // information
            showSubtitle(
                description = data.description,
                hashtags = data.hashTags,
            )
            showLocationInfo(locationString = data.locationStr)

            // The listener is replaced on each bind. On expand, the tag list is revealed only when
            // the post has tags, so an empty list stays hidden.
            binding.postInfoLayout.subtitle.listener =
                object : TruncatingTextView.Listener {
                    override fun onExpanded() {
                        interactionListener.onClickReadMore(data, position)
                        if (data.tags.isNotEmpty()) {
                            binding.postInfoLayout.tagList.makeVisible()
                        }
                    }

                    override fun onCollapsed() {
                        interactionListener.onClickReadLess(data, position)
                    }
                }
        }
    }

    private fun handleViewsVisibility(
        binding: MixedFeedPromotedPostLayoutBinding?,
        data: MixedFeedPromotedPostData,
        position: Int,
    ) {
        // Takes the binding as a parameter but applies nothing while it is null.
        binding?.let {
            binding.actionsLayout.seeSimilarBtn.makeInvisible()

            binding.creatorInfoContainer.promotedLogoContainer.makeVisible()
            // Exactly one indicator can be visible. For example, haveProducts = true and
            // doesHaveVideo = false shows only imagePosIndicatorWithProducts, and any video post
            // hides both.
            binding.actionsLayout.imagePosIndicator.isVisible = !data.haveProducts && !data.doesHaveVideo
            binding.imagePosIndicatorWithProducts.isVisible = data.haveProducts && !data.doesHaveVideo

            // The tap bar and its click handler are set only when there is an ad deeplink. Otherwise
            // the bar is hidden.
            if (data.adDeeplink != null) {
                binding.tapOnBar.makeVisible()
                binding.tapOnBar.text = data.adCtaText
                binding.tapOnBar.setOnClickListener {
                    interactionListener.onClickPromotedPosts(data, position)
                }
            } else {
                binding.tapOnBar.makeGone()
            }
        }
    }

    private fun bindPriceButtonInfo(data: MixedFeedPromotedPostData, position: Int) {
        // The button gets details only when the state is PRICE_AVAILABLE and priceDetails is
        // non-null; any other state, or missing details, hides it.
        uiCell.binding?.priceButton?.let { priceButton ->
            if (data.askPriceState == PriceButtonState.PRICE_AVAILABLE &&
                data.priceDetails != null
            ) {
                priceButton.setPriceDetails(data.priceDetails)
            } else {
                priceButton.makeGone()
            }
        }
    }

    private fun bindProducts(data: MixedFeedPromotedPostData) {
        // When the post has products but they are not yet ProductItemLoaded, nothing here changes,
        // so the container keeps whatever visibility it already had.
        if (data.haveProducts) {
            if (data.products is ProductItemLoaded) {
                uiCell.binding?.productsContainer?.makeVisible()
                // Product clicks report bindingAdapterPosition at click time, like the
                // viewed-products callback.
                productUiHandler?.setProductListState(data.products) { deeplink ->
                    interactionListener.onClickProduct(deeplink, bindingAdapterPosition)
                }
            }
        } else {
            // Both the container and the list inside it are hidden for posts without products.
            uiCell.binding?.productsContainer?.makeGone()
            uiCell.binding?.products?.makeGone()
        }
    }
}
