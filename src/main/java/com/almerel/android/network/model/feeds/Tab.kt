package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

/**
 * A feed tab: its name, the URL its feed is fetched from, and how that feed is shown.
 */
data class Tab(
    @SerializedName("name")
    val name: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("display_format")
    val displayFormat: String
)
