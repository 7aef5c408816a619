/*
 * Holds the clients list and two integer manual-client settings, each read by Gson from the key
 * named in its annotation.
 */
package com.almerel.android.network.model.reference

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.common.Contact

data class ReferenceListData(
    @SerializedName("clients") val clients: List<Contact>,
    @SerializedName("manual_clients_allowed") val manualClientsAllowed: Int,
    @SerializedName("manual_clients_limit") val manualClientLimit: Int
)
