/*
 * Request body that sends a list of contact strings under the "contacts" key.
 */
package com.almerel.android.network.model.contact

import com.google.gson.annotations.SerializedName

data class ContactSyncReqBody(
    @SerializedName("contacts") val contacts: List<String>
)
