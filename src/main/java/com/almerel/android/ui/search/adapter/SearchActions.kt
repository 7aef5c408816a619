/*
 * Callback through which a search row reports a tap, giving its position and whether the tap
 * deletes.
 */
package com.almerel.android.ui.search.adapter

interface SearchActions {
    fun onSearchItemClicked(layoutPos: Int, isDelete: Boolean)

}
