package com.almerel.android.network.model.feeds

import com.google.gson.annotations.SerializedName

/**
 * One display_params entry of a lead, keyed by its name (budget, timeline...). trend is
 * positive, negative or neutral and sets the text colour.
 */
data class LeadParamValues(
    @SerializedName("value")
    val value: String,
    @SerializedName("trend")
    val trend: String?
)
