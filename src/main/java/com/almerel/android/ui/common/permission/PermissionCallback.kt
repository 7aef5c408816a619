/*
 * Per-permission outcomes reported by PermissionHandler, where requestPermission's result decides
 * whether the request is launched.
 */
package com.almerel.android.ui.common.permission

interface PermissionCallback {

    fun permissionGranted(permission: String)

    fun permissionDenied(permission: String)

    fun requestPermission(permission: String): Boolean

    fun cantRequestPermission(permission: String)
}
