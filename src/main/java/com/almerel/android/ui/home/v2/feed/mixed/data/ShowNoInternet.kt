/*
 * UiState singleton with no fields, matched by type or identity.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

object ShowNoInternet : UiState()
