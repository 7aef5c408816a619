package com.almerel.android.network.model

import com.google.gson.annotations.SerializedName

/**
 * Remote config SET_LAST_DAYS_VALUE: the day ranges offered on the profile views screen.
 */
data class SetDays(
    @SerializedName("set_days")
    val setDays: List<Value>?
)
