/*
 * Immutable option row model: identifier, title text, optional icon, plus optional string and
 * untyped payloads.
 */
package com.almerel.android.util.ui.data

import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.ui.common.model.string.StringData

data class OptionListItem(
    val id: Int,
    val title: StringData,
    val icon: KoloIcon?,
    val data: String? = null,
    val extraData: Any? = null
)
