/*
 * Parcelable grouping of image, title and description resource ids with a list of permission
 * strings.
 */
package com.almerel.android.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Permission(
    val imageResId: Int,
    val titleResId: Int,
    val descResId: Int,
    val permissions: List<String>
) : Parcelable
