/*
 * Text post body with a type code that defaults to 2 and the text itself, made Parcelable so it
 * can travel between Android components.
 */
package com.almerel.android.network.model.post

import android.os.Parcel
import android.os.Parcelable

data class PostTextData(
    val type: Int = 2,
    val text: String
) : PostBaseData(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostTextData> {
        override fun createFromParcel(parcel: Parcel): PostTextData {
            // Reads type, then text, mirroring writeToParcel's order; the !! matches the non-null
            // text property.
            return PostTextData(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PostTextData?> {
            return arrayOfNulls(size)
        }
    }
}
