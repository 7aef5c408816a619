/*
 * Parcelable base holding no fields: writing stores a single int marker, and reading consumes that
 * marker before returning a fresh instance.
 */
package com.almerel.android.network.model.post

import android.os.Parcel
import android.os.Parcelable

open class PostBaseData() : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This marker must be read back in createFromParcel, or later values in the same parcel
        // would be read from the wrong position.
        parcel.writeInt(1)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<PostBaseData> {
        override fun createFromParcel(parcel: Parcel): PostBaseData {
            // consume the marker written by writeToParcel
            parcel.readInt()
            return PostBaseData()
        }

        override fun newArray(size: Int): Array<PostBaseData?> {
            return arrayOfNulls(size)
        }
    }

}
