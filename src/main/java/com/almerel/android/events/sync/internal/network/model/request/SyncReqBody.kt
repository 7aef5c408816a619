/*
 * JSON body of one sync request, combining device and user property maps with the events list
 * under snake_case keys.
 */
package com.almerel.android.events.sync.internal.network.model.request

import com.google.gson.annotations.SerializedName
import com.almerel.android.events.sync.internal.data.EventData

data class SyncReqBody(
  @SerializedName("device_properties")
  val deviceProps: Map<String, String>,
  @SerializedName("user_properties")
  val userProps: Map<String, String>,
  @SerializedName("events")
  val events: List<EventData>
)
