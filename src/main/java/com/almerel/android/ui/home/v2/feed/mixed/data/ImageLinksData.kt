/*
 * A LinksListItem variant with an optional img alongside the required, non-null id and deeplink.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

data class ImageLinksData(
    override val id: String,
    val img: String?,
    override val deeplink: String
) : LinksListItem()
