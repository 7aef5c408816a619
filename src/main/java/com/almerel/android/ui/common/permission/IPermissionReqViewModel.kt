/*
 * Callbacks for a permission prompt's allow, deny and shown events, each given the permissions.
 */
package com.almerel.android.ui.common.permission

interface IPermissionReqViewModel {

    fun onAllowClicked(permissions: List<String>)

    fun onDenyClicked(permissions: List<String>)

    fun onPermissionDialogShown(permissions: List<String>)
}
