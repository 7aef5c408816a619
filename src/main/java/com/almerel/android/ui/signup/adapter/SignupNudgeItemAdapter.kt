/*
 * Feeds a fixed list of GetStartedItem entries to a RecyclerView adapter, one page per item.
 * onCreateViewHolder inflates a SignupSheetItemBinding for each holder, onBindViewHolder passes
 * the item at that position to the holder, and the holder sets the image and text from the item's
 * resources. The list is read as given and never changed here.
 */
package com.almerel.android.ui.signup.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.SignupSheetItemBinding
import com.almerel.android.ui.onboard.model.GetStartedItem
import com.almerel.android.util.loadImageRes

class SignupNudgeItemAdapter(
    val items: List<GetStartedItem>,
) :
    RecyclerView.Adapter<SignupNudgeItemAdapter.SignupNudgeViewHolder>() {

    inner class SignupNudgeViewHolder(
        val binding: SignupSheetItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GetStartedItem) {
            loadImageRes(binding.getStartedImg, item.imageSrc)
            binding.getStartText.setText(item.textResId)
        }
    }

    /**
     * The binding is inflated against parent for layout params but not attached, because
     * RecyclerView adds the view to its parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignupNudgeViewHolder {
        return SignupNudgeViewHolder(
            SignupSheetItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    override fun onBindViewHolder(holder: SignupNudgeViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
