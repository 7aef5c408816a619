/*
 * Describes one selectable intent: Gson fills id and name from JSON, and @Transient keeps
 * isSelected out of Gson's mapping. The Parcel form still carries isSelected, so a selection made
 * on one screen survives being passed to another.
 */
package com.almerel.android.network.model.occupation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserIntent(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @Transient
    var isSelected: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserIntent> {
        override fun createFromParcel(parcel: Parcel): UserIntent {
            return UserIntent(parcel)
        }

        override fun newArray(size: Int): Array<UserIntent?> {
            return arrayOfNulls(size)
        }
    }
}
