/*
 * Holds the description field's text with its changed and error state, and makes the field
 * Parcelable so the value can be saved and restored through CREATOR.
 */
package com.almerel.android.domain.model.ratecard

import android.os.Parcel
import android.os.Parcelable

data class InputDescription(
    val text: String?,
    override val isChanged: Boolean,
    override val isError: Boolean,
    override val errorMsgRes: Int
) : RateCardInput(isChanged, isError, errorMsgRes) {

    companion object CREATOR : Parcelable.Creator<InputDescription> {
        override fun createFromParcel(parcel: Parcel) = InputDescription(parcel)
        override fun newArray(size: Int): Array<InputDescription?> = arrayOfNulls(size)
    }

    /**
     * The reads follow writeToParcel's order: the text, the two flags as ints, then the error
     * message resource. If either side is reordered, later fields read the wrong values. A nonzero
     * flag int becomes true.
     */
    private constructor(parcel: Parcel) : this(
        text = parcel.readString(),
        isChanged = parcel.readInt() != 0,
        isError = parcel.readInt() != 0,
        errorMsgRes = parcel.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(text)
        writeInt(if (isChanged) 1 else 0)
        writeInt(if (isError) 1 else 0)
        writeInt(errorMsgRes)
    }

}
