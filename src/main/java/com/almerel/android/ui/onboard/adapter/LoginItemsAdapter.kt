/*
 * Feeds a RecyclerView a fixed run of 180 image cells that cycle through a built-in list of
 * drawables. Each position is wrapped onto that list by modulo. The inner view holder sets the
 * image and applies margins taken from the adapter's two spacing values, giving positions 0 and 2
 * a larger top gap.
 */
package com.almerel.android.ui.onboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.databinding.LoginGridItemBinding

class LoginItemsAdapter(
    val normalSpacing: Int,
    val highSpacing: Int
) : RecyclerView.Adapter<LoginItemsAdapter.LoginItemViewHolder>() {

    /**
     * Eighteen entries: the nine images in order, then the same nine reshuffled, so repeats are
     * spread apart.
     */
    private val items = listOf(
        R.drawable.login_grid_image_1,
        R.drawable.login_grid_image_2,
        R.drawable.login_grid_image_3,
        R.drawable.login_grid_image_4,
        R.drawable.login_grid_image_5,
        R.drawable.login_grid_image_6,
        R.drawable.login_grid_image_7,
        R.drawable.login_grid_image_8,
        R.drawable.login_grid_image_9,
        R.drawable.login_grid_image_2,
        R.drawable.login_grid_image_4,
        R.drawable.login_grid_image_6,
        R.drawable.login_grid_image_1,
        R.drawable.login_grid_image_3,
        R.drawable.login_grid_image_5,
        R.drawable.login_grid_image_8,
        R.drawable.login_grid_image_9,
        R.drawable.login_grid_image_7
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoginItemViewHolder {
        val binding = LoginGridItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LoginItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoginItemViewHolder, position: Int) {
        holder.updateParams(getItem(position), position)
    }

    @DrawableRes
    private fun getItem(position: Int): Int {
        // Example: position 25 gives 25 % 18 = 7, which is login_grid_image_8; position 18 wraps
        // back to index 0.
        val wrappedPosition = position % items.size
        return items[wrappedPosition]
    }

    override fun getItemCount(): Int {
        // The count is fixed rather than taken from items, so 180 cells cover ten passes over the
        // 18 images.
        return ITEM_COUNT
    }

    /**
     * Declared inner so it can read the adapter's normalSpacing and highSpacing.
     */
    inner class LoginItemViewHolder(
        val binding: LoginGridItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun updateParams(
            @DrawableRes resource: Int,
            position: Int
        ) {
            binding.imageThumbnail.setImageResource(resource)
            // Only absolute positions 0 and 2 get highSpacing, not each wrap of the image list.
            // The cast below expects the image's layout params to be MarginLayoutParams and throws
            // otherwise.
            val topSpacing = when (position) {
                0, 2 -> highSpacing
                else -> normalSpacing
            }
            (binding.imageThumbnail.layoutParams as ViewGroup.MarginLayoutParams)
                .setMargins(normalSpacing, topSpacing, normalSpacing, normalSpacing)
        }
    }

    companion object {
        const val ITEM_COUNT = 180
    }
}
