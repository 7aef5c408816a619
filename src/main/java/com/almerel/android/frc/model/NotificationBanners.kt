/*
 * Holds the banner items read from JSON under "banners" and flattens them into a Parcel as a count
 * followed by each item's own fields, then rebuilds the list in that same order.
 */
package com.almerel.android.frc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NotificationBanners(
    @SerializedName("banners")
    val banners: List<NotificationBannerItem>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<NotificationBanners> {
        override fun createFromParcel(parcel: Parcel): NotificationBanners {
            // Reading must mirror writeToParcel exactly: the count comes first, then exactly that
            // many item records. For example, a list of 2 writes 2 and then two item records.
            val size = parcel.readInt()
            val parcelList = ArrayList<NotificationBannerItem>(size)
            for (i in 0 until size) {
                parcelList.add(NotificationBannerItem.CREATOR.createFromParcel(parcel))
            }
            return NotificationBanners(parcelList)
        }

        override fun newArray(size: Int): Array<NotificationBanners?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(banners.size)
        for (banner in banners) {
            banner.writeToParcel(parcel, flags)
        }
    }
}
