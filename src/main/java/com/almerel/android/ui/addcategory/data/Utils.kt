/*
 * Maps a deep-link URL to the page data type; any type other than CATEGORY_PAGE, not only hashtag
 * links, yields the hashtag value.
 */
package com.almerel.android.ui.addcategory.data

import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.ui.addcategory.constants.PAGE_DATA_TYPE_CATEGORY
import com.almerel.android.ui.addcategory.constants.PAGE_DATA_TYPE_HASHTAG

fun getDataTypeForCategoryPage(url: Url): String {
    return if (UrlType.CATEGORY_PAGE == url.type)
        PAGE_DATA_TYPE_CATEGORY
    else
        PAGE_DATA_TYPE_HASHTAG
}
