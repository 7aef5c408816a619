/*
 * Holds one feed item that Gson fills from JSON and that Android passes between components as a
 * Parcelable. The parcel constructor reads fields in exactly the order writeToParcel writes them.
 * Nullable Booleans, objects, lists and Longs are preceded by a presence flag, while strings rely
 * on Parcel's own null handling. videoOptions is @Transient, so Gson skips it, but it is still
 * parcelled.
 */
package com.almerel.android.network.model.feeds

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeedData(
    val type: Int,
    val text: String? = null,
    val link: String?,
    val width: String? = null,
    val height: String? = null,
    @SerializedName("bg_color")
    var bgColor: String? = null,
    @SerializedName("is_external_link")
    var isExternalLink: Boolean? = null,
    @SerializedName("download_link")
    val downloadLink: String?,
    @SerializedName("thumbnail")
    val thumbnail: Thumbnail? = null,
    @Transient
    var videoOptions: VideoOptions? = VideoOptions(0L),
    @SerializedName(value = "clickable_areas")
    val clickableAreas: List<NudgeClickableArea>? = null,
    val isClickableItemShown: Boolean = false,
    @SerializedName("duration")
    val duration: Long? = null,
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().toBoolean(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Thumbnail.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else VideoOptions.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Reads one area per counted slot, so the count must equal the number of area records
            // written.
            NudgeClickableArea.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().toBoolean(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
    )

    /**
     * Must mirror the parcel constructor field for field. Adding, removing or reordering a write
     * on only one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(text)
        parcel.writeString(link)
        parcel.writeString(width)
        parcel.writeString(height)
        parcel.writeString(bgColor)
        // Copied into a local so the null check smart-casts the mutable property.
        val isExternalLink = isExternalLink
        if (isExternalLink == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isExternalLink.toInt())
        }
        parcel.writeString(downloadLink)
        val thumbnail = thumbnail
        if (thumbnail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thumbnail.writeToParcel(parcel, flags)
        }
        val videoOptions = videoOptions
        if (videoOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            videoOptions.writeToParcel(parcel, flags)
        }
        val clickableAreas = clickableAreas
        if (clickableAreas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size follows the presence flag so the reader can build a list of that length.
            // For example, two areas write 1, then 2, then two area records.
            parcel.writeInt(clickableAreas.size)
            for (area in clickableAreas) {
                area.writeToParcel(parcel, flags)
            }
        }
        // Non-null, so it is written as 1 or 0 with no presence flag.
        parcel.writeInt(isClickableItemShown.toInt())
        val duration = duration
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(duration)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<FeedData> {
        override fun createFromParcel(parcel: Parcel): FeedData {
            return FeedData(parcel)
        }

        override fun newArray(size: Int): Array<FeedData?> {
            return arrayOfNulls(size)
        }
    }

}

// Custom Parcelable extensions for primitive types
private fun Boolean?.toInt(): Int {
    // Null maps to 0, the same as false. Here it is only called on values already known to be
    // non-null.
    return when (this) {
        true -> 1
        false -> 0
        null -> 0
    }
}

private fun Int.toBoolean(): Boolean {
    return this != 0
}
