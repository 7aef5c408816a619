/*
 * Carries the credit count from the JSON key "credits", defaulting to 0.
 */
package com.almerel.android.network.model.user

import com.google.gson.annotations.SerializedName

data class CreditsData(
    @SerializedName("credits")
    val credits: Int? = 0
)
