/*
 * Pairs a parameter key with a value of any type and makes the pair Parcelable, writing the key as
 * a string and the value through Parcel.writeValue.
 */
package com.almerel.android.deeplink.handler

import android.os.Parcel
import android.os.Parcelable

data class UrlParam(val key: String, val value: Any): Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(key)
		// writeValue records the value's type, so both plain String values and the List values
		// built for filters keys can be read back by readValue.
		out.writeValue(value)
	}

	class Creator : Parcelable.Creator<UrlParam> {

		override fun createFromParcel(parcel: Parcel): UrlParam {
			return UrlParam(parcel.readString()!!, parcel.readValue(UrlParam::class.java.classLoader)!!)
		}

		override fun newArray(size: Int): Array<UrlParam?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<UrlParam> = Creator()
	}
}
