/*
 * Adapts GenericItem entries into image-and-title grid cells that lay out either as full-width
 * vertical rows or fixed-width horizontal cards, depending on layoutConfig. Cells come from
 * RecyclerViewStorage or are freshly inflated GridItemAsyncUiCell instances. Binding runs inside
 * the cell's bindView block, and taps report the holder's position at click time through the
 * registered callback.
 */
package com.almerel.android.ui.home.v2.feed.mixed.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.ui.home.model.GenericItem
import com.almerel.android.ui.home.model.MediaConfig
import com.almerel.android.ui.home.v2.feed.component.RecyclerViewStorage
import com.almerel.android.ui.home.v2.feed.mixed.widgets.LayoutConfig
import com.almerel.android.ui.home.v2.feed.mixed.widgets.ScrollDirection
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.loadImageUrlWithBg

/**
 * A null layoutConfig counts as not vertical, so items get the horizontal card treatment.
 * mediaConfig and itemWidth are mutable and read on each bind.
 */
class GenericItemsListAdapter(
    private val layoutConfig: LayoutConfig? = null,
    var mediaConfig: MediaConfig,
    var itemWidth: Int,
    diffCallback: DiffUtil.ItemCallback<GenericItem>
) : ListAdapter<GenericItem, GenericItemsListAdapter.ItemViewHolder>(diffCallback) {

    private var onItemClick: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Reuse a pre-inflated cell when one is available, otherwise inflate a new one
        val entriesAsyncUiCell =
            RecyclerViewStorage.getInstance()?.getUiCell(GridItemAsyncUiCell::class.java, null)
                ?: GridItemAsyncUiCell(parent.context).apply {
                    inflate()
                }
        return ItemViewHolder(entriesAsyncUiCell)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = currentList[position]
        holder.bind(item, position)
    }

    override fun getItemCount(): Int = currentList.size

    fun setOnItemClickListener(onItemClick: (Int) -> Unit) {
        this.onItemClick = onItemClick
    }

    inner class ItemViewHolder(val uiCell: GridItemAsyncUiCell) :
        RecyclerView.ViewHolder(uiCell.rootView) {

        fun bind(item: GenericItem, position: Int) {
            uiCell.bindView {
                this.binding?.apply {
                    // Vertical rows fill the parent width and leave the thumbnail's size and
                    // aspect ratio as they are. Horizontal cards wrap their content around a
                    // thumbnail fixed at itemWidth, with its aspect ratio from mediaConfig.
                    if (layoutConfig?.direction == ScrollDirection.VERTICAL) {
                        root.updateLayoutParams<ViewGroup.LayoutParams> {
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    } else {
                        root.updateLayoutParams<ViewGroup.LayoutParams> {
                            width = ViewGroup.LayoutParams.WRAP_CONTENT
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }

                        thumbnail.updateLayoutParams<ViewGroup.LayoutParams> {
                            width = itemWidth
                        }

                        thumbnail.aspectRatio = mediaConfig.mediaAspectRatio
                    }


                    title.apply {
                        // A null or blank title hides the view; the text is still assigned so
                        // nothing stale shows if it becomes visible.
                        visibility = if (item.title.isNotNullOrBlank()) View.VISIBLE else View.GONE
                        text = item.title
                    }

                    // The theme attribute is passed to the loader as the background colour to use
                    // alongside the image.
                    loadImageUrlWithBg(thumbnail,
                        item.img, com.almerel.android.dls.R.attr.fill_theme_primary_10
                    )

                    // The click reports the holder's current adapter position at click time.
                    root.setOnClickListener {
                        val currentPosition = this@ItemViewHolder.bindingAdapterPosition
                        if (currentPosition != RecyclerView.NO_POSITION) {
                            onItemClick?.invoke(currentPosition)
                        }
                    }
                }
            }
        }
    }
}
