/*
 * LinksListItem entry in which the title and description may be null but the id and deeplink may
 * not.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

data class TextLinksData(
    override val id: String,
    val title: String?,
    val desc: String?,
    override val deeplink: String
) : LinksListItem()
