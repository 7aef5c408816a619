/*
 * Renders link items in three layouts (image with text, image only, and text only), choosing each
 * row's layout from the item's runtime type in getItemViewType and building the matching holder in
 * onCreateViewHolder. Cells come from RecyclerViewStorage when it returns one, and otherwise are
 * created and inflated on the spot. Each holder fills its cell inside bindView, applies the
 * adapter-wide itemWidth, and sends row and button clicks through onLinkClicked to the listener
 * given to setOnClickListener. setItemWidth should be called before rows bind, because a row only
 * picks up the width when it is bound.
 */
package com.almerel.android.ui.common.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.ui.customeviews.RoundedCornerImageView
import com.almerel.android.ui.home.v2.feed.component.RecyclerViewStorage
import com.almerel.android.ui.home.v2.feed.mixed.data.ImageAndTextLinksData
import com.almerel.android.ui.home.v2.feed.mixed.data.ImageLinksData
import com.almerel.android.ui.home.v2.feed.mixed.data.LinksListItem
import com.almerel.android.ui.home.v2.feed.mixed.data.TextLinksData
import com.almerel.android.util.loadMixedFeedImage
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.widget.ViewStubHelper

/**
 * getItemViewType returns these values and onCreateViewHolder maps them back; any value other than
 * 0 or 1 gets the text-only holder.
 */
private const val VIEW_TYPE_IMAGE_AND_TEXT = 0
private const val VIEW_TYPE_IMAGE = 1
private const val VIEW_TYPE_TEXT = 2

class PostLinksListAdapter(
    private val loadingMedia: Drawable
) : ListAdapter<LinksListItem, PostLinksListAdapter.BaseLinksItemViewHolder<LinksListItem>>(DiffCallback()) {
    /**
     * Stays null until setOnClickListener is called, and clicks do nothing while it is null; it is
     * read at click time, so it can be set after rows are bound.
     */
    private var onClickLink: ((Int) -> Unit)? = null
    /**
     * Reassigned on every image-and-text bind, so it always refers to the error stub of the most
     * recently bound row of that kind.
     */
    private var imageAndTextErrorStubHelper: ViewStubHelper? = null
    private var imageErrorStubHelper: ViewStubHelper? = null
    /**
     * Copied into each cell's layout params at bind time; it is 0 until setItemWidth is called,
     * and a bind applies that 0 as it is.
     */
    private var itemWidth: Int = 0

    fun setItemWidth(width: Int) {
        itemWidth = width
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseLinksItemViewHolder<LinksListItem> {
        val context = parent.context

        return when (viewType) {
            VIEW_TYPE_IMAGE_AND_TEXT -> {
                val cell = getImageAndTextItemCell(context)
                // The unchecked cast holds only because getItemViewType gives this view type to
                // ImageAndTextLinksData items alone.
                ImageAndTextLinkItemViewHolder(cell) as BaseLinksItemViewHolder<LinksListItem>
            }
            VIEW_TYPE_IMAGE -> {
                // Image-only rows reuse the image-and-text cell; their bind hides the text,
                // gradient and button.
                val cell = getImageAndTextItemCell(context)
                ImageLinkItemViewHolder(cell) as BaseLinksItemViewHolder<LinksListItem>
            }
            else -> {
                val cell = getTextOnlyItemCell(context)
                TextLinkItemViewHolder(cell) as BaseLinksItemViewHolder<LinksListItem>
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseLinksItemViewHolder<LinksListItem>,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    override fun getItemViewType(position: Int): Int {
        // Items that are neither image type, including TextLinksData and any other LinksListItem,
        // fall through to the text-only layout.
        return when (getItem(position)) {
            is ImageAndTextLinksData -> VIEW_TYPE_IMAGE_AND_TEXT
            is ImageLinksData -> VIEW_TYPE_IMAGE
            else -> VIEW_TYPE_TEXT
        }
    }

    abstract inner class BaseLinksItemViewHolder<in T : LinksListItem>(itemView: View): RecyclerView.ViewHolder(itemView) {
        abstract fun bind(data: T, position: Int)

        /** Reports the position at click time, so it matches the row's place after list updates. */
        protected fun onLinkClicked() {
            adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onClickLink?.invoke(it) }
        }
    }

    inner class ImageAndTextLinkItemViewHolder(private val uiCell: ImageAndTextLinkAsyncUiCell): BaseLinksItemViewHolder<ImageAndTextLinksData>(uiCell.rootView){
        override fun bind(data: ImageAndTextLinksData, position: Int) {
            uiCell.bindView {
                // If the cell has no binding, the whole bind is skipped and the row keeps whatever
                // content it had.
                val binding = this.binding ?: return@bindView
                // Comparing first avoids setting layout params, and so requesting a new layout, on
                // every bind when the width is unchanged.
                if (uiCell.layoutParams.width != itemWidth) {
                    uiCell.updateLayoutParams<ViewGroup.LayoutParams> {
                        width = itemWidth
                    }
                }

                // A new helper is made each bind so that loadImage hides and shows this row's own
                // error layout.
                imageAndTextErrorStubHelper = ViewStubHelper(binding.imageErrorLayout)

                // These views are made visible explicitly because ImageLinkItemViewHolder hides
                // the same views in the same cell type.
                binding.gradientBg.makeVisible()

                binding.title.run {
                    text = data.title
                    makeVisible()
                }

                binding.desc.run {
                    text = data.desc
                    makeVisible()
                }

                binding.nextBtn.run {
                    setOnClickListener {
                        onLinkClicked()
                    }
                    makeVisible()
                }

                // Two corners are rounded here, against all four in image-only rows.
                binding.image.enableCornerRadius(true, true, false, false)

                // With no image URL nothing is loaded, and the error stub is neither hidden nor
                // shown, so it keeps its earlier state.
                data.img?.also { imageUrl ->
                    loadImage(imageUrl, binding.image, imageAndTextErrorStubHelper)
                }

                // The root and the next button both report the same click through onLinkClicked.
                binding.root.setOnClickListener {
                    onLinkClicked()
                }
            }
        }
    }

    inner class ImageLinkItemViewHolder(private val uiCell: ImageAndTextLinkAsyncUiCell): BaseLinksItemViewHolder<ImageLinksData>(uiCell.rootView){
        override fun bind(data: ImageLinksData, position: Int) {
            uiCell.bindView {
                val binding = this.binding ?: return@bindView
                if (uiCell.layoutParams.width != itemWidth) {
                    uiCell.updateLayoutParams<ViewGroup.LayoutParams> {
                        width = itemWidth
                    }
                }

                // This shares the image-and-text flow, but it writes its own field so that it does
                // not overwrite imageAndTextErrorStubHelper.
                imageErrorStubHelper = ViewStubHelper(binding.imageErrorLayout)

                binding.gradientBg.makeGone()

                binding.title.run {
                    makeGone()
                }

                binding.desc.run {
                    makeGone()
                }

                binding.nextBtn.run {
                    makeGone()
                }

                binding.image.enableCornerRadius(true, true, true, true)

                data.img?.also { imageUrl ->
                    loadImage(imageUrl, binding.image, imageErrorStubHelper)
                }

                binding.root.setOnClickListener {
                    onLinkClicked()
                }
            }
        }
    }

    inner class TextLinkItemViewHolder(private val uiCell: TextOnlyLinkAsyncUiCell): BaseLinksItemViewHolder<TextLinksData>(uiCell.rootView){
        override fun bind(data: TextLinksData, position: Int) {
            uiCell.bindView {
                val binding = this.binding ?: return@bindView
                if (uiCell.layoutParams.width != itemWidth) {
                    uiCell.updateLayoutParams<ViewGroup.LayoutParams> {
                        width = itemWidth
                    }
                }

                // No visibility is set here, so text-only rows rely on the layout's own
                // visibility.
                binding.title.run {
                    text = data.title
                }

                binding.desc.run {
                    text = data.desc
                }

                binding.root.setOnClickListener {
                    onLinkClicked()
                }

                binding.nextBtn.setOnClickListener {
                    onLinkClicked()
                }
            }
        }
    }

    fun setOnClickListener(listener: (Int) -> Unit) {
        onClickLink = listener
    }

    private class DiffCallback : DiffUtil.ItemCallback<LinksListItem>() {

        override fun areItemsTheSame(oldItem: LinksListItem, newItem: LinksListItem): Boolean {
            // Identity is full equality, so an item whose fields change is treated as a removal
            // plus an insertion rather than an in-place change.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: LinksListItem, newItem: LinksListItem): Boolean {
            return oldItem == newItem
        }
    }


    /**
     * getInstance may return null, and the storage may have no cell; only a freshly created cell
     * is inflated here, and a stored cell is returned as it is.
     */
    private fun getImageAndTextItemCell(context: Context): ImageAndTextLinkAsyncUiCell {
        var cell: ImageAndTextLinkAsyncUiCell? = RecyclerViewStorage.getInstance()
            ?.getUiCell(ImageAndTextLinkAsyncUiCell::class.java, null)
        if (cell == null) {
            cell = ImageAndTextLinkAsyncUiCell(context)
            cell.inflate()
        }
        return cell
    }

    private fun getTextOnlyItemCell(context: Context): TextOnlyLinkAsyncUiCell {
        var cell: TextOnlyLinkAsyncUiCell? = RecyclerViewStorage.getInstance()
            ?.getUiCell(TextOnlyLinkAsyncUiCell::class.java, null)
        if (cell == null) {
            cell = TextOnlyLinkAsyncUiCell(context)
            cell.inflate()
        }
        return cell
    }

    private fun loadImage(
        url: String, view: RoundedCornerImageView, viewStubHelper: ViewStubHelper?
    ) {
        // The error layout is hidden before every attempt, so each retry starts with only the
        // image view showing.
        viewStubHelper?.hide()
        // On failure, show the error layout; its callback retries the load
        loadMixedFeedImage(view, url, loadingMedia) {
            // Any exception while showing the error stub is caught and dropped, and the failed
            // load then ends with nothing further shown.
            try {
                viewStubHelper?.show {
                    // A retry calls loadImage again with the same view and helper, which hides the
                    // stub and repeats the load.
                    loadImage(url, view, viewStubHelper)
                }
            } catch (_: Exception) {

            }
        }
    }
}
