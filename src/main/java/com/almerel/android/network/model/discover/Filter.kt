/*
 * Holds a key, text and value option that can pass through a Parcel; id is marked transient, so
 * JSON serializers honouring that skip it, yet it still travels in the parcel.
 */
package com.almerel.android.network.model.discover

import android.os.Parcel
import android.os.Parcelable

data class Filter(
    val key: String?,
    val text: String?,
    val value: String?,

    @Transient
    var id: Int
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(key)
    out.writeString(text)
    out.writeString(value)
    out.writeInt(id)
  }

  class Creator : Parcelable.Creator<Filter> {
    override fun createFromParcel(parcel: Parcel): Filter {
      // Reads must follow the writeToParcel order: three strings, then id.
      return Filter(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt())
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
