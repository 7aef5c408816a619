/*
 * Callback contract for a tapped type row, receiving its id.
 */
package com.almerel.android.ui.discussions.create

interface TypeItemClicked {
    fun onSelectTypeItem(id: Int)
}
