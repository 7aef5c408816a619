/*
 * Mobile detail parcels as two strings, the value and then the type name, which CREATOR reads back
 * in that same order.
 */
package com.almerel.android.ui.home.adapter.model

import android.os.Parcel
import android.os.Parcelable

data class Mobile(
	var _value: String?,
	var _type: DetailType = DetailType.MOBILE
) : ProfileDetail(_value, _type), Parcelable {

	/**
	 * Writes the base-class value, which starts out equal to _value at construction.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(value)
		parcel.writeString(_type.name)
	}

	companion object CREATOR : Parcelable.Creator<Mobile> {
		override fun createFromParcel(parcel: Parcel): Mobile {
			return Mobile(parcel.readString(), DetailType.valueOf(parcel.readString()!!))
		}

		override fun newArray(size: Int): Array<Mobile?> {
			return arrayOfNulls(size)
		}
	}

}
