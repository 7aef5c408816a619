/*
 * Declares an engagement view model: loaded list items, an onboarding flag, position-based follow
 * and profile click handlers, and a post id setter.
 */
package com.almerel.android.ui.common.engagment.viewmodel

import com.almerel.android.ui.common.recyclerView.RecyclerItem

interface IEngagementViewModel {
    val engagementItems: List<RecyclerItem>
    val userOnBoarded: Boolean
    fun fetchEngagementItems()
    fun onFollowClick(pos: Int, data: Any)
    fun onProfileClicked(pos: Int, data: Any)
    fun setPostId(id: String)
}
