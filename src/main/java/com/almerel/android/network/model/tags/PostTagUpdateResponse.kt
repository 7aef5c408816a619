/*
 * Holds the data and status strings of a tag-update reply, filled by Gson or rebuilt from a
 * Parcel.
 */
package com.almerel.android.network.model.tags

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Status defaults to success when the object is built in Kotlin code without one.
 */
data class PostTagUpdateResponse(
    @SerializedName("data")
    val data: String,
    @SerializedName("status")
    val status: String = "success"
) : Parcelable {
    /**
     * Reads data and then status, the order writeToParcel uses; a null read throws at the
     * assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(data)
        parcel.writeString(status)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PostTagUpdateResponse> {
        override fun createFromParcel(parcel: Parcel): PostTagUpdateResponse {
            return PostTagUpdateResponse(parcel)
        }

        override fun newArray(size: Int): Array<PostTagUpdateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
