/*
 * Shows PostItem values in a RecyclerView through ListAdapter and leaves diffing to the supplied
 * callback. getItemViewType turns each item's subtype into a ViewTypes ordinal, and
 * onCreateViewHolder turns that ordinal back into the matching holder. onBindViewHolder then hands
 * the item to that holder's bind. Image and video posts share one layout and differ only in the
 * media icon flags. Taps go to PostsInteractionListener: the create cell calls onClickCreatePost,
 * and media cells call onSelectPost with the post id and position.
 */
package com.almerel.android.ui.home.v2.profile.tabs.posts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.CreatePostListItemBinding
import com.almerel.android.databinding.LoadingPostListItemBinding
import com.almerel.android.databinding.MediaPostListItemBinding

class PostsAdapter(
    callback: DiffUtil.ItemCallback<PostItem>,
    private val listener: PostsInteractionListener
) : ListAdapter<PostItem, PostsAdapter.BasePostViewHolder<in PostItem>>(callback) {

    /**
     * The cast lets onBindViewHolder pass any PostItem. It holds only because getItemViewType and
     * this method agree, so each holder receives its own subtype. A mismatch would fail with
     * ClassCastException inside bind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasePostViewHolder<in PostItem> {
        // viewType must be an ordinal produced by getItemViewType; any other value throws
        // ArrayIndexOutOfBoundsException.
        return when (ViewTypes.values()[viewType]) {
            ViewTypes.CREATE_POST -> {
                CreatePostViewHolder(
                    CreatePostListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            ViewTypes.IMAGE_POST -> {
                ImagePostViewHolder(
                    MediaPostListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            ViewTypes.VIDEO_POST -> {
                VideoPostViewHolder(
                    MediaPostListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> {
                // Only LOADING reaches this branch.
                LoadingPostViewHolder(
                    LoadingPostListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        } as BasePostViewHolder<in PostItem>
    }

    override fun onBindViewHolder(holder: BasePostViewHolder<in PostItem>, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }

    /**
     * The when is exhaustive over the sealed class. A new PostItem subtype must therefore get a
     * branch here, plus a ViewTypes entry and a holder in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            PostItem.CreatePostItem -> ViewTypes.CREATE_POST.ordinal
            PostItem.LoadingPostItem -> ViewTypes.LOADING.ordinal
            is PostItem.ImagePostItem -> ViewTypes.IMAGE_POST.ordinal
            is PostItem.VideoPostItem -> ViewTypes.VIDEO_POST.ordinal
        }
    }

    abstract class BasePostViewHolder<T : PostItem>(view: View) : RecyclerView.ViewHolder(view){
        abstract fun bind(item: T)
    }

    /**
     * VIEW HOLDERS, IMPLEMENT BIND TO VISUALIZE ITEM
     */
    inner class CreatePostViewHolder(binding: CreatePostListItemBinding): BasePostViewHolder<PostItem.CreatePostItem>(
        binding.root) {

        override fun bind(item: PostItem.CreatePostItem) {
            // The listener is set on each bind, replacing the one left from an earlier use of this
            // recycled holder.
            itemView.setOnClickListener { listener.onClickCreatePost() }
        }
    }

    /**
     * Not inner, because it never touches the adapter's listener.
     */
    class LoadingPostViewHolder(binding: LoadingPostListItemBinding)
        : BasePostViewHolder<PostItem.LoadingPostItem>(binding.root) {

        override fun bind(item: PostItem.LoadingPostItem) {
            /** no-op **/
        }
    }
    inner class ImagePostViewHolder(private val binding: MediaPostListItemBinding)
        : BasePostViewHolder<PostItem.ImagePostItem>(binding.root) {

        override fun bind(item: PostItem.ImagePostItem) {
            with(binding) {
                bindBgColor(root, item.background)
                bindThumbnail(postThumbnail, item.postUrl)
                bindViewCount(iconViewCount, textViewCount, item.viewCount)
                // Image cells pass the item's multi-image flag, whereas video cells fix it to
                // false.
                bindMediaPostIcon(mediaInfoIcon, isVideoPost = false, isMultiImagePost = item.isMultiImagePost)
                bindPriceIndicator(priceIndicator, item.hasPrice)
                root.setOnClickListener {
                    // layoutPosition is read at tap time, not at bind time, so it reflects moves
                    // made after binding.
                    listener.onSelectPost(item.postId, layoutPosition)
                }
            }
        }
    }

    inner class VideoPostViewHolder(private val binding: MediaPostListItemBinding)
        : BasePostViewHolder<PostItem.VideoPostItem>(binding.root) {

        override fun bind(item: PostItem.VideoPostItem) {
            with(binding) {
                bindBgColor(root, item.background)
                bindThumbnail(postThumbnail, item.postUrl)
                bindViewCount(iconViewCount, textViewCount, item.viewCount)
                bindPriceIndicator(priceIndicator, item.hasPrice)
                bindMediaPostIcon(mediaInfoIcon, isVideoPost = true, isMultiImagePost = false)
                root.setOnClickListener {
                    listener.onSelectPost(item.postId, layoutPosition)
                }
            }
        }
    }

    /**
     * CALLBACK FOR USER INTERACTION
     */
    interface PostsInteractionListener {
        fun onClickCreatePost()
        fun onSelectPost(id: String, position: Int)
    }

    /**
     * The ordinals serve as the view type ints. Both mapping methods go through this enum, so
     * entries can be reordered as long as each keeps its branch.
     */
    private enum class ViewTypes {
        CREATE_POST,
        LOADING,
        IMAGE_POST,
        VIDEO_POST
    }
}
