/*
 * Holds link-preview fields that the transformer fills in one by one, which is why the properties
 * are mutable with null defaults. It parcels them as three nullable strings followed by the
 * failure flag.
 */
package com.almerel.android.domain.model.community

import android.os.Parcel
import android.os.Parcelable

data class WebLinkPreviewDetails(var title: String? = null, var image: String? = null, var siteName: String? = null, var isRequestFailed: Boolean = false) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(title)
            writeString(image)
            writeString(siteName)
            // The flag is written as 1 or 0 because the constructor reads it back by comparing an
            // int against zero.
            writeInt(if (isRequestFailed) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebLinkPreviewDetails> {
        override fun createFromParcel(parcel: Parcel): WebLinkPreviewDetails {
            return WebLinkPreviewDetails(parcel)
        }

        override fun newArray(size: Int): Array<WebLinkPreviewDetails?> {
            return arrayOfNulls(size)
        }
    }
}
