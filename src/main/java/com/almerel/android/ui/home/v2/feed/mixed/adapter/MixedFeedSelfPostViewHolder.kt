/*
 * Binds one self-post item of a mixed feed into a cell whose views are inflated asynchronously,
 * building on BaseMediaViewHolder for media, actions and comments. The init block waits for the
 * cell's inflation callback, then hands the inflated views to the base class and creates the
 * product and link list handlers. bind runs inside uiCell.bindView: it picks video or image media,
 * then fills creator, text, actions, price, product and link sections in a fixed order. update
 * refreshes only the action, comment, follow and price parts. Because every view and handler
 * exists only after inflation, most steps read uiCell.binding or a handler through a null check
 * and do nothing while it is still null.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.almerel.android.R
import com.almerel.android.databinding.AdActionButtonLayoutBinding
import com.almerel.android.dls.util.dpToPx
import com.almerel.android.ui.common.configurations.FeatureConfigurations
import com.almerel.android.ui.common.model.product.ProductItemLoaded
import com.almerel.android.ui.common.video.VideoPlaybackHandler
import com.almerel.android.ui.customeviews.PriceButtonState
import com.almerel.android.ui.customeviews.TruncatingTextView
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.ui.home.v2.feed.component.PostLinksUiHandler
import com.almerel.android.ui.home.v2.feed.component.ProductListingUiHandler
import com.almerel.android.ui.video.provider.VideoPlayerPool
import com.almerel.android.util.isNotEmpty
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.extensions.enforceSingleScrollDirection
import com.almerel.android.util.extensions.recyclerView
import com.almerel.android.util.ui.user.bindCreatorData

/**
 * placeholder is passed to bindVideoView on each bind, and maxVideoHeight is forwarded to the base
 * class unchanged.
 */
class MixedFeedSelfPostViewHolder(
    private val uiCell: SelfPostFeedAsyncUiCell,
    interactionListener: InteractionListener,
    videoPlaybackHandler: VideoPlaybackHandler?,
    videoPlayerPool: VideoPlayerPool,
    val placeholder: Drawable,
    maxVideoHeight: Int,
) : BaseMediaViewHolder<MixedFeedPostData>(
    uiCell,
    interactionListener,
    videoPlaybackHandler,
    videoPlayerPool,
    maxVideoHeight
) {

    /**
     * Holds the ad button layout once its ViewStub has been inflated. It stays null until the
     * stub's inflate listener fills it, and it is kept for later binds so the stub is inflated
     * only once.
     */
    private var adButton: AdActionButtonLayoutBinding? = null

    // UI handlers for the products and links lists
    private var productUiHandler: ProductListingUiHandler? = null
    /**
     * Both handlers stay null until the inflation listener runs, so bindProducts and bindPostLinks
     * skip their list updates if bind happens first.
     */
    private var postLinksUiHandler: PostLinksUiHandler? = null

    init {
        // Comment visibility is set once, when the cell is inflated, from the current
        // FeatureConfigurations value; later binds do not recheck it.
        uiCell.setInflationListener { _, binding ->
            binding.commentLayout.root.visibility =
                if (FeatureConfigurations.shouldShowComments) View.VISIBLE else View.GONE

            // Registers the inflated title, subtitle, tag, image and video views with the base
            // class, whose helpers (showSubtitle, showLocationInfo, bindImages, bindVideoView) are
            // called later from bind.
            setViews(
                BaseMixedFeedViews(
                    rootViews = MixedFeedRootViews(binding.root),
                    postInfoViews = PostInfoViews(
                        titleView = binding.postInfoLayout.title,
                        subtitleView = binding.postInfoLayout.subtitle,
                        viewCountTextView = binding.postInfoLayout.viewsCount,
                        locationTextView = binding.postInfoLayout.locationInfo,
                        postLocationDivider = binding.postInfoLayout.dotDivider2,
                        tagsView = binding.postInfoLayout.tagList
                    ),
                    imageViews = PostImageViews(
                        imagesContainer = binding.imagesContainer,
                        images = binding.images,
                        imagesCountContainer = binding.imagesCountContainer,
                        imagesCount = binding.imagesCount
                    ),
                    videoViewStub = binding.videoViewStub,
                )
            )

            // Initialize UI handlers
            productUiHandler = ProductListingUiHandler(
                productList = binding.products,
                itemsView = null,
                additionalViews = listOf(binding.relatedProductsLabel)
            ) { deeplink ->
                interactionListener.onProductsViewed(deeplink, bindingAdapterPosition)
            }

            // binding.images is reached through its recyclerView property, while binding.products
            // gets the extension applied to itself directly.
            binding.images.run {
                recyclerView.enforceSingleScrollDirection()
            }

            binding.products.run {
                this.enforceSingleScrollDirection()
            }

            // Product and link callbacks read bindingAdapterPosition when they fire, so they
            // report the item's current adapter position rather than the position from the last
            // bind.
            postLinksUiHandler = PostLinksUiHandler(
                linksList = binding.links
            )
        }

    }

    override fun bind(
        data: MixedFeedPostData,
        position: Int,
    ) {
        uiCell.bindView {
            // A post shows either video or images, never both; the image path passes the position
            // indicator, which may be null if actionsLayout is not available.
            if (data.doesHaveVideo) {
                bindVideoView(data, position, placeholder)
            } else {
                bindImages(data.mediaList, position, binding?.actionsLayout?.imagePosIndicator)
            }
            bindCommonProperties(data, position)
            // Margins are set after the common properties on every bind, so a recycled holder that
            // last showed a video has its offsets reset to zero.
            handleVideoViewMargins(data)
            hideTitle()
            bindPriceButtonInfo(data, position)
            bindProducts(data)
            bindPostLinks(data)
        }
    }

    /**
     * With video, the price button gets a 14dp bottom margin and the actions row a -14dp top
     * margin, which pulls the row up into that space. For example, at density 2.0 both become 28
     * and -28 pixels. Without video, takeIf yields null and both margins fall back to 0. The left,
     * right and other margins keep their existing values. Both sets of layout params are assigned
     * back so the views pick up the changed margins.
     */
    private fun handleVideoViewMargins(data: MixedFeedPostData) {
        val binding = uiCell.binding ?: return
        val priceBtnBinding = binding.priceButton
        val priceBtnLp = priceBtnBinding.layoutParams as ConstraintLayout.LayoutParams

        priceBtnLp.setMargins(
            priceBtnLp.leftMargin,
            priceBtnLp.topMargin,
            priceBtnLp.rightMargin,
            14f.takeIf { data.doesHaveVideo }?.dpToPx(binding.root.context.resources)?.toInt() ?: 0
        )
        priceBtnBinding.layoutParams = priceBtnLp

        val actionsLayoutMarginLayoutParams = binding.actionsLayout.root.layoutParams as ViewGroup.MarginLayoutParams
        actionsLayoutMarginLayoutParams.setMargins(
            actionsLayoutMarginLayoutParams.leftMargin,
            (-14f).takeIf { data.doesHaveVideo }?.dpToPx(binding.root.context.resources)?.toInt() ?: 0,
            actionsLayoutMarginLayoutParams.rightMargin,
            actionsLayoutMarginLayoutParams.bottomMargin
        )
        binding.actionsLayout.root.layoutParams = actionsLayoutMarginLayoutParams
    }

    /**
     * Partial refresh for payload updates. The payload itself is not inspected, and nothing is
     * redrawn if the cell has not been inflated yet.
     */
    override fun update(payload: Any, data: MixedFeedPostData, position: Int) {
        val binding = uiCell.binding

        if (binding != null) {
            bindActionData(binding.actionsLayout, data, position)

            bindCommentData(
                binding.commentLayout.commentsCount,
                binding.commentLayout.commentText,
                binding.commentLayout.commentBtn,
                data,
                position
            )

            binding.creatorInfoContainer.followBtn.makeGone()

            bindPriceButtonInfo(data, position)
        }
    }

    override fun onViewRecycled() {
        // Recycling is handled entirely by the base class, called here with false.
        handleViewRecycled(false)
    }

    /**
     * Returns early without binding anything if the cell is not inflated.
     */
    private fun bindCommonProperties(
        data: MixedFeedPostData,
        position: Int,
    ) {
        val binding = uiCell.binding ?: return

        showViewsCount(data.viewCount)

        bindActionData(binding.actionsLayout, data, position)

        bindCommentData(
            binding.commentLayout.commentsCount,
            binding.commentLayout.commentText,
            binding.commentLayout.commentBtn,
            data,
            position
        )

        // Hide follow button
        binding.creatorInfoContainer.followBtn.makeGone()


        binding.creatorInfoContainer.run {
            // The profile picture, name, location and profession views, along with the badge
            // views, are passed together so the base class can attach user click handling for this
            // item and position.
            setUserClickListener(
                listOf(
                    profilePic,
                    postedBy,
                    location,
                    profession,
                ),
                badge,
                moreBadgeCount,
                mutualContactBadge,
                data,
                position
            )

            moreOptions.setOnClickListener {
                interactionListener.onClickOptions(data, position)
            }
        }

        bindCreatorData(data.creator, binding.creatorInfoContainer)
        bindAdActionButton(data, position)
        binding.postInfoLayout.tagList.bindTags(data.tags)
        showSubtitle(data.description, data.hashTags)
        showLocationInfo(data.locationStr)
        bindSeeSimilarButton(binding.actionsLayout.seeSimilarBtn, data, position)
        // The listener is replaced on every bind so its callbacks carry the current data and
        // position. Expanding also reveals the tag list when tags exist; collapsing only reports
        // the event and leaves the tag list as it is.
        binding.postInfoLayout.subtitle.listener = object : TruncatingTextView.Listener {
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

    /**
     * The price button is hidden unless the state is PRICE_AVAILABLE and priceDetails is non-null.
     * Both conditions must hold before setPriceDetails is called.
     */
    private fun bindPriceButtonInfo(
        data: MixedFeedPostData,
        position: Int,
    ) {
        val binding = uiCell.binding ?: return
        val priceBtnBinding = binding.priceButton ?: return
        val priceInfo = data.priceDetails
        if (data.askPriceState == PriceButtonState.PRICE_AVAILABLE && priceInfo != null) {
            priceBtnBinding.setPriceDetails(priceInfo)
        } else {
            priceBtnBinding.makeGone()
        }
    }

    /**
     * There are three cases. With no products, the label, container and list are all hidden. With
     * products that are not ProductItemLoaded, only the label is hidden and the container keeps
     * its previous visibility. With loaded products, the container is shown, and the label is
     * shown only when the title is not null or blank.
     */
    private fun bindProducts(data: MixedFeedPostData) {
        if (data.haveProducts) {
            if (data.products is ProductItemLoaded) {
                uiCell.binding?.productsContainer?.makeVisible()

                productUiHandler?.setProductListState(data.products) { deeplink ->
                    interactionListener.onClickProduct(deeplink, bindingAdapterPosition)
                }

                // Handle related products label visibility using product title
                if (data.products.title.isNotNullOrBlank()) {
                    uiCell.binding?.relatedProductsLabel?.apply {
                        makeVisible()
                        text = data.products.title
                    }
                } else {
                    uiCell.binding?.relatedProductsLabel?.makeGone()
                }
            } else {
                uiCell.binding?.relatedProductsLabel?.makeGone()
            }
        } else {
            uiCell.binding?.relatedProductsLabel?.makeGone()
            uiCell.binding?.productsContainer?.makeGone()
            uiCell.binding?.products?.makeGone()
        }
    }

    /**
     * The click callback drops null link positions through the labelled return, so onClickPostLink
     * only ever receives a non-null position.
     */
    private fun bindPostLinks(data: MixedFeedPostData) {
        if (data.links.isNotEmpty()) {
            uiCell.binding?.linksContainer?.makeVisible()
            postLinksUiHandler?.setPostLinksList(data.links) { linkPosition ->
                interactionListener.onClickPostLink(linkPosition ?: return@setPostLinksList, bindingAdapterPosition)
            }
        } else {
            uiCell.binding?.linksContainer?.makeGone()
        }
    }

    /**
     * A ViewStub still has a parent only until it is inflated. The check therefore inflates once,
     * and the listener fills adButton synchronously during inflate(). The button text comes from
     * FeatureConfigurations.adCtaTexts, or from the create_ad string when that is null. The click
     * listener is reset on each bind so it reports the current item and position.
     */
    private fun bindAdActionButton(item: MixedFeedPostData, position: Int) {
        val binding = uiCell.binding ?: return
        val adActionBtnViewStub = binding.createAdBtn ?: return
        if (adButton == null && adActionBtnViewStub.parent != null) {
            adActionBtnViewStub.setOnInflateListener { _, inflated ->
                adButton = AdActionButtonLayoutBinding.bind(inflated)
            }
            adActionBtnViewStub.inflate()
        }

        adButton?.root?.let { btn ->
            btn.makeVisible()
            btn.text = FeatureConfigurations.adCtaTexts ?: btn.context.getString(R.string.create_ad)
            btn.setOnClickListener {
                interactionListener.onClickCreateAd(item, position)
            }
        }
    }
}
