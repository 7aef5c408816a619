/*
 * Declares the operations a profile screen variant implements, which OwnProfileUi fills in.
 * initView sets the starting visibility, and the show methods update separate sections. Null
 * completion data means that section is hidden.
 */
package com.almerel.android.ui.home.v2.profile.component.ui.selector

import android.view.View
import com.almerel.android.ui.home.v2.profile.data.FollowUiData
import com.almerel.android.ui.home.v2.profile.data.ProfileBadge
import com.almerel.android.ui.home.v2.profile.data.ProfileCompletionData
import com.almerel.android.ui.home.v2.profile.data.ProfileUiData

interface ProfileUiTypeSelector {
    fun getLastView(): View?
    fun initView()
    fun bindData(data: ProfileUiData)
    fun showFollowingFollowers(data: FollowUiData)
    fun showBadges(badges: List<ProfileBadge>)
    fun showProfileCompletionData(data: ProfileCompletionData?)
}
