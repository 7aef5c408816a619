/*
 * Holds a nullable key and value pair used in DiscoverPostRequest filters and RequestFilters
 * lists, copied to and from a Parcel.
 */
package com.almerel.android.network.model.discover

import android.os.Parcel
import android.os.Parcelable

data class RequestFilter(
    val key: String?,
    val value: String?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(key)
    out.writeString(value)
  }

  class Creator : Parcelable.Creator<RequestFilter> {
    override fun createFromParcel(parcel: Parcel): RequestFilter {
      // Reads key then value, the same order writeToParcel writes them; swapping the reads would
      // mix the two fields.
      return RequestFilter(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<RequestFilter?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RequestFilter> = Creator()
  }
}
