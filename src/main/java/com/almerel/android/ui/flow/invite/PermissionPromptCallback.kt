package com.almerel.android.ui.flow.invite

/**
 * A callback to get the result of interacting with view in DialogFragment/BottomSheet.
 *
 * Return true and client need to handle the <invite user screen> flow if the action is not null.
 */
abstract class PermissionPromptCallback {
    /**
     * Indicates user clicks allow on the permission prompt.
     * return true if client will handle system permission flow.
     * else: System permission request is triggered by  [com.almerel.android.ui.common.permission.PermissionHandler]
     */
    abstract fun onClickAllow(): Boolean

    /**
     * Indicates if user clicks not_now for system permission.
     *
     * return true if client will handle <invite user screen> flow.
     * else [com.almerel.android.ui.flow.invite.InviteUserFlow] will show <invite user screen> by default
     */
    abstract fun onClickNotNow(): Boolean

    /**
     * Indicates system permission granted
     *
     * return true if client will handle <invite user screen> flow.
     * else [com.almerel.android.ui.flow.invite.InviteUserFlow] will show <invite user screen> by default
     */
    abstract fun onGrantPermission(): Boolean

    /**
     * Indicates system permission denied
     *
     * return true if client will handle <invite user screen> flow.
     * else [com.almerel.android.ui.flow.invite.InviteUserFlow] will show <invite user screen> by default
     */
    abstract fun onDenyPermission(): Boolean
}
