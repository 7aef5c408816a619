/*
 * Search results page parsed by Gson: users, filters, sort options and the next page's URL, each
 * of which may be null.
 */
package com.almerel.android.network.model.search

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.User

data class UserResponse(
    val filters: Filters?,
    @SerializedName("next_page_url")val nextPageUrl: String?,
    @SerializedName("user_minimal_profiles")
    val users: List<User>?,
    @SerializedName("sorters") val sorters: List<SortItem>?)
