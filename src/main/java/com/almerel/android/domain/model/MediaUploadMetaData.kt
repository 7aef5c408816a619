/*
 * Holds size, type and optional encoding details for a media upload, and flattens them into an
 * Android Parcel by hand. writeToParcel writes the fields in declaration order, and
 * createFromParcel reads them back in that same order, so the two must always change together.
 */
package com.almerel.android.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MediaUploadMetaData(
    val contentType: String?, val feedType: Int,
    val width: Int, val height: Int, val bitrate: Int? = null,
    val duration: Long? = null, val compressed: Boolean = false,
    val fileSize: Long? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MediaUploadMetaData> {
            // Reads in exactly the order writeToParcel writes. Each nullable number is preceded by
            // an int flag, and a flag of 0 yields null without reading any value.
            override fun createFromParcel(parcel: Parcel): MediaUploadMetaData {
                return MediaUploadMetaData(
                    parcel.readString(), parcel.readInt(), parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<MediaUploadMetaData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentType)
        parcel.writeInt(feedType)
        parcel.writeInt(width)
        parcel.writeInt(height)
        // The 0/1 presence flag lets the reader tell null from a real value. For example, bitrate
        // 2000 writes 1 then 2000, while null writes only 0.
        if (bitrate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bitrate)
        }
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(duration)
        }
        // Booleans go out as an int, and any nonzero value reads back as true.
        parcel.writeInt(if (compressed) 1 else 0)
        if (fileSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(fileSize)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
