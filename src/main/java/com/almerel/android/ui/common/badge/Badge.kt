/*
 * Holds a badge's text and image strings and lets it be passed between Android components as a
 * Parcelable.
 */
package com.almerel.android.ui.common.badge

import android.os.Parcel
import android.os.Parcelable

data class Badge(
    val title: String,
    val description: String,
    val thumbnail: String,
    val src: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(description)
            writeString(thumbnail)
            writeString(src)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Badge> {
        /**
         * Fields must be read in the same order writeToParcel writes them, and reordering either
         * side swaps values; a null string throws NullPointerException through the !! calls.
         */
        override fun createFromParcel(parcel: Parcel): Badge {
            return Badge(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Badge?> {
            return arrayOfNulls(size)
        }
    }
}
