/*
 * Routes each non-null ErrorMessage to the fragment's handleErrorMessage, while null emissions
 * return early and show nothing.
 */
package com.almerel.android.ui.home.v2.profile

import com.almerel.android.ui.common.model.ui.ErrorMessage

internal class ErrorMessageObserver(private val fragment: ProfileFragment) : (ErrorMessage?) -> Unit {

    override fun invoke(msg: ErrorMessage?) {
        fragment.handleErrorMessage(msg ?: return)
    }
}
