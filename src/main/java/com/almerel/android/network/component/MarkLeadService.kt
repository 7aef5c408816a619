/*
 * Marks a lead of the given type for a user with the stored access token, logging exceptions
 * instead of propagating them.
 */
package com.almerel.android.network.component

import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.lead.LeadRequestBody
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import javax.inject.Inject

class MarkLeadService @Inject constructor(
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage
) {
    suspend fun markLead(
        type: Int,
        userId: String
    ) {
        try {
            // Without a stored token the request is skipped and nothing is logged.
            val authToken = kvStorage.getString("user_access_key") ?: return
            apiServices.markLead(
                authToken,
                userId,
                LeadRequestBody(type)
            )
        } catch (e: Exception) {
            L.trace("Mark lead API")
            L.nonFatal(e)
        }
    }
}
