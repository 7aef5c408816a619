/*
 * Carries a feed professional together with badges, an optional interest message and optional
 * mutual-contact details, so the whole value can pass through a Parcel. The Parcel constructor
 * reads the fields back in exactly the order writeToParcel writes them.
 */
package com.almerel.android.ui.requirements.data

import android.os.Parcel
import android.os.Parcelable
import com.almerel.android.ui.common.badge.Badge
import com.almerel.android.ui.common.model.contact.mutual.MutualContactData
import com.almerel.android.ui.home.model.MixedFeedProfessionalData

data class SPUser(
    val basicUser: com.almerel.android.ui.home.model.MixedFeedProfessionalData,
    val badgesList:List<Badge>,
    val interestedMessage:String?,
    val mutualContactsFetched: Boolean = false,
    val mutualContactsInfo: MutualContactData? = null
):Parcelable {
    /**
     * Each read here must match the write order in writeToParcel, or every later read is
     * misaligned.
     */
    constructor(parcel: Parcel) : this(
        kotlinx.parcelize.parcelableCreator<MixedFeedProfessionalData>().createFromParcel(parcel),
        mutableListOf<Badge>().apply {
            // The badge list is stored as its size followed by the entries. For example, 2 badges
            // are written as 2 and then two Badge entries, and reading runs createFromParcel
            // twice.
            repeat(parcel.readInt()) {
                this += Badge.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<MutualContactData>().createFromParcel(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        basicUser.writeToParcel(parcel, flags)
        parcel.writeInt(badgesList.size)
        badgesList.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeString(interestedMessage)
        parcel.writeInt(if (mutualContactsFetched) 1 else 0)
        if (mutualContactsInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mutualContactsInfo.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SPUser> {
        override fun createFromParcel(parcel: Parcel): SPUser {
            return SPUser(parcel)
        }

        override fun newArray(size: Int): Array<SPUser?> {
            return arrayOfNulls(size)
        }
    }

}
