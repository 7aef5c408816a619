/*
 * Closed set of options to show; ShowCompleteOnboarding alone carries data, a nullable userType.
 */
package com.almerel.android.ui.common.engagment.model

sealed class ShowOption {
    object ConfirmMute : ShowOption()
    class ShowCompleteOnboarding constructor(val userType: String?) : ShowOption()
    object ShowSignup : ShowOption()
    object ReportPost : ShowOption()
    object ShowUserUnverified : ShowOption()
}
