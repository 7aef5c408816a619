/*
 * Runs the contact-permission and contact-sync flow for a caller, which starts it by calling start
 * with a source tag and a refresh callback. If AppConfig already records permission, a disclaimer
 * bottom sheet leads straight to sync; otherwise a PermissionHandler for READ_CONTACTS drives the
 * rationale, grant, deny and settings paths. Sync shows a dialog bottom sheet with a loading
 * layout; when it finishes, a success view replaces it, and that view's refresh button dismisses
 * the sheet, calls the callback and publishes ContactPermissionGivenEvent. The settings path
 * leaves a Runnable that the next onResume runs once, which re-checks permission. Analytics
 * helpers are built lazily from source, so start must run before any event is logged.
 */
package com.almerel.android.ui.common.contacts.mutual.flow

import android.Manifest
import android.content.Context

import androidx.fragment.app.activityViewModels

import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.component.ContactPermissionEventsHelper
import com.almerel.android.analytics.component.MutualContactEventsHelper
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.config.AppConfig
import com.almerel.android.databinding.ContactSyncedUiBinding
import com.almerel.android.databinding.ContactsSyncingLayoutBinding
import com.almerel.android.databinding.MutualContactFlowLayoutBinding
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.DialogBottomSheet
import com.almerel.android.ui.common.contacts.ContactSyncHelper
import com.almerel.android.ui.common.contacts.mutual.showContactPermissionDisclaimerBottomsheet
import com.almerel.android.ui.common.contacts.mutual.showContactPermissionFromSettingsBottomsheet
import com.almerel.android.ui.common.event.ContactPermissionGivenEvent
import com.almerel.android.ui.common.permission.PermissionCallback
import com.almerel.android.ui.common.permission.PermissionHandler
import com.almerel.android.ui.common.permission.hasContactPermission
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.makeGone
import com.almerel.android.util.openAppSettings

import javax.inject.Inject

class MutualContactFlowFragment :
    KoloBaseFragment<MutualContactFlowViewModel, BaseActivityListener, MutualContactFlowLayoutBinding>() {

    /**
     * activityViewModels scopes the view model to the host activity, so every fragment of that
     * activity shares one instance.
     */
    override fun initViewModel(): Lazy<MutualContactFlowViewModel> {
        return activityViewModels { viewModelFactory }
    }

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    private var source: String? = null
    private var listener: (() -> Unit)? = null
    private var eventsHelper: ContactPermissionEventsHelper? = null
    private var mutualContactsEventsHelper: MutualContactEventsHelper? = null
    /**
     * Set only after the user is sent to app settings; onResume runs it once and then clears it.
     */
    private var resumeRunnable: Runnable? = null

    override fun getLayoutId() = R.layout.mutual_contact_flow_layout

    /**
     * Kept in a field so showSyncSuccess can reach the success stub and the loading view; each
     * syncContacts call replaces it.
     */
    private var contactSyncingBinding: ContactsSyncingLayoutBinding? = null

    /**
     * Stores source and the callback first, because the event helpers and the refresh button read
     * them later.
     */
    fun start(source: String, refreshListener: () -> Unit) {
        this.source = source
        this.listener = refreshListener
        // Even when permission is already recorded, the user must accept the disclaimer before
        // sync starts.
        if (AppConfig.isContactPermissionGiven) {
            showPermissionDisclaimer {
                syncContacts()
            }
        } else {
            requestPermission()
        }
    }

    override fun onResume() {
        super.onResume()
        resumeRunnable?.run()
        // Cleared so a later resume does not check permission or sync again.
        resumeRunnable = null
    }

    override fun initDagger() {
        activity?.let {
            it.getActivityComponent()?.inject(this)
        }
    }

    override fun initObservers() {
    }

    override fun initViews(binding: MutualContactFlowLayoutBinding) {
    }

    /**
     * The system prompt is requested only inside the disclaimer's allow action, so the rationale
     * shown event is logged at once and the allow click only if the user accepts.
     */
    private fun askPermission(permissionHandler: PermissionHandler?) {
        showPermissionDisclaimer {
            permissionHandler?.requestPermission()
            getEventsHelper()?.apply {
                logAllowClicked("allow")
                onPermissionPromptShown()
            }
        }
        getEventsHelper()?.logRationaleBottomSheetShown("allow")
    }

    private fun requestPermission() {
        // Declared before assignment so the callback can hand the handler back to askPermission
        lateinit var permissionHandler: PermissionHandler
        permissionHandler = PermissionHandler.newInstance(
            arrayOf(Manifest.permission.READ_CONTACTS), object : PermissionCallback {
                override fun requestPermission(permission: String): Boolean {
                    askPermission(permissionHandler)
                    return false
                }

                override fun permissionGranted(permission: String) {
                    // Recording the grant sends the next start straight to the disclaimer and sync
                    // path.
                    AppConfig.isContactPermissionGiven = true
                    syncContacts()
                    analyticsHelper.setUserProperty("contactAccess", true)
                    getEventsHelper()?.onPermissionGranted()
                }

                override fun permissionDenied(permission: String) {
                    AppConfig.isContactPermissionGiven = false
                    // Denial pops the top entry of the parent fragment's child back stack.
                    parentFragment?.childFragmentManager?.popBackStack()
                    getEventsHelper()?.onPermissionDenied()
                }

                override fun cantRequestPermission(permission: String) {
                    showUnableToRequestPermission()
                }
            })
        // Without an activity the handler is neither started nor run, and the flow stops here.
        permissionHandler.start(activity ?: return)
        permissionHandler.run()
    }

    private fun syncContacts() {
        contactSyncingBinding = ContactsSyncingLayoutBinding.inflate(layoutInflater)
        val activity = activity ?: return
        val contentView = contactSyncingBinding?.root ?: return
        val bottomSheet: BottomSheet = DialogBottomSheet(
            activity,
            contentView,
            BottomSheetConfig.DialogBottomSheetConfig(true, false)
        )
        bottomSheet.show()
        val context: Context = context ?: return

        // The completion lambda receives the same sheet, so the success view's refresh button can
        // dismiss it.
        ContactSyncHelper(context) {
            showSyncSuccess(bottomSheet)
        }.sync()
    }

    private fun showSyncSuccess(bottomSheet: BottomSheet?) {
        // successUi is a ViewStub; the listener is attached before inflate() so that it fires,
        // binds the inflated success layout and hides the loading view.
        contactSyncingBinding?.successUi?.let {
            it.setOnInflateListener { viewStub, inflated ->
                val binding = ContactSyncedUiBinding.bind(inflated)
                binding.refresh.setOnClickListener {
                    bottomSheet?.dismiss()
                    listener?.invoke()
                    getMutualContactsEventsHelper()?.onContactSyncRefreshClicked()
                    // Published on the shared event instance so other subscribers can react to the
                    // completed sync.
                    ContactPermissionGivenEvent.getInstance().publish(Any())
                }
                contactSyncingBinding?.loadingUi?.makeGone()
            }
            it.inflate()
        }
        // Logged even when successUi is null and no success view appears.
        getMutualContactsEventsHelper()?.onContactSyncSuccessful()
    }

    private fun showUnableToRequestPermission() {
        (activity ?: return).apply {
            // Allowing from this sheet opens app settings. No result comes back from settings, so
            // the permission check is deferred to onResume.
            showContactPermissionFromSettingsBottomsheet(R.string.to_show_common_contacts) {
                (activity ?: return@showContactPermissionFromSettingsBottomsheet).apply {
                    openAppSettings()
                    resumeRunnable = Runnable {
                        // Syncs only if the permission was actually granted while the user was in
                        // settings.
                        if (hasContactPermission(this@MutualContactFlowFragment.context)) {
                            syncContacts()
                        }
                    }
                }
                getEventsHelper()?.logAllowClicked("allow from settings")
            }
        }
        getEventsHelper()?.logRationaleBottomSheetShown("allow from settings")
    }

    /**
     * Created once with whatever source holds at the first call, so later start calls do not
     * change the source it logs.
     */
    private fun getEventsHelper(): ContactPermissionEventsHelper? {
        if (eventsHelper == null) {
            eventsHelper = ContactPermissionEventsHelper(analyticsHelper, source)
        }
        return eventsHelper
    }

    private fun getMutualContactsEventsHelper(): MutualContactEventsHelper? {
        if (mutualContactsEventsHelper == null) {
            mutualContactsEventsHelper = MutualContactEventsHelper(analyticsHelper, source)
        }
        return mutualContactsEventsHelper
    }

    /**
     * Does nothing if the fragment has no activity; onAllow runs only when the user allows.
     */
    private fun showPermissionDisclaimer(onAllow: () -> Unit) {
        activity?.apply {
            showContactPermissionDisclaimerBottomsheet(R.string.to_show_common_contacts, onAllow)
        }
    }
}
