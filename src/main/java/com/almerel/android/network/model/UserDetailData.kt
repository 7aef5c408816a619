/*
 * Holds a mutable user profile that Gson fills from JSON, with @SerializedName mapping snake_case
 * keys such as first_name and profile_picture to Kotlin property names. Because every constructor
 * parameter has a default, Kotlin also generates a no-argument constructor.
 */
package com.almerel.android.network.model

import com.google.gson.annotations.SerializedName

/**
 * The defaults differ by field: company, profileImageUrl and profileUrl are nullable but default
 * to an empty string, while intentList, pincode, professionId and areaCode default to null. The
 * plain lists default to empty.
 */
data class UserDetailData(
    var about: String = "",
    var address: String = "",
    var email: String = "",
    var id: Int = 0,
    @SerializedName("job_type")
    var jobType: String = "",
    var languages: List<String> = emptyList(),
    var mobile: String = "",
    @SerializedName("pincode")
    var pincode: String? = null,
    @SerializedName("organization")
    var company: String? = "",
    @SerializedName("first_name")
    var firstName: String = "",
    @SerializedName("last_name")
    var lastName: String = "",
    @SerializedName("experience")
    var experience: Int? = 0,

    @SerializedName("profile_picture")
    var profileImageUrl: String? = "",

    @SerializedName("profile_url")
    var profileUrl: String? = "",

    var services: List<String> = emptyList(),

    @SerializedName("social_media_links")
    var socialMediaLinks: List<String> = emptyList(),

    var status: Boolean = false,

    @SerializedName("privacy_settings")
    var privacySettings: UserPrivacySettings = UserPrivacySettings(false),

    @SerializedName("stage")
    var stageId: Int? = 0,

    @SerializedName("intent")
    var intentList: List<Int>? = null,

    @SerializedName("profession_id")
    var professionId: Int? = null,

    @SerializedName("area_code")
    var areaCode: Int? = null
)
