/*
 * Carries an icon, title, text and colour int for one info row, and flattens them into a Parcel by
 * hand so the item can be passed as a Parcelable.
 */
package com.almerel.android.ui.requirements.data

import android.os.Parcel
import android.os.Parcelable
import com.almerel.android.dls.assets.KoloIcon

data class RequirementInfoItem(
    val icon: KoloIcon,
    val title: String,
    val text: String,
    val textColour: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The icon is stored by its name, so reading it back depends on that same name resolving
     * through KoloIcon.valueOf.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon.name)
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeInt(textColour)
    }

    companion object CREATOR : Parcelable.Creator<RequirementInfoItem> {
        /**
         * Reads fields in the exact order writeToParcel wrote them; a null icon name or null
         * string makes the non-null cast fail instead of yielding null.
         */
        override fun createFromParcel(parcel: Parcel): RequirementInfoItem {
            return RequirementInfoItem(
                parcel.readString()?.let { KoloIcon.valueOf(it) } as KoloIcon,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RequirementInfoItem?> {
            return arrayOfNulls(size)
        }
    }
}
