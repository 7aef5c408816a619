/*
 * Contract for opening a link; callers that omit isCloseable get false.
 */
package com.almerel.android.ui.v2.community

import android.content.Context

interface WebLinkUrl {
    fun handleWebLinkUrl(
        context: Context,
        url: String,
        source: String?,
        id: String?,
        isCloseable: Boolean = false
    )
}
