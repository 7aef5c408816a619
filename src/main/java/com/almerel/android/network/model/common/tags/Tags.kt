/*
 * Parcelable model holding the same fields as TagsRequest plus a nullable discussion type, mapped
 * by Gson to snake_case keys.
 */
package com.almerel.android.network.model.common.tags

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.almerel.android.network.model.common.ClientContact
import kotlinx.parcelize.Parcelize

/**
 * Only clientContact has a default, so callers must pass discussionType explicitly, even when it
 * is null.
 */
@Parcelize
data class Tags(
    @SerializedName("discussion_type") val discussionType: Int?,
    @SerializedName("tags") val tags: List<String>,
    @SerializedName("ugt") val ugtTags: List<String>,
    @SerializedName("client_details") val clientContact: ClientContact? = null
) : Parcelable
