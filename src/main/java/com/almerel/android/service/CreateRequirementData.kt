/*
 * Carries the image paths, a requirement body and an optional id through a Parcel, for example
 * inside an Intent extra. Fields are written and read in one fixed order: image list, then
 * requirement, then id.
 */
package com.almerel.android.service

import android.os.Parcel
import android.os.Parcelable
import com.almerel.android.network.model.requirement.Requirement
import kotlinx.parcelize.parcelableCreator

data class CreateRequirementData(val images: List<String>, val requestBody: Requirement, val id: String? = null): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcelableCreator<Requirement>().createFromParcel(parcel),
        parcel.readString()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Requirement goes in with no null marker, so the constructor always reads one back. Moving
     * any write here means moving its matching read in the constructor too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(images)
        requestBody.writeToParcel(parcel, flags)
        parcel.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<CreateRequirementData> {
        override fun createFromParcel(parcel: Parcel): CreateRequirementData {
            return CreateRequirementData(parcel)
        }

        override fun newArray(size: Int): Array<CreateRequirementData?> {
            return arrayOfNulls(size)
        }
    }
}
