/*
 * Image attachment with a type code that defaults to 0 and a link, made Parcelable so it can
 * travel inside an Android Bundle or Intent.
 */
package com.almerel.android.network.model.post

import android.os.Parcel
import android.os.Parcelable

data class PostImageData(
    val type: Int = 0,
    val link: String
) : PostBaseData(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostImageData> {
        override fun createFromParcel(parcel: Parcel): PostImageData {
            // Reads type, then link, in the same order writeToParcel writes them; changing the
            // order on one side only would misread the fields.
            return PostImageData(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PostImageData?> {
            return arrayOfNulls(size)
        }
    }
}
