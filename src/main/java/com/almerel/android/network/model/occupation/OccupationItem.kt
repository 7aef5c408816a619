package com.almerel.android.network.model.occupation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A profession offered during onboarding, with the services a professional of that kind can pick.
 * The list is also stored under "occupations" and read back as maps, so company stays untyped.
 */
data class OccupationItem(
    @SerializedName("profession")
    val profession: String,
    @SerializedName("image_url")
    val image: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("company")
    val company: List<Any?>?,
    @SerializedName("services")
    val servicesProvided: List<String>?
) : Parcelable {
    /**
     * Reads in writeToParcel's order. writeList and writeStringList both restore a null list as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readArrayList(OccupationItem::class.java.classLoader),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profession)
        parcel.writeString(image)
        parcel.writeInt(id)
        parcel.writeList(company)
        parcel.writeStringList(servicesProvided)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OccupationItem> {
        override fun createFromParcel(parcel: Parcel): OccupationItem {
            return OccupationItem(parcel)
        }

        override fun newArray(size: Int): Array<OccupationItem?> {
            return arrayOfNulls(size)
        }
    }
}
