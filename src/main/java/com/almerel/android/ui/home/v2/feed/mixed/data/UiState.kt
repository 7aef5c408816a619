/*
 * Sealed root of the UiState cases, so its subclasses must share this package and module.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

sealed class UiState
