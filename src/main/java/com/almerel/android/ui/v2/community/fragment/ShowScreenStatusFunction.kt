/*
 * Function object forwarding each nullable screen state to CommunityFragment.showScreenStatus
 * unchanged.
 */
package com.almerel.android.ui.v2.community.fragment

import com.almerel.android.ui.v2.community.ScreenState

private class ShowScreenStatusFunction(private val receiver: CommunityFragment) : (ScreenState?) -> Unit {
    override fun invoke(state: ScreenState?) = receiver.showScreenStatus(state)
}
