/*
 * Holds a contact's name and phone number, which Gson reads from the name and phone keys, and
 * makes them Parcelable so they can be passed in bundles or intents.
 */
package com.almerel.android.network.model.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClientContact(
    @SerializedName("name") val name: String,
    @SerializedName("phone") val phone: Long
) : Parcelable {
    /**
     * Android rebuilds instances through the static CREATOR field, which naming the companion
     * CREATOR provides.
     */
    companion object CREATOR : Parcelable.Creator<ClientContact> {
        override fun createFromParcel(parcel: Parcel): ClientContact {
            return ClientContact(parcel)
        }

        override fun newArray(size: Int): Array<ClientContact?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in the same order writeToParcel writes; a null name throws here because the property
     * is non-null.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readLong()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeLong(phone)
        }
    }

}
