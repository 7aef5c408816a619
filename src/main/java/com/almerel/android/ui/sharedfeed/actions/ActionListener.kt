/*
 * Callbacks that feed actions use to report finished actions, updated items at a position, or
 * unverified users.
 */
package com.almerel.android.ui.sharedfeed.actions

import com.almerel.android.ui.home.model.MixedFeedBase

interface ActionListener {
    fun onActionDone(item: MixedFeedBase)
    fun onItemUpdated(item: MixedFeedBase, position: Int, payload: String)
    fun onUnverifiedUser()
}
