/*
 * Parcelable list of feed items with a position into that list.
 */
package com.almerel.android.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.almerel.android.network.model.feeds.FeedData

data class MediaData(val media: List<FeedData>, val position: Int = 0) : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes: a count, then that many FeedData records,
     * then position. Any change to one order must be mirrored in the other, or later fields are
     * read from the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<FeedData>().apply {
            val count = parcel.readInt()
            for (i in 0 until count) {
                add(FeedData.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(media.size)
        media.forEach { data ->
            data.writeToParcel(parcel, flags)
        }
        // Position goes last, after every item record.
        parcel.writeInt(position)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MediaData> {
        override fun createFromParcel(parcel: Parcel): MediaData = MediaData(parcel)

        override fun newArray(size: Int): Array<MediaData?> = arrayOfNulls(size)
    }
}
