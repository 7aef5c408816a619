/*
 * Carries a stage's milestone target and done count between Android components as a Parcelable,
 * stored as two ints.
 */
package com.almerel.android.ui.profilecompletion.data

import android.os.Parcel
import android.os.Parcelable

data class ProfileCompletionIntentData(
    val milestone: Int,
    val milestoneComplete: Int
) : Parcelable {

    /**
     * createFromParcel reads the ints back in this same order; changing the order on only one side
     * swaps the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(milestone)
        dest.writeInt(milestoneComplete)
    }

    companion object CREATOR : Parcelable.Creator<ProfileCompletionIntentData> {
        override fun createFromParcel(parcel: Parcel): ProfileCompletionIntentData {
            return ProfileCompletionIntentData(
                milestone = parcel.readInt(),
                milestoneComplete = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProfileCompletionIntentData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

}
