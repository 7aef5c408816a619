/*
 * Carries the edit-flow settings through Android Parcels: writeToParcel writes two flags and an
 * optional rate card id, and CREATOR reads them back in that same order. Each boolean travels as
 * an int, 1 for true and 0 for false.
 */
package com.almerel.android.domain.model.ratecard

import android.os.Parcel
import android.os.Parcelable

data class EditConfig(
    val isEditFlow: Boolean,
    val isImageEditable: Boolean,
    val rateCardId: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<EditConfig> {
        override fun createFromParcel(parcel: Parcel) = EditConfig(parcel)
        override fun newArray(size: Int): Array<EditConfig?> = arrayOfNulls(size)
    }

    /**
     * The reads must mirror writeToParcel's order, and any nonzero int reads back as true.
     */
    private constructor(parcel: Parcel) : this(
        isEditFlow = parcel.readInt() != 0,
        isImageEditable = parcel.readInt() != 0,
        rateCardId = parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (isEditFlow) 1 else 0)
        writeInt(if (isImageEditable) 1 else 0)
        writeString(rateCardId)
    }


}
