/*
 * Holds a nullable string value and a DetailType, and parcels them as the value and then the type
 * name, the order CREATOR reads them back in. value is open so that subclasses can intercept
 * writes to it.
 */
package com.almerel.android.ui.home.adapter.model

import android.os.Parcel
import android.os.Parcelable

open class ProfileDetail(value: String?, type: DetailType) : Parcelable {

	open var value: String? = value
	var type: DetailType = type

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(value)
		parcel.writeString(type.name)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ProfileDetail> {
		override fun createFromParcel(parcel: Parcel): ProfileDetail {
			return ProfileDetail(parcel.readString(), DetailType.valueOf(parcel.readString()!!))
		}

		override fun newArray(size: Int): Array<ProfileDetail?> {
			return arrayOfNulls(size)
		}
	}
}
