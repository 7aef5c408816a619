/*
 * Holds three flags that describe how the create-post flow was entered. It implements Parcelable
 * by hand so the flags can travel inside a Parcel, with writeToParcel and CREATOR kept in the same
 * field order.
 */
package com.almerel.android.ui.home.v2.create.data

import android.os.Parcel
import android.os.Parcelable

data class CreatePostFlowConfig(
    val isEditFlow: Boolean,
    val isFromDiscussion: Boolean,
    val isProfileCompleteFlow: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each flag is written as the int 1 or 0, in declaration order. createFromParcel reads them
     * back positionally, so any added field must be added to both sides in the same position.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(if (isEditFlow) 1 else 0)
        parcel.writeInt(if (isFromDiscussion) 1 else 0)
        parcel.writeInt(if (isProfileCompleteFlow) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreatePostFlowConfig> =
            object : Parcelable.Creator<CreatePostFlowConfig> {
                // Any nonzero int is read as true.
                override fun createFromParcel(parcel: Parcel): CreatePostFlowConfig =
                    CreatePostFlowConfig(
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                    )

                override fun newArray(size: Int): Array<CreatePostFlowConfig?> = arrayOfNulls(size)
            }
    }
}
