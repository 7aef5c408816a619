/*
 * Pairs a minimum-character indicator state with optional text to show.
 */
package com.almerel.android.ui.customeviews.widget

data class MinCharViewData(
        val state: MinCharViewState,
        val text: String? = null
)
