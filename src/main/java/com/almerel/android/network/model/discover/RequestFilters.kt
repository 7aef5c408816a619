/*
 * Wraps an optional list of RequestFilter so it can cross a Parcel, keeping null apart from an
 * empty list.
 */
package com.almerel.android.network.model.discover

import android.os.Parcel
import android.os.Parcelable

data class RequestFilters(
    val filters: List<RequestFilter>?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // A leading 0 marks null; otherwise 1, then size, then each element, so two filters write 1, 2
    // and two key-value pairs.
    if (filters == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(filters.size)
      filters.forEach { it.writeToParcel(out, flags) }
    }
  }

  class Creator : Parcelable.Creator<RequestFilters> {
    override fun createFromParcel(parcel: Parcel): RequestFilters {
      // Flag 0 restores null; flag 1 with size 0 gives an empty list.
      val list = if (parcel.readInt() == 0) null
      else {
        val size = parcel.readInt()
        val list = ArrayList<RequestFilter>(size)
        for (i in 0 until size)
          list.add(RequestFilter.CREATOR.createFromParcel(parcel))
        list
      }
      return RequestFilters(list)
    }

    override fun newArray(size: Int): Array<RequestFilters?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RequestFilters> = Creator()
  }
}
