/*
 * Latitude and longitude are kept as strings and made Parcelable, with the Parcel constructor
 * reading them in the order writeToParcel writes them.
 */
package com.almerel.android.network.model

import android.os.Parcel
import android.os.Parcelable

data class LatLong(val lat: String, val lon: String) : Parcelable {
    /**
     * Throws if either string was written as null, because both properties are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(lat)
        writeString(lon)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LatLong> {
            override fun createFromParcel(parcel: Parcel) = LatLong(parcel)

            override fun newArray(size: Int): Array<LatLong?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
}
