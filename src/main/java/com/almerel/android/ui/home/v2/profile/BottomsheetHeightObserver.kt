/*
 * Forwards height data to handleBottomsheetHeight, and unlike the null-skipping observers it
 * passes a null value through to the fragment as well.
 */
package com.almerel.android.ui.home.v2.profile

import com.almerel.android.ui.home.v2.profile.data.BottomsheetHeightData

internal class BottomsheetHeightObserver(private val fragment: ProfileFragment) : (BottomsheetHeightData?) -> Unit {

    override fun invoke(data: BottomsheetHeightData?) {
        fragment.handleBottomsheetHeight(data)
    }
}
