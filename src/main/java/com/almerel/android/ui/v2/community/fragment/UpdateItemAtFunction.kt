/*
 * Function object forwarding nullable item details to CommunityFragment.updateItemAt, which
 * ignores null.
 */
package com.almerel.android.ui.v2.community.fragment

import com.almerel.android.domain.model.community.ItemDetails

private class UpdateItemAtFunction(private val receiver: CommunityFragment) : (ItemDetails?) -> Unit {
    override fun invoke(details: ItemDetails?) = receiver.updateItemAt(details)
}
