/*
 * Lets a hired state, optional lead-state info and optional SP requirement status travel in a
 * Parcel. The secondary constructor must read fields in exactly the order writeToParcel writes
 * them: the enum's constant name first, then, for each nullable nested object, a 0/1 presence flag
 * followed by that object only when present.
 */
package com.almerel.android.ui.requirements.data

import android.os.Parcel
import android.os.Parcelable

data class RequirementActionData(
    val state: HiredState,
    val stateInfo: LeadStateInfo?,
    val spLeadStatus: SpRequirementStatus?,
) : Parcelable {
    /**
     * A 0 flag yields null and reads nothing more for that field, while a 1 means the nested
     * object's parcel data follows at once.
     */
    constructor(parcel: Parcel) : this(
        state = HiredState.valueOf(parcel.readString()!!),
        stateInfo = if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<LeadStateInfo>().createFromParcel(parcel),
        spLeadStatus = if (parcel.readInt() == 0) null else SpRequirementStatus.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(state.name)
        parcel.writeInt(if (stateInfo == null) 0 else 1)
        stateInfo?.writeToParcel(parcel, flags)
        parcel.writeInt(if (spLeadStatus == null) 0 else 1)
        spLeadStatus?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequirementActionData> =
            object : Parcelable.Creator<RequirementActionData> {
                override fun createFromParcel(parcel: Parcel): RequirementActionData =
                    RequirementActionData(parcel)

                override fun newArray(size: Int): Array<RequirementActionData?> =
                    arrayOfNulls(size)
            }
    }
}
