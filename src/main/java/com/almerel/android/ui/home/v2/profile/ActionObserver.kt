/*
 * Forwards each non-null ProfileAction to the fragment's handleAction, while a null action hits
 * the early return and is dropped.
 */
package com.almerel.android.ui.home.v2.profile

import com.almerel.android.ui.home.v2.profile.data.ProfileAction

internal class ActionObserver(private val fragment: ProfileFragment) : (ProfileAction?) -> Unit {

    override fun invoke(action: ProfileAction?) {
        fragment.handleAction(action ?: return)
    }
}
