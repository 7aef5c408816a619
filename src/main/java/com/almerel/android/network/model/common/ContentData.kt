/*
 * Describes one piece of content as an integer type with an optional text and link, mapped from
 * JSON by Gson and made Parcelable.
 */
package com.almerel.android.network.model.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContentData(
    @SerializedName("type") val type: Int,
    @SerializedName("text") val text: String?,
    @SerializedName("link") val link: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ContentData> {
        override fun createFromParcel(parcel: Parcel): ContentData {
            return ContentData(parcel)
        }

        override fun newArray(size: Int): Array<ContentData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The reads must match writeToParcel's order: the int, then text, then link; either string may
     * come back null.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()
    )

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(type)
            writeString(text)
            writeString(link)
        }
    }

}
