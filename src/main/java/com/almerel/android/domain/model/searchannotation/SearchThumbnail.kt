/*
 * Pairs a FeedData payload with a separate string id in one immutable value.
 */
package com.almerel.android.domain.model.searchannotation

import com.almerel.android.network.model.feeds.FeedData

data class SearchThumbnail(val thumbnail:FeedData,val id:String)
