/*
 * Forwards the message channel details, which may be null, from an observed value to the
 * fragment's onChannelInitialised.
 */
package com.almerel.android.ui.requirements.fragment

import com.almerel.android.domain.model.community.MessageChannelDetails

internal class ChannelInitialisedHandler(private val fragment: RequirementDetailFragment) :
    (MessageChannelDetails?) -> Unit {
    override fun invoke(channelDetails: MessageChannelDetails?) {
        fragment.onChannelInitialised(channelDetails)
    }
}
