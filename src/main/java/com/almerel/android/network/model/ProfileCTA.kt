package com.almerel.android.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The server-defined button on a profile: its label and the link it opens.
 */
data class ProfileCTA(
    @SerializedName("text")
    val text: String,
    @SerializedName("link")
    val link: String?
) : Parcelable {
    /**
     * Reads in writeToParcel's order: text, then link.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileCTA> {
        override fun createFromParcel(parcel: Parcel): ProfileCTA {
            return ProfileCTA(parcel)
        }

        override fun newArray(size: Int): Array<ProfileCTA?> {
            return arrayOfNulls(size)
        }
    }
}
