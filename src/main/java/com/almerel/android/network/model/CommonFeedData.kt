/*
 * Carries the parameters for loading a feed as a Parcelable, so it can be passed between Android
 * components. The Parcel constructor reads the fields in exactly the order that writeToParcel
 * writes them. CREATOR rebuilds instances through that constructor. Any field that is added or
 * reordered must therefore change on both sides together, or the values will be read into the
 * wrong fields.
 */
package com.almerel.android.network.model

import android.os.Parcel
import android.os.Parcelable
import com.almerel.android.network.model.search.FilterRequest

data class CommonFeedData(
    val collectionId: String? = null,
    val tabId: String? = null,
    val startPosition: Int = 0,
    val userId: String? = null,
    val source: String? = null,
    val searchFilterRequest: FilterRequest? = null,
    val requestPage: Int = 0,
    val seed: String? = null,
    val postId: String? = null,
    val nextPageUrl: String? = null,
    val searchQuery: String? = null,
    val deeplink: String? = null,
    val title: String? = null
) : Parcelable {

    /**
     * Each nullable string is read directly, while FilterRequest is read only when the int flag
     * before it is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else FilterRequest.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(collectionId)
        writeString(tabId)
        writeInt(startPosition)
        writeString(userId)
        writeString(source)
        // The 1 or 0 presence flag tells the reader whether FilterRequest data follows in the
        // parcel.
        if (searchFilterRequest != null) {
            writeInt(1)
            searchFilterRequest.writeToParcel(this, flags)
        } else {
            writeInt(0)
        }
        writeInt(requestPage)
        writeString(seed)
        writeString(postId)
        writeString(nextPageUrl)
        writeString(searchQuery)
        writeString(deeplink)
        writeString(title)
    }

    /**
     * The companion is named CREATOR so that Android finds it as the static field it uses to
     * unparcel.
     */
    companion object CREATOR : Parcelable.Creator<CommonFeedData> {
        override fun createFromParcel(parcel: Parcel): CommonFeedData = CommonFeedData(parcel)

        override fun newArray(size: Int): Array<CommonFeedData?> = arrayOfNulls(size)
    }

    /**
     * Zero means the parcel contains no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0
}
