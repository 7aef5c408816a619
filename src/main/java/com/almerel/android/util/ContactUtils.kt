/*
 * Normalises contact numbers to their last ten digits and flattens them into one request list. It
 * then maps each registered user the server returns back to a contact name by exact number match,
 * sorted by name.
 */
package com.almerel.android.util

import com.almerel.android.network.model.user.MinimalUserData
import com.almerel.android.ui.common.contacts.Contacts
import com.almerel.android.ui.flow.invite.model.ExistingUserData

const val CONTACT_REQUEST_BATCH_SIZE = 100

fun getFormattedContacts(contacts: List<Contacts>): List<Contacts> {
    return contacts.map { contact ->
        contact.copy(numbers = contact.numbers.map { getFormattedNumber(it) }.toTypedArray())
    }
}

fun getFormattedNumber(number: String): String {
    // Example: "+91 98765-43210" keeps the digits "919876543210", then its last ten, "9876543210";
    // numbers with fewer than ten digits stay whole.
    return number.filter { it.isDigit() }.takeLast(10)
}

fun getNumbersForRequest(numbers: List<Contacts>) = mutableListOf<String>().apply {
       numbers.forEach {
           addAll(it.numbers)
       }
}

fun filterExistingUsers(
    registeredUsers: List<MinimalUserData>,contacts: List<Contacts> ): List<ExistingUserData> {
    return registeredUsers.map { registeredUser ->
        val matchingContact = contacts.first { contact ->
            contact.numbers.any { it == registeredUser.mobile }
        }
        ExistingUserData(
            name = matchingContact.name,
            id = registeredUser.id
        )
    }.sortedBy{it.name}
}

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.
