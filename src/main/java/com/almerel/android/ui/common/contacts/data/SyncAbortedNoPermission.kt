/*
 * Data-less sync outcome object for an abort tied to missing permission.
 */
package com.almerel.android.ui.common.contacts.data

object SyncAbortedNoPermission : ContactSyncResult()
