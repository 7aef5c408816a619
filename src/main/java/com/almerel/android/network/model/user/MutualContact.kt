/*
 * Holds a contact's name, phone and optional image, parcelled as three strings in that fixed
 * order.
 */
package com.almerel.android.network.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MutualContact(
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("image")
    val image: String?
): Parcelable{

    /**
     * Name and phone are asserted non-null on read, so a parcel holding null for either throws;
     * image may be null.
     */
    constructor(parcel: Parcel):this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    /**
     * The order here must match the parcel constructor's reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(phone)
        dest.writeString(image)
    }

    override fun describeContents(): Int  = 0

    companion object CREATOR : Parcelable.Creator<MutualContact>{
        override fun createFromParcel(dest: Parcel): MutualContact = MutualContact(dest)
        override fun newArray(size: Int): Array<MutualContact?> = arrayOfNulls(size)
    }
}
