/*
 * Bundles what is needed to publish a media post so it can travel through a Parcel: caption, file
 * paths, tags, location, rating and the product flag. PostVideoService reads it from the
 * "post_media_extra" intent extra. The secondary constructor reads fields in exactly the order
 * writeToParcel writes them, and the two must change together.
 */
package com.almerel.android.service

import android.os.Parcel
import android.os.Parcelable
import com.almerel.android.network.model.common.Location
import com.almerel.android.network.model.common.Rate
import com.almerel.android.network.model.common.categories.TagsRequest
import kotlinx.parcelize.parcelableCreator

/**
 * Only isFromDiscussion has no default, so every caller must pass it, even if only as null.
 */
class PostMediaExtra(
        var imageUri: String? = null,
        var captionText: String? = null,
        var isFromDiscussion: Boolean?,
        val filePathList: List<String>? = null,
        var compressed: String? = null,
        val tagsRequest: TagsRequest? = null,
        val location: Location? = null,
        val locationStr: String? = null,
        val rate: Rate? = null,
        val isProduct: Boolean? = null
) : Parcelable {
    // Nullable values are prefixed with a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it ==0) null else parcel.readInt() != 0 },
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readInt().let { if (it ==0) null else parcelableCreator<TagsRequest>().createFromParcel(parcel) },
            parcel.readInt().let { if (it ==0) null else Location.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readInt().let { if (it ==0) null else Rate.createFromParcel(parcel) },
            parcel.readInt().let { if (it ==0) null else parcel.readInt() != 0 })

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings and the string list go in directly because Parcel encodes their null itself. The
     * nullable Boolean and object fields get a presence int first: isFromDiscussion = false writes
     * 1 then 0, while null writes a single 0 and nothing more.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUri)
        parcel.writeString(captionText)
        if (isFromDiscussion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFromDiscussion == true) 1 else 0)
        }
        parcel.writeStringList(filePathList)
        parcel.writeString(compressed)
        if (tagsRequest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tagsRequest.writeToParcel(parcel, flags)
        }
        // Location and Rate are read back through their companion createFromParcel, so their own
        // write and read orders must stay paired as well.
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
        parcel.writeString(locationStr)
        if (rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rate.writeToParcel(parcel, flags)
        }
        if (isProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isProduct == true) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PostMediaExtra> {
        override fun createFromParcel(parcel: Parcel): PostMediaExtra {
            return PostMediaExtra(parcel)
        }

        override fun newArray(size: Int): Array<PostMediaExtra?> {
            return arrayOfNulls(size)
        }
    }
}
