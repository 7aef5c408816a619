/*
 * Runs the contacts-permission step of the invite flow and then opens InviteUserScreen with the
 * result. start adds a PermissionHandler fragment for READ_CONTACTS and runs it. When that handler
 * asks for the permission, a prompt component is shown, and the grant, deny or cannot-ask outcome
 * leads to showInviteNotchSheet with matching permission flags. At each step an optional
 * PermissionPromptCallback that returns true takes over, and the default step is skipped. start
 * also wraps the activity's window callback so Back and Escape go through handleBack until the
 * flow exits or the screen is dismissed.
 */
package com.almerel.android.ui.flow.invite

import android.Manifest
import android.app.Activity
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.ui.common.permission.PermissionCallback
import com.almerel.android.ui.common.permission.PermissionHandler
import com.almerel.android.ui.flow.invite.component.permission.PermissionComponent
import com.almerel.android.ui.flow.invite.model.NetworkInfo
import com.almerel.android.util.window.WrappedWindowCallback

class InviteUserFlow(
    private val permissionComponent: PermissionComponent,
    private val networkInfo: NetworkInfo,
    private val analyticsHelper: AnalyticsHelper,
    private val frcHelper: FrcHelper,
    private val permissionCallback: PermissionPromptCallback? = null,
    internal val exitListener: (() -> Unit)? = null
) {
    /**
     * Created in start; the prompt's allow button asks it for the permission, and
     * showInviteNotchSheet removes it from the fragment manager before the screen is built.
     */
    private var permissionHandler: PermissionHandler? = null
    private var inviteUserScreen: InviteUserScreen? = null
    /**
     * Stays true unless allow or not-now was pressed. Both buttons clear it before hiding the
     * component, so the third callback given to show calls exitListener only when the prompt
     * closes some other way.
     */
    private var userDismissPermissionComponent = true
    private var source = ""

    /**
     * Holds the wrapper installed by setWindowCallback and is null once the original callback is
     * back. This keeps the back-key path and the screen-dismiss path from both restoring it.
     */
    internal var windowCallback: WrappedWindowCallback? = null

    /**
     * The handler fragment is added and run first; the window wrapper is installed and source is
     * stored only after that.
     */
    fun start(activity: FragmentActivity, user: User, source: String) {
        // handle Permission
        permissionHandler = PermissionHandler.newInstance(
            arrayOf(Manifest.permission.READ_CONTACTS),
            getPermissionCallback(activity, user)
        ).also {
            addFragment(activity.supportFragmentManager, it)
            it.run()
        }

        setWindowCallback(activity)
        this.source = source
    }

    /**
     * The permission prompt gets the back press first and logs a dismissal. Otherwise the screen
     * decides, and false means neither of them consumed it.
     */
    fun handleBack(): Boolean {
        if (permissionComponent.handleBack()) {
            logEvent("contact access prompt dismissed")
            return true
        }

        if (inviteUserScreen != null) {
            return inviteUserScreen!!.handleBack()
        }
        return false
    }

    private fun addFragment(
        fragmentManager: FragmentManager,
        permissionHandler: PermissionHandler
    ) = fragmentManager.beginTransaction()
        .add(
            permissionHandler,
            permissionHandler.javaClass.simpleName
        ).commit()

    private fun showPermissionDialog(activity: FragmentActivity, user: User) {
        permissionComponent
            .show(
                {
                    // Cleared first so that hiding the component is not treated as a user
                    // dismissal. The system request runs only when no callback claims the click.
                    userDismissPermissionComponent = false
                    if (permissionCallback == null || !permissionCallback.onClickAllow()) {
                        permissionHandler?.requestPermission()
                    }
                    permissionComponent.hide()
                },
                {
                    // Not now skips the system request and opens the screen without permission but
                    // with canAskPermission true, so the screen can still request the permission
                    // later.
                    userDismissPermissionComponent = false
                    permissionComponent.hide()
                    if (permissionCallback == null || !permissionCallback.onClickNotNow()) {
                        showInviteNotchSheet(activity, user, false, true)
                    }
                    logEvent("contact access prompt dismissed")
                },
                {
                    if (userDismissPermissionComponent) {
                        exitListener?.invoke()
                    }
                }
            )
        logEvent("contact access prompt shown")
    }

    private fun getPermissionCallback(
        activity: FragmentActivity,
        user: User
    ) = object : PermissionCallback {
        override fun requestPermission(permission: String): Boolean {
            showPermissionDialog(activity, user)
            return false
        }

        // Granted opens the screen with hasPermission true and canAskPermission false, unless the
        // callback handles it.
        override fun permissionGranted(permission: String) {
            if (permissionCallback == null || !permissionCallback.onGrantPermission()) {
                showInviteNotchSheet(activity, user, true, false)
            }
            logEvent("contact access allowed")
        }

        override fun permissionDenied(permission: String) {
            if (permissionCallback == null || !permissionCallback.onDenyPermission()) {
                showInviteNotchSheet(activity, user, false, true)
            }
            logEvent("contact access denied")
        }

        // Unlike permissionDenied, canAskPermission is false here, so the screen's allow button
        // leads to settings. The callback is asked through onDenyPermission in both cases.
        override fun cantRequestPermission(permission: String) {
            if (permissionCallback == null || !permissionCallback.onDenyPermission()) {
                showInviteNotchSheet(activity, user, false, false)
            }
            logEvent("contact access denied permanently")
        }
    }

    private fun showInviteNotchSheet(
        activity: FragmentActivity,
        user: User,
        hasPermission: Boolean, canAskPermission: Boolean
    ) {
        //remove Permission handler from FragmentManager
        permissionHandler?.let {
            activity.supportFragmentManager.beginTransaction().remove(it).commit()
        }
        inviteUserScreen = InviteUserScreen(
            activity = activity,
            networkInfo = networkInfo,
            analyticsHelper = analyticsHelper,
            frcHelper = frcHelper,
            source = source
        )

        // reset windowCallback when InviteUserScreen is dismissed
        inviteUserScreen?.show(user, hasPermission, canAskPermission) {
            // Puts the activity's original callback back only if the back-key path in
            // setWindowCallback has not already done so.
            if (windowCallback != null) {
                activity.window.callback = windowCallback?.callback
                windowCallback = null
            }
        }
    }

    private fun setWindowCallback(activity: Activity) {
        val originCallback = activity.window.callback
        windowCallback = object : WrappedWindowCallback(originCallback) {
            override fun dispatchKeyEvent(event: KeyEvent): Boolean {
                // Only a key-up of Back or Escape is checked. When handleBack consumes it, the
                // original callback is restored and exitListener runs. Every other event,
                // including key-down, goes on to the wrapped callback.
                if (event.action == KeyEvent.ACTION_UP &&
                    (event.keyCode == KeyEvent.KEYCODE_ESCAPE || event.keyCode == KeyEvent.KEYCODE_BACK)
                ) {
                    if (handleBack()) {
                        activity.window.callback = originCallback
                        windowCallback = null
                        exitListener?.invoke()
                        return true
                    }
                }
                return super.dispatchKeyEvent(event)
            }
        }
        activity.window.callback = windowCallback
    }

    private fun logEvent(name: String) {
        // Every flow event carries the source passed to start.
        analyticsHelper.logEvent(name, "source" to source)
    }
}
