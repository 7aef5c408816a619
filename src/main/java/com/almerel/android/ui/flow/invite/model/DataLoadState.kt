/*
 * Two singleton states separating contact loading from waiting on a permission grant.
 */
package com.almerel.android.ui.flow.invite.model

sealed class DataLoadState {
    object LoadContacts : DataLoadState()
    object WaitingForPermission : DataLoadState()
}
