/*
 * Matches the user's mutual contacts against the local contact database by phone number. It stores
 * the matches on the view model, then posts the badge state to show. Both the matching and the
 * database lookups run inside the coroutine. The badge state comes from MutualContactStateHelper,
 * using the cached "user_profile" model, the stored contacts, whether the post is the user's own,
 * and the contact-permission flag.
 */
package com.almerel.android.ui.home.v2.profile

import com.almerel.android.config.AppConfig
import com.almerel.android.network.model.User
import com.almerel.android.network.model.user.MutualContact
import com.almerel.android.ui.common.contacts.mutual.MutualContactStateHelper
import kotlinx.coroutines.CoroutineScope

internal class ShowMutualContactBadgeSuspendLambda(
    @JvmField val user: User,
    @JvmField val viewModel: ProfileViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null clientConnects or list gives an empty list, so no lookups run.
        val mutualContactList = user.clientConnects?.mutualContacts ?: emptyList()
        // Only replace the cached list when at least one mutual contact is in the local address book
        var contacts: MutableList<MutualContact>? = null
        mutualContactList.forEach { contact ->
            val contactItem = viewModel.dbService.getContactDao().getContact(contact.phone)
            if (contactItem != null) {
                if (contacts == null) {
                    contacts = ArrayList()
                }
                // The entry is built from the local record's name, number and image. For example,
                // three mutual contacts with one in the address book yield a one-item list.
                contacts?.add(MutualContact(contactItem.name, contactItem.number, contactItem.image))
            }
        }
        val foundContacts = contacts
        if (foundContacts != null) {
            viewModel.mutualContacts = foundContacts
        }
        // Without a cached profile, nothing is posted and the badge state stays as it was. The
        // mutualContacts update above has already happened.
        val model = viewModel.kvStorage.getModel("user_profile", User::class.java) ?: return
        viewModel._showMutualContact.postValue(
            MutualContactStateHelper(
                model,
                viewModel.mutualContacts,
                user.isSelfPost,
                AppConfig.isContactPermissionGiven
            ).getDisplayState()
        )
    }
}
