/*
 * Describes a rectangular tappable region, given by a start point plus width and height, with an
 * optional deeplink and a selected flag, and implements Parcelable by hand.
 */
package com.almerel.android.network.model.feeds

import android.os.Parcel
import android.os.Parcelable

data class NudgeClickableArea(
    val startX: Float,
    val startY: Float,
    val width: Float,
    val height: Float,
    val deeplink: String? = null,
    val selected: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NudgeClickableArea> = Creator()
    }

    class Creator : Parcelable.Creator<NudgeClickableArea> {
        override fun createFromParcel(parcel: Parcel): NudgeClickableArea {
            return NudgeClickableArea(
                startX = parcel.readFloat(),
                startY = parcel.readFloat(),
                width = parcel.readFloat(),
                height = parcel.readFloat(),
                deeplink = parcel.readString(),
                selected = parcel.readInt() != 0 // Read boolean as Int
            )
        }

        override fun newArray(size: Int): Array<NudgeClickableArea?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Fields must be written in exactly the order createFromParcel reads them, or every later
     * value shifts. A null deeplink goes through writeString and comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(startX)
        parcel.writeFloat(startY)
        parcel.writeFloat(width)
        parcel.writeFloat(height)
        parcel.writeString(deeplink)
        parcel.writeInt(if (selected) 1 else 0) // Write boolean as Int
    }

    override fun describeContents(): Int {
        return 0
    }
}
