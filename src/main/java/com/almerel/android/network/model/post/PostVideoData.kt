/*
 * Video attachment with a type code that defaults to 1, a link, a nullable flag mapped from
 * "is_external_link" and an optional thumbnail link. It is Parcelable, with the nullable Boolean
 * encoded by hand.
 */
package com.almerel.android.network.model.post

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostVideoData(
    val type: Int = 1,
    val link: String,
    @SerializedName("is_external_link")
    var isYoutubeLink: Boolean?,
    @SerializedName("thumbnail_link")
    var thumbnail: String? = null,
) : PostBaseData(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(link)
        // Presence marker first, then the value when present
        isYoutubeLink?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(thumbnail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostVideoData> {
        override fun createFromParcel(parcel: Parcel): PostVideoData {
            return PostVideoData(
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PostVideoData?> {
            return arrayOfNulls(size)
        }
    }
}
