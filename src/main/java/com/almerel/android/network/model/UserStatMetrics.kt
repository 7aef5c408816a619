/*
 * Holds eight nullable activity counts parsed by Gson and makes them Parcelable. Each field is
 * written as an int presence marker, 0 for null and 1 otherwise, followed by a long only when
 * present. The parcel constructor reads the same pairs back in declaration order, so writeToParcel
 * and the constructor must list the fields identically.
 */
package com.almerel.android.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserStatMetrics(
    @SerializedName("designs")
    val designs: Long?,
    @SerializedName("rates")
    val rates: Long?,
    @SerializedName("answers")
    val answers: Long?,
    @SerializedName("reviews")
    val reviews: Long?,
    @SerializedName("hires")
    val hires: Long?,
    @SerializedName("requirements")
    val requirements: Long?,
    @SerializedName("followers")
    val followers: Long?,
    @SerializedName("verified_reviews")
    val verifiedReviews: Long?,
) : Parcelable {
    /**
     * Arguments are positional: the Nth marker/value pair fills the Nth parameter, designs through
     * verifiedReviews. Example: the written sequence 0, 1, 5 gives designs=null and rates=5.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    /**
     * Adding, removing or reordering a field here without the same change in the constructor
     * shifts every later read and corrupts the values that follow.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (designs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(designs)
        }
        if (rates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(rates)
        }
        if (answers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(answers)
        }
        if (reviews == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(reviews)
        }
        if (hires == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(hires)
        }
        if (requirements == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(requirements)
        }
        if (followers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(followers)
        }
        if (verifiedReviews == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(verifiedReviews)
        }
    }

    /**
     * 0 declares that no file descriptors are included in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR field when unparceling, which this named companion
     * provides; newArray returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<UserStatMetrics> {
        override fun createFromParcel(parcel: Parcel): UserStatMetrics {
            return UserStatMetrics(parcel)
        }

        override fun newArray(size: Int): Array<UserStatMetrics?> {
            return arrayOfNulls(size)
        }
    }
}
