/*
 * Holds a tag's title and description and writes both into a Parcel as two strings, title first,
 * so the tag can travel as a Parcelable.
 */
package com.almerel.android.ui.requirements.data

import android.os.Parcel
import android.os.Parcelable

data class RequirementTag(
    val title: String,
    val description: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<RequirementTag> {
        /**
         * Reads title then description to mirror writeToParcel; a null string in either slot makes
         * the non-null cast fail.
         */
        override fun createFromParcel(parcel: Parcel): RequirementTag {
            return RequirementTag(
                parcel.readString() as String,
                parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<RequirementTag?> {
            return arrayOfNulls(size)
        }
    }
}
