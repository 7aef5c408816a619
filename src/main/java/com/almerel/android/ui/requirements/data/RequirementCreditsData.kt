/*
 * Pairs a requirement with the number of credits it needs, parcelable by hand: the requirement's
 * own parcel data comes first, then the count as an int.
 */
package com.almerel.android.ui.requirements.data

import android.os.Parcel
import android.os.Parcelable

data class RequirementCreditsData(
    val requirement: Requirement,
    val neededCredits: Int,
) : Parcelable {
    /**
     * Reading must mirror writeToParcel: the requirement first through its CREATOR, then the int.
     * Swapping the two would misread both fields.
     */
    constructor(parcel: Parcel) : this(
        requirement = Requirement.CREATOR.createFromParcel(parcel),
        neededCredits = parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        requirement.writeToParcel(parcel, flags)
        parcel.writeInt(neededCredits)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequirementCreditsData> =
            object : Parcelable.Creator<RequirementCreditsData> {
                override fun createFromParcel(parcel: Parcel): RequirementCreditsData =
                    RequirementCreditsData(parcel)

                override fun newArray(size: Int): Array<RequirementCreditsData?> =
                    arrayOfNulls(size)
            }
    }
}
