/*
 * Holds a client's name and phone, read from client_name and client_phone.
 */
package com.almerel.android.network.model.contact

import com.google.gson.annotations.SerializedName

data class ClientContactData(
    @SerializedName("client_name") val name: String,
    @SerializedName("client_phone") val phone: String
)
