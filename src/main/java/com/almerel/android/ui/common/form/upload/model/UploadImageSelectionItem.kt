/*
 * Describes an image-selection row purely by resource ids: a title, a short title that falls back
 * to the title, an optional plural description and hint, and a dotted-border flag.
 */
package com.almerel.android.ui.common.form.upload.model

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

data class UploadImageSelectionItem(
    @StringRes val title: Int,
    @StringRes val shortTitle: Int = title,
    @PluralsRes val description: Int? = null,
    @StringRes val hint: Int? = null,
    val dottedBorder: Boolean = false,
) : UploadImageItem()
