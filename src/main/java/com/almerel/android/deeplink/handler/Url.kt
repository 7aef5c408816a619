/*
 * Holds a matched deep link, meaning the raw url string, its UrlType and the extracted UrlParam
 * list, and writes it to and reads it from an Android Parcel. writeToParcel and
 * Creator.createFromParcel must use the same field order: id, type name, a null flag, then the
 * size and each parameter.
 */
package com.almerel.android.deeplink.handler

import android.os.Parcel
import android.os.Parcelable
import com.almerel.android.deeplink.url.UrlType

data class Url(val id: String?, var type: UrlType, val params: List<UrlParam>? = null) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(id)
		out.writeString(type.name)
		// The leading 0 or 1 records whether params is null, so null and an empty list come back
		// as they were: null writes only 0, while an empty list writes 1 and then a size of 0.
		if(null == params) {
			out.writeInt(0)
		}else {
			out.writeInt(1)
			out.writeInt(params!!.size)
			for(param in params!!) {
				param.writeToParcel(out, flags)
			}
		}
	}

	class Creator : Parcelable.Creator<Url> {

		override fun createFromParcel(parcel: Parcel): Url {
			val id = parcel.readString()
			// The type is sent as its enum name; valueOf throws IllegalArgumentException for a
			// name that is not a UrlType constant.
			val type = UrlType.valueOf(parcel.readString()!!)
			var params: MutableList<UrlParam>? = null
			if(parcel.readInt() != 0) {
				val size = parcel.readInt()
				params = ArrayList(size)
				for(i in 0 until size) {
					val param = UrlParam.CREATOR.createFromParcel(parcel)
					params.add(param)
				}
			}

			return Url(id, type, params)
		}

		override fun newArray(size: Int): Array<Url?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Url> = Creator()
	}
}
