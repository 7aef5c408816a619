/*
 * Optional name and phone; JSON key name fills fullName.
 */
package com.almerel.android.network.model.requirement

import com.google.gson.annotations.SerializedName

data class ClientData(
    @SerializedName("name") val fullName: String?,
    @SerializedName("phone") val phone: String?
)
