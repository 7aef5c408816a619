/*
 * Represents one badge that Gson decodes from JSON, and lets Android pass the badge between
 * components as a Parcelable. writeToParcel writes the six strings in declaration order, and the
 * private Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.almerel.android.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserBadge(
    @SerializedName("title")
    val title: String,

    @SerializedName("image")
    val badgeUrl: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("miniature_image")
    val minBadgeUrl: String?,

    @SerializedName("action")
    val action: String?,

    @SerializedName("deeplink")
    val deeplink: String?,

    ) : Parcelable {

    class Creator : Parcelable.Creator<UserBadge> {
        override fun createFromParcel(parcel: Parcel) = UserBadge(parcel)
        override fun newArray(size: Int) = arrayOfNulls<UserBadge?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBadge> = Creator()
    }

    /**
     * The first three reads use !!, so a parcel holding null in those slots throws
     * NullPointerException, while the last three may come back null.
     */
    private constructor(parcel: Parcel) : this(
        title = parcel.readString()!!,
        badgeUrl = parcel.readString()!!,
        description = parcel.readString()!!,
        minBadgeUrl = parcel.readString(),
        action = parcel.readString(),
        deeplink = parcel.readString()
    )

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(title)
            writeString(badgeUrl)
            writeString(description)
            writeString(minBadgeUrl)
            writeString(action)
            writeString(deeplink)
        }
    }
}
