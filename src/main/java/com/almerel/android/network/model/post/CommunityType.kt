/*
 * Holds a nullable integer discussion type, which Gson reads from the "discussion_type" JSON key,
 * and moves it through an Android Parcel. Null is stored as a presence flag. writeToParcel writes
 * 1 and then the value, or writes only 0, and the Parcel constructor reads the flag first.
 */
package com.almerel.android.network.model.post

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
    data class CommunityType(
        @SerializedName("discussion_type")
        val discussionType: Int?
    ) : Parcelable {
        /**
         * A flag of 0 gives null and reads nothing more. Any other flag is followed by the int, so
         * 1,7 gives discussionType 7.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0){
                null
            }else{
                parcel.readInt()
            }
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
           if (discussionType != null){
               parcel.writeInt(1)
           }else{
               parcel.writeInt(0)
           }
            // This runs only when the flag written above was 1, which keeps the reader's second
            // readInt in step.
            discussionType?.let {
                parcel.writeInt(it)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CommunityType> {
            override fun createFromParcel(parcel: Parcel): CommunityType {
                return CommunityType(parcel)
            }

            override fun newArray(size: Int): Array<CommunityType?> {
                return arrayOfNulls(size)
            }
        }
    }
