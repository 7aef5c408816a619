/*
 * UiState singleton with no fields, used as one shared instance.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

object ShowShimmer : UiState()
