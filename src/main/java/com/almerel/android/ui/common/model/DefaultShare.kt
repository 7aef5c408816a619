/*
 * A ShareFeed subtype that holds only a StringData title and a link.
 */
package com.almerel.android.ui.common.model

import com.almerel.android.ui.common.model.string.StringData

data class DefaultShare(
    val title: StringData,
    val link: String,
) : ShareFeed()
