/*
 * Describes a post as content, optional location, visibility, background colour, optional type and
 * optional tags, with Gson key names set by SerializedName. writeToParcel and the Parcel
 * constructor handle the fields in one fixed order, so reading must mirror writing step by step.
 * Each nullable field is preceded by an int flag, 0 for null and 1 for present. Nested objects are
 * written with their own writeToParcel and rebuilt through their CREATOR.
 */
package com.almerel.android.network.model.post

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
    data class PostData(
        @SerializedName("content")
        val content: Content,
        @SerializedName("location")
        val location: Location?,
        @SerializedName("visibility")
        val visibility: Int,
        @SerializedName("bg_color")
        val backgroundColor: String = "#FFFFFF",
        @SerializedName("type")
        var type: Int? = null,
        @SerializedName("tags")
        val tags: CommunityType? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            Content.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) {
                null
            } else {
                // The location's two strings follow its flag directly, as in 1, lat, lng.
                Location.CREATOR.createFromParcel(parcel)
            },
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                CommunityType.CREATOR.createFromParcel(parcel)
            }
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            content.writeToParcel(parcel, flags)
            if (location == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                location.writeToParcel(parcel, flags)
            }
            parcel.writeInt(visibility)
            // backgroundColor is read back with !!, so a null string in this slot makes the
            // constructor throw.
            parcel.writeString(backgroundColor)
            if (type == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // type is a var, so it cannot be smart-cast after the null check and is asserted
                // with !! instead.
                parcel.writeInt(type!!)
            }
            if (tags == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The tags body carries its own inner flag, so a present CommunityType with a null
                // discussionType is written as 1,0.
                tags.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PostData> {
            override fun createFromParcel(parcel: Parcel): PostData {
                return PostData(parcel)
            }

            override fun newArray(size: Int): Array<PostData?> {
                return arrayOfNulls(size)
            }
        }
    }
