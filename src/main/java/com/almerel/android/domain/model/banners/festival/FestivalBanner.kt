/*
 * Carries a festival poster's images, texts and share settings, which Gson fills from JSON and
 * which pass between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must keep the same field order, because a Parcel is read back in the order it was written.
 */
package com.almerel.android.domain.model.banners.festival

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FestivalBanner(
        @SerializedName("poster_icon") val posterIcon: String,
        @SerializedName("poster_background_img") val backgroundImage: String,
        @SerializedName("poster_subtitle") val subtitle: String?,
        @SerializedName("poster_title") val title: String?,
        @SerializedName("poster_greetings_text") val greetingsBy: String?,
        @SerializedName("poster_card_background") val cardBackground: String,
        var enableShare: Boolean,
        @SerializedName("share_message") val shareMessage: String?
) : Parcelable {
        /**
         * Reads the fields in exactly the order writeToParcel writes them; the !! on the poster
         * icon, background image and card background throws if null was read for any of them.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(posterIcon)
                parcel.writeString(backgroundImage)
                parcel.writeString(subtitle)
                parcel.writeString(title)
                parcel.writeString(greetingsBy)
                parcel.writeString(cardBackground)
                // The boolean is stored as 1 for true and 0 for false, and the constructor reads
                // any non-zero int back as true.
                parcel.writeInt(if (enableShare) 1 else 0)
                parcel.writeString(shareMessage)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<FestivalBanner> {
                override fun createFromParcel(parcel: Parcel): FestivalBanner {
                        return FestivalBanner(parcel)
                }

                override fun newArray(size: Int): Array<FestivalBanner?> {
                        return arrayOfNulls(size)
                }
        }

}
