/*
 * Renders a mixed RecyclerView list of profile-completion items: plain posts, posts missing a
 * caption, a price or both, rate cards and reviews. getItemViewType maps each item's class to a
 * view-type constant, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder casts the current item back to the concrete type that holder expects. Every
 * holder forwards clicks to the shared listener together with the item and a position. The three
 * missing-content holders share one layout and a base class that wires the edit click and the
 * thumbnail. Items arrive through ListAdapter and are diffed with the supplied callback.
 */
package com.almerel.android.ui.profilecompletion.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.LayoutProfileCompleteRateItemBinding
import com.almerel.android.databinding.LayoutProfileCompletionPostItemBinding
import com.almerel.android.databinding.LayoutProfileCompletionPostWithoutCaptionItemBinding
import com.almerel.android.databinding.LayoutProfileCompletionReviewItemBinding
import com.almerel.android.databinding.ReviewListItemLayoutBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.ui.common.recyclerView.LinearDividerItemDecoration
import com.almerel.android.ui.home.v2.profile.reviews.list.MediaPreviewListAdapter
import com.almerel.android.ui.profilecompletion.data.BaseContentMissingPostItem
import com.almerel.android.ui.profilecompletion.data.CaptionMissingPostItem
import com.almerel.android.ui.profilecompletion.data.ContentMissingPostItem
import com.almerel.android.ui.profilecompletion.data.PostItem
import com.almerel.android.ui.profilecompletion.data.PriceMissingPostItem
import com.almerel.android.ui.profilecompletion.data.ProfileCompletionStepItem
import com.almerel.android.ui.profilecompletion.data.RatesItem
import com.almerel.android.ui.profilecompletion.data.ReviewItem
import com.almerel.android.ui.profilecompletion.listener.ProfileCompletionStepActionListener
import com.almerel.android.util.getBoldSpan
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.loadCircularImageUrl
import com.almerel.android.util.loadSquareImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.widget.drawable.AvatarDrawable

/**
 * The listener receives every user action from every row type; the diff callback decides which
 * rows ListAdapter rebinds when a new list is submitted.
 */
class ProfileCompletionStepItemsAdapter(
    val listener: ProfileCompletionStepActionListener,
    diffItemCallback: DiffUtil.ItemCallback<ProfileCompletionStepItem>
) : ListAdapter<ProfileCompletionStepItem, RecyclerView.ViewHolder>(diffItemCallback) {

    /**
     * getItemViewType and onCreateViewHolder must agree on these values, because the holder built
     * for a type determines which cast onBindViewHolder performs.
     */
    companion object {
        const val VIEW_TYPE_POST = 1
        const val VIEW_TYPE_POST_CAPTION_MISSING = 2
        const val VIEW_TYPE_POST_PRICE_MISSING = 3
        const val VIEW_TYPE_POST_CONTENT_MISSING = 4
        const val VIEW_TYPE_RATE = 5
        const val VIEW_TYPE_REVIEW = 6
    }

    /**
     * Any view type not listed, including VIEW_TYPE_POST, falls to the plain post holder. The
     * caption-missing, price-missing and content-missing types inflate the same layout; only the
     * holder class decides which of its views are shown.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_POST_CAPTION_MISSING -> ProfileCompletionStepPostCaptionMissingViewHolder(
                LayoutProfileCompletionPostWithoutCaptionItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            VIEW_TYPE_POST_PRICE_MISSING -> ProfileCompletionStepPostPriceMissingViewHolder(
                LayoutProfileCompletionPostWithoutCaptionItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            VIEW_TYPE_POST_CONTENT_MISSING -> ProfileCompletionStepPostContentMissingViewHolder(
                LayoutProfileCompletionPostWithoutCaptionItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            VIEW_TYPE_RATE -> ProfileCompletionStepRateViewHolder(
                LayoutProfileCompleteRateItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            // The nested media RecyclerView is set up here, once per created holder, rather than
            // in bind. addItemDecoration appends a decoration on every call, so doing this on each
            // rebind would stack the spacing on recycled rows.
            VIEW_TYPE_REVIEW -> {
                val binding = LayoutProfileCompletionReviewItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                binding.item.mediaPreviews.setHasFixedSize(true)
                binding.item.mediaPreviews.layoutManager =
                    LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
                // The theme dimension for spacing_4x is truncated to whole pixels by toInt before
                // it becomes the gap between previews.
                binding.item.mediaPreviews.addItemDecoration(
                    LinearDividerItemDecoration(
                        KoloThemeManager.getInstance().getDimension(
                            parent.context,
                            R.attr.spacing_4x
                        ).toInt(),
                        false
                    )
                )
                // The holder binds its content through the included `item` binding, while the
                // outer root serves as the item view that RecyclerView recycles.
                ProfileCompleteStepReviewViewHolder(binding.item, binding.root)
            }

            else -> ProfileCompletionStepPostViewHolder(
                LayoutProfileCompletionPostItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    /**
     * Dispatches on the holder's class, not on the item's class. Each cast depends on
     * getItemViewType having chosen the holder for this position; an item that reached the plain
     * post holder through the else branch but is not a PostItem would throw a ClassCastException
     * here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProfileCompletionStepPostCaptionMissingViewHolder -> holder.bind(
                currentList[position] as CaptionMissingPostItem, position
            )

            is ProfileCompletionStepPostContentMissingViewHolder -> holder.bind(
                currentList[position] as ContentMissingPostItem, position
            )

            is ProfileCompletionStepPostPriceMissingViewHolder -> holder.bind(
                currentList[position] as PriceMissingPostItem, position
            )

            is ProfileCompletionStepPostViewHolder -> holder.bind(
                currentList[position] as PostItem, position
            )

            is ProfileCompletionStepRateViewHolder -> holder.bind(
                currentList[position] as RatesItem, position
            )

            is ProfileCompleteStepReviewViewHolder -> holder.bind(
                currentList[position] as ReviewItem, position
            )
        }
    }

    /**
     * Each specialised item class gets its own type, and anything unmatched is treated as a plain
     * post. For example, a RatesItem yields 5, while a PostItem reaches the else branch and yields
     * 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (currentList[position]) {
            is CaptionMissingPostItem -> VIEW_TYPE_POST_CAPTION_MISSING
            is PriceMissingPostItem -> VIEW_TYPE_POST_PRICE_MISSING
            is ContentMissingPostItem -> VIEW_TYPE_POST_CONTENT_MISSING
            is RatesItem -> VIEW_TYPE_RATE
            is ReviewItem -> VIEW_TYPE_REVIEW
            else -> VIEW_TYPE_POST
        }
    }

    inner class ProfileCompleteStepReviewViewHolder(
        private val binding: ReviewListItemLayoutBinding,
        val rootView: View
    ) : RecyclerView.ViewHolder(rootView) {

        fun bind(data: ReviewItem, position: Int) {
            // The divider is hidden on every bind, so review rows in this list never show it.
            binding.divider.makeGone()
            // Sets an avatar built from the first character of the user name as the default image.
            // For an empty name, take(1) passes an empty string. When a profile picture URL
            // exists, the remote image load is started on top of it.
            binding.reviewerPhoto.setImageDrawable(AvatarDrawable(data.userName.take(1)))
            if (data.profilePicUrl != null) {
                loadCircularImageUrl(data.profilePicUrl, binding.reviewerPhoto)
            }
            binding.reviewerName.text = data.userName
            binding.reviewerProfession.text = data.profession
            binding.reviewerLocation.text = data.location
            // Hides the separator dot when the location is blank, so no stray dot appears beside
            // an empty location.
            binding.dividerDot.visibility =
                if (data.location.isBlank()) View.GONE else View.VISIBLE
            binding.rating.text = data.rating.toString()
            binding.reviewDate.text = data.date
            binding.reviewText.text = data.review
            showRatingStars(data.rating)
            // Clearing the adapter when there are no thumbnails stops a recycled holder from
            // keeping the previous review's previews. Otherwise a fresh MediaPreviewListAdapter is
            // created on every bind.
            if (data.thumbnailUrls.isEmpty()) {
                binding.mediaPreviews.makeGone()
                binding.mediaPreviews.adapter = null
            } else {
                binding.mediaPreviews.makeVisible()
                binding.mediaPreviews.adapter = MediaPreviewListAdapter(
                    data.thumbnailUrls
                ) { media, selectedIndex ->
                    listener.onSelectReviewImage(media, selectedIndex)
                }
            }

            // The photo and name share one listener. It reads layoutPosition when the click
            // happens, whereas the options button uses the position captured at bind time.
            val onClickListener = View.OnClickListener {
                listener.onSelectProfile(data, layoutPosition)
            }
            binding.reviewerPhoto.setOnClickListener(onClickListener)
            binding.reviewerName.setOnClickListener(onClickListener)

            binding.reviewOptions.isVisible = data.canShowOptions
            binding.reviewOptions.setOnClickListener {
                listener.onSelectMoreOption(data, position)
            }
        }

        /**
         * Tints the five star views in order. A star at index i is filled when i < rating: a
         * rating of 3 fills stars 1 to 3 and leaves 4 and 5 inactive. A rating of 0 or below
         * leaves all five unfilled, and 5 or more fills all of them. SRC_ATOP applies the colour
         * only over the drawable's existing pixels.
         */
        private fun showRatingStars(rating: Int) {
            val stars = listOf(
                binding.reviewStar1,
                binding.reviewStar2,
                binding.reviewStar3,
                binding.reviewStar4,
                binding.reviewStar5
            )

            val filledColor = Color.parseColor("#FFBA52")
            val unfilledColor =
                KoloThemeManager.getInstance().getColor(binding.root.context, R.attr.icon_inactive)

            stars.forEachIndexed { index, imageView ->
                val starColor = if (index < rating) filledColor else unfilledColor
                imageView.colorFilter = PorterDuffColorFilter(starColor, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    /**
     * Shared base for the three missing-content rows. The binding is open so that subclasses can
     * redeclare it with the same layout type.
     */
    abstract inner class BaseContentMissingPostViewHolder(open val binding: LayoutProfileCompletionPostWithoutCaptionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each subclass calls this first in its bind. It makes a row click request an edit of the
         * post at the bind-time position and loads the square thumbnail with the posts placeholder
         * drawable.
         */
        protected fun bindCommonInfo(item: BaseContentMissingPostItem, position: Int) {
            binding.root.setOnClickListener {
                listener.onEditPost(item, position)
            }
            binding.thumbnail.loadSquareImageUrl(item.thumbnail, com.almerel.android.R.drawable.posts_placeholder)
        }

    }

    inner class ProfileCompletionStepPostCaptionMissingViewHolder(override val binding: LayoutProfileCompletionPostWithoutCaptionItemBinding) :
        BaseContentMissingPostViewHolder(binding) {

        /**
         * On every bind this sets the visibility of both caption and rate explicitly, so a
         * recycled view never depends on state left by an earlier item.
         */
        fun bind(item: CaptionMissingPostItem, position: Int) {
            bindCommonInfo(item, position)

            binding.captionMissing.text = binding.captionMissing.context.getString(
                com.almerel.android.R.string.caption_missing
            )
            binding.caption.makeGone()

            binding.rate.makeVisible()
            // Shows the prefix followed by the suffix, passing the prefix as the second argument
            // to getBoldSpan.
            binding.rate.text = getBoldSpan(item.ratePrefix + item.rateSuffix, item.ratePrefix)

            binding.addToGetViews.text = binding.addToGetViews.context.getString(
                com.almerel.android.R.string.add_to_get_more_views
            )
        }
    }

    inner class ProfileCompletionStepPostPriceMissingViewHolder(override val binding: LayoutProfileCompletionPostWithoutCaptionItemBinding) :
        BaseContentMissingPostViewHolder(binding) {

        /**
         * A price-missing row shows the post title in the caption slot and hides the rate.
         */
        fun bind(item: PriceMissingPostItem, position: Int) {
            bindCommonInfo(item, position)

            binding.captionMissing.text = binding.captionMissing.context.getString(
                com.almerel.android.R.string.price_missing
            )
            binding.caption.makeVisible()
            binding.caption.text = item.title

            binding.rate.makeGone()

            binding.addToGetViews.text = binding.addToGetViews.context.getString(
                com.almerel.android.R.string.add_to_get_more_views
            )
        }
    }

    inner class ProfileCompletionStepPostContentMissingViewHolder(override val binding: LayoutProfileCompletionPostWithoutCaptionItemBinding) :
        BaseContentMissingPostViewHolder(binding) {

        /**
         * A content-missing row hides both caption and rate and uses a different prompt string
         * from the other two variants.
         */
        fun bind(item: ContentMissingPostItem, position: Int) {
            bindCommonInfo(item, position)

            binding.captionMissing.text = binding.captionMissing.context.getString(
                com.almerel.android.R.string.caption_price_missing
            )
            binding.caption.makeGone()
            binding.rate.makeGone()

            binding.addToGetViews.text = binding.addToGetViews.context.getString(
                com.almerel.android.R.string.add_them_to_get_more_reviews
            )
        }
    }

    inner class ProfileCompletionStepPostViewHolder(val binding: LayoutProfileCompletionPostItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A plain post row binds its title, thumbnail and rate text, and a click on the row
         * selects the post using the position captured at bind time.
         */
        fun bind(item: PostItem, position: Int) {

            binding.root.setOnClickListener {
                listener.onSelectPost(
                    item = item,
                    position = position
                )
            }

            binding.title.text = item.title
            binding.thumbnail.loadSquareImageUrl(item.thumbnail, com.almerel.android.R.drawable.posts_placeholder)
            binding.rate.text = getBoldSpan(item.ratePrefix + item.rateSuffix, item.ratePrefix)
        }
    }

    inner class ProfileCompletionStepRateViewHolder(val binding: LayoutProfileCompleteRateItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A row click reports the rate item with its bind-time position.
         */
        fun bind(item: RatesItem, position: Int) {
            binding.root.setOnClickListener {
                listener.onSelectRate(
                    item = item,
                    position = position
                )
            }

            binding.thumbnail.loadSquareImageUrl(item.thumbnail, com.almerel.android.R.drawable.posts_placeholder)
            binding.title.text = item.title
            binding.rate.text = item.rateInfo
            // The description view is hidden when the text is null or blank, but the text is still
            // assigned so that the view never keeps an older item's description.
            binding.description.isVisible = item.description.isNotNullOrBlank()
            binding.description.text = item.description
        }
    }
}
