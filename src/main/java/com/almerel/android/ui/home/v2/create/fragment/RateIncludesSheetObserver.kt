/*
 * Passes each show flag to the fragment's showRateIncludesBottomSheet, and null values are
 * forwarded too.
 */
package com.almerel.android.ui.home.v2.create.fragment

internal class RateIncludesSheetObserver(private val receiver: CreatePostPreviewFragment): (Boolean?) -> Unit {
    override fun invoke(showSheet: Boolean?) {
        receiver.showRateIncludesBottomSheet(showSheet)
    }
}
