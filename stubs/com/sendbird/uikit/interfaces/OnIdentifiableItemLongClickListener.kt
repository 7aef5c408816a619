// Stand-in for com.sendbird.uikit.interfaces.OnIdentifiableItemLongClickListener (Sendbird UIKit
// v3, not served): a long press on the part `identifier` of the row at `position`.
package com.sendbird.uikit.interfaces

import android.view.View

fun interface OnIdentifiableItemLongClickListener<T> {
    fun onIdentifiableItemLongClick(view: View, identifier: String, position: Int, data: T)
}
