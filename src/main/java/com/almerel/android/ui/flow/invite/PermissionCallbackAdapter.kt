/*
 * Answers every prompt step with false, so InviteUserFlow runs its default handling at each step.
 */
package com.almerel.android.ui.flow.invite

open class PermissionCallbackAdapter : PermissionPromptCallback() {
    override fun onClickAllow() = false
    override fun onClickNotNow() = false
    override fun onGrantPermission() = false
    override fun onDenyPermission() = false
}
