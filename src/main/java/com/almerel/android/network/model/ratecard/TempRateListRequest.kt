/*
 * Holds an unsent rate list, with its images, rates, type enums, edit settings and tags, as a
 * Parcelable. writeToParcel and the private parcel constructor use one shared field order. Each
 * nullable part is written with a 1 or 0 presence marker before its content. Lists are written as
 * a count followed by each element's own parcel form.
 */
package com.almerel.android.network.model.ratecard

import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.almerel.android.domain.model.common.RateCardType
import com.almerel.android.domain.model.common.RateIncludes
import com.almerel.android.domain.model.ratecard.EditConfig
import com.almerel.android.network.model.common.Rate
import com.almerel.android.network.model.common.categories.TagsRequest

data class TempRateListRequest(
    val contentFileList: List<TempRateListImageItem>?,
    val type: Int,
    val title: String,
    val description: String?,
    val rates: List<Rate>,
    val rateCardType: RateCardType,
    val rateIncludes: RateIncludes,
    val editConfig: EditConfig,
    val imagePreview: TempRateListImageItem?,
    val tags: TagsRequest?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TempRateListRequest> = object : Parcelable.Creator<TempRateListRequest> {
            override fun createFromParcel(parcel: android.os.Parcel) = TempRateListRequest(parcel)
            override fun newArray(size: Int): Array<TempRateListRequest?> = arrayOfNulls(size)
        }
    }

    /**
     * Every read must match writeToParcel in order and type, or each later field reads the wrong
     * bytes.
     */
    private constructor(parcel: android.os.Parcel) : this(
        contentFileList = if (parcel.readInt() == 0) null else mutableListOf<TempRateListImageItem>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(TempRateListImageItem.CREATOR.createFromParcel(parcel))
            }
        },
        type = parcel.readInt(),
        title = parcel.readString()!!,
        description = parcel.readString(),
        rates = mutableListOf<Rate>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(Rate.CREATOR.createFromParcel(parcel))
            }
        },
        rateCardType = RateCardType.valueOf(parcel.readString()!!),
        rateIncludes = RateIncludes.valueOf(parcel.readString()!!),
        editConfig = EditConfig.CREATOR.createFromParcel(parcel),
        imagePreview = if (parcel.readInt() == 0) null else TempRateListImageItem.CREATOR.createFromParcel(
            parcel
        ),
        tags = if (parcel.readInt() == 0) null else parcelableCreator<TagsRequest>().createFromParcel(parcel)
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        // The 1 marker and size are written only when the list exists; otherwise only 0 is
        // written.
        contentFileList?.let {
            dest.writeInt(1)
            dest.writeInt(contentFileList.size)
            contentFileList.forEach { image ->
                image.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        dest.writeInt(type)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeInt(rates.size)
        rates.forEach {
            it.writeToParcel(dest, flags)
        }
        // Writing name pairs with valueOf on read, so renaming a constant breaks reading older
        // parcels.
        dest.writeString(rateCardType.name)
        dest.writeString(rateIncludes.name)
        editConfig.writeToParcel(dest, flags)
        imagePreview?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        tags?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }
}
