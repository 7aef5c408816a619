/*
 * Binds one bookmark collection preview row: it sets the row's click handler to pass the
 * collection to the caller, shows the collection name with its count, and lays out as many as four
 * thumbnail image views with rounded outer corners. bind reads the corner radius once, then
 * branches on the thumbnail count, and setNoThumbnail covers the empty case with a placeholder.
 * Every branch sets the visibility of all four image views, so a recycled row never keeps extra
 * tiles from an earlier bind.
 */
package com.almerel.android.ui.home.adapter.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.databinding.ItemBookmarkPreviewViewBinding
import com.almerel.android.network.model.bookmark.Bookmark
import com.almerel.android.network.model.bookmark.BookmarkCollection
import com.almerel.android.util.loadImageUrlWithRes
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

class BookmarkViewHolder(val binding: ItemBookmarkPreviewViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The listener receives the inner BookmarkCollection, not the Bookmark wrapper.
     */
    fun bind(bookmark: Bookmark, listener: (BookmarkCollection) -> Unit) {
        // getDimension returns the size in pixels as a Float, and the same value is reused for
        // every rounded corner below.
        val cornerRadius =
            binding.firstImageView.context.resources.getDimension(R.dimen.bookmark_radius)
        // When bookmark.bookmark is null, bind changes nothing, so the row keeps the text, images
        // and click handler from whatever was bound to it before.
        bookmark.bookmark?.let { collection ->
            binding.root.setOnClickListener {
                listener(collection)
            }
            // For example, name "Trips" with totalCount 5 shows "Trips (5)", and totalCount 0 or
            // null shows just "Trips".
            binding.bookmarkName.text = getCollectionName(collection.name, collection.totalCount)
            val thumbnails = collection.thumbnails
            // Layout and corner rounding depend on how many thumbnails are available (up to four)
            when (thumbnails?.size) {
                // A null list and an empty list take the same placeholder path.
                0, null -> {
                    setNoThumbnail(cornerRadius)
                }
                // A single image gets all four corners rounded.
                1 -> {
                    binding.firstImageView.makeVisible()
                    binding.firstImageView.apply {
                        // toBuilder keeps the view's other shape settings and replaces only the
                        // corner sizes.
                        shapeAppearanceModel = shapeAppearanceModel
                            .toBuilder()
                            .setAllCornerSizes(cornerRadius)
                            .build()
                    }
                    loadImageUrlWithRes(thumbnails[0], binding.firstImageView)
                    binding.secondImageView.makeGone()
                    binding.thirdImageView.makeGone()
                    binding.fourthImageView.makeGone()
                }
                // With two images, the first rounds its left corners and the second its right
                // corners. setAllCornerSizes(0f) runs first so that rounding left over from a
                // different count is cleared.
                2 -> {
                    binding.firstImageView.apply {
                        shapeAppearanceModel =
                            shapeAppearanceModel
                                .toBuilder()
                                .setAllCornerSizes(0f)
                                .setTopLeftCorner(0, cornerRadius)
                                .setBottomLeftCorner(0, cornerRadius)
                                .build()
                    }

                    binding.secondImageView.apply {
                        shapeAppearanceModel =
                            shapeAppearanceModel
                                .toBuilder()
                                .setAllCornerSizes(0f)
                                .setTopRightCorner(0, cornerRadius)
                                .setBottomRightCorner(0, cornerRadius)
                                .build()
                    }

                    loadImageUrlWithRes(thumbnails[0], binding.firstImageView)
                    loadImageUrlWithRes(thumbnails[1], binding.secondImageView)
                    binding.firstImageView.makeVisible()
                    binding.secondImageView.makeVisible()
                    binding.thirdImageView.makeGone()
                    binding.fourthImageView.makeGone()
                }
                // With three images, the first two each round one top corner and the third rounds
                // both bottom corners.
                3 -> {
                    binding.firstImageView.apply {
                        shapeAppearanceModel =
                            shapeAppearanceModel
                                .toBuilder()
                                .setAllCornerSizes(0f)
                                .setTopLeftCorner(0, cornerRadius)
                                .build()
                    }

                    binding.secondImageView.apply {
                        shapeAppearanceModel =
                            shapeAppearanceModel
                                .toBuilder()
                                .setAllCornerSizes(0f)
                                .setTopRightCorner(0, cornerRadius)
                                .build()
                    }

                    binding.thirdImageView.apply {
                        shapeAppearanceModel =
                            shapeAppearanceModel
                                .toBuilder()
                                .setAllCornerSizes(0f)
                                .setBottomLeftCorner(0, cornerRadius)
                                .setBottomRightCorner(0, cornerRadius)
                                .build()
                    }

                    loadImageUrlWithRes(thumbnails[0], binding.firstImageView)
                    loadImageUrlWithRes(thumbnails[1], binding.secondImageView)
                    loadImageUrlWithRes(thumbnails[2], binding.thirdImageView)
                    binding.firstImageView.makeVisible()
                    binding.secondImageView.makeVisible()
                    binding.thirdImageView.makeVisible()
                    binding.fourthImageView.makeGone()
                }
                else -> {
                    binding.firstImageView.apply {
                        shapeAppearanceModel =
                            shapeAppearanceModel
                                .toBuilder()
                                .setAllCornerSizes(0f)
                                .setTopLeftCorner(0, cornerRadius)
                                .build()
                    }

                    binding.secondImageView.apply {
                        shapeAppearanceModel =
                            shapeAppearanceModel
                                .toBuilder()
                                .setAllCornerSizes(0f)
                                .setTopRightCorner(0, cornerRadius)
                                .build()
                    }

                    binding.thirdImageView.apply {
                        shapeAppearanceModel =
                            shapeAppearanceModel
                                .toBuilder()
                                .setAllCornerSizes(0f)
                                .setBottomLeftCorner(0, cornerRadius)
                                .build()
                    }

                    binding.fourthImageView.apply {
                        shapeAppearanceModel =
                            shapeAppearanceModel
                                .toBuilder()
                                .setAllCornerSizes(0f)
                                .setBottomRightCorner(0, cornerRadius)
                                .build()
                    }

                    // Only indices 0 to 3 are read, so thumbnails past the fourth are never shown.
                    loadImageUrlWithRes(thumbnails[0], binding.firstImageView)
                    loadImageUrlWithRes(thumbnails[1], binding.secondImageView)
                    loadImageUrlWithRes(thumbnails[2], binding.thirdImageView)
                    loadImageUrlWithRes(thumbnails[3], binding.fourthImageView)
                    binding.firstImageView.makeVisible()
                    binding.secondImageView.makeVisible()
                    binding.thirdImageView.makeVisible()
                    binding.fourthImageView.makeVisible()
                }
            }
        }
    }

    /**
     * Shows the placeholder drawable in the first view with every corner rounded, and hides the
     * other three views.
     */
    private fun setNoThumbnail(cornerRadius: Float) {
        binding.firstImageView.apply {
            // Setting the resource replaces any thumbnail a recycled view still shows.
            setImageResource(R.drawable.ic_saved_placeholder)
            shapeAppearanceModel =
                shapeAppearanceModel
                    .toBuilder()
                    .setAllCornerSizes(cornerRadius)
                    .build()
        }

        binding.firstImageView.makeVisible()
        binding.secondImageView.makeGone()
        binding.thirdImageView.makeGone()
        binding.fourthImageView.makeGone()
    }

    /**
     * Adds the count in parentheses only when it is neither null nor zero. Otherwise the name is
     * returned unchanged.
     */
    private fun getCollectionName(name: String, totalCount: Int?): String? {
        return if(totalCount == null || totalCount == 0)
            name
        else
            "$name (${totalCount})"
    }
}
