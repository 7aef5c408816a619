/*
 * Holds a latitude and longitude as strings, read by Gson from the lat and lon keys, and makes
 * them Parcelable.
 */
package com.almerel.android.network.model.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("lat") val lat: String,
    @SerializedName("lon") val lon: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(parcel)
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads lat then lon, matching the write order below; if either string is null, the non-null
     * assertion throws.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes lat before lon; changing this order breaks the constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(lat)
            writeString(lon)
        }
    }
}
