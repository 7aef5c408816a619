/*
 * Holds the rate card's preview images with their changed and error state, and parcels them so the
 * list can be restored. The parcel layout is an image count, then each PreviewItem's own parcel
 * data, then the two flags as ints, and last an optional error resource behind a presence int.
 */
package com.almerel.android.domain.model.ratecard

import android.os.Parcel
import android.os.Parcelable
import com.almerel.android.ui.common.form.upload.model.PreviewItem

data class InputImages(
        val images: List<PreviewItem>,
        override val isChanged: Boolean,
        override val isError: Boolean,
        override val errorMsgRes: Int?
) : RateCardInput(isChanged, isError, errorMsgRes) {

    companion object CREATOR : Parcelable.Creator<InputImages> {
        override fun createFromParcel(parcel: Parcel) = InputImages(parcel)
        override fun newArray(size: Int): Array<InputImages?> = arrayOfNulls(size)
    }

    /**
     * The leading int gives how many PreviewItem records follow. Each one is read through
     * PreviewItem's CREATOR, so these reads stay in step only while PreviewItem reads exactly what
     * its writeToParcel writes.
     */
    private constructor(parcel: Parcel) : this(
            images = mutableListOf<PreviewItem>().also { list ->
                repeat(parcel.readInt()) {
                    list += PreviewItem.CREATOR.createFromParcel(parcel)
                }
            },
            isChanged = parcel.readInt() != 0,
            isError = parcel.readInt() != 0,
            errorMsgRes = parcel.readInt().let { isResPresent ->
                if (isResPresent == 0) { null } else {
                    parcel.readInt()
                }
            }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(images.size)
        with(images) {
            forEach { image ->
                image.writeToParcel(dest, flags)
            }
        }
        writeInt(if (isChanged) 1 else 0)
        writeInt(if (isError) 1 else 0)
        // A null resource writes 0 alone, while a resource of 42 writes 1 and then 42, and the
        // reader reads the second int only after a nonzero flag.
        errorMsgRes.let {
            if (it == null) {
                writeInt(0) // resource is not present
            } else {
                writeInt(1) // resource is present
                writeInt(it) // add the resource
            }
        }
    }

}
