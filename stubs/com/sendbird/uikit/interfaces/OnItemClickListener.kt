// Stand-in for com.sendbird.uikit.interfaces.OnItemClickListener (Sendbird UIKit v3, not served).
package com.sendbird.uikit.interfaces

import android.view.View

fun interface OnItemClickListener<T> {
    fun onItemClick(view: View, position: Int, data: T)
}
