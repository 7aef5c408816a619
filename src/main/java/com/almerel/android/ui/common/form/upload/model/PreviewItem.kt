/*
 * Holds an upload preview's optional path and whether the image already existed, and writes both
 * to a Parcel so the CREATOR can rebuild an equal item.
 */
package com.almerel.android.ui.common.form.upload.model

import android.os.Parcel
import android.os.Parcelable

data class PreviewItem(
    val path: String?,
    val existing: Boolean,
) : UploadImageItem(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(path)
        // The boolean is stored as 1 or 0, and createFromParcel treats any non-zero int as true.
        out.writeInt(if (existing) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PreviewItem> {
        override fun createFromParcel(parcel: Parcel): PreviewItem {
            // Reads the fields in the same order writeToParcel wrote them (path, then the flag);
            // changing one order without the other mixes the fields up.
            return PreviewItem(
                path = parcel.readString(),
                existing = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<PreviewItem?> = arrayOfNulls(size)
    }
}
