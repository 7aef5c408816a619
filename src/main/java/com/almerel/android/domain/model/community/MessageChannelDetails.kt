/*
 * Packs a chat channel's link, block state, other user id, display name and optional preview
 * message into a Parcel, then rebuilds it field by field in the same order. The preview message is
 * written inline behind a presence flag.
 */
package com.almerel.android.domain.model.community

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.almerel.android.senbird.domain.model.PreviewMessage

data class MessageChannelDetails(val channelLink: String, val userBlocked: Boolean, val otherUserId: String?, val name: String, val initialMessage: PreviewMessage?): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcelableCreator<PreviewMessage>().createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelLink)
        parcel.writeInt(if (userBlocked) 1 else 0)
        parcel.writeString(otherUserId)
        parcel.writeString(name)
        // A leading 0 or 1 tells the reader whether to call the PreviewMessage creator. For
        // example, a null message writes only 0, while a present one writes 1 followed by its own
        // fields.
        if (initialMessage == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            initialMessage.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageChannelDetails> {
        override fun createFromParcel(parcel: Parcel): MessageChannelDetails {
            return MessageChannelDetails(parcel)
        }

        override fun newArray(size: Int): Array<MessageChannelDetails?> {
            return arrayOfNulls(size)
        }
    }

}
