/*
 * Parcels a tooltip kind with an optional list position, storing the enum by its name.
 */
package com.almerel.android.domain.model.community

import android.os.Parcel
import android.os.Parcelable

import com.almerel.android.ui.v2.community.viewmodels.TooltipType

data class TooltipTypeDetails(
	val position: Int? = null,
	val type: TooltipType
): Parcelable {
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt(),
		TooltipType.valueOf(parcel.readString()!!)
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The inner block writes the presence flag 1 before yielding the value. So position 3
		// produces 1 then 3, while null produces a lone 0, matching the constructor's read.
		parcel.writeInt(if (position == null) 0 else {
			parcel.writeInt(1)
			position
		})
		parcel.writeString(type.name)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<TooltipTypeDetails> {
		override fun createFromParcel(parcel: Parcel): TooltipTypeDetails {
			return TooltipTypeDetails(parcel)
		}

		override fun newArray(size: Int): Array<TooltipTypeDetails?> {
			return arrayOfNulls(size)
		}
	}
}
