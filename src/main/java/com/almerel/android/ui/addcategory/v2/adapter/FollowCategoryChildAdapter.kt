/*
 * Turns a fixed list of child categories into cells showing each one's title, its logo drawn on
 * its background color, and a selection highlight. Taps go to the shared listener with both the
 * child's position and the parentPosition this adapter was built with, so one listener can serve
 * many child lists.
 */
package com.almerel.android.ui.addcategory.v2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.FollowCategoryChildItemBinding
import com.almerel.android.domain.model.v2.categories.FollowCategoryChildItem
import com.almerel.android.ui.addcategory.v2.listener.FollowCategoryItemListener
import com.almerel.android.util.loadImageUrlWithBg

class FollowCategoryChildAdapter(
	val items: List<FollowCategoryChildItem>,
	val parentPosition: Int,
	val listener: FollowCategoryItemListener,
) : RecyclerView.Adapter<FollowCategoryChildAdapter.FollowCategoryChildViewHolder>() {
	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): FollowCategoryChildViewHolder {
		val binding = FollowCategoryChildItemBinding.inflate(
			LayoutInflater.from(parent.context),
			parent,
			false
		)
		return FollowCategoryChildViewHolder(binding)
	}

	override fun onBindViewHolder(holder: FollowCategoryChildViewHolder, position: Int) {
		holder.bind(items[position], position)
	}

	override fun getItemCount() = items.size

	inner class FollowCategoryChildViewHolder(
		val binding: FollowCategoryChildItemBinding
	) : RecyclerView.ViewHolder(binding.root) {
		fun bind(item: FollowCategoryChildItem, position: Int) {
			binding.title.setText(item.title)
			// The background and the tick are shown together, and only when the item is selected.
			binding.selectedCategoryBg.isVisible = item.selected
			binding.selectedCategoryTick.isVisible = item.selected

			loadImageUrlWithBg(binding.categoryLogo, item.logo, item.bgColor)

			binding.root.setOnClickListener {
				// The position captured at bind time is reported, not the holder's current adapter
				// position.
				listener.onClickItemAt(position, parentPosition)
			}
		}
	}
}
