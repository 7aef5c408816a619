/*
 * Contract for an engagement container view model: it exposes the viewed user as LiveData and
 * covers the source tag, mute and unmute, tab titles, and loading or adjusting engagement counts.
 */
package com.almerel.android.ui.common.engagment.viewmodel

import androidx.lifecycle.MutableLiveData

import com.almerel.android.network.model.User
import com.almerel.android.ui.common.engagment.EngagementMeasures

import java.util.ArrayList

interface IEngagementContainer {
    val user: MutableLiveData<User>

    fun getSource(): String?
    fun setSource(source: String)
    fun onClickDelete()
    fun muteUser()
    fun unmuteUser()
    fun isMuted(): Boolean
    fun setUserProfile(user: User)
    fun getTabTitles(): ArrayList<String>
    fun updateCommentCount()
    fun setFreshEngagementData(engagementData: EngagementMeasures)
}
