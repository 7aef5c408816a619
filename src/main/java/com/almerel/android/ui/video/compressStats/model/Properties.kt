/*
 * Holds a video's width, height, bitrate and format, and flattens them into a Parcel so they can
 * travel inside VideoStats. Fields are written and read in one fixed order: width, height,
 * bitrate, then format.
 */
package com.almerel.android.ui.video.compressStats.model

import android.os.Parcel
import android.os.Parcelable

data class Properties(
    val width: Int,
    val height: Int,
    val bitrate: Int,
    val format: String,
) :Parcelable{
    /**
     * Leaves out format, and the adapter shows this text after its input and output labels.
     */
    override fun toString(): String {
        return "dimension: ${width}x${height}, bitrate:$bitrate"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(bitrate)
        parcel.writeString(format)
    }

    companion object CREATOR : Parcelable.Creator<Properties> {
        /**
         * Reads fields in the order writeToParcel wrote them, so swapping any two reads would mix
         * up values.
         */
        override fun createFromParcel(parcel: Parcel): Properties {
            return Properties(
                width = parcel.readInt(),
                height = parcel.readInt(),
                bitrate = parcel.readInt(),
                format = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Properties?> {
            return arrayOfNulls(size)
        }
    }
}
