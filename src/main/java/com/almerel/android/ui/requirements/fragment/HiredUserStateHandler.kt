/*
 * Forwards the hired user state, including null, to the fragment's handleHiredUserState when
 * invoked.
 */
package com.almerel.android.ui.requirements.fragment

import com.almerel.android.ui.requirements.data.SPHiredUser

internal class HiredUserStateHandler(private val fragment: RequirementDetailFragment) :
    (SPHiredUser?) -> Unit {
    override fun invoke(user: SPHiredUser?) {
        fragment.handleHiredUserState(user)
    }
}
