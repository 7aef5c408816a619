/*
 * Request body that pairs a tags list with a "ugt" list, serialized by Gson under the annotated
 * keys.
 */
package com.almerel.android.network.model.common.categories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.common.ClientContact
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation.
 */
@Parcelize
data class TagsRequest(
    @SerializedName("tags") val tags: List<String>,
    @SerializedName("ugt") val ugtTags: List<String>,
    @SerializedName("client_details") val clientContact: ClientContact? = null
) : Parcelable
