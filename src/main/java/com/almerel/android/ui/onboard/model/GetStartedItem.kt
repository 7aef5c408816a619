/*
 * Holds an image and a text resource ID, and wraps itself in a RecyclerItem using the
 * get_started_item layout with view type 2.
 */
package com.almerel.android.ui.onboard.model

import com.almerel.android.R
import com.almerel.android.ui.common.recyclerView.RecyclerItem

data class GetStartedItem(
    val imageSrc: Int,
    val textResId: Int
) {
    fun toRecyclerItem() = RecyclerItem(
        data = this,
        layoutId = R.layout.get_started_item,
        viewType =  2
    )
}
