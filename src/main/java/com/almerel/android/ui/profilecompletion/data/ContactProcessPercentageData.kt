/*
 * Either a percentage value to show, or the single object meaning hide.
 */
package com.almerel.android.ui.profilecompletion.data

sealed class ContactProcessPercentageData {
    class ShowPercentage(val percentage: Int) : ContactProcessPercentageData()
    object HidePercentage : ContactProcessPercentageData()
}
