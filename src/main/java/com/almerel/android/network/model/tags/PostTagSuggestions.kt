/*
 * Pairs a post id with its suggested tags and flattens both into a Parcel, nesting each tag's own
 * Parcelable form.
 */
package com.almerel.android.network.model.tags

import android.os.Parcel
import android.os.Parcelable

data class PostTagSuggestions(
    val postId: String,
    val suggestedTags: List<SuggestedTagData>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ArrayList<SuggestedTagData>().apply {
            // The count written before the tags tells how many to read back; with a count of 0 the
            // list stays empty.
            repeat(parcel.readInt()) {
                add(SuggestedTagData.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postId)
        // The size goes first and then each tag in order, matching the constructor's reads.
        parcel.writeInt(suggestedTags.size)
        suggestedTags.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PostTagSuggestions> {
        override fun createFromParcel(parcel: Parcel): PostTagSuggestions {
            return PostTagSuggestions(parcel)
        }

        override fun newArray(size: Int): Array<PostTagSuggestions?> {
            return arrayOfNulls(size)
        }
    }
}
