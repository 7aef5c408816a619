/*
 * A city with a name, an id and a selection flag, written to a Parcel as a string, a long, then an
 * int; the reader must follow the same order.
 */
package com.almerel.android.domain.model.location

import android.os.Parcel
import android.os.Parcelable

import com.almerel.android.domain.model.Child

data class LocationCity(
    override val name: String,
    override val id: Long,
    override val selected: Boolean,
) : Child(name, id, selected) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeLong(id)
            // The flag is stored as 1 for true and 0 for false, and any non-zero value reads back
            // as true.
            writeInt(if (selected)1 else 0)
        }

    }

    companion object CREATOR : Parcelable.Creator<LocationCity> {
        override fun createFromParcel(parcel: Parcel): LocationCity {
            return parcel.run {
                // A null name fails the non-null assertion and throws.
                LocationCity(readString()!!, readLong(), readInt() != 0)
            }
        }

        override fun newArray(size: Int): Array<LocationCity?> {
            return arrayOfNulls(size)
        }
    }
}
