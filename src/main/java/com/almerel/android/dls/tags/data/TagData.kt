/*
 * Resolved styling shared by every tag in a list: colours, typography, corner radius, padding and
 * border width.
 */
package com.almerel.android.dls.tags.data

import com.almerel.android.dls.textview.KoloTypography

data class TagData(
    val bgColor: Int,
    val borderColor: Int,
    val textColor: Int,
    val typography: KoloTypography,
    val cornerRadius: Float,
    val padding: Int,
    val borderWidth: Float,
)
