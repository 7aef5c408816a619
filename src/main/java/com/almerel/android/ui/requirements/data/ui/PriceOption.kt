/*
 * An immutable price entry whose equality and copy cover all seven fields.
 */
package com.almerel.android.ui.requirements.data.ui

import com.almerel.android.ui.common.model.string.StringData

/**
 * The description is a plain String while the title and button text are StringData; discount
 * defaults to null, so callers may omit it.
 */
data class PriceOption(
        val title: StringData,
        val description: String?,
        val buttonText: StringData,
        val buttonLink: String,
        val price: Int,
        val strokePrice: Int?,
        val discount: Int? = null
)
