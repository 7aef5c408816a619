/*
 * Holds the sign-up details sent to the backend and moves them between Android components as a
 * Parcelable. Gson uses the SerializedName keys for JSON, and the other properties go out under
 * their own names. writeToParcel and the Parcel constructor must handle the fields in exactly the
 * same order. A nullable number, boolean or object is written as a 1 or 0 presence flag, followed
 * by its value only when the flag is 1. CREATOR hands the parcel to that constructor.
 */
package com.almerel.android.ui.onboard.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.UserPrivacySettings
import com.almerel.android.network.model.occupation.Company
import kotlinx.parcelize.parcelableCreator

/**
 * savedUserType is the only property without a default, so every caller must pass it, even as
 * null.
 */
data class SignUpRequest(
    val about: String? = null,
    var mobile: String? = null,
    val countryCode: String? = null,
    val countryCodeName: String? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("location")
    val location: SignUpLocation? = null,
    @SerializedName("first_name")
    val first_name: String? = null,
    @SerializedName("last_name")
    val last_name: String? = null,
    @SerializedName("profession_id")
    val profession_id: Int? = null,
    @SerializedName("organization")
    val organization: String? = null,
    @SerializedName("experience")
    val experience: Int? = null,
    @SerializedName("profile_picture")
    val profileImageUrl: String? = null,
    @SerializedName("area_code")
    val areaCode: Int? = null,
    @SerializedName("user_type")
    val savedUserType: String?,
    val companies: List<Company> = listOf(),
    val services: List<String>? = null,
    @SerializedName("privacy_settings")
    val privacySettings: UserPrivacySettings? = null,
    @SerializedName("stage")
    val stageId: Int? = null,
    @SerializedName("intent")
    val intentList: List<Int>? = null,
    @SerializedName("pincode")
    val pincode:String?=null,
    @SerializedName("address")
    val address:String?=null,
    @SerializedName("is_work_location_updated")
    val isWorkLocationUpdated:Boolean?=null,
):Parcelable {
    /**
     * Reads the fields in the same order writeToParcel wrote them, so both sides must change
     * together. For a flagged field, takeIf turns a 0 flag into null and run is skipped, so no
     * payload is read. For example, 1 followed by 42 gives profession_id 42, while a lone 0 gives
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcelableCreator<SignUpLocation>().createFromParcel(
            parcel
        ) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readString(),
        ArrayList<Company>().apply {
            // Reads the count first, then exactly that many Company objects, so a count of 0 gives
            // an empty list rather than null.
            addAll(List(parcel.readInt()) { Company.CREATOR.createFromParcel(parcel) })
        },
        parcel.createStringArrayList(),
        parcel.readInt().takeIf { it != 0 }?.run { UserPrivacySettings.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.run {
            // Here `this` is the presence flag, which is always 1, so it only sets the initial
            // capacity. The element count is the next int. For example, 1, 2, 3, 5 becomes [3, 5].
            ArrayList<Int>(this).apply {
                addAll(List(parcel.readInt()) { parcel.readInt() })

            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt()!=0 },
    )

    /**
     * Nullable strings need no flag, because writeString records null itself. The same holds for
     * services through writeStringList.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(about)
        parcel.writeString(mobile)
        parcel.writeString(countryCode)
        parcel.writeString(countryCodeName)
        parcel.writeString(language)
        // Writes a 1 flag before the nested location data so the reader knows whether to call the
        // SignUpLocation creator.
        if (location != null) {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        if (profession_id != null) {
            parcel.writeInt(1)
            parcel.writeInt(profession_id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(organization)
        if (experience != null) {
            parcel.writeInt(1)
            parcel.writeInt(experience)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(profileImageUrl)
        if (areaCode != null) {
            parcel.writeInt(1)
            parcel.writeInt(areaCode)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(savedUserType)
        // companies cannot be null, so its size is written with no presence flag.
        parcel.writeInt(companies.size)
        companies.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeStringList(services)
        if (privacySettings != null) {
            parcel.writeInt(1)
            privacySettings.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (stageId != null) {
            parcel.writeInt(1)
            parcel.writeInt(stageId)
        } else {
            parcel.writeInt(0)
        }
        // Writes the flag, then the size, then each element, which are the three values the
        // constructor reads back.
        if (intentList  != null) {
            parcel.writeInt(1)
            parcel.writeInt(intentList.size)
            intentList.forEach {
                parcel.writeInt(it)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(pincode)
        parcel.writeString(address)
        // The boolean is stored as a flag plus 1 or 0, so true, false and null all survive the
        // round trip.
        if (isWorkLocationUpdated != null) {
            parcel.writeInt(1)
            parcel.writeInt(if(isWorkLocationUpdated) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SignUpRequest> {
        override fun createFromParcel(parcel: Parcel): SignUpRequest {
            return SignUpRequest(parcel)
        }

        /**
         * Returns an array of nulls that the platform fills in when it unparcels arrays.
         */
        override fun newArray(size: Int): Array<SignUpRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable machinery
         * looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SignUpRequest> = Creator()
    }
}
