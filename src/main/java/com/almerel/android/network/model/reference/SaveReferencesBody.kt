/*
 * Carries a list of Contact objects, which Gson writes under the JSON key client_details.
 */
package com.almerel.android.network.model.reference

import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.common.Contact

data class SaveReferencesBody(
    @SerializedName("client_details") val clientDetails: List<Contact>
)
