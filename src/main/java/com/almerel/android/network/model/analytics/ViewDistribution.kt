/*
 * Titled breakdown of views, keeping its key-value entries in a mutable java.util.ArrayList.
 */
package com.almerel.android.network.model.analytics

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ViewDistribution(
    @SerializedName("distribution")
    val distribution: ArrayList<Distribution>,
    @SerializedName("title")
    val title: String
)
