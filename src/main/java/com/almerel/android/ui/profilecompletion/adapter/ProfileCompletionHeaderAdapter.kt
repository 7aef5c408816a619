/*
 * Shows a single header row with a completion percentage and a completion type. The caller pushes
 * values through setHeaderData, which stores them and refreshes that one row. On each bind, the
 * view holder reads the stored pair.
 */
package com.almerel.android.ui.profilecompletion.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.almerel.android.databinding.ProfileCompletionHeaderBinding
import com.almerel.android.ui.home.v2.profile.data.CompletionType
import com.almerel.android.ui.profilecompletion.viewholder.ProfileCompleteHeaderViewHolder

class ProfileCompletionHeaderAdapter : RecyclerView.Adapter<ProfileCompleteHeaderViewHolder>() {

    private var completionPercent: Int = 0
    /**
     * Stays null until setHeaderData is first called, so the holder must accept a null type.
     */
    private var completionType: CompletionType? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileCompleteHeaderViewHolder {
        return ProfileCompleteHeaderViewHolder(
            ProfileCompletionHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ProfileCompleteHeaderViewHolder, position: Int) {
        holder.bind(completionPercent, completionType)
    }

    override fun getItemCount(): Int {
        // The row always exists, so it can bind before any data is set, showing 0 and null.
        return 1
    }

    fun setHeaderData(completionPercent: Int, completionType: CompletionType) {
        this.completionPercent = completionPercent
        this.completionType = completionType
        notifyItemChanged(0)
    }
}
