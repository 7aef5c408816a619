/*
 * Describes a price rate: rate and price types, price, unit, optional text, an optional price
 * ceiling and an optional materials flag, with Gson key mapping and hand-written parcelling.
 * writeToParcel and createFromParcel must agree on field order. priceCeil and withMaterials are
 * each written as a presence flag followed by the value.
 */
package com.almerel.android.network.model.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Rate(
    @SerializedName("rate_type") val rateType: Int,
    @SerializedName("price_type") val priceType: Int,
    @SerializedName("price") val price: Float,
    @SerializedName("unit") val unit: String,
    @SerializedName("text") val customText: String?,
    @SerializedName("price_ceil") val priceCeil: Float? = null,
    @SerializedName("with_materials") val withMaterials: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rateType)
        parcel.writeInt(priceType)
        parcel.writeFloat(price)
        parcel.writeString(unit)
        // customText can be null, but writeString stores that directly, so it gets no flag.
        parcel.writeString(customText)
        if (priceCeil == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeFloat(priceCeil)
        }
        // A null withMaterials writes just 0. A false value writes 1 then 0, and true writes 1
        // then 1, so the reader can tell null apart from false.
        if (withMaterials == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(if(withMaterials) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Rate> {
        override fun createFromParcel(parcel: Parcel): Rate {
            // unit is read with !!, so a parcel that holds a null there would throw. Any nonzero
            // int is read back as true for withMaterials.
            return Rate(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt()==0)   null else parcel.readFloat(),
                if (parcel.readInt()==0)  null else parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<Rate?> {
            return arrayOfNulls(size)
        }
    }
}
