/*
 * Shows the same contact-permission prompt inside a notch bottom sheet with a header view supplied
 * by the caller. The layout and the sheet are created at construction. Each show call rebinds the
 * policy text and button listeners, then opens the sheet and stores the callbacks. hide and back
 * dismiss the sheet and null it, so the component can be used only once.
 */
package com.almerel.android.ui.flow.invite.component.permission

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import com.almerel.android.R
import com.almerel.android.databinding.NotchBottomSheetPermissionLayoutBinding
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.NotchBottomSheet
import com.almerel.android.util.addReadPrivacyPolicy
import com.almerel.android.util.openChromeTab

class NotchBottomSheetPermissionComponent(
    activity: Activity,
    headerView: View
) : PermissionComponent {

    /**
     * Declared before bottomsheet because that initializer reads binding.root.
     */
    private val binding = NotchBottomSheetPermissionLayoutBinding
        .inflate(LayoutInflater.from(activity))
        .apply { headerContainer.addView(headerView) }

    /**
     * Nullable so that a tap with no stored callback is ignored rather than failing.
     */
    private var onClickAllow: (() -> Unit)? = null
    private var onClickNotNow: (() -> Unit)? = null
    private var bottomsheet: NotchBottomSheet? =
        NotchBottomSheet(activity, binding.root, BottomSheetConfig.NotchBottomSheetConfig(true, false))

    override fun show(onClickAllow: () -> Unit, onClickNotNow: () -> Unit, dismissListener: () -> Unit) {
        // Runs on every show, so the listeners and policy text are reset each time before the
        // sheet opens.
        bindPermissionData()
        bottomsheet?.show()
        bottomsheet?.dismissListener = dismissListener
        this.onClickAllow = onClickAllow
        this.onClickNotNow = onClickNotNow
    }

    override fun hide() {
        bottomsheet?.dismiss()
        bottomsheet = null
    }

    override fun handleBack(): Boolean {
        // No sheet means nothing to close, so the method returns false and the back press is not
        // consumed.
        val shouldDismiss = bottomsheet?.isShowing() ?: false
        if (shouldDismiss) {
            bottomsheet?.dismiss()
            bottomsheet = null
            return true
        }
        return false
    }

    private fun bindPermissionData() {
        binding.root.context.let {
            val policyText = addReadPrivacyPolicy(it, it.getString(R.string.contact_are_not_shared)) {
                // The cast relies on the layout having been inflated from the activity, which
                // makes its context that activity.
                openChromeTab(
                    "https://policy-site.example/privacy-policy",
                    "invite sheet",
                    it as Activity,
                    10001
                )
            }

            binding.permissionLayout.apply {
                policy3.text = policyText
                policy3.movementMethod = LinkMovementMethod.getInstance()
                negativeAction.setOnClickListener {
                    onClickNotNow?.invoke()
                }

                positiveAction.setOnClickListener {
                    onClickAllow?.invoke()
                }
            }
        }
    }
}
