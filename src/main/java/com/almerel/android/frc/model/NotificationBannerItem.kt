/*
 * Describes a remotely configured banner: a type string (the constants name the type values), an
 * optional image URL and an optional deeplink. It implements Parcelable by hand so it can be
 * passed through Bundles and Intents.
 */
package com.almerel.android.frc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

const val FESTIVAL_BANNER_TYPE = "FESTIVAL_BANNER"
const val FOLLOW_BANNER_TYPE = "FOLLOW_BANNER"
const val INVITE_BANNER_TYPE = "INVITE_BANNER"
const val DEEPLINK_BANNER_TYPE = "DEEPLINK_BANNER"
data class NotificationBannerItem(
    @SerializedName("type") val type: String,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("deeplink") val deeplink: String?,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order is type, imageUrl, deeplink. createFromParcel must read the fields in
        // this same order, or the values end up in the wrong fields.
        parcel.writeString(type)
        parcel.writeString(imageUrl)
        parcel.writeString(deeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationBannerItem> = object : Parcelable.Creator<NotificationBannerItem> {
            override fun createFromParcel(parcel: Parcel): NotificationBannerItem {
                return NotificationBannerItem(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<NotificationBannerItem?> {
                // Returns an array of nulls of the requested size; Parcelable.Creator requires
                // this for reading arrays.
                return arrayOfNulls(size)
            }
        }
    }
}
