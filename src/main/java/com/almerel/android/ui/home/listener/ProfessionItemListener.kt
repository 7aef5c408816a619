/*
 * Callbacks for a profession item list. User follow, share, profile and badge actions carry both
 * the item's layout position and its parent's position. View-all and mutual-contact badge clicks
 * carry only one position.
 */
package com.almerel.android.ui.home.listener

interface ProfessionItemListener {
    fun onClickUserFollow(layoutPosition: Int,parentPosition: Int)
    fun onClickUserShare(layoutPosition: Int,parentPosition: Int)
    fun onClickUserProfile(layoutPosition: Int,parentPosition: Int)
    fun onClickUserBadge(layoutPosition: Int,parentPosition: Int)
    fun onViewAllClick(position: Int)
    fun onMutualContactBadgeClicked(position: Int)
}
