/*
 * Describes one suggested tag from JSON and copies it field by field through a Parcel, also when
 * nested inside other tag models' parcels.
 */
package com.almerel.android.network.model.tags

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SuggestedTagData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("text")
    val text: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("visible")
    val visibile: Boolean,
    @SerializedName("related_categories")
    val relatedCategories: List<String>?
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes, so changing one side means changing the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(text)
        parcel.writeString(value)
        // True is stored as 1 and read back as true for any nonzero int.
        parcel.writeInt(if (visibile) 1 else 0)
        // A null list round-trips as null through createStringArrayList.
        parcel.writeStringList(relatedCategories)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SuggestedTagData> {
        override fun createFromParcel(parcel: Parcel): SuggestedTagData {
            return SuggestedTagData(parcel)
        }

        override fun newArray(size: Int): Array<SuggestedTagData?> {
            return arrayOfNulls(size)
        }
    }
}
