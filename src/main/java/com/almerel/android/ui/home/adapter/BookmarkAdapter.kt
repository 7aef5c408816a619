/*
 * Turns a list of BookmarkBase items into rows, choosing the layout from each item's type ordinal.
 * getItemViewType returns that ordinal, and onCreateViewHolder compares it with
 * BookmarkType.LOADER: a loader item gets a loading row, and every other type gets a bookmark
 * preview row. Only preview rows are bound, each with its Bookmark and the shared listener.
 */
package com.almerel.android.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.databinding.ItemBookmarkPreviewViewBinding
import com.almerel.android.databinding.ProfileItemLoadingBinding
import com.almerel.android.network.model.bookmark.Bookmark
import com.almerel.android.network.model.bookmark.BookmarkBase
import com.almerel.android.network.model.bookmark.BookmarkCollection
import com.almerel.android.network.model.bookmark.BookmarkType
import com.almerel.android.ui.home.adapter.viewholders.BookmarkViewHolder

class BookmarkAdapter(
    private val bookmarks: List<BookmarkBase>,
    private val listener: (BookmarkCollection?) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * viewType is the ordinal returned by getItemViewType. Only LOADER.ordinal selects the loading
     * layout, and any other ordinal falls through to the preview layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == BookmarkType.LOADER.ordinal) {
            val binding: ProfileItemLoadingBinding =
                ProfileItemLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            // The loading row holds no data, so onBindViewHolder leaves it untouched.
            LoadingViewHolder(binding)
        } else {
            val binding: ItemBookmarkPreviewViewBinding =
                ItemBookmarkPreviewViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            BookmarkViewHolder(binding)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BookmarkViewHolder)
            // A BookmarkViewHolder only exists for non-LOADER view types, so the item at this
            // position is cast to Bookmark and handed over with the listener.
            holder.bind(bookmarks[position] as Bookmark, listener)
    }

    override fun getItemViewType(position: Int): Int {
        // For example, an item whose type is LOADER yields LOADER.ordinal, which
        // onCreateViewHolder matches to build a loading row.
        return bookmarks[position].type.ordinal
    }

    override fun getItemCount(): Int = bookmarks.size

    inner class LoadingViewHolder(binding: ProfileItemLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)

}
