/*
 * Shows at most one footer row whose layout depends on the runtime subtype of the stored footer:
 * empty, partial, or uploading content. getItemViewType maps the subtype to a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the footer back to
 * the type that holder expects. setFooterData replaces the footer and chooses between a single-row
 * change and a full refresh. The empty and partial rows send clicks to the listener, while the
 * uploading row shows progress.
 */
package com.almerel.android.ui.profilecompletion.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.R
import com.almerel.android.databinding.LayoutProfileCompletionStepEmptyBinding
import com.almerel.android.databinding.LayoutProfileCompletionUploadNextPostBinding
import com.almerel.android.databinding.LayoutProfileCompletionUploadingContetnBinding
import com.almerel.android.ui.profilecompletion.data.EmptyPostsItem
import com.almerel.android.ui.profilecompletion.data.ProfileCompletionStepFooter
import com.almerel.android.ui.profilecompletion.data.UploadNextPostsItem
import com.almerel.android.ui.profilecompletion.data.UploadingPostItem
import com.almerel.android.ui.profilecompletion.listener.ProfileCompletionStepActionListener
import com.almerel.android.util.loadSquareImageUrl

class ProfileCompletionStepFooterAdapter(val listener: ProfileCompletionStepActionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Private view type ids; they only need to differ from each other, since getItemViewType and
     * onCreateViewHolder share them.
     */
    companion object {
        private const val EMPTY_MILESTONE = 1
        private const val PARTIAL_MILESTONE = 2
        private const val CREATING_CONTENT = 3
    }

    /**
     * Null means the adapter has no row.
     */
    private var footerData: ProfileCompletionStepFooter? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            EMPTY_MILESTONE -> {
                EmptyMilestoneViewHolder(
                    LayoutProfileCompletionStepEmptyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            PARTIAL_MILESTONE -> {
                PartialMilestoneViewHolder(
                    LayoutProfileCompletionUploadNextPostBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                // The else branch inflates the uploading layout for CREATING_CONTENT and for any
                // other view type.
                CreatingContentViewHolder(
                    LayoutProfileCompletionUploadingContetnBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on getItemViewType having picked this holder's layout from the same
        // footer subtype. The footer must therefore not change type between those calls without a
        // notify.
        when (holder) {
            is PartialMilestoneViewHolder -> {
                holder.bind(footerData as UploadNextPostsItem)
            }

            is EmptyMilestoneViewHolder -> {
                holder.bind(footerData as EmptyPostsItem)
            }

            is CreatingContentViewHolder -> {
                holder.bind(footerData as UploadingPostItem)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Anything that is neither EmptyPostsItem nor UploadNextPostsItem, including
        // UploadingPostItem, maps to CREATING_CONTENT.
        return when (footerData) {
            is EmptyPostsItem -> {
                EMPTY_MILESTONE
            }

            is UploadNextPostsItem -> {
                PARTIAL_MILESTONE
            }

            else -> {
                CREATING_CONTENT
            }
        }
    }

    override fun getItemCount(): Int {
        // Zero or one row, depending only on whether a footer is set.
        return if (footerData != null) 1 else 0
    }

    fun setFooterData(footer: ProfileCompletionStepFooter?) {
        val oldData = footerData
        this.footerData = footer
        // When both the old and new footers exist, the row count stays 1, so only row 0 is marked
        // changed. Going from null to a footer, or from a footer to null, changes the count
        // between 0 and 1, so the whole data set is refreshed.
        if (oldData != null && footer != null) {
            notifyItemChanged(0)
        } else {
            notifyDataSetChanged()
        }
    }

    inner class EmptyMilestoneViewHolder(val binding: LayoutProfileCompletionStepEmptyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EmptyPostsItem) {
            with(binding) {
                emptyTitle.text = item.title
                emptyDesc.text = item.description
                icon.setImageResource(item.icon)
                // Tapping the empty state sends the same completion action as the partial state.
                root.setOnClickListener {
                    listener.onCompleteActionClicked()
                }
            }
        }
    }

    inner class PartialMilestoneViewHolder(val binding: LayoutProfileCompletionUploadNextPostBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UploadNextPostsItem) {
            with(binding) {
                icon.setImageResource(item.icon)
                uploadNextPost.text = item.title
                postCountPending.text = item.description
                root.setOnClickListener {
                    listener.onCompleteActionClicked()
                }
            }
        }

    }

    inner class CreatingContentViewHolder(val binding: LayoutProfileCompletionUploadingContetnBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UploadingPostItem) {
            with(binding) {
                title.text = item.title
                // Shows the placeholder drawable until the thumbnail loads.
                thumbnail.loadSquareImageUrl(item.thumbnail, R.drawable.posts_placeholder)

                uploadCompleteIv.isVisible = item.isComplete
                // A finished upload always shows a full bar; for example, with isComplete true and
                // progress 40, the bar shows 100.
                uploadProgress.progress = if (item.isComplete) 100 else item.progress

                // The indeterminate indicator is toggled separately from the determinate progress
                // value.
                uploadProgressIndeterminate.isVisible = item.isIndeterminate
            }
        }
    }
}
