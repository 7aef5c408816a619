/*
 * Feed entry carrying only an id with a constant default, so instances built with the default
 * compare equal.
 */
package com.almerel.android.ui.home.model

data class LoadingFeedItem(
    override val id: String = "LOADING_ITEM"
) : MixedFeedBase()
