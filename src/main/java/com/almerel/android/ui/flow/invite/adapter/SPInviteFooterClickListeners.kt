/*
 * Footer callbacks: select all, see all, search text, back and focus changes.
 */
package com.almerel.android.ui.flow.invite.adapter

interface SPInviteFooterClickListeners {
    fun onClickSelectAll()
    fun onClickSeeAll()
    fun onSearchQueryChange(query: String)
    fun onSearchBack()
    fun onSearchFocusChange(focusChanged: Boolean)
}
