/*
 * The one callback rows use to report clicks back to their screen.
 */
package com.almerel.android.ui.common.recyclerView

import android.view.View

/**
 * Click callback that data-bound list rows call with their item, position and the clicked part.
 */
interface EventHandler {
    fun onClick(data: Any, pos: Int, action: ActionItem, isChecked: Boolean, view: View?)
}
