/*
 * Turns a client's mutual contacts into display data: a localized message, plus the initial and
 * image of the first contact. Returns null when there are no contacts.
 */
package com.almerel.android.ui.common.dto

import com.almerel.android.R
import com.almerel.android.network.model.user.MutualContact
import com.almerel.android.ui.common.model.contact.mutual.MutualContactData
import com.almerel.android.ui.common.model.feed.ClientContacts
import com.almerel.android.util.resources.ResourcesProvider

fun ClientContacts.toMutualContactData(resourcesProvider: ResourcesProvider): MutualContactData? {
    // A null or empty list yields no data. The helpers below read the first entry as the display
    // contact.
    if (this.mutualContacts.isNullOrEmpty()) return null

    val message = getMutualContactMessage(this.mutualContacts, resourcesProvider)
    val iconInitial = getIconInitial(this.mutualContacts)

    return MutualContactData(
        message = message,
        iconInitial = iconInitial,
        iconUri = getIconUri(this.mutualContacts)
    )
}

/**
 * With one contact, the message names only that contact. With several, it names the first and
 * counts the rest; for example, three contacts pass the first name and 2.
 */
private fun getMutualContactMessage(
    mutualContacts: List<MutualContact>,
    resourcesProvider: ResourcesProvider
): String {
    return if (mutualContacts.size == 1) {
        resourcesProvider.getString(R.string.mutual_contacts_single, mutualContacts[0].name)
    } else {
        resourcesProvider.getString(
            R.string.mutual_contacts_multiple,
            mutualContacts[0].name,
            mutualContacts.size - 1
        )
    }
}

/**
 * take(1) returns an empty string when the first name is empty, so it never throws.
 */
private fun getIconInitial(mutualContacts: List<MutualContact>?): String {
    return if (!mutualContacts.isNullOrEmpty()) mutualContacts[0].name.take(1) else ""
}

/**
 * Passes the first contact's image as it is, so this may be null even when contacts exist.
 */
private fun getIconUri(mutualContacts: List<MutualContact>?): String? {
    return if (!mutualContacts.isNullOrEmpty()) mutualContacts[0].image else null
}
