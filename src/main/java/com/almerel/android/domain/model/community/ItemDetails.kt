/*
 * Carries a list position and an arbitrary payload through a Parcel, writing the int first and the
 * payload second, so the Parcel constructor reads them back in that order.
 */
package com.almerel.android.domain.model.community

import android.os.Parcel
import android.os.Parcelable

data class ItemDetails(val position: Int, val payloads: Any): Parcelable {
    /**
     * The payload must be a type that Parcel.writeValue can write, and a null payload fails the
     * non-null assertion here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readValue(ItemDetails::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(position)
            writeValue(payloads)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemDetails> {
        override fun createFromParcel(parcel: Parcel): ItemDetails {
            return ItemDetails(parcel)
        }

        override fun newArray(size: Int): Array<ItemDetails?> {
            return arrayOfNulls(size)
        }
    }
}
