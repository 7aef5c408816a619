/*
 * Key and values marking whether a page holds category or hashtag data.
 */
package com.almerel.android.ui.addcategory.constants

const val PAGE_DATA_TYPE = "page_data_type"
const val PAGE_DATA_TYPE_CATEGORY = "category_page"
const val PAGE_DATA_TYPE_HASHTAG = "hashtag_page"
