/*
 * Holds one feed media item and sends it between Android components through a Parcel.
 * writeToParcel writes the fields in declaration order, and CREATOR reads them back in that same
 * order, so both sides must change together. Clickable areas are sent as a presence flag, then a
 * count, then each area's own parcel form. An extension function gives the width-to-height ratio.
 */
package com.almerel.android.ui.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import com.almerel.android.network.model.feeds.NudgeClickableArea

data class MediaContent(
    val type: Int,
    val url: String,
    val imageThumbnail: String? = null,
    val videoThumbnail: String? = null,
    val width: Int = 0,
    val height: Int = 0,
    val externalLink: Boolean = false,
    val downloadLink: String? = null,
    val bgColor: String? = null,
    val duration: Long = 0,
    val clickableAreas: List<NudgeClickableArea>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MediaContent> {
        override fun createFromParcel(parcel: Parcel) = MediaContent(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            // Read clickable areas if present
            if (parcel.readInt() == 0) {
                // A zero flag restores null, which keeps null apart from an empty list; an empty
                // list is written as flag 1 and count 0.
                null
            } else {
                val count = parcel.readInt()
                val list = ArrayList<NudgeClickableArea>(count)
                repeat(count) {
                    list.add(NudgeClickableArea.CREATOR.createFromParcel(parcel))
                }
                list
            }
        )

        override fun newArray(size: Int): Array<MediaContent?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(url)
        parcel.writeString(imageThumbnail)
        parcel.writeString(videoThumbnail)
        parcel.writeInt(width)
        parcel.writeInt(height)
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (externalLink) 1 else 0)
        parcel.writeString(downloadLink)
        parcel.writeString(bgColor)
        parcel.writeLong(duration)
        // Write clickable areas if present
        if (clickableAreas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(clickableAreas.size)
            clickableAreas.forEach { it.writeToParcel(parcel, flags) }
        }
    }
}

// Width to height ratio, or 1 when either dimension is unknown
fun MediaContent.aspectRatio(): Float {
    if (width > 0 && height > 0) {
        // For example, 1920 by 1080 gives about 1.78; converting to float first avoids integer
        // division, which would give 1.
        return width.toFloat() / height
    }
    return 1.0f
}
