/*
 * A sealed base for link items: every subtype must supply an id and a deeplink, and a when over it
 * can be exhaustive.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

sealed class LinksListItem {
    abstract val id: String
    abstract val deeplink: String
}
