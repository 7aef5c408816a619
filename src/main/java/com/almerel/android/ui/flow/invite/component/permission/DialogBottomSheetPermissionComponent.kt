/*
 * Shows a contact-permission prompt in a dialog bottom sheet and forwards its allow and not-now
 * taps to the callbacks passed to show. The sheet, its privacy-policy link and its button
 * listeners are built once, in the constructor. hide and handleBack dismiss the sheet and drop the
 * reference, so once hidden the component cannot be shown again.
 */
package com.almerel.android.ui.flow.invite.component.permission

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import com.almerel.android.R
import com.almerel.android.databinding.ContactPermissionPromptSheetLayoutBinding
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.DialogBottomSheet
import com.almerel.android.util.addReadPrivacyPolicy
import com.almerel.android.util.openChromeTab

class DialogBottomSheetPermissionComponent(activity: Activity) : PermissionComponent {
    private var dialogBottomSheet: DialogBottomSheet? = null
    /**
     * No-op default so a tap that arrives before show has nothing to call; show replaces it.
     */
    private var onClickAllow: () -> Unit = {}
    private var onClickNotNow: () -> Unit = {}

    init {
        dialogBottomSheet = getPermissionPromptSheet(activity)
    }

    override fun show(onClickAllow: () -> Unit, onClickNotNow: () -> Unit, dismissListener: () -> Unit) {
        dialogBottomSheet?.show()
        dialogBottomSheet?.dismissListener = dismissListener
        this.onClickAllow = onClickAllow
        this.onClickNotNow = onClickNotNow
    }

    override fun hide() {
        dialogBottomSheet?.dismiss()
        dialogBottomSheet = null
    }

    override fun handleBack(): Boolean {
        // A missing sheet counts as not showing, so the back press is left to the caller.
        val shouldDismiss = dialogBottomSheet?.isShowing() ?: false
        if (shouldDismiss) {
            hide()
            return true
        }
        return false
    }

    private fun getPermissionPromptSheet(activity: Activity): DialogBottomSheet {
        val contactPermissionBinding = ContactPermissionPromptSheetLayoutBinding
            .inflate(LayoutInflater.from(activity))

        with(contactPermissionBinding) {
            // These lambdas read the field at tap time, so callbacks stored later by show take
            // effect.
            positiveAction.setOnClickListener { onClickAllow() }
            negativeAction.setOnClickListener { onClickNotNow() }
            with(policy3) {
                movementMethod = LinkMovementMethod.getInstance()
                text = addReadPrivacyPolicy(
                    activity, 
                    activity.getString(R.string.contact_are_not_shared)
                ) {
                    // The cast relies on the view's context being the activity it was inflated
                    // from.
                    openChromeTab(
                        "https://policy-site.example/privacy-policy",
                        "invite sheet",
                        context as Activity,
                        10001
                    )
                }
            }
        }

        return DialogBottomSheet(
            activity,
            contactPermissionBinding.root,
            BottomSheetConfig.DialogBottomSheetConfig(true, false)
        )
    }
}
