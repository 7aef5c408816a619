/*
 * Describes a chip by icon, fill colour and two texts, made parcelable by hand. Enums travel as
 * constant names and strings in declaration order, and the constructor reads them back in that
 * same order.
 */
package com.almerel.android.ui.requirements.data

import android.os.Parcel
import android.os.Parcelable
import com.almerel.android.dls.assets.FillColor
import com.almerel.android.dls.assets.KoloIcon

data class RequirementBottomChipInfo(
    val icon: KoloIcon,
    val fillColor: FillColor,
    val iconText: String?,
    val text: String,
) : Parcelable {
    /**
     * Each !! throws if that field was written as null, and valueOf throws on an unknown name.
     * Only iconText may come back null, since writeString accepts null.
     */
    constructor(parcel: Parcel) : this(
        KoloIcon.valueOf(parcel.readString()!!),
        FillColor.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon.name)
        parcel.writeString(fillColor.name)
        parcel.writeString(iconText)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequirementBottomChipInfo> =
            object : Parcelable.Creator<RequirementBottomChipInfo> {
                override fun createFromParcel(parcel: Parcel): RequirementBottomChipInfo =
                    RequirementBottomChipInfo(parcel)

                override fun newArray(size: Int): Array<RequirementBottomChipInfo?> =
                    arrayOfNulls(size)
            }
    }
}
