/*
 * Hands each BottomSheetData value to the fragment's handleBottomSheet unchanged, since the
 * non-null parameter type leaves nothing to filter.
 */
package com.almerel.android.ui.home.v2.profile

import com.almerel.android.ui.home.v2.profile.data.BottomSheetData

internal class BottomSheetObserver(private val fragment: ProfileFragment) : (BottomSheetData) -> Unit {

    override fun invoke(data: BottomSheetData) {
        fragment.handleBottomSheet(data)
    }
}
