/*
 * Wraps a CategoryTags under the JSON key "tags" and parcels it by handing both the writing and
 * the reading straight to CategoryTags.
 */
package com.almerel.android.network.model.tags

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TagsDataToPost(
    @SerializedName("tags")
    val tags : CategoryTags
): Parcelable{

    constructor(parcel: Parcel):this(
        CategoryTags.CREATOR.createFromParcel(parcel)
    )

    /**
     * Writes no marker or null flag of its own, so the parcel constructor must read the tags
     * directly, in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        tags.writeToParcel(dest,flags)
    }

    override fun describeContents(): Int  = 0

    companion object CREATOR : Parcelable.Creator<TagsDataToPost>{
        override fun createFromParcel(dest: Parcel): TagsDataToPost = TagsDataToPost(dest)
        override fun newArray(size: Int): Array<TagsDataToPost?> = arrayOfNulls(size)
    }
}
