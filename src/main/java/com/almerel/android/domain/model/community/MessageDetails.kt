/*
 * Bundles a sender, a receiver, an initial preview message and a post id into one Parcelable,
 * writing each nested object's fields straight into the same Parcel rather than as separate
 * parcelables.
 */
package com.almerel.android.domain.model.community

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.almerel.android.network.model.User
import com.almerel.android.senbird.domain.model.PreviewMessage

data class MessageDetails(
	val sender: User,
	val receiver: User,
	val initialMessage: PreviewMessage,
	val postId: String
) : Parcelable {
	/**
	 * Reads must follow writeToParcel's order exactly: sender, receiver, message, then postId. No
	 * presence flags are written, so every field must be non-null.
	 */
	constructor(parcel: Parcel) : this(
		User.CREATOR.createFromParcel(parcel),
		User.CREATOR.createFromParcel(parcel),
		parcelableCreator<PreviewMessage>().createFromParcel(parcel),
		parcel.readString()!!
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		sender.writeToParcel(parcel, flags)
		receiver.writeToParcel(parcel, flags)
		initialMessage.writeToParcel(parcel, flags)
		parcel.writeString(postId)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<MessageDetails> {
		override fun createFromParcel(parcel: Parcel): MessageDetails {
			return MessageDetails(parcel)
		}

		override fun newArray(size: Int): Array<MessageDetails?> {
			return arrayOfNulls(size)
		}
	}
}
