/*
 * Carries one data-bound row's item and layout, and binds them into the row's generated binding.
 */
package com.almerel.android.ui.common.recyclerView

import androidx.databinding.ViewDataBinding
import com.almerel.android.BR

/**
 * One row of a data-bound list: data goes into the layout's binding variable whose BR id is
 * spanSize (BR.data unless given), next to the row's position and the list's listener. viewType
 * is the view type for adapters that map view types to layouts.
 */
class RecyclerItem(
    val data: Any? = null,
    val layoutId: Int? = null,
    val spanSize: Int = BR.data,
    val viewType: Int? = null,
) {
    val itemType: Int?
        get() = viewType

    fun bind(binding: ViewDataBinding, position: Int, listener: EventHandler) {
        // setVariable returns false and sets nothing when the layout declares no variable with
        // that id, so a layout without position or listener still binds.
        binding.setVariable(spanSize, data)
        binding.setVariable(BR.position, position)
        binding.setVariable(BR.listener, listener)
    }
}
