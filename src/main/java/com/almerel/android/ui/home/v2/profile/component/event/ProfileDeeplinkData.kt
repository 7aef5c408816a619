/*
 * Lists the fixed profile deeplink targets as singleton objects, so code that receives them can
 * match each case exhaustively with a when expression.
 */
package com.almerel.android.ui.home.v2.profile.component.event

sealed class ProfileDeeplinkData {
    object ShowReviews : ProfileDeeplinkData()
    object ShowDetails : ProfileDeeplinkData()
    object ShowAnswers : ProfileDeeplinkData()
    object ShowHires : ProfileDeeplinkData()
    object InviteUser : ProfileDeeplinkData()
    object ShowCreditsDialog : ProfileDeeplinkData()
    object ProfileSaved : ProfileDeeplinkData()
}
