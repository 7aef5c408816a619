/*
 * A sealed pair of singleton actions, so an exhaustive when over it needs just two branches.
 */
package com.almerel.android.ui.flow.invite.model

sealed class PermissionAction {
    object OpenSettings : PermissionAction()
    object RequestPermission : PermissionAction()
}
