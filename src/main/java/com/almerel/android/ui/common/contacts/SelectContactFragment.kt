/*
 * Runs a contact-permission flow that ends by opening ContactListFragment for a source string.
 * When triggered, it injects dependencies and then either opens the list at once or asks for
 * READ_CONTACTS through PermissionHandler. It shows a disclaimer sheet before the system prompt,
 * and a go-to-settings sheet when the prompt can't be shown. After the settings trip, onResume
 * re-checks through resumeRunnable until the permission appears. Each step is logged through one
 * lazily built ContactPermissionEventsHelper tagged with the source.
 */
package com.almerel.android.ui.common.contacts

import android.Manifest
import android.app.Activity
import androidx.core.os.bundleOf
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.component.ContactPermissionEventsHelper
import com.almerel.android.base.ActionTriggerFragment
import com.almerel.android.ui.common.contacts.mutual.showContactPermissionDisclaimerBottomsheet
import com.almerel.android.ui.common.contacts.mutual.showContactPermissionFromSettingsBottomsheet
import com.almerel.android.ui.common.event.ContactPermissionGivenEvent
import com.almerel.android.ui.common.permission.PermissionCallback
import com.almerel.android.ui.common.permission.PermissionHandler
import com.almerel.android.ui.common.permission.hasContactPermission
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.openAppSettings
import com.almerel.android.util.extensions.showFragment
import javax.inject.Inject

class SelectContactFragment() : ActionTriggerFragment() {

    // Kept in the arguments, so the fragment the system re-creates (no-arg) still has it.
    constructor(source: String) : this() {
        arguments = bundleOf("source" to source)
    }

    /**
     * Throws if the fragment has no arguments; a missing key gives an empty source.
     */
    private val source: String get() = requireArguments().getString("source").orEmpty()

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    private var eventsHelper: ContactPermissionEventsHelper? = null
    private var resumeRunnable: Runnable? = null

    /**
     * analyticsHelper must be injected first, since the grant callback and getEventsHelper read
     * it.
     */
    override val runnable: Runnable = Runnable {
        (activity as? Activity)?.getActivityComponent()?.inject(this)
        if (hasContactPermission(context)) {
            openContactList()
        } else {
            requestPermission()
        }
    }

    override fun onResume() {
        super.onResume()
        // Set only after the user is sent to app settings. It is cleared once the permission is
        // granted, so the check repeats only until then.
        resumeRunnable?.run()
    }

    private fun requestPermission() {
        // Declared before assignment so the callback object can hand its own handler to the
        // rationale sheet.
        lateinit var permissionHandler: PermissionHandler
        permissionHandler = PermissionHandler.newInstance(
            permissions = arrayOf(Manifest.permission.READ_CONTACTS),
            callback = object : PermissionCallback {
                // Shows the disclaimer and returns false; the system prompt is asked for later by
                // the sheet's allow button.
                override fun requestPermission(permission: String): Boolean {
                    showPermissionRationale(permissionHandler)
                    return false
                }

                override fun permissionGranted(permission: String) {
                    openContactList()
                    getEventsHelper()?.onPermissionGranted()
                    analyticsHelper.setUserProperty(
                        "contactAccess", true
                    )
                    // The published object carries no data; the event itself tells listeners the
                    // permission was granted.
                    ContactPermissionGivenEvent.getInstance().publish(Any())
                }

                override fun permissionDenied(permission: String) {
                    getEventsHelper()?.onPermissionDenied()
                }

                override fun cantRequestPermission(permission: String) {
                    showUnableToRequestPermission()
                }
            }
        )
        // With no activity the method returns before start and nothing is requested; otherwise the
        // handler is given the activity, then run.
        permissionHandler.start(activity ?: return)
        permissionHandler.run()
    }

    private fun showPermissionRationale(permissionHandler: PermissionHandler) {
        (activity ?: return).showContactPermissionDisclaimerBottomsheet(
            descRes = R.string.to_add_clients,
            allowHandler = {
                permissionHandler.requestPermission()
                getEventsHelper()?.run {
                    logAllowClicked("allow")
                    onPermissionPromptShown()
                }
            },
            dismissListener = {
                getEventsHelper()?.logRationaleBottomsheetDismissed()
            }
        )
        // The label allow pairs with the click logged in this sheet; the settings sheet uses allow
        // from settings.
        getEventsHelper()?.logRationaleBottomSheetShown("allow")
    }

    private fun showUnableToRequestPermission() {
        (activity ?: return).showContactPermissionFromSettingsBottomsheet(
            descRes = R.string.to_add_clients,
            allowHandler = {
                val currentActivity = activity ?: return@showContactPermissionFromSettingsBottomsheet
                currentActivity.openAppSettings()
                // Re-check the permission when the user comes back from the app settings
                resumeRunnable = Runnable {
                    // If the user returns without granting, this runnable stays and runs again on
                    // the next resume.
                    if (hasContactPermission(context)) {
                        resumeRunnable = null
                        openContactList()
                    }
                }
                getEventsHelper()?.logAllowClicked("allow from settings")
            }
        )
        getEventsHelper()?.logRationaleBottomSheetShown("allow from settings")
    }

    /**
     * Shows ContactListFragment for the same source in the activity's root content view; with no
     * activity nothing happens.
     */
    private fun openContactList() {
        activity?.supportFragmentManager?.showFragment(
            android.R.id.content,
            ContactListFragment.newInstance(source),
            true,
            true
        )
    }

    /**
     * Built on first call, after injection, and reused, so every log carries the same source.
     */
    private fun getEventsHelper(): ContactPermissionEventsHelper? {
        if (eventsHelper == null) {
            eventsHelper = ContactPermissionEventsHelper(analyticsHelper, source)
        }
        return eventsHelper
    }
}
