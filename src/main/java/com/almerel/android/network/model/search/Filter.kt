/*
 * Carries a filter key with its selected string values, plus an optional local list of FilterModel
 * items, and sends it through an Android Parcel. writeToParcel writes the key, a presence flag,
 * the local list's size and items, and then the values. Creator.createFromParcel reads them back
 * in exactly that order, so the two methods must change together. The CREATOR field is the static
 * entry point that Parcelable requires for rebuilding the object.
 */
package com.almerel.android.network.model.search

import android.os.Parcel
import android.os.Parcelable

data class Filter(
    val key: String,
    @Transient
    val localValue : List<FilterModel>?=null,
    val value: List<String>
    ):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        val localValue = this.localValue
        // A leading 0/1 flag marks whether the list is present
        if (localValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(localValue.size)
            for (item in localValue) {
                // writeValue writes a type tag before each item so that readValue can rebuild it
                // without knowing the type in advance.
                parcel.writeValue(item)
            }
        }
        parcel.writeStringList(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Filter> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Filter {
            val key = parcel.readString()!!
            val localValue: ArrayList<Any?>?
            if (parcel.readInt() == 0) {
                localValue = null
            } else {
                val size = parcel.readInt()
                localValue = ArrayList(size)
                for (i in 0 until size) {
                    // readValue uses this class's loader to resolve the class of each item.
                    localValue.add(parcel.readValue(Filter::class.java.classLoader))
                }
            }
            // A list written with size 0 comes back as an empty list, not null; only a 0 flag
            // restores null.
            return Filter(key, localValue as List<FilterModel>?, parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filter> = Creator()
    }

}
