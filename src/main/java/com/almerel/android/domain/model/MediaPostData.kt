/*
 * Parcelable post bundle holding feed items, a post id, optional content, and optional
 * background-color and thumbnail strings. Writing and reading follow one fixed order: item count,
 * items, id, content flag and body, bgColor, then thumbNail.
 */
package com.almerel.android.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.almerel.android.network.model.feeds.ContentData
import com.almerel.android.network.model.feeds.FeedData

data class MediaPostData(
    val media: List<FeedData>,
    val postId: String = "",
    val content: ContentData?=null,
    val bgColor: String?=null,
    val thumbNail: String?=null,
) : Parcelable {
    /**
     * Rebuilds the list by reading the count and then that many FeedData records. For example, a
     * count of 2 reads two records before postId.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<FeedData>().apply {
            val count = parcel.readInt()
            for (i in 0 until count) {
                add(FeedData.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        // A leading int flag marks whether content follows
        if (parcel.readInt() == 0) null else parcelableCreator<ContentData>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(media.size)
        media.forEach { data ->
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(postId)
        // A 0 flag means no content. A 1 comes before the content body, which the reader builds
        // through parcelableCreator.
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            content.writeToParcel(parcel, flags)
        }
        // writeString accepts null and readString returns it, so bgColor and thumbNail need no
        // presence flag.
        parcel.writeString(bgColor)
        parcel.writeString(thumbNail)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MediaPostData> {
        override fun createFromParcel(parcel: Parcel): MediaPostData = MediaPostData(parcel)

        override fun newArray(size: Int): Array<MediaPostData?> = arrayOfNulls(size)
    }
}
