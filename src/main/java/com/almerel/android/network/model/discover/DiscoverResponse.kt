/*
 * Top-level discover reply: a status string and its Data, both mapped by JSON name.
 */
package com.almerel.android.network.model.discover

import com.google.gson.annotations.SerializedName

data class DiscoverResponse(

  @SerializedName("data")
  var data: Data,

  @SerializedName("status")
  var status: String
)
