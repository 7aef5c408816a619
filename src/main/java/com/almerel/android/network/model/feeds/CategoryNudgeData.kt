/*
 * Category nudge item where JSON "image" fills thumbnail and "no_of_followers" fills followers,
 * and every field but id and title is nullable.
 */
package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

data class CategoryNudgeData(
  @SerializedName("id") val id: String,
  @SerializedName("title") val title: String,
  @SerializedName("image") val thumbnail: String?,
  @SerializedName("deeplink") val deeplink: String?,
  @SerializedName("no_of_followers") val followers: Long?,
  @SerializedName("logo") val logo: String?,
)
