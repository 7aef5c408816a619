/*
 * Function object forwarding each nullable options event to CommunityFragment.handleOptions
 * unchanged.
 */
package com.almerel.android.ui.v2.community.fragment

import com.almerel.android.ui.home.v2.feed.mixed.data.ShowOptions

private class HandleOptionsFunction(private val receiver: CommunityFragment) : (ShowOptions?) -> Unit {
    override fun invoke(options: ShowOptions?) = receiver.handleOptions(options)
}
