/*
 * Parcelable pair of an image path and a flag saying whether the path is a file path. The private
 * parcel constructor reads fields in the order writeToParcel writes them.
 */
package com.almerel.android.network.model.ratecard

import android.os.Parcelable

data class TempRateListImageItem(
    val path: String,
    val isFilePath: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TempRateListImageItem> = object : Parcelable.Creator<TempRateListImageItem> {
            override fun createFromParcel(parcel: android.os.Parcel) = TempRateListImageItem(parcel)
            override fun newArray(size: Int): Array<TempRateListImageItem?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads path, then flag; a null path string throws here because of the !! assertion.
     */
    private constructor(parcel: android.os.Parcel) : this(
        path = parcel.readString()!!,
        isFilePath = parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(path)
        // The flag is written as 1 or 0 and read back as true for any nonzero int.
        dest.writeInt(if (isFilePath) 1 else 0)
    }
}
