/*
 * Callbacks that a search screen's host activity supplies, on top of the base listener, to open
 * global search, the filter sheet, a post by URL, or the suggestion fragment.
 */
package com.almerel.android.ui.search

import com.almerel.android.base.BaseActivityListener
import com.almerel.android.deeplink.handler.Url

interface SearchActivityListener : BaseActivityListener {
    fun gotoGlobalSearch(
        source: String? = null,
        searchSource: String? = null
    )

    fun handleFilterSheet()
    fun goToPostActivity(url: Url?, source: String? = null)
    fun gotoSuggestionFragment(
        isFromGlobalSearch: Boolean = false
    )
}
