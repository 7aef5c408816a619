/*
 * Pairs a professional's basic profile with badges, hire messages and an optional self-hire flag,
 * and writes them into a Parcel field by field. createFromParcel must consume values in exactly
 * the order writeToParcel produces them, since the parcel carries no field names.
 */
package com.almerel.android.ui.requirements.data

import android.os.Parcel
import android.os.Parcelable
import com.almerel.android.ui.common.badge.Badge
import com.almerel.android.ui.home.model.MixedFeedProfessionalData

data class SPHiredUser (
    val basicUser: MixedFeedProfessionalData,
    val badgesList: List<Badge>,
    val hiredMessage: String?,
    val hiredOnMessage: String?,
    val isSelfHired: Boolean? = false
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested profile is written inline with no length marker, so its reader must consume
        // exactly what it wrote before the badge count is read.
        basicUser.writeToParcel(parcel, flags)
        // Count first, then each badge; an empty list writes only 0 and reads back as an empty
        // list.
        parcel.writeInt(badgesList.size)
        badgesList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(hiredMessage)
        parcel.writeString(hiredOnMessage)
        // Nullable Boolean: a presence flag, followed by the value only when present
        if (isSelfHired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelfHired) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SPHiredUser> {
        override fun createFromParcel(parcel: Parcel): SPHiredUser {
            // Arguments are evaluated left to right, so reads follow write order; the last
            // argument reads the presence int and reads the value int only when that int is not 0.
            return SPHiredUser(
                kotlinx.parcelize.parcelableCreator<MixedFeedProfessionalData>().createFromParcel(parcel),
                ArrayList<Badge>().apply { repeat(parcel.readInt()) { add(Badge.CREATOR.createFromParcel(parcel)) } },
                 parcel.readString(),
                 parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SPHiredUser?> {
            return arrayOfNulls(size)
        }
    }
}
