/*
 * Says whether a location update should run, with an optional title and message, parcelled as an
 * int flag then two nullable strings.
 */
package com.almerel.android.domain.model.location

import android.os.Parcel
import android.os.Parcelable

/**
 * With no arguments the trigger is on and both texts are null.
 */
data class LocationUpdateTrigger(
    val shouldTrigger: Boolean = true,
    val title: String? = null,
    val message: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (shouldTrigger) 1 else 0)
            writeString(title)
            writeString(message)
        }
    }

    companion object CREATOR : Parcelable.Creator<LocationUpdateTrigger> {
        override fun createFromParcel(parcel: Parcel): LocationUpdateTrigger {
            return parcel.run {
                // Reads the flag, title and message in written order; a string written as null
                // reads back as null.
                LocationUpdateTrigger(readInt() != 0,readString(),readString())
            }
        }

        override fun newArray(size: Int): Array<LocationUpdateTrigger?> {
            return arrayOfNulls(size)
        }
    }
}
