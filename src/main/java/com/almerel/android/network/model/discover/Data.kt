/*
 * Holds the discover payload: an optional list of user sections plus a Filters value.
 */
package com.almerel.android.network.model.discover

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.search.Filters

data class Data(
    @SerializedName("sections")
    val sections : List<DiscoverSection>?,

    val filters : Filters
)
