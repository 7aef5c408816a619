/*
 * Holds the suggested-tag list and status from a JSON reply; its CREATOR rebuilds it from a Parcel
 * by reading a count, that many tags, then the status.
 */
package com.almerel.android.network.model.tags

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SuggestedTagsResponse(
    @SerializedName("data")
    val data: List<SuggestedTagData>,
    @SerializedName("status")
    val status: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come before the tags so the reader knows where the list ends and the
        // status begins.
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SuggestedTagsResponse> {
        override fun createFromParcel(parcel: Parcel): SuggestedTagsResponse {
            return SuggestedTagsResponse(
                ArrayList<SuggestedTagData>().apply {
                    // For example, a count of 2 reads two tags and then the status string.
                    repeat(parcel.readInt()) {
                        add(SuggestedTagData.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SuggestedTagsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
