/*
 * Holds a post's content, optional location, visibility, background colour, type, tags and parent
 * post id, mapped to JSON keys through Gson and passed between Android components by hand-written
 * Parcelable code. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order. Each nullable nested value is preceded by an int flag, 0 for null and 1 for present.
 */
package com.almerel.android.network.model.common

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.common.tags.Tags
import com.almerel.android.network.model.post.Content

data class PostData(
    @SerializedName("content") val content: Content,
    @SerializedName("location") val location: Location?,
    @SerializedName("visibility") val visibility: Int = 0,
    @SerializedName("bg_color") val backgroundColor: String = "#FFFFFF",
    @SerializedName("type") var type: Int? = null,
    @SerializedName("tags") val tags: Tags? = null,
    @SerializedName("post_id") val parentPostId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding or reordering a field here needs the same change at the same position in
     * createFromParcel, or every later read is shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, flags)
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
        parcel.writeInt(visibility)
        parcel.writeString(backgroundColor)
        // type is a var, so Kotlin cannot smart-cast it after the null check, which is why it is
        // dereferenced with !! below.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            type!!.let { parcel.writeInt(it) }
        }

        if (tags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tags.writeToParcel(parcel, flags)
        }
        // writeString records null itself, so parentPostId needs no presence flag.
        parcel.writeString(parentPostId)
    }

    companion object CREATOR : Parcelable.Creator<PostData> {
        override fun createFromParcel(parcel: Parcel): PostData {
            // The !! on the background colour assumes the parcel came from writeToParcel, which
            // always writes a non-null string.
            return PostData(
                Content.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcelableCreator<Tags>().createFromParcel(parcel),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PostData?> {
            return arrayOfNulls(size)
        }
    }
}
