/*
 * Shows review rows in a RecyclerView through a ListAdapter that diffs each submitted list with
 * the given DiffUtil callback. onCreateViewHolder inflates a wrapper layout and sets up the nested
 * horizontal media strip once per holder. onBindViewHolder then fetches the item at the position,
 * and bind fills every view of that holder. Image, profile and more-options taps are forwarded to
 * the three constructor lambdas, so the caller decides what each tap does.
 */
package com.almerel.android.ui.home.v2.profile.reviews.list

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
import com.almerel.android.databinding.ReviewListItemLayoutBinding
import com.almerel.android.databinding.WrapedReviewListItemLayoutBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.network.model.review.MediaLink
import com.almerel.android.ui.common.recyclerView.LinearDividerItemDecoration
import com.almerel.android.ui.home.v2.profile.reviews.list.data.ReviewListItem
import com.almerel.android.util.loadCircularImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.widget.drawable.AvatarDrawable

/**
 * The three lambdas are only invoked from click listeners set during bind; the adapter itself
 * keeps no state beyond the list held by ListAdapter.
 */
class ReviewListAdapter(
    diffUtilCallback: DiffUtil.ItemCallback<ReviewListItem>,
    private val onSelectImage: (List<MediaLink>, Int) -> Unit,
    private val onSelectProfile: (ReviewListItem, Int) -> Unit,
    private val onSelectMoreOption: (ReviewListItem) -> Unit
) : ListAdapter<ReviewListItem, ReviewListAdapter.ReviewItemViewHolder>(diffUtilCallback) {

    /**
     * The holder keeps the inner item binding for filling views, while RecyclerView is given the
     * wrapper layout's root as the item view.
     */
    inner class ReviewItemViewHolder(
        private val binding: ReviewListItemLayoutBinding,
        rootView: View
    ) : RecyclerView.ViewHolder(rootView) {
        fun bind(data: ReviewListItem) {
            binding.apply {
                // The avatar is built from the first character of the name (an empty name gives an
                // empty string). It is set at once and also passed as the placeholder, so the
                // initial shows while the photo loads or when there is no URL.
                val avatarDrawable = AvatarDrawable(data.userName.take(1))
                reviewerPhoto.setImageDrawable(avatarDrawable)
                data.profilePicUrl?.let {
                    loadCircularImageUrl(it,
                        reviewerPhoto,
                        avatarDrawable
                    )
                }
                reviewerName.text = data.userName
                reviewerProfession.text = data.profession
                reviewerLocation.text = data.location
                // The separator dot is hidden when the location is blank, so no dot is left
                // dangling after the profession.
                dividerDot.isVisible = data.location.isNotBlank()
                rating.text = data.rating.toString()
                reviewDate.text = data.date
                reviewText.setTextResizable(text = data.review)
                showRatingStars(ratingValue = data.rating)
                // Holders are recycled, so both branches set visibility and adapter; clearing the
                // adapter stops a reused row from keeping the previous review's media.
                if (data.thumbnailUrls.isEmpty()) {
                    mediaPreviews.makeGone()
                    mediaPreviews.adapter = null
                } else {
                    mediaPreviews.makeVisible()
                    // A fresh media adapter is built on every bind that has thumbnails, wrapping
                    // this review's list.
                    mediaPreviews.adapter = MediaPreviewListAdapter(
                        mediaList = data.thumbnailUrls,
                        onSelectImage = onSelectImage
                    )
                }
                // The listener captures this bind's item, but layoutPosition is read when the tap
                // happens, so it reflects the row's position at click time.
                val profileNavigatorClick = View.OnClickListener {
                    onSelectProfile.invoke(data, layoutPosition)
                }
                reviewerPhoto.setOnClickListener(profileNavigatorClick)
                reviewerName.setOnClickListener(profileNavigatorClick)
                // The options listener is attached whether or not the button is shown; visibility
                // alone decides whether the user can reach it.
                reviewOptions.isVisible = data.canShowOptions
                reviewOptions.setOnClickListener {
                    onSelectMoreOption.invoke(data)
                }
                // Both verification views are switched together in each branch, so a recycled row
                // never keeps the badge from an earlier item.
                if (data.isTrusted) {
                    koloVerifiedTick.makeVisible()
                    koloVerified.makeVisible()
                } else {
                    koloVerifiedTick.makeGone()
                    koloVerified.makeGone()
                }
            }
        }

        /**
         * Stars with index below the rating take the highlight colour and the rest take the themed
         * inactive colour. For example, rating 3 colours stars 1–3 and leaves 4–5 inactive; a
         * rating of 0 or less highlights none, and any value above 5 highlights all five.
         */
        private fun showRatingStars(ratingValue: Int) {
            with(binding) {
                val stars = listOf(
                    reviewStar1, reviewStar2,
                    reviewStar3, reviewStar4, reviewStar5
                )
                val highlightedColor = Color.parseColor("#FFBA52")
                // The inactive colour is resolved from the theme attribute on each call, using the
                // item root's context.
                val defaultColor = KoloThemeManager.getInstance().getColor(
                    context = binding.root.context,
                    colorAttr = R.attr.icon_inactive
                )
                stars.forEachIndexed { index, imageView ->
                    imageView.colorFilter = PorterDuffColorFilter(
                        if (index < ratingValue) highlightedColor else defaultColor,
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        }
    }

    /**
     * Setup that must happen only once per holder lives here rather than in bind; adding the item
     * decoration during bind would stack another decoration on every rebind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewItemViewHolder {
        val binding = WrapedReviewListItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            reviewListItem.mediaPreviews.setHasFixedSize(true)
            reviewListItem.mediaPreviews.layoutManager = LinearLayoutManager(
                parent.context,
                RecyclerView.HORIZONTAL,
                false
            )
            // The spacing attribute is resolved as a float dimension and truncated to whole pixels
            // for the decoration.
            val itemOffset = KoloThemeManager.getInstance().getDimension(
                context = parent.context,
                dimensionAttr = R.attr.spacing_4x
            ).toInt()
            reviewListItem.mediaPreviews.addItemDecoration(
                LinearDividerItemDecoration(
                    decorationSize = itemOffset,
                    isVerticalSpace = false
                )
            )
        }
        // The inner binding and the wrapper root come from the same inflation, so bind writes into
        // the views that RecyclerView displays.
        return ReviewItemViewHolder(
            binding = binding.reviewListItem,
            rootView = binding.root
        )
    }

    override fun onBindViewHolder(holder: ReviewItemViewHolder, position: Int) {
        holder.bind(data = getItem(position))
    }
}
