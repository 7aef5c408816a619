/*
 * Data-less sync outcome object reported when a contact sync fails.
 */
package com.almerel.android.ui.common.contacts.data

object SyncFailed : ContactSyncResult()
