/*
 * Sorts raw post links into three display shapes by which of image, title and description are
 * non-blank, dropping links that fit none of them. Input order is kept, and a null or empty list
 * yields an empty list.
 */
package com.almerel.android.domain.dto.feed

import com.almerel.android.network.model.feeds.Links
import com.almerel.android.ui.home.v2.feed.mixed.data.ImageAndTextLinksData
import com.almerel.android.ui.home.v2.feed.mixed.data.ImageLinksData
import com.almerel.android.ui.home.v2.feed.mixed.data.LinksListItem
import com.almerel.android.ui.home.v2.feed.mixed.data.TextLinksData
import com.almerel.android.util.isNotNullOrBlank

fun List<Links>?.toPostLinksItems(): List<LinksListItem>{
    val links = this
    if(links == null || links.isEmpty()){
        return emptyList()
    }
    val linksListItems = mutableListOf<LinksListItem>()

    // Each link becomes at most one list item; e.g. an image plus a title with a blank description
    // matches no branch and is skipped.
    links.forEach {
        when{
            it.img.isNotNullOrBlank() && it.title.isNotNullOrBlank() && it.description.isNotNullOrBlank() -> {
                linksListItems.add(
                    ImageAndTextLinksData(
                        id = it.id,
                        title = it.title,
                        desc = it.description,
                        img = it.img,
                        deeplink = it.deeplink,
                    )
                )
            }
            // Image-only requires both title and description to be blank.
            it.img.isNotNullOrBlank() && it.title.isNullOrBlank() && it.description.isNullOrBlank() -> {
                linksListItems.add(
                    ImageLinksData(
                        id= it.id,
                        img = it.img,
                        deeplink = it.deeplink
                    )
                )
            }
            it.img.isNullOrBlank() && it.title.isNotNullOrBlank() && it.description.isNotNullOrBlank() -> {
                linksListItems.add(
                    TextLinksData(
                        id = it.id,
                        title = it.title,
                        desc = it.description,
                        deeplink = it.deeplink,
                    )
                )
            }
            else -> {
                //skip this item
            }
        }
    }

    return linksListItems
}
