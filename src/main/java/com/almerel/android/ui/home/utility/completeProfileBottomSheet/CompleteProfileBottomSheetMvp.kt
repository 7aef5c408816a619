/*
 * The presenter takes the sheet's three button taps and answers through the view's four actions;
 * it is attached to its view through the base Presenter type.
 */
package com.almerel.android.ui.home.utility.completeProfileBottomSheet

/**
 * The sheet that asks a signed-in user who has not finished onboarding to complete the profile
 * (Utils.showCompleteProfileBottomSheet).
 */
interface CompleteProfileBottomSheetMvp {
    interface View {
        fun openOnboarding()
        fun logout()
        fun openSupport()
        fun closeSheet()
    }

    interface Presenter : com.almerel.android.base.Presenter<View> {
        fun onClickContinue()
        fun onClickLogout()
        fun onClickSupport()
    }
}
