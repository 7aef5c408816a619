/*
 * One event sent in a sync request; its properties map may be null.
 */
package com.almerel.android.events.sync.internal.data

import com.google.gson.annotations.SerializedName

data class EventData(
  @SerializedName("id")
  val id: String,
  @SerializedName("name")
  val name: String,
  @SerializedName("properties")
  val properties: Map<String, String>?
)
