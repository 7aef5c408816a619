/*
 * Parcelable record naming one filter by category key and filter key, with two optional values.
 */
package com.almerel.android.ui.common.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterInfo(val categoryKey: String,
                      val filterKey: String?,
                      val filterValue: String?,
                      val categoryValue: String? = null) : Parcelable
