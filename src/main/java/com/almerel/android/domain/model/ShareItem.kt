/*
 * Holds one share option: a label, an optional icon, its action, and optional app identifiers.
 */
package com.almerel.android.domain.model

import android.graphics.drawable.Drawable

data class ShareItem(
    val title: String,
    val icon: Drawable?,
    val shareAction: ShareSelection,
    val packageName: String? = null,
    val name: String? = null
)
