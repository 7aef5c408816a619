/*
 * Carries the source and content id of a profile visit, and implements Parcelable by hand so it
 * can travel in Android bundles.
 */
package com.almerel.android.ui.home.v2.profile.data

import android.os.Parcel
import android.os.Parcelable

data class ProfileVisitInfo(
    val source: String?,
    val contentId: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileVisitInfo> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the reads in createFromParcel, or source and contentId get swapped.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(source)
        out.writeString(contentId)
    }

    class Creator : Parcelable.Creator<ProfileVisitInfo> {
        override fun createFromParcel(parcel: Parcel): ProfileVisitInfo {
            return ProfileVisitInfo(
                source = parcel.readString(),
                contentId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProfileVisitInfo?> {
            return arrayOfNulls(size)
        }

    }
}
