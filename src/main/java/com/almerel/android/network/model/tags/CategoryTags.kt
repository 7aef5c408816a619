/*
 * Carries a list of category names, read from the JSON key categories and passed between Android
 * components as a Parcelable.
 */
package com.almerel.android.network.model.tags

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CategoryTags(
    @SerializedName("categories")
    val categories: List<String>,
) : Parcelable {
    /**
     * Reads back the list that writeToParcel wrote; the non-null assertion throws if a null list
     * was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(categories)
    }

    companion object CREATOR : Parcelable.Creator<CategoryTags> {
        override fun createFromParcel(parcel: Parcel): CategoryTags {
            return CategoryTags(parcel)
        }

        override fun newArray(size: Int): Array<CategoryTags?> {
            return arrayOfNulls(size)
        }
    }
}
