/*
 * Gson-mapped settings: an enabled flag, sync interval and event names.
 */
package com.almerel.android.events.sync.data

import com.google.gson.annotations.SerializedName

data class Config(
  @SerializedName("enabled")
  val enabled: Boolean,
  @SerializedName("sync_interval")
  val syncInterval: Long,
  @SerializedName("events")
  val eventList: List<String>
)
