/*
 * Binds a child container row, whose root is itself a RecyclerView. Each bind gives it a vertical
 * list of the container's parent's children and a divider between rows. The divider decoration is
 * created once per holder and reused on later binds.
 */
package com.almerel.android.ui.common.category.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.databinding.SubCategoriesContainerLayoutBinding
import com.almerel.android.ui.common.category.data.ChildContainer
import com.almerel.android.ui.common.category.listener.CategoryItemListener
import com.almerel.android.ui.common.recyclerView.DrawableDividerItemDecoration
import com.almerel.android.util.extensions.resetItemDecoration

class AllCategoryChildContainerViewHolder(
    val binding: SubCategoriesContainerLayoutBinding,
    private val itemListener: CategoryItemListener
) : BaseCategoryViewHolder<ChildContainer>(binding.root) {
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    override fun bind(item: ChildContainer) {
        binding.root.apply {
            // A fresh adapter on every bind makes the nested list show the current parent's
            // children, because the child adapter reads its list only when built.
            adapter =
                AllCategoriesChildAdapter(itemListener = itemListener, parentCategoryItem = item.parentItem)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Created once per holder. If the drawable lookup returns null, setDrawable is skipped
            // and the decoration keeps whatever drawable it started with.
            if (itemDecoration == null) {
                itemDecoration =
                    DrawableDividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                ContextCompat.getDrawable(context, R.drawable.spacing_1px_grey_divider)
                    ?.let { (itemDecoration as? DrawableDividerItemDecoration)?.setDrawable(it) }
            }
            // Runs on every bind, including rebinds of a recycled holder, always with the same
            // decoration instance.
            itemDecoration?.let {
                resetItemDecoration(it)
            }
        }
    }
}
