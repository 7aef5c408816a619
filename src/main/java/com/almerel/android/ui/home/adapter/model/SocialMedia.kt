/*
 * SocialMedia detail holds a string list and three nullable link strings, and passes null as the
 * base value. It parcels the list, the type name, then facebook, instagram and youtube, and
 * CREATOR reads them back positionally in that order.
 */
package com.almerel.android.ui.home.adapter.model

import android.os.Parcel
import android.os.Parcelable

data class SocialMedia(
	var _value: List<String>?,
	var _type: DetailType = DetailType.SOCIAL_MEDIA,
	var facebook: String?,
	var instagram: String?,
	var youtube: String?
) : ProfileDetail(null, _type), Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeStringList(_value)
		parcel.writeString(_type.name)
		parcel.writeString(facebook)
		parcel.writeString(instagram)
		parcel.writeString(youtube)
	}

	companion object CREATOR : Parcelable.Creator<SocialMedia> {
		override fun createFromParcel(parcel: Parcel): SocialMedia {
			// The arguments are positional, so the type read from the parcel fills _type instead
			// of its default.
			return SocialMedia(
				parcel.createStringArrayList(),
				DetailType.valueOf(parcel.readString()!!),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<SocialMedia?> {
			return arrayOfNulls(size)
		}
	}


}
