/*
 * Drives a contact sync to the server, taking contacts either from the local contact table or from
 * the system list passed to onFetchContacts, and reports the outcome through completionListener.
 * init signals fetchContacts when permission is granted and always tries the stored contacts
 * first. A private State value, compared by enum order, lets only the first path that reaches
 * syncContacts send the request; the later path just refreshes the local table.
 */
package com.almerel.android.ui.common.contacts

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.network.model.contact.ContactSyncReqBody
import com.almerel.android.storage.db.DBService
import com.almerel.android.storage.db.entity.contact.ContactItem
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.contacts.data.ContactSyncResult
import com.almerel.android.ui.common.contacts.data.SyncAbortedNoPermission
import com.almerel.android.ui.common.contacts.data.SyncFailed
import com.almerel.android.ui.common.contacts.data.Synced
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.util.getFormattedNumber
import com.almerel.android.util.isNotNullOrBlank

class ContactsSyncHelperPresenter(
    private val apiService: ApiServices,
    private val kvStorage: KVStorage,
    private val dbService: DBService,
    private val analyticsHelper: AnalyticsHelper,
    private val completionListener: (ContactSyncResult) -> Unit
) {

    val fetchContacts = SingleLiveEvent<Boolean>()
    private var state = State.NONE

    /**
     * With permission, this posts true on fetchContacts for observers and then reads the stored
     * contacts anyway. Without permission, an empty table ends the flow with
     * SyncAbortedNoPermission.
     */
    suspend fun init(hasPermission: Boolean) {
        if (hasPermission) {
            fetchContacts.postValue(true)
            state = State.FETCHING_CONTACTS_FROM_SYSTEM
        }

        fetchContactsFromDB(!hasPermission)
    }

    suspend fun onFetchContacts(contacts: List<Contact>) {
        try {
            // Numbers go through getFormattedNumber before both saving and syncing, so both use
            // the same form.
            val normalizedContacts = contacts.map { contact ->
                Contact(
                        name = contact.name,
                        number = getFormattedNumber(contact.number),
                        photoUri = contact.photoUri
                )
            }
            try {
                dbService.getContactDao()
                    .saveContacts(*normalizedContacts.map {
                        ContactItem(
                            it.number,
                            it.name,
                            it.photoUri
                        )
                    }.toTypedArray())
            } catch (e: Exception) {
                // Caching the contacts locally is best effort
            }

            // If the stored-contact path has already begun or finished syncing, the fresh list is
            // only saved locally and no result is reported here.
            if (state >= State.SYNCING_CONTACTS) return

            val success = syncContacts(normalizedContacts)
            completionListener(if (success) Synced else SyncFailed)
        } catch (e: Exception) {
            completionListener(SyncFailed)
        }
    }

    private suspend fun fetchContactsFromDB(exitIfEmpty: Boolean) {
        val startTime = System.currentTimeMillis()
        state = State.FETCHING_CONTACTS_FROM_DB
        // A failed database read is treated like an empty table.
        val contacts = try {
            dbService.getContactDao().getContacts()
        } catch (e: Exception) {
            emptyList()
        }
        when {
            // With permission, an empty table reports nothing and leaves the sync to
            // onFetchContacts.
            contacts.isEmpty() -> {
                if (exitIfEmpty) {
                    completionListener(SyncAbortedNoPermission)
                }
            }
            state < State.SYNCING_CONTACTS -> {
                val success = syncContacts(contacts.map { Contact(it.name, it.number, it.image) })
                val timeTaken = System.currentTimeMillis() - startTime
                // timeTaken is in milliseconds, measured from the start of the database read to
                // the end of the sync.
                analyticsHelper.logEvent("contact syncing time", mapOf("timeTaken" to timeTaken, "success" to success))
                completionListener(if (success) Synced else SyncFailed)
            }
        }
    }

    private suspend fun syncContacts(contacts: List<Contact>): Boolean {
        // The state is set before any network call, so a second caller sees it and stops. On
        // failure it is not reset, so no later sync runs in this presenter. A missing access key
        // counts as failure.
        state = State.SYNCING_CONTACTS
        return try {
            val userAccessKey = kvStorage.getString("user_access_key") ?: return false
            val contactSyncReqBody = ContactSyncReqBody(
                    contacts
                            .filter {
                                // Numbers shorter than nine characters are dropped; for example
                                // "12345678" (8 characters) is left out while "123456789" is sent.
                                it.number.isNotNullOrBlank() && it.number.length >= 9
                            }.map {
                                it.number
                            })
            apiService.syncContacts(
                    userAccessKey,
                    contactSyncReqBody
            )

            ContactSyncHelper.setLastSynced(System.currentTimeMillis())
            state = State.SYNCED
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Order matters because the checks compare with < and >=, so SYNCING_CONTACTS and SYNCED must
     * stay last.
     */
    private enum class State {
        NONE, FETCHING_CONTACTS_FROM_SYSTEM, FETCHING_CONTACTS_FROM_DB, SYNCING_CONTACTS, SYNCED
    }
}
