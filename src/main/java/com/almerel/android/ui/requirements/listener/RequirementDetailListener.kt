/*
 * Declares click callbacks for the actions offered on one SPUser, such as stats, badge, profile,
 * chat, call and hire.
 */
package com.almerel.android.ui.requirements.listener

import com.almerel.android.ui.requirements.data.SPUser

interface RequirementDetailListener {
    fun onClickUserStats(user: SPUser)
    fun onClickUserBadge(user: SPUser)
    fun onClickUserProfile(user: SPUser)
    fun onClickUserChat(user: SPUser)
    fun onClickUserCall(user: SPUser)
    fun onClickUserHire(user: SPUser)
    fun onClickMoreOnInterestedMessage(user: SPUser)
    /**
     * This is the only callback with an extra argument besides the user: the isBadge flag.
     */
    fun onClickMutualContacts(user: SPUser, isBadge: Boolean)
}
