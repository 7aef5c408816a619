/*
 * Language entry with title and subtitle string resources and a mutable isSelected flag that
 * starts false; an extension wraps each entry in a RecyclerItem bound to the language_item_card
 * layout.
 */
package com.almerel.android.ui.onboard.model

import com.almerel.android.BR
import com.almerel.android.R
import com.almerel.android.ui.common.recyclerView.RecyclerItem

data class Language(
    val language: String,
    val titleStringRes: Int,
    val subTitleStringRes: Int,
    var isSelected: Boolean = false
)

/**
 * Java callers reach this as LanguageKt.toRecyclerItem(language).
 */
fun Language.toRecyclerItem(): RecyclerItem {
    return RecyclerItem(
        data = this,
        layoutId = R.layout.language_item_card,
        spanSize = BR.languageItem
    )
}
