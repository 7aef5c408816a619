/*
 * Holds the price field's numeric value, its display text and its changed and error state, and
 * parcels them in a fixed order. The nullable price goes behind a presence int. The non-null
 * formattedPrice is always written, which is what the !! on read relies on.
 */
package com.almerel.android.domain.model.ratecard

import android.os.Parcel
import android.os.Parcelable

data class InputPrice(
    val price: Float?,
    val formattedPrice: String,
    override val isChanged: Boolean,
    override val isError: Boolean,
    override val errorMsgRes: Int
) : RateCardInput(isChanged, isError, errorMsgRes) {

    companion object CREATOR : Parcelable.Creator<InputPrice> {
        override fun createFromParcel(parcel: Parcel) = InputPrice(parcel)
        override fun newArray(size: Int): Array<InputPrice?> = arrayOfNulls(size)
    }

    private constructor(parcel: Parcel) : this(
        price = parcel.readInt().let { isFloatPresent ->
            if (isFloatPresent == 0) { null } else { parcel.readFloat() }
        },
        formattedPrice = parcel.readString()!!,
        isChanged = parcel.readInt() != 0,
        isError = parcel.readInt() != 0,
        errorMsgRes = parcel.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A null price writes only 0, and a price of 12.5 writes 1 and then 12.5. The constructor
        // reads the float only after it sees a nonzero flag, so both sides must keep this shape.
        price.let {
            if (it == null) {
                writeInt(0) // price is not present
            } else {
                writeInt(1) // price is present
                writeFloat(it) // add the price
            }
        }
        writeString(formattedPrice)
        writeInt(if (isChanged) 1 else 0)
        writeInt(if (isError) 1 else 0)
        writeInt(errorMsgRes)
    }

}
