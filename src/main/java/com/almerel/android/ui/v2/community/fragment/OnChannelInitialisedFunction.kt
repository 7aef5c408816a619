/*
 * Function object forwarding nullable channel details to CommunityFragment.onChannelInitialised,
 * which ignores null.
 */
package com.almerel.android.ui.v2.community.fragment

import com.almerel.android.domain.model.community.MessageChannelDetails

private class OnChannelInitialisedFunction(private val receiver: CommunityFragment) : (MessageChannelDetails?) -> Unit {
    override fun invoke(details: MessageChannelDetails?) = receiver.onChannelInitialised(details)
}
