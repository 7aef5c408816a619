/*
 * Contract for a permission prompt: show with callbacks, hide, and back handling.
 */
package com.almerel.android.ui.flow.invite.component.permission

interface PermissionComponent {
    fun show(onClickAllow: () -> Unit, onClickNotNow: () -> Unit, dismissListener: () -> Unit = {})
    fun hide()
    fun handleBack(): Boolean
}
