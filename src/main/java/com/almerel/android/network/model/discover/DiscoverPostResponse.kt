/*
 * Pairs a status string with an optional Feed, which may be null.
 */
package com.almerel.android.network.model.discover

import com.almerel.android.network.model.feeds.Feed

data class DiscoverPostResponse(
  val data : Feed?,
  val status : String
)
