/*
 * Parcelable error display data with optional action text and deeplink; only title is non-null.
 */
package com.almerel.android.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NetworkErrorData(
    val icon: String?,
    val title: String,
    val desc: String?,
    val ctaText: String?,
    val deeplink: String?

) : Parcelable
