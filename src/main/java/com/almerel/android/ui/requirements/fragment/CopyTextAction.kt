/*
 * When invoked, shows a centered snackbar with the generic action error text on the given view.
 */
package com.almerel.android.ui.requirements.fragment

import android.view.ViewGroup
import com.almerel.android.R
import com.almerel.android.util.getSnackbarCenterText

internal class CopyTextAction(private val view: ViewGroup) : () -> Unit {
    override fun invoke() {
        view.getSnackbarCenterText(R.string.generic_action_error, 0).show()
    }
}
