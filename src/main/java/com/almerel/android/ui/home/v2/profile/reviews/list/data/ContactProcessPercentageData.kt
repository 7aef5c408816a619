/*
 * Either carries a whole-number percentage to show or signals hiding it.
 */
package com.almerel.android.ui.home.v2.profile.reviews.list.data

sealed class ContactProcessPercentageData {
    class ShowPercentage(val percentage: Int) : ContactProcessPercentageData()
    object HidePercentage : ContactProcessPercentageData()
}
