/*
 * A Parcelable requirement; @Parcelize generates its parcel code, so it can be passed between
 * Android components.
 */
package com.almerel.android.network.model.requirement

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.common.Location
import kotlinx.parcelize.Parcelize

/**
 * When it is built in Kotlin, type defaults to 4 and location to null, so only content must be
 * given.
 */
@Parcelize
data class Requirement(
    @SerializedName("type") val type: Int = 4,
    @SerializedName("location") val location: Location? = null,
    @SerializedName("content") val content: Content
) : Parcelable
