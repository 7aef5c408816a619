/*
 * Holds a profile banner string and two flags saying whether the profile and notification entry
 * points are enabled, parsed by Gson and made Parcelable. The Parcel layout is one string followed
 * by two ints.
 */
package com.almerel.android.domain.model.banners.festival

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileFestivalBanner(
        @SerializedName("profile_banner") val profileBanner: String,
        @SerializedName("profile_entry_point") val profileEntryPointEnabled: Boolean,
        @SerializedName("notification_entry_point") val notificationEntryPointEnabled: Boolean

) : Parcelable {
        /**
         * Reads the string and then the two ints in writeToParcel's order; a non-zero int means
         * true, and a null banner string throws at the !!.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(profileBanner)
                parcel.writeInt(if (profileEntryPointEnabled) 1 else 0)
                parcel.writeInt(if (notificationEntryPointEnabled) 1 else 0)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<ProfileFestivalBanner> {
                override fun createFromParcel(parcel: Parcel): ProfileFestivalBanner {
                        return ProfileFestivalBanner(parcel)
                }

                override fun newArray(size: Int): Array<ProfileFestivalBanner?> {
                        return arrayOfNulls(size)
                }
        }
}
