/*
 * Requests a review nudge on the tab at tabIndex.
 */
package com.almerel.android.ui.home.v2.profile.data

sealed class ShowNudge {
    class ShowReviewNudge(val tabIndex: Int) : ShowNudge()
}
