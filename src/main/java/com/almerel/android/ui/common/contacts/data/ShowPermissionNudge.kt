/*
 * Singleton display state for nudging the user toward contact permission.
 */
package com.almerel.android.ui.common.contacts.data

object ShowPermissionNudge : MutualDisplayState()
