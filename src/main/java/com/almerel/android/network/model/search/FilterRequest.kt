/*
 * Bundles an optional list of Filter and an optional list of Sorter into one Parcelable request.
 * Each list is written as a presence flag, a count and then each element's own writeToParcel
 * output, with filters before sorters. createFromParcel walks the same layout and hands each
 * element to that type's CREATOR, so the layouts of Filter and Sorter must match what those
 * creators read.
 */
package com.almerel.android.network.model.search

import android.os.Parcel
import android.os.Parcelable

data class FilterRequest(
        var filters: List<Filter>? = null,
        var sorters :List<Sorter> ?=null
) : Parcelable {

    /**
     * For example, two filters and no sorters are written as 1, 2, both filters, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val filters = this.filters
        // A leading 0/1 flag marks whether each list is present
        if (filters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(filters.size)
            for (filter in filters) {
                // Elements are written inline with no type tag, so the reader must already know
                // that they are Filter objects.
                filter.writeToParcel(parcel, flags)
            }
        }
        val sorters = this.sorters
        if (sorters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sorters.size)
            for (sorter in sorters) {
                sorter.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FilterRequest> {
        override fun createFromParcel(parcel: Parcel): FilterRequest {
            val filters: ArrayList<Filter>?
            if (parcel.readInt() == 0) {
                filters = null
            } else {
                val size = parcel.readInt()
                filters = ArrayList(size)
                for (i in 0 until size) {
                    filters.add(Filter.CREATOR.createFromParcel(parcel))
                }
            }
            var sorters: ArrayList<Sorter>? = null
            // Any nonzero flag counts as present here, while the filters branch tests for exactly
            // 0; both agree on the 0 and 1 values that writeToParcel writes.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                sorters = ArrayList(size)
                for (i in 0 until size) {
                    sorters.add(Sorter.CREATOR.createFromParcel(parcel))
                }
            }
            // Null and empty lists stay distinct through a round trip: null is written as flag 0,
            // and an empty list as flag 1 with size 0.
            return FilterRequest(filters, sorters)
        }

        override fun newArray(size: Int): Array<FilterRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterRequest> = Creator()
    }

}
