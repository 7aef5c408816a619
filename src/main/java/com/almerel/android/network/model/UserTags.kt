/*
 * Holds profile badges, an optional ProfileCTA and an optional work-location flag, and makes them
 * Parcelable. Badges go first as a string list, then each nullable part follows as an int presence
 * marker and its data.
 */
package com.almerel.android.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserTags(
    @SerializedName("badges")
    val badges: ArrayList<String>?,
    @SerializedName("profile_cta")
    val profileCta: ProfileCTA?,
    @SerializedName("is_work_location_updated")
    val isWorkLocationUpdated: Boolean? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else ProfileCTA.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(badges)
        if (profileCta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Passes the caller's flags through to the nested write.
            profileCta.writeToParcel(parcel, flags)
        }
        if (isWorkLocationUpdated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isWorkLocationUpdated) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserTags> {
        override fun createFromParcel(parcel: Parcel): UserTags {
            return UserTags(parcel)
        }

        override fun newArray(size: Int): Array<UserTags?> {
            return arrayOfNulls(size)
        }
    }
}
