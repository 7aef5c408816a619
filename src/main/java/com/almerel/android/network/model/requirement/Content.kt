/*
 * Content is both a Gson model and a hand-written Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: list size, each ContentData, location,
 * rate flag and rate, caption, tags flag and tags. CREATOR builds each instance through that
 * constructor.
 */
package com.almerel.android.network.model.requirement

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.common.ContentData
import com.almerel.android.network.model.common.Rate
import com.almerel.android.network.model.common.tags.Tags

data class Content(
    @SerializedName("data") val contentData: List<ContentData>,
    @SerializedName("location") val location: String,
    @SerializedName("rate") val rate: Rate?,
    @SerializedName("caption") val caption: String? = null,
    @SerializedName("tags") val tags: Tags? = null
) : Parcelable {

    /**
     * A flag of 0 reads as null, and any other int means a Rate or Tags follows. The !! throws if
     * location was written as null.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<ContentData>().apply {
            // The size comes first. For example, 2 makes the loop read exactly two ContentData
            // entries, so the count and the items must stay together.
            parcel.readInt().let { size ->
                repeat(size) {
                    add(ContentData.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else Rate.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcelableCreator<Tags>().createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(contentData.size)
        contentData.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(location)
        // Writes 0 when the value is absent, or 1 followed by the object, to match the
        // constructor's check.
        if (rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rate.writeToParcel(parcel, flags)
        }
        parcel.writeString(caption)
        if (tags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tags.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content {
                return Content(parcel)
            }

            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }
    }
}
