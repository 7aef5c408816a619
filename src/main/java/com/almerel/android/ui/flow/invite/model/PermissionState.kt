/*
 * A sealed pair of singleton states, so an exhaustive when over it needs just two branches.
 */
package com.almerel.android.ui.flow.invite.model

sealed class PermissionState {
    object OpenSettingsState : PermissionState()
    object RequestPermissionState : PermissionState()
}
