/*
 * Wraps a search sort key so it can travel through an Android Parcel, for example between screens.
 */
package com.almerel.android.network.model.search

import android.os.Parcel
import android.os.Parcelable

data class Sorter(
    val key: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The key is the only value written, so createFromParcel must read exactly one string
        // back.
        out.writeString(this.key)
    }

    companion object CREATOR : Parcelable.Creator<Sorter> {
        override fun createFromParcel(parcel: Parcel): Sorter {
            // The !! throws if the parcel held a null string here.
            return Sorter(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Sorter?> {
            return arrayOfNulls(size)
        }
    }
}
