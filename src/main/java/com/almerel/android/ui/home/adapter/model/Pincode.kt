/*
 * Pincode detail parcels its value and type name as two strings. It overrides value so that any
 * write through it also updates _value, which is the field that gets parceled.
 */
package com.almerel.android.ui.home.adapter.model

import android.os.Parcel
import android.os.Parcelable

data class Pincode(
	var _value: String? = null,
	var _type: DetailType = DetailType.PINCODE
) : ProfileDetail(_value, _type), Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(_value)
		parcel.writeString(_type.name)
	}

	companion object CREATOR : Parcelable.Creator<Pincode> {
		override fun createFromParcel(parcel: Parcel): Pincode {
			// A missing type name fails the !!, and an unknown one makes valueOf throw.
			return Pincode(parcel.readString(), DetailType.valueOf(parcel.readString()!!))
		}

		override fun newArray(size: Int): Array<Pincode?> {
			return arrayOfNulls(size)
		}
	}

	// Keeps _value in sync with the base value
	override var value: String?
		get() = super.value
		set(value) {
			super.value = value
			_value = value
		}
}
