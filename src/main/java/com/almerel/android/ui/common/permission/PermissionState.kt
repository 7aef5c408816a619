package com.almerel.android.ui.common.permission

/**
 * WAITING until the user answers, then ALLOWED or DENIED.
 */
enum class PermissionState {
    WAITING, ALLOWED, DENIED
}
