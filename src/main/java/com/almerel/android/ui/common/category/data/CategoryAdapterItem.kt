/*
 * Sealed base for every category list entry, each keyed by a string id.
 */
package com.almerel.android.ui.common.category.data

sealed class CategoryAdapterItem{
    abstract val id: String
}
