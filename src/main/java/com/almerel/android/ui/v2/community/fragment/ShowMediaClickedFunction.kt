/*
 * Function object forwarding nullable media details to CommunityFragment.showMediaClicked, which
 * ignores null.
 */
package com.almerel.android.ui.v2.community.fragment

import com.almerel.android.domain.model.MediaDataUser

private class ShowMediaClickedFunction(private val receiver: CommunityFragment) : (MediaDataUser?) -> Unit {
    override fun invoke(user: MediaDataUser?) = receiver.showMediaClicked(user)
}
