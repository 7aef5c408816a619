/*
 * Forwards each MutualDisplayState to the fragment's handleMutualContacts with no filtering or
 * transformation, since the state type is non-null.
 */
package com.almerel.android.ui.home.v2.profile

import com.almerel.android.ui.common.contacts.data.MutualDisplayState

internal class MutualContactsObserver(private val fragment: ProfileFragment) : (MutualDisplayState) -> Unit {

    override fun invoke(state: MutualDisplayState) {
        fragment.handleMutualContacts(state)
    }
}
