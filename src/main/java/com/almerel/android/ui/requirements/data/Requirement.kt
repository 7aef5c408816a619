/*
 * Requirement carries one requirement's display data and lead details, and writes itself to a
 * Parcel by hand. writeToParcel writes each field in declared order, and the Parcel constructor
 * reads them back in that same order. Each list is written as its size followed by its elements.
 * Each nullable object gets a 0/1 flag before it, booleans are stored as ints, and the enum is
 * stored by name.
 */
package com.almerel.android.ui.requirements.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.almerel.android.network.model.User
import com.almerel.android.network.model.common.Rate
import com.almerel.android.ui.common.model.feed.MediaContent

@Suppress("DEPRECATION")
data class Requirement(
    val id: String,
    val deeplink: String?,
    val shareMessage: String?,
    val title: String,
    val description: String,
    val location: String,
    val budget: String,
    val media: List<MediaContent>,
    val hasNoThumbnail: Boolean,
    val thumbnail: String,
    val creator: User,
    val rate: Rate?,
    val postedByText: CharSequence?,
    val postedAtText: String?,
    val hireState: HiredState,
    val actionData: RequirementActionData,
    val interestCount: Int,
    val distributionId: String?,
    val unlockedInterestsCount: Int,
    val systemTags: List<RequirementTag>,
    val detailTags: List<RequirementTag>,
    val timeline: String,
    val customInfoItems: List<RequirementInfoItem>,
    val leadId: String?,
    val leadSource: String?,
    val leadUnlocked: Boolean,
    val leadCallStatus: LeadCallStatus?,
) : Parcelable {
    /**
     * Reads must follow writeToParcel field for field. Adding, dropping or reordering a field on
     * only one side misaligns every later read. A null written into a field read with !! throws
     * here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        MutableList(parcel.readInt()) { MediaContent.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readString()!!,
        User.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Rate.CREATOR.createFromParcel(parcel),
        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
        parcel.readString(),
        HiredState.valueOf(parcel.readString()!!),
        RequirementActionData.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        MutableList(parcel.readInt()) { RequirementTag.CREATOR.createFromParcel(parcel) },
        MutableList(parcel.readInt()) { RequirementTag.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        MutableList(parcel.readInt()) { RequirementInfoItem.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<LeadCallStatus>().createFromParcel(parcel),
    )

    /**
     * Each call here has a matching read in the Parcel constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(deeplink)
        parcel.writeString(shareMessage)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(location)
        parcel.writeString(budget)
        parcel.writeInt(media.size)
        media.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (hasNoThumbnail) 1 else 0)
        parcel.writeString(thumbnail)
        creator.writeToParcel(parcel, flags)
        // The 0/1 flag tells the reader whether a Rate follows. Without it, a null rate could not
        // be told apart from the next field.
        if (rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rate.writeToParcel(parcel, flags)
        }
        // TextUtils writes the CharSequence together with its parcelable spans.
        // CHAR_SEQUENCE_CREATOR reads it back.
        TextUtils.writeToParcel(postedByText, parcel, flags)
        parcel.writeString(postedAtText)
        parcel.writeString(hireState.name)
        actionData.writeToParcel(parcel, flags)
        parcel.writeInt(interestCount)
        parcel.writeString(distributionId)
        parcel.writeInt(unlockedInterestsCount)
        parcel.writeInt(systemTags.size)
        systemTags.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(detailTags.size)
        detailTags.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(timeline)
        parcel.writeInt(customInfoItems.size)
        customInfoItems.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(leadId)
        parcel.writeString(leadSource)
        // Stored as 1 or 0. The reader treats any nonzero value as true.
        parcel.writeInt(if (leadUnlocked) 1 else 0)
        // This uses the same flag scheme as rate, and the reader uses the parcelize creator for
        // LeadCallStatus.
        if (leadCallStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            leadCallStatus.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0, so the object reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so Android finds the static field it needs to rebuild
     * Requirement. newArray returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<Requirement> {
        override fun createFromParcel(parcel: Parcel): Requirement = Requirement(parcel)

        override fun newArray(size: Int): Array<Requirement?> = arrayOfNulls(size)
    }
}
