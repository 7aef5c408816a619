package com.almerel.android.ui.common.filter

import com.almerel.android.R
import com.almerel.android.network.model.search.Category
import com.almerel.android.ui.common.recyclerView.RecyclerItem

// 1 is the generated binding variable id for the category
private fun Category.toRecycleItems() = RecyclerItem(this, R.layout.search_category_item, 1)
