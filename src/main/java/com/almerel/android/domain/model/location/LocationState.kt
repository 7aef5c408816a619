/*
 * A state with its cities, parcelled as the name, the city count, then each city's own fields in
 * turn.
 */
package com.almerel.android.domain.model.location

import android.os.Parcel
import android.os.Parcelable

import com.almerel.android.domain.model.Parent

data class LocationState(override val name: String, override val data: List<LocationCity>) :
    Parent(name, data) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // The count goes first so the reader knows how many city records follow, e.g. two cities
        // give name, 2, then two name/id/flag groups.
        dest.writeInt(data.size)
        data.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<LocationState> {
        override fun createFromParcel(parcel: Parcel): LocationState {
            val name = parcel.readString()
            val size = parcel.readInt()
            val details = mutableListOf<LocationCity>()
            // Cities are rebuilt in their written order, and each one consumes exactly its three
            // fields.
            repeat(size){
                details.add(LocationCity.CREATOR.createFromParcel(parcel))
            }

            // A null name read from the parcel fails the assertion here and throws.
            return LocationState(
                name = name!!,
                data = details
            )
        }

        override fun newArray(size: Int): Array<LocationState?> {
            return arrayOfNulls(size)
        }
    }
}
