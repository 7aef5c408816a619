/*
 * Reads phone contacts from the Android contacts provider through the given ContentResolver and
 * turns the rows into Contacts, Contact or plain number lists. The two fetch overloads walk
 * contact rows and call getNumbers for each contact id to gather that contact's numbers. They skip
 * entries whose name and numbers already appear in the result. fetchNumbers and fetchContact
 * instead run one query over Contactables, limited to phone rows, excluding three account types
 * and sorted by display name. Each method returns an empty list when its main query yields no
 * cursor.
 */
package com.almerel.android.ui.common.contacts

import android.content.ContentResolver
import android.provider.ContactsContract
import com.almerel.android.util.getFormattedNumber
import com.almerel.android.util.isNotEmpty

class ContactsFetcher(private val contentResolver: ContentResolver) {
    companion object {
        /**
         * Account type strings. The same three values appear as literals among the selection
         * arguments of fetchNumbers and fetchContact, and they fit the accountType and
         * excludeAccountTypes parameters of the second fetch.
         */
        const val ACCOUNT_TYPE_TELEGRAM = "org.telegram.messenger"
        const val ACCOUNT_TYPE_WA = "com.whatsapp"
        const val ACCOUNT_TYPE_DUO = "com.google.android.apps.tachyon"
    }

    /**
     * Walks every phone data row, and the provider returns one such row per stored number. A
     * contact with two numbers is therefore visited twice: the first visit gathers all its numbers
     * through getNumbers, and the duplicate check below drops the second.
     */
    suspend fun fetch(): List<Contacts> {
        val contactList: MutableList<Contacts> = mutableListOf()
        val cursor = contentResolver
                .query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        arrayOf(
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER
                        ),
                        null,
                        null,
                        null)

        if (cursor != null && cursor.count > 0) {
            while (cursor.moveToNext()) {
                val id = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                        ?: ""
                val name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))

                val hasPhoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER))

                // HAS_PHONE_NUMBER is read as a string and parsed, so "1" passes and "0" skips the
                // row.
                if (hasPhoneNumber.toInt() > 0) {
                    val phoneContacts = getNumbers(id)
                    // Adds the contact only if no entry with the same name already holds every one
                    // of these numbers. For example, name A with [x, y] is skipped once A with [x,
                    // y] is present, but A with [x, z] is still added. A null name falls back to
                    // the first number.
                    if (phoneContacts.isNotEmpty() &&
                            contactList.none { it.name == name && phoneContacts.all { number -> number in it.numbers } }) {
                        contactList.add(Contacts(name ?: phoneContacts[0], phoneContacts.toTypedArray()))
                    }
                }
            }
        }
        cursor?.close()

        return contactList
    }

    /**
     * Starts from raw contacts, optionally limited to one account type through a bound selection
     * argument, and resolves each one to its aggregate contact's name and numbers. Excluded
     * account types are skipped row by row, so a contact linked to both an excluded and a kept
     * account still appears through the kept one.
     */
    suspend fun fetch(
            accountType: String? = null,
            excludeAccountTypes: List<String> = emptyList()
    ): List<Contacts> {
        val contactList: MutableList<Contacts> = mutableListOf()
        // With no accountType the selection and its arguments stay null, so every raw contact row
        // is returned.
        val where = if (accountType != null) "${ContactsContract.RawContacts.ACCOUNT_TYPE} = ?" else null
        val whereArgs = if (accountType != null) arrayOf(accountType) else null

        val cursor = contentResolver
                .query(
                        ContactsContract.RawContacts.CONTENT_URI,
                        arrayOf(
                                ContactsContract.RawContacts._ID,
                                ContactsContract.RawContacts.CONTACT_ID,
                                ContactsContract.RawContacts.ACCOUNT_TYPE),
                        where,
                        whereArgs,
                        null)
        if (cursor != null && cursor.count > 0) {
            while (cursor.moveToNext()) {
                val id = cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts.CONTACT_ID))
                        ?: ""

                // This local shadows the accountType parameter; from here on it holds the current
                // row's account type.
                val accountType = cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_TYPE))
                if (excludeAccountTypes.contains(accountType)) continue
                val contactCursor = contentResolver
                        .query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                arrayOf(
                                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                        ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER
                                ),
                                "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?",
                                arrayOf(id),
                                null)
                // Only the first phone row is read, because the display name and phone flag belong
                // to the whole contact and so match on every phone row of one contact id; the
                // numbers come separately from getNumbers.
                contactCursor?.also {
                    if (it.count > 0) {
                        it.moveToNext()
                        val name = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))

                        val hasPhoneNumber = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER))

                        if (hasPhoneNumber.toInt() > 0) {
                            val phoneContacts = getNumbers(id)
                            // Several raw contacts can belong to one contact id, so the same
                            // name-and-numbers check as in the first fetch keeps that contact from
                            // being added again.
                            if (phoneContacts.isNotEmpty() &&
                                    contactList.none { it.name == name && phoneContacts.all { number -> number in it.numbers } }) {
                                contactList.add(Contacts(name ?: phoneContacts[0], phoneContacts.toTypedArray()))
                            }
                        }
                    }
                }
                // Each per-row cursor is closed before moving on to the next raw contact.
                contactCursor?.close()
            }
        }
        cursor?.close()

        return contactList
    }

    /**
     * Returns the contact's numbers in their stored form, keeping only the first of any numbers
     * that share the same digits.
     */
    private fun getNumbers(id: String): List<String> {
        val phoneCursor = contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? ",
                arrayOf(id),
                null
        )
        val phoneList = mutableListOf<String>()
        val uniqueMatchingNumbers = mutableListOf<String>()
        while (phoneCursor != null && phoneCursor.moveToNext()) {
            val phoneNumber = phoneCursor.getString(
                    phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)) ?: continue
            // Strips everything but digits for comparison. For example, "+1 (555) 010-0100" and
            // "15550100100" both give "15550100100", so only the first one met is kept, with its
            // original formatting.
            val matchedNumber = phoneNumber.replace("[^0-9]".toRegex(), "")
            if (!uniqueMatchingNumbers.contains(matchedNumber)) {
                phoneList.add(phoneNumber)
                uniqueMatchingNumbers.add(matchedNumber)
            }
        }
        phoneCursor?.close()


        return phoneList
    }

    /**
     * Returns the formatted number of every phone row outside the three excluded account types,
     * ordered by display name. No deduplication is done, so one number stored in two raw contacts
     * appears twice.
     */
    suspend fun fetchNumbers(): List<String> {
        val startTime = System.currentTimeMillis()
        val numbers: MutableList<String> = mutableListOf()
        val projection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.NUMBER
        )

        //Avoid whatsapp and telegram contacts
        val mimeType =
                listOf(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                        "com.whatsapp",
                        "org.telegram.messenger",
                        "com.google.android.apps.tachyon"
                )

        // Selection arguments bind by position. Both ? of the IN clause take the phone item type
        // from the first two list entries, and the three != placeholders take the three account
        // type strings in order. Adding or removing a placeholder therefore needs a matching
        // change to the list.
        val selection = ContactsContract.CommonDataKinds.Contactables.MIMETYPE +
                " in (?, ?)" + " AND " +
                ContactsContract.CommonDataKinds.Contactables.HAS_PHONE_NUMBER + " = '1' AND " +
                ContactsContract.CommonDataKinds.Contactables.ACCOUNT_TYPE_AND_DATA_SET + " != ? " + " AND " +
                ContactsContract.CommonDataKinds.Contactables.ACCOUNT_TYPE_AND_DATA_SET + " != ? " + " AND " +
                ContactsContract.CommonDataKinds.Contactables.ACCOUNT_TYPE_AND_DATA_SET + " != ? "
        val sortOrder = ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME + " ASC"
        // A null cursor returns the empty list straight away.
        val cursor = contentResolver.query(
                ContactsContract.CommonDataKinds.Contactables.CONTENT_URI, projection,
                selection,
                mimeType.toTypedArray(), sortOrder
        ) ?: return numbers

        // The column index is looked up once, outside the loop.
        val msisdnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
        while (cursor.moveToNext()) {
            val number = cursor.getString(msisdnIndex)
            if (number != null) {
                numbers.add(getFormattedNumber(number))
            }
        }
        cursor.close()
        return numbers
    }

    /**
     * Runs the same query as fetchNumbers with name and photo columns added. It builds one Contact
     * per phone row whose number is not null and keeps the numbers unformatted.
     */
    suspend fun fetchContact(): List<Contact> {
        val startTime = System.currentTimeMillis()
        val contacts: MutableList<Contact> = mutableListOf()
        val projection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.PHOTO_URI
        )

        //Avoid whatsapp and telegram contacts
        val mimeType =
                listOf(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                        "com.whatsapp",
                        "org.telegram.messenger",
                        "com.google.android.apps.tachyon"
                )

        val selection = ContactsContract.CommonDataKinds.Contactables.MIMETYPE +
                " in (?, ?)" + " AND " +
                ContactsContract.CommonDataKinds.Contactables.HAS_PHONE_NUMBER + " = '1' AND " +
                ContactsContract.CommonDataKinds.Contactables.ACCOUNT_TYPE_AND_DATA_SET + " != ? " + " AND " +
                ContactsContract.CommonDataKinds.Contactables.ACCOUNT_TYPE_AND_DATA_SET + " != ? " + " AND " +
                ContactsContract.CommonDataKinds.Contactables.ACCOUNT_TYPE_AND_DATA_SET + " != ? "
        val sortOrder = ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME + " ASC"
        val cursor = contentResolver.query(
                ContactsContract.CommonDataKinds.Contactables.CONTENT_URI, projection,
                selection,
                mimeType.toTypedArray(), sortOrder
        ) ?: return contacts

        val numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
        val displayNameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
        val photoUriIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI)
        while (cursor.moveToNext()) {
            val number = cursor.getString(numberIndex)
            // A missing display name falls back to the number, and photoUri may stay null.
            val displayName = cursor.getString(displayNameIndex) ?: number
            val photoUri = cursor.getString(photoUriIndex)
            if (number != null) {
                contacts.add(Contact(displayName, number, photoUri))
            }
        }
        cursor.close()
        return contacts
    }
}
