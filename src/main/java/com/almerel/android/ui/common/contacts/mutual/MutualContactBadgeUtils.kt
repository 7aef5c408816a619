/*
 * Rebuilds a mixed feed list so each client-contacts block carries a badge flag and mutual
 * contacts enriched from the local contact database. Post items are handled through their creator,
 * professional items directly, and nudge items through each creator in their list; any other item
 * passes through unchanged. The same badge rule and lookup are written out once per shape, so a
 * change to one branch should be mirrored in the other two. The function is marked suspend and
 * looks up every mutual contact in the DAO by phone, one after another.
 */
package com.almerel.android.ui.common.contacts.mutual

import com.almerel.android.config.AppConfig
import com.almerel.android.network.model.User
import com.almerel.android.storage.db.DBService
import com.almerel.android.ui.home.model.MixedFeedBase
import com.almerel.android.ui.home.model.MixedFeedPostData
import com.almerel.android.ui.home.model.MixedFeedProfessionalData
import com.almerel.android.ui.home.model.MixedFeedProfessionalsNudgeData
import com.almerel.android.util.isGuestUser
import com.almerel.android.util.isNotNullOrEmpty

/**
 * set's the view state for mutual contacts badge.
 */
suspend fun List<MixedFeedBase>.processMutualContactBadgeState(user: User, dbService: DBService) = map {
    // Guests never reach the empty-list check below, so their badge stays shown whenever the
    // creator has clients.
    val isGuest = user.isGuestUser()

    when (it) {
        is MixedFeedPostData -> {
            if (it.creator.clientContacts != null) {
                val clientContacts = it.creator.clientContacts
                var show = true

                // Badge rule: no clients hides it; with clients it shows unless a non-guest with
                // contact permission has no mutual contacts. E.g. haveClients true, permission
                // given, empty mutualContacts gives false; the same with permission off gives
                // true.
                if (clientContacts.haveClients) {
                    if (!isGuest && AppConfig.isContactPermissionGiven) {
                        show = clientContacts.mutualContacts.isNotNullOrEmpty()
                    }
                } else {
                    show = false
                }

                // Nested copy calls rebuild the item, creator and clientContacts instead of
                // changing them in place; a stored contact found by phone overrides name and image
                // via return@map, and a null mutualContacts list stays null.
                it.copy(creator = it.creator.copy(
                    clientContacts = it.creator.clientContacts.copy(
                        showBadge = show,
                        mutualContacts = it.creator.clientContacts.mutualContacts?.map { contact ->
                            dbService.getContactDao().getContact(contact.phone)?.let { dbContact ->
                                return@map contact.copy(
                                    name = dbContact.name,
                                    image = dbContact.image
                                )
                            }

                            // No stored contact for this phone, so the server-provided contact is
                            // kept as it is.
                            contact
                        }
                    )
                )
                )
            } else {
                it
            }
        }
        is MixedFeedProfessionalData -> {
            // Same badge rule as for posts, applied to the professional's own clientContacts.
            if (it.clientContacts != null) {
                val clientContacts = it.clientContacts
                var show = true

                if (clientContacts.haveClients) {
                    if (!isGuest && AppConfig.isContactPermissionGiven) {
                        show = clientContacts.mutualContacts.isNotNullOrEmpty()
                    }
                } else {
                    show = false
                }

                // Enrichment mirrors the post branch; phones not found in the DAO keep their
                // original contact.
                it.copy(clientContacts = it.clientContacts.copy(
                    showBadge = show,
                    mutualContacts = it.clientContacts.mutualContacts?.map { contact ->
                        dbService.getContactDao().getContact(contact.phone)?.let { dbContact ->
                            return@map contact.copy(
                                name = dbContact.name,
                                image = dbContact.image
                            )
                        }

                        contact
                    }
                )
                )
            } else {
                it
            }
        }
        is MixedFeedProfessionalsNudgeData -> {
            // Null or empty item lists pass through; otherwise each creator is processed like a
            // post's creator.
            if (it.items.isNotNullOrEmpty()) {
                it.copy(
                    items = it.items.map { creator ->
                        if (creator.clientContacts != null) {
                            val clientContacts = creator.clientContacts
                            var show = true

                            if (clientContacts.haveClients) {
                                if (!isGuest && AppConfig.isContactPermissionGiven) {
                                    show = clientContacts.mutualContacts.isNotNullOrEmpty()
                                }
                            } else {
                                show = false
                            }

                            creator.copy(
                                clientContacts = creator.clientContacts.copy(
                                    showBadge = show,
                                    mutualContacts = creator.clientContacts.mutualContacts?.map { contact ->
                                        dbService.getContactDao().getContact(contact.phone)?.let { dbContact ->
                                            return@map contact.copy(
                                                name = dbContact.name,
                                                image = dbContact.image
                                            )
                                        }

                                        contact
                                    }
                                )
                            )
                        } else {
                            // Creators without clientContacts are kept untouched.
                            creator
                        }
                    }
                )
            } else {
                it
            }
        }
        else -> {
            // Other feed types carry no contact data here and are returned as they are.
            it
        }
    }
}
