/*
 * Holds a post's content, meaning its caption, media items, optional rate, location and product
 * flag, parsed by Gson and passed as a Parcelable. writeToParcel and the Parcel constructor must
 * keep the same field order: caption, item count and items, rate flag and rate, location, product
 * flag and value.
 */
package com.almerel.android.network.model.post

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.common.Rate

data class Content(
    @SerializedName("caption")
    var caption: String?,
    @SerializedName("data")
    val data: List<PostBaseData>,
    @SerializedName("rate")
    val rate: Rate? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("is_product")
    val isProduct: Boolean? = null,
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        mutableListOf<PostBaseData?>().apply {
            val noOfElements = parcel.readInt()
            for (i in 0 until noOfElements) {
                add(parcel.readParcelable<PostBaseData>(
                    Content::class.java.classLoader)
                )
            }
        } as List<PostBaseData>,
        if (parcel.readInt() == 0) null else Rate.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(caption)
        parcel.writeInt(data.size)
        data.forEach {
            parcel.writeParcelable(it, flags)
        }
        // Rate is written inline after a presence flag, which the constructor checks before
        // calling Rate.CREATOR.
        if (rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rate.writeToParcel(parcel, flags)
        }
        parcel.writeString(location)
        if (isProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isProduct) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            return Content(parcel)
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }
}
