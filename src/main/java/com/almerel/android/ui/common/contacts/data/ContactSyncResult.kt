/*
 * Sealed base for contact sync outcomes such as Synced or SyncFailed.
 */
package com.almerel.android.ui.common.contacts.data

sealed class ContactSyncResult
