/*
 * Loads device contacts through ContactsFetcher and keeps, in their order, those whose number
 * libphonenumber validates for the IN region.
 */
package com.almerel.android.ui.common.contacts

import android.content.Context
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

private const val REGION_IN = "IN"

class IndianContactsFetcher {

    suspend fun fetchContacts(context: Context): List<Contact> {
        val contactFetcher = ContactsFetcher(context.contentResolver)
        val contacts = contactFetcher.fetchContact()

        val phoneNumberUtil = PhoneNumberUtil.createInstance(context)

        // Keep only contacts whose number parses as a valid Indian number
        return contacts.filter {
            try {
                // Numbers without a plus are read as IN numbers; a foreign country code fails the
                // region check, and a parse error drops just that contact.
                val phoneNumber = phoneNumberUtil.parse(it.number, REGION_IN)
                phoneNumberUtil.isValidNumberForRegion(phoneNumber, REGION_IN)
            } catch (e: Exception) {
                false
            }
        }
    }
}
