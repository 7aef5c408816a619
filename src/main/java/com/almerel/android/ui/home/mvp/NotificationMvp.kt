/*
 * Declared as a class, not an interface, which here only groups the nested View and Presenter. The
 * presenter exposes helpers for Sendbird group channels, such as resolving the other member's id
 * and name and a blocked state. It also carries onboarding flags and a SendBirdHelper property.
 */
package com.almerel.android.ui.home.mvp

import com.almerel.android.senbird.SendBirdHelper
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.user.Member

class NotificationMvp{
    interface View {
        fun showCompleteSignup()
        fun showCompleteOnboard(savedUserType: String?)
        fun selectTab(tabType: String, innerTabId: String)
        fun displayUnverifiedErrorDialog()

    }

    interface Presenter: com.almerel.android.base.Presenter<View> {
        fun getUserId(): String?
        fun blockedState(channel: GroupChannel, otherUserid: String?): Boolean
        fun getOtherUserName(members: List<Member>, userId: String?): String
        fun isSendBirdEnabled(): Boolean
        fun isUserOnboarded(): Boolean
        fun getOtherUserId(channel: List<Member>): String?
        var userOnBoarded: Boolean
        val sendBirdHelper: SendBirdHelper
        fun onPageSelected(position: Int)
    }
}
