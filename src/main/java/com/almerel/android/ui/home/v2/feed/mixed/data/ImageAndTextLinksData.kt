/*
 * A LinksListItem carrying an optional title, desc and img. Only id and deeplink are required and
 * non-null.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

data class ImageAndTextLinksData(
    override val id: String,
    val title: String?,
    val desc: String?,
    val img: String?,
    override val deeplink: String
) : LinksListItem()
