/*
 * Holds the chosen price type, optional custom text and the changed and error state for the price
 * type field, and parcels them in a fixed order. The price type travels as its enum name and is
 * rebuilt from that name with valueOf.
 */
package com.almerel.android.domain.model.ratecard

import android.os.Parcel
import android.os.Parcelable
import com.almerel.android.domain.model.common.PriceType

data class InputPriceType(
    val priceType: PriceType,
    val customText: String?,
    override val isChanged: Boolean,
    override val isError: Boolean,
    override val errorMsgRes: Int
) : RateCardInput(isChanged, isError, errorMsgRes) {

    companion object CREATOR : Parcelable.Creator<InputPriceType> {
        override fun createFromParcel(parcel: Parcel) = InputPriceType(parcel)
        override fun newArray(size: Int): Array<InputPriceType?> = arrayOfNulls(size)
    }

    /**
     * valueOf throws IllegalArgumentException when the name read back matches no PriceType
     * constant, and the !! means the name string must be present.
     */
    private constructor(parcel: Parcel) : this(
        priceType = PriceType.valueOf(parcel.readString()!!),
        customText = parcel.readString(),
        isChanged = parcel.readInt() != 0,
        isError = parcel.readInt() != 0,
        errorMsgRes = parcel.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(priceType.name)
        writeString(customText)
        writeInt(if (isChanged) 1 else 0)
        writeInt(if (isError) 1 else 0)
        writeInt(errorMsgRes)
    }


}
