package com.almerel.android.network.model.feeds

import android.os.Parcel
import android.os.Parcelable

/**
 * Local playback options of a video item, never sent by the server: the position to start from,
 * in milliseconds.
 */
data class VideoOptions(
    val duration: Long
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoOptions> {
        override fun createFromParcel(parcel: Parcel): VideoOptions {
            return VideoOptions(parcel)
        }

        override fun newArray(size: Int): Array<VideoOptions?> {
            return arrayOfNulls(size)
        }
    }
}
