/*
 * Request body listing the phone numbers sent under "phone_numbers".
 */
package com.almerel.android.network.model.user

import com.google.gson.annotations.SerializedName

data class UserExistBody(
    @SerializedName("phone_numbers")
    val phoneNumbers: List<String>
)
