/*
 * Carries a nullable hide-phone flag and makes it Parcelable by writing a presence int followed,
 * when present, by the value as 0 or 1.
 */
package com.almerel.android.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserPrivacySettings(
    @SerializedName("hide_phone")
    val hidePhone: Boolean?,
) : Parcelable {
    /**
     * Reads the presence int first; 0 yields null, otherwise a second int is read where nonzero
     * means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order, marker then value, must match what the constructor reads.
        if (hidePhone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hidePhone) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserPrivacySettings> {
        override fun createFromParcel(parcel: Parcel): UserPrivacySettings {
            return UserPrivacySettings(parcel)
        }

        override fun newArray(size: Int): Array<UserPrivacySettings?> {
            return arrayOfNulls(size)
        }
    }
}
