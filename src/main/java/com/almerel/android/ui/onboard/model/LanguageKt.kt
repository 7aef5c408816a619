@file:JvmName("LanguageKt")

package com.almerel.android.ui.onboard.model

import com.almerel.android.BR
import com.almerel.android.R
import com.almerel.android.ui.common.recyclerView.RecyclerItem

/**
 * Java callers reach this as LanguageKt.toRecyclerItem(language) because of the JvmName.
 */
fun Language.toRecyclerItem(): RecyclerItem {
    return RecyclerItem(
        data = this,
        layoutId = R.layout.language_item_card,
        spanSize = BR.languageItem
    )
}
