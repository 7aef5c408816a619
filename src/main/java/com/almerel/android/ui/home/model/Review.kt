/*
 * Describes one review (text, integer rating, date string, reviewer name, profession and location,
 * an optional reviewer id and a trusted flag) and makes it Parcelable by hand. writeToParcel and
 * the nested Creator must read and write the fields in the same order. The static CREATOR field is
 * how Android rebuilds the object.
 */
package com.almerel.android.ui.home.model

import android.os.Parcel
import android.os.Parcelable

data class Review(
    val id: Long,
    val review: String,
    val rating: Int,
    val date: String,
    val userName: String,
    val profession: String,
    val location: String,
    val reviewerId: Long?,
    val isTrusted: Boolean
) : Parcelable {

    /**
     * Fields are written in declaration order, and createFromParcel reads them back in this exact
     * sequence, so reordering or adding a write here needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(review)
        parcel.writeInt(rating)
        parcel.writeString(date)
        parcel.writeString(userName)
        parcel.writeString(profession)
        parcel.writeString(location)
        // A nullable Long is written as a presence int and then the value: reviewerId 42 writes 1
        // then 42, while null writes only 0, and the reader reads the long only when the int is
        // not 0.
        if (reviewerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(reviewerId)
        }
        // The Boolean is stored as an int, 1 or 0, and is read back as true for any nonzero value.
        parcel.writeInt(if (isTrusted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The readString results are asserted non-null with !!, which matches the non-null String
     * properties that writeToParcel always writes.
     */
    class Creator : Parcelable.Creator<Review> {
        override fun createFromParcel(parcel: Parcel): Review {
            return Review(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Review?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Review> = Creator()
    }


}
