/*
 * Lists hashtag search results in a RecyclerView and reports a tapped tag through Callback.
 * setItems adds '#' to each raw tag and appends it to an internal list. clearItems empties that
 * list. Both refresh the whole list. There is a single view type, so each row is a
 * HashTagSearchViewHolder. It keeps its bound string so that a click reports the tag it currently
 * shows.
 */
package com.almerel.android.ui.hashtags

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.databinding.HashTagItemBinding

class CaptionTagsSearchAdapter(private val context: Context, private val callback: Callback)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * getItemViewType always returns this value, so onCreateViewHolder never reaches its
         * throwing branch.
         */
        private const val TYPE_TAG = 1234
    }

    private val list: MutableList<String> = mutableListOf()

    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            TYPE_TAG -> {
                val binding = HashTagItemBinding.inflate(inflater, parent, false)
                HashTagSearchViewHolder(binding)
            }
            else -> {
                throw RuntimeException("Unknown view-type $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only HashTagSearchViewHolder rows are bound, and any other holder type is left as is.
        when(holder) {
            is HashTagSearchViewHolder -> { holder.setItem(list[position]) }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Items are appended, not replaced, so callers call clearItems first to show fresh results.
     * For example ["android","kotlin"] adds "#android" and "#kotlin". A null or empty list changes
     * nothing and sends no refresh.
     */
    fun setItems(items: List<String>?) {
        if(!items.isNullOrEmpty()) {
            items.forEach {
                list.add("#$it")
            }
            notifyDataSetChanged()
        }
    }

    fun clearItems() {
        list.clear()
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_TAG
    }

    inner class HashTagSearchViewHolder(private val binding: HashTagItemBinding)
        :RecyclerView.ViewHolder(binding.root) {
        /**
         * This is set in setItem, and the click listener reads it. The value passed to the
         * callback includes the '#' prefix.
         */
        private lateinit var tagSearchResult: String

        init {
            // The listener is set once per holder and reads the field at tap time, so a recycled
            // holder reports its latest bound item.
            binding.root.setOnClickListener { callback.onHashTagTapped(tagSearchResult) }
        }

        fun setItem(item: String) {
            tagSearchResult = item
            binding.tagNameTextView.text = item
        }
    }

    interface Callback {
        fun onHashTagTapped(tagName: String)
    }
}
