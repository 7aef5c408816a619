/*
 * A titled group of users; JSON "title" and "users" fill displayTitle and usersList.
 */
package com.almerel.android.network.model.discover

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.User

data class DiscoverSection(
  @SerializedName("title")
  val displayTitle: String,

  @SerializedName("users")
  val usersList: List<User>,
  val key: String,
  val value: String
)
