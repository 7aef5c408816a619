/*
 * Wraps a list of VideoStats as one Parcelable, the model that the stats screen loads and shows.
 * It writes the entry count first and then each entry, and reading loops that count to rebuild the
 * list in order.
 */
package com.almerel.android.ui.video.compressStats.model

import android.os.Parcel
import android.os.Parcelable

data class VideoStatsData(
    val stats: List<VideoStats>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stats.size)
        stats.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<VideoStatsData> {
        override fun createFromParcel(parcel: Parcel): VideoStatsData {
            // An empty list writes 0 and reads back as an empty list.
            val count = parcel.readInt()
            val stats = mutableListOf<VideoStats>()
            for (i in 0 until count) {
                stats.add(VideoStats.createFromParcel(parcel))
            }
            return VideoStatsData(stats)
        }

        override fun newArray(size: Int): Array<VideoStatsData?> {
            return arrayOfNulls(size)
        }
    }
}
