/*
 * Shows at most one step header row with a title and a description. The row exists only after
 * setHeaderData has stored a header, and later calls refresh that row in place.
 */
package com.almerel.android.ui.profilecompletion.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.databinding.LayoutProfileCompletionStepHeaderBinding
import com.almerel.android.ui.profilecompletion.data.ProfileCompletionStepHeader
import com.almerel.android.ui.profilecompletion.listener.ProfileCompletionStepActionListener

class ProfileCompletionStepHeaderAdapter(val listener: ProfileCompletionStepActionListener) :
    RecyclerView.Adapter<ProfileCompletionStepHeaderAdapter.ProfileCompleteStepHeaderViewHolder>() {

    private var headerData: ProfileCompletionStepHeader? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileCompleteStepHeaderViewHolder {
        return ProfileCompleteStepHeaderViewHolder(
            LayoutProfileCompletionStepHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ProfileCompleteStepHeaderViewHolder, position: Int) {
        // The null check keeps bind from running without data; since the row count is 0 until a
        // header is set, this branch should only be skipped before setHeaderData.
        headerData?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int {
        // Zero rows until the first header arrives, then always one, because setHeaderData accepts
        // no null.
        return if (headerData != null) 1 else 0
    }

    fun setHeaderData(headerData: ProfileCompletionStepHeader) {
        val oldData = this.headerData
        this.headerData = headerData
        // A first call changes the row count from 0 to 1, so the whole data set is refreshed.
        // After that the count stays 1, and only row 0 is rebound.
        if (oldData != null) {
            notifyItemChanged(0)
        } else {
            notifyDataSetChanged()
        }
    }

    inner class ProfileCompleteStepHeaderViewHolder(val binding: LayoutProfileCompletionStepHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ProfileCompletionStepHeader) {
            with(binding) {
                title.text = data.title
                desc.text = data.description
            }
        }
    }
}
