/*
 * Wraps a MediaData with a post id and an optional user so they can be parcelled together.
 * writeToParcel and the parcel constructor must keep the same field order.
 */
package com.almerel.android.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.almerel.android.network.model.User

data class MediaDataUser(
    val mediaData: MediaData,
    val postId: String = "",
    val user: User? = null
) : Parcelable {
    /**
     * MediaData(parcel) reads the nested count, items and position first, so the post id is read
     * after them.
     */
    constructor(parcel: Parcel) : this(
        MediaData(parcel),
        parcel.readString()!!,
        // A leading int flag marks whether a user follows
        if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        mediaData.writeToParcel(parcel, flags)
        parcel.writeString(postId)
        // Writes a 0 flag when there is no user, or a 1 followed by the user, so a null user takes
        // just one int.
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MediaDataUser> {
        override fun createFromParcel(parcel: Parcel): MediaDataUser {
            return MediaDataUser(parcel)
        }

        override fun newArray(size: Int): Array<MediaDataUser?> {
            return arrayOfNulls(size)
        }
    }
}
