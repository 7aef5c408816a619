/*
 * UiState case whose message is passed as an Int, not as text.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

class ShowNoSearchResults(val message: Int) : UiState()
