/*
 * Holds a status id, a title and an optional color, and can pass through a Parcel. The Parcel
 * constructor reads the three fields in the same order that writeToParcel writes them.
 */
package com.almerel.android.ui.requirements.data

import android.os.Parcel
import android.os.Parcelable

data class SpRequirementStatus(
    val statusId:Int,
    val title:String,
    val color:String?
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(statusId)
        parcel.writeString(title)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpRequirementStatus> {
        override fun createFromParcel(parcel: Parcel): SpRequirementStatus {
            return SpRequirementStatus(parcel)
        }

        override fun newArray(size: Int): Array<SpRequirementStatus?> {
            return arrayOfNulls(size)
        }
    }
}
