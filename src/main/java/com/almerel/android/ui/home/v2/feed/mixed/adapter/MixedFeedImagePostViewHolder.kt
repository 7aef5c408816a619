/*
 * Binds an image post into a cell whose views are inflated asynchronously. The constructor
 * registers an inflation listener that receives the binding and, using it, sets comment
 * visibility, the image list, the base post-info views, the product handler and the link handler.
 * bind then fills everything inside uiCell.bindView, while update refreshes only the actions, the
 * price button and the follow button. Both handlers are null until the listener runs, so the safe
 * calls on them do nothing before inflation.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.view.View

import com.almerel.android.ui.common.configurations.FeatureConfigurations
import com.almerel.android.ui.common.model.product.ProductItemLoaded
import com.almerel.android.ui.customeviews.PriceButtonState
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.ui.home.v2.feed.component.PostLinksUiHandler
import com.almerel.android.ui.home.v2.feed.component.ProductListingUiHandler
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.extensions.enforceSingleScrollDirection
import com.almerel.android.util.extensions.getRecyclerView
import com.almerel.android.util.ui.feed.bindFollowBtn

class MixedFeedImagePostViewHolder(
    private val uiCell: ImageFeedAsyncUiCell,
    interactionListener: InteractionListener,
) : BaseImageViewHolder<MixedFeedPostData>(interactionListener, uiCell) {

    /**
     * Assigned only inside the inflation listener and null before it runs, so
     * productUiHandler?.setProductListState is skipped on a cell that has not been inflated yet.
     */
    private var productUiHandler: ProductListingUiHandler? = null
    private var postLinksUiHandler: PostLinksUiHandler? = null

    init {
        // Setup that needs views lives here because it depends on the binding this listener is
        // given.
        uiCell.setInflationListener { _, binding ->
            binding.commentLayout.root.visibility =
                if (FeatureConfigurations.shouldShowComments) View.VISIBLE else View.GONE
            initImageList()
            setBaseViews(
                BaseMixedFeedViews(
                    rootViews = MixedFeedRootViews(
                        rootView = binding.root,
                    ),
                    postInfoViews = PostInfoViews(
                        titleView = binding.postInfoLayout.title,
                        subtitleView = binding.postInfoLayout.subtitle,
                        viewCountTextView = binding.postInfoLayout.viewsCount,
                        locationTextView = binding.postInfoLayout.locationInfo,
                        postLocationDivider = binding.postInfoLayout.dotDivider2,
                        tagsView = binding.postInfoLayout.tagList,
                    )
                )
            )
            // The viewed-products callback reads bindingAdapterPosition when it fires, so it
            // reports the holder's current position rather than one captured at inflation.
            productUiHandler = ProductListingUiHandler(
                binding.products,
                null,
                listOf(binding.relatedProductsLabel)
            ) { products -> interactionListener.onProductsViewed(products, bindingAdapterPosition) }

            // Both nested scrolling lists, the images' RecyclerView and the products list, get the
            // same scroll-direction restriction.
            binding.images.getRecyclerView().enforceSingleScrollDirection()

            binding.products.enforceSingleScrollDirection()

            postLinksUiHandler = PostLinksUiHandler(binding.links)
        }
    }

    override fun bind(data: MixedFeedPostData, position: Int) {
        uiCell.bindView {
            // An empty media list hides the image list instead of binding zero images.
            if (data.mediaList.isNotEmpty()) {
                binding?.images?.makeVisible()
                bindImages(data.mediaList, position)
            } else {
                binding?.images?.makeGone()
            }
            bindCommonProperties(data, position)
            // Runs after bindCommonProperties, so the title ends up hidden whatever the common
            // binding does to it.
            hideTitle()
            bindPriceButtonInfo(data, position)
            bindProducts(data)
            bindPostLinks(data)
        }
    }

    /**
     * The payload is ignored, and images, products and links are left as the last bind set them.
     */
    override fun update(payload: Any, data: MixedFeedPostData, position: Int) {
        updateActions(data, position)
        bindPriceButtonInfo(data, position)
        uiCell.binding?.creatorInfoContainer?.followBtn?.bindFollowBtn(data.creator) {
            interactionListener.onClickFollow(data, position)
        }
    }

    private fun bindPriceButtonInfo(data: MixedFeedPostData, position: Int) {
        uiCell.binding?.priceButton?.run {
            with(data) {
                // Details are shown only when both conditions hold; PRICE_AVAILABLE with null
                // priceDetails falls back to setPriceButtonState(PRICE_AVAILABLE).
                if (askPriceState == PriceButtonState.PRICE_AVAILABLE && priceDetails != null) {
                    setPriceDetails(priceDetails)
                } else {
                    setPriceButtonState(askPriceState)
                }
                // These click lambdas capture the position argument of this call, unlike the
                // product and link callbacks, which read bindingAdapterPosition at click time.
                setOnAddPriceClicked { interactionListener.onClickEditPost(position) }
                setOnAskPriceClicked { interactionListener.onClickAskPrice(position) }
            }
        }
    }

    /**
     * Becoming visible causes a full rebind with the given data, not a partial update.
     */
    fun onViewVisibleInWindow(data: MixedFeedPostData, position: Int) {
        bind(data, position)
    }

    private fun bindProducts(data: MixedFeedPostData) {
        // If haveProducts is false, the label, container and list are all hidden. If it is true
        // but products is not ProductItemLoaded, only the label is hidden and the container keeps
        // its earlier visibility.
        if (data.haveProducts) {
            when (data.products) {
                is ProductItemLoaded -> {
                    uiCell.binding?.productsContainer?.makeVisible()
                    productUiHandler?.setProductListState(data.products) { deepLink ->
                        interactionListener.onClickProduct(
                            deepLink,
                            bindingAdapterPosition
                        )
                    }
                    // The label is shown only for a non-blank title; a null or blank title hides
                    // it.
                    if (data.products.title.isNotNullOrBlank()) {
                        uiCell.binding?.relatedProductsLabel?.run {
                            makeVisible()
                            text = data.products.title
                        }
                    } else {
                        uiCell.binding?.relatedProductsLabel?.makeGone()
                    }
                }

                else -> {
                    uiCell.binding?.relatedProductsLabel?.makeGone()
                }
            }
        } else {
            uiCell.binding?.relatedProductsLabel?.makeGone()
            uiCell.binding?.productsContainer?.makeGone()
            uiCell.binding?.products?.makeGone()
        }
    }

    private fun bindPostLinks(data: MixedFeedPostData) {
        if (data.links.isNotEmpty()) {
            uiCell.binding?.linksContainer?.makeVisible()
            postLinksUiHandler?.setPostLinksList(data.links) { position ->
                interactionListener.onClickPostLink(
                    position ?: return@setPostLinksList,
                    bindingAdapterPosition
                )
            }
        } else {
            uiCell.binding?.linksContainer?.makeGone()
        }
    }
}
