/*
 * Opens a contact picker and forwards the chosen contact to a callback: it observes the shared
 * selection result under the given lifecycle owner, then shows the selection fragment and calls
 * its run.
 */
package com.almerel.android.util.ui.contact

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.almerel.android.ui.common.contacts.Contact
import com.almerel.android.ui.common.contacts.ContactSelectionResult
import com.almerel.android.ui.common.contacts.SelectContactFragment
import com.almerel.android.util.extensions.showFragment

fun startContactSelectionFlow(
    source: String,
    fragmentManager: FragmentManager?,
    lifecycleOwner: LifecycleOwner,
    onSelectContact: (Contact) -> Unit
) {
    // Drops every earlier observer tied to this owner, so repeated calls never stack callbacks and
    // one pick reaches only the latest onSelectContact.
    ContactSelectionResult.instance?.contactSelection?.removeObservers(lifecycleOwner)
    ContactSelectionResult.instance?.contactSelection?.observe(
        lifecycleOwner
    ) {
        if (it == null) return@observe
        onSelectContact(it)
    }
    val fragment = SelectContactFragment(
        source = source
    )
    fragmentManager?.showFragment(
        fragment,
        "select_contact_flow"
    )
    fragment.run()
}
