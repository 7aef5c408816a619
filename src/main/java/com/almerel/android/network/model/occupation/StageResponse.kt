/*
 * Holds a title and an optional list of stages, filled by Gson from JSON (the list comes from
 * "user_stages") and passed between Android components as a Parcelable. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them. That order is the title, a
 * presence int, the count, and then each Stage through its own writeToParcel.
 */
package com.almerel.android.network.model.occupation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StageResponse(
    val title: String,
    @SerializedName("user_stages")
    val stages: List<Stage>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            val noOfElements = parcel.readInt()
            // The ArrayList is sized from the stored count, and each Stage is rebuilt in the order
            // it was written.
            ArrayList<Stage>(noOfElements).apply {
                for (i in 0 until noOfElements) {
                    add(Stage.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Presence flag, then size and the elements
        if (stages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stages.size)
            stages.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StageResponse> {
        override fun createFromParcel(parcel: Parcel): StageResponse {
            return StageResponse(parcel)
        }

        override fun newArray(size: Int): Array<StageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
