/*
 * Maps one leads tab from JSON: a name, a numeric id, a url, and strings for its data type and
 * display format.
 */
package com.almerel.android.network.model.requirement

import com.google.gson.annotations.SerializedName

data class LeadsTab(
    @SerializedName("name") val name: String,
    @SerializedName("id") val id: Int,
    @SerializedName("url") val url: String,
    @SerializedName("data_type") val dataType: String,
    @SerializedName("display_format") val displayFormat: String,

    ) {
}
