/*
 * Filter option name and value, plus a local selection flag marked @Transient.
 */
package com.almerel.android.network.model.search

import kotlin.jvm.Transient

data class SubCategory(
    val name: String,
    val value: String,
    @Transient
    var isFilterSelected: Boolean = false
)
