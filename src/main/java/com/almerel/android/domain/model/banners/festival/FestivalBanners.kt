/*
 * Wraps the Gson-parsed list of festival banners so the whole list can travel in one Parcel, with
 * each banner written and read through FestivalBanner's own parcel code.
 */
package com.almerel.android.domain.model.banners.festival

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FestivalBanners(
        @SerializedName("banners") val banners: List<FestivalBanner>
) : Parcelable {
        // Reads the element count followed by each banner, mirroring writeToParcel
        constructor(parcel: Parcel) : this(
                List(parcel.readInt()) { FestivalBanner.CREATOR.createFromParcel(parcel) }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The size goes first so that the reading constructor knows how many banners
                // follow; an empty list writes just 0 and reads back as an empty list.
                parcel.writeInt(banners.size)
                banners.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<FestivalBanners> {
                override fun createFromParcel(parcel: Parcel): FestivalBanners {
                        return FestivalBanners(parcel)
                }

                override fun newArray(size: Int): Array<FestivalBanners?> {
                        return arrayOfNulls(size)
                }
        }
}
