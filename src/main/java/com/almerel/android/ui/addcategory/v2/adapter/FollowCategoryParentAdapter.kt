/*
 * Shows category groups through ListAdapter diffing, each row a titled two-column grid of child
 * categories. Every bind builds a new FollowCategoryChildAdapter for that row's children and
 * passes it the row position, so child taps reach the shared listener as child and parent position
 * pairs.
 */
package com.almerel.android.ui.addcategory.v2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.databinding.FollowCategoryParentItemBinding
import com.almerel.android.domain.model.v2.categories.FollowCategoryParentItem
import com.almerel.android.ui.addcategory.v2.listener.FollowCategoryItemListener
import com.almerel.android.util.isNotNullOrBlank

class FollowCategoryParentAdapter(
	val listener: FollowCategoryItemListener,
	diffCallback: DiffUtil.ItemCallback<FollowCategoryParentItem>
) : ListAdapter<FollowCategoryParentItem, FollowCategoryParentAdapter.FollowCategoryParentViewHolder>(
	diffCallback
) {
	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): FollowCategoryParentViewHolder {
		val binding = FollowCategoryParentItemBinding.inflate(
			LayoutInflater.from(parent.context),
			parent,
			false
		)
		return FollowCategoryParentViewHolder(binding)
	}

	override fun onBindViewHolder(holder: FollowCategoryParentViewHolder, position: Int) {
		// Reads the row from the list last submitted to the ListAdapter.
		val item = currentList[position]
		holder.bind(item, position)
	}

	inner class FollowCategoryParentViewHolder(
		val binding: FollowCategoryParentItemBinding
	) : RecyclerView.ViewHolder(binding.root) {
		private var followCategoryChildAdapter: FollowCategoryChildAdapter? = null

		fun bind(item: FollowCategoryParentItem, position: Int) {
			// A fresh child adapter on each bind replaces the one left by the item this recycled
			// holder showed before. The field keeps only the latest adapter.
			followCategoryChildAdapter = FollowCategoryChildAdapter(item.children, position, listener)
			with(binding) {
				title.setText(item.title)
				// A null or blank title is hidden, so the group shows only its grid.
				title.isVisible = item.title.isNotNullOrBlank()

				categoriesChildList.apply {
					// A new two-span grid manager is set on every bind, along with the new
					// adapter.
					layoutManager = GridLayoutManager(context, 2)
					adapter = followCategoryChildAdapter
				}
			}
		}
	}
}
