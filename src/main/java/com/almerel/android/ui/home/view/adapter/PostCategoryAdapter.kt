/*
 * Shows post categories as chips: active ones are green with a tick, and inactive ones are
 * off-white with a plus. A tap writes isActive straight onto the shared PostCategory objects in
 * the given list, so after any tap exactly one is active, and then notifies OnCategorySelected.
 * The click handler itself triggers no redraw, so chips show the new state only once they are
 * rebound.
 */
package com.almerel.android.ui.home.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.network.model.post.PostCategory

class PostCategoryAdapter(
    private val context: Context,
    private val categories: List<PostCategory>,
    private val categoryListener: OnCategorySelected
)
    : RecyclerView.Adapter<PostCategoryAdapter.PostCategoryViewHolder>() {

    class PostCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val root: LinearLayout = itemView.findViewById(R.id.root)
        val category: TextView = itemView.findViewById(R.id.category)
        val imgSelection: ImageView = itemView.findViewById(R.id.imgSelection)
    }

    /**
     * Called after the tapped category has already been marked active and all others cleared.
     */
    interface OnCategorySelected {
        fun onCategorySelected(category: PostCategory)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostCategoryViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_post_category, parent, false)
        return PostCategoryViewHolder(view)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: PostCategoryViewHolder, position: Int) {
        val category = categories[position]
        holder.category.text = category.category

        // Both branches set tint, icon and text colour, so a recycled chip never keeps the other
        // state's look.
        if (category.isActive) {
            holder.root.backgroundTintList = ContextCompat.getColorStateList(context, R.color.green)
            holder.imgSelection.setImageDrawable(ContextCompat.getDrawable(context, com.almerel.android.dls.R.drawable.ic_tick_14))
            holder.category.setTextColor(ContextCompat.getColor(context, R.color.white_90))
        } else {
            holder.root.backgroundTintList = ContextCompat.getColorStateList(context, R.color.off_white)
            holder.imgSelection.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plus))
            holder.category.setTextColor(ContextCompat.getColor(context, R.color.black_90))
        }

        // Single selection: clear all, then mark the tapped category active
        holder.itemView.setOnClickListener {
            // Tapping the chip that is already active still clears and re-marks it and calls the
            // listener again.
            categories.forEach { it.isActive = false }
            category.isActive = true
            categoryListener.onCategorySelected(category)
        }
    }
}
