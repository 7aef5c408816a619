/*
 * Callback for a back click in search views.
 */
package com.almerel.android.ui.search.fragment

interface SearchViewsClickListener {
    fun onBackClick()
}
