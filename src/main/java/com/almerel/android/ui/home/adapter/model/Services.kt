/*
 * Services detail carries a list of strings and a list of OccupationItem, and passes null as the
 * base value. Parceling writes the string list, the item count, each item and then the type name,
 * and CREATOR must read them in exactly that order.
 */
package com.almerel.android.ui.home.adapter.model

import android.os.Parcel
import android.os.Parcelable
import com.almerel.android.network.model.occupation.OccupationItem

data class Services(
	var _value: List<String>?,
	var occupationServicesList: List<OccupationItem>,
	var _type: DetailType = DetailType.SERVICES
) : ProfileDetail(null, _type), Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeStringList(_value)
		// The count tells CREATOR how many items to read back, since each item is written inline
		// with no separator.
		parcel.writeInt(occupationServicesList.size)
		occupationServicesList.forEach {
			it.writeToParcel(parcel, flags)
		}
		parcel.writeString(_type.name)
	}

	companion object CREATOR : Parcelable.Creator<Services> {
		override fun createFromParcel(parcel: Parcel): Services {
			val value = parcel.createStringArrayList()
			val occupationItemSize = parcel.readInt()
			val occupationServicesList = ArrayList<OccupationItem>(occupationItemSize)
			for (i in 0 until occupationItemSize) {
				val occupationItem = OccupationItem.CREATOR.createFromParcel(parcel)
				occupationServicesList.add(occupationItem)
			}
			return Services(value, occupationServicesList, DetailType.valueOf(parcel.readString()!!))
		}

		override fun newArray(size: Int): Array<Services?> {
			return arrayOfNulls(size)
		}
	}


}
