/*
 * Mixed feed entry with no fields but an id, which defaults to a fixed constant.
 */
package com.almerel.android.ui.home.model

data class NotSupportedFeedItem(
    override val id: String = "NOT_SUPPORTED_ITEM",
) : MixedFeedBase()
