/*
 * Carries latitude and longitude as nullable strings and passes them through a Parcel in the order
 * lat, then lng.
 */
package com.almerel.android.network.model.post

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
    data class Location(
        var lat: String?,
        var lng: String?
    ) : Parcelable {
        /**
         * The strings are read in the same order that writeToParcel writes them. Swapping either
         * side would exchange lat and lng.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(lat)
            parcel.writeString(lng)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location {
                return Location(parcel)
            }

            override fun newArray(size: Int): Array<Location?> {
                return arrayOfNulls(size)
            }
        }
    }
