/*
 * Shows a bottom sheet that describes one Permission from its arguments and asks the system for
 * that permission's list when the user taps OK. Button taps and the system result go to the shared
 * PermissionReqViewModel. The sheet observes that view model's permissionState and closes itself
 * on ALLOWED or DENIED. On dismiss it stops observing, resets the view model to WAITING and
 * reports the final grant result through dismissListener.
 */
package com.almerel.android.ui.common.permission

import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.almerel.android.R
import com.almerel.android.base.BaseActivity
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBottomSheetFragment
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.databinding.FragmentPermissionRequestBinding
import com.almerel.android.domain.model.Permission
import com.almerel.android.util.getActivityComponent

class PermissionReqBottomSheet :
    KoloBottomSheetFragment<PermissionReqViewModel, BaseActivityListener, FragmentPermissionRequestBinding>() {

    /**
     * Set only by the permission result callback. It stays false when the sheet closes through
     * Cancel or any other path without a full grant, and it is the value dismissListener receives.
     */
    var isGranted: Boolean = false
    /**
     * Called once from onDismiss with isGranted. The default does nothing, so callers assign it
     * after newInstance to learn the outcome.
     */
    var dismissListener: (granted: Boolean) -> Unit = {}

    override fun getLayoutId(): Int = R.layout.fragment_permission_request

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    /**
     * Scoped to the activity, so every sheet shown from the same activity shares one view model
     * and one permissionState. That sharing is why onDismiss must reset it.
     */
    override fun initViewModel(): Lazy<BaseViewModel> =
        activityViewModels<PermissionReqViewModel> { viewModelFactory }

    override fun initObservers() {
        // LiveData delivers its current value on subscription, so a fresh WAITING state arrives at
        // once and falls into the empty branch.
        viewModel.permissionState.observe(this) {
            val permission = getPermissionDetails()
            when (it) {
                PermissionState.ALLOWED -> {
                    // Sets up the screenshot detector only when the requested list includes the
                    // image gallery permission. For any other list the sheet just closes.
                    if (permission?.permissions?.contains(getImageGalleryPermission()) == true) {
                        (activity as BaseActivity).localePresenter.setUpScreenShotDetector(
                            requireContext(),
                            true
                        )
                    }
                    dialog?.dismiss()
                }
                PermissionState.DENIED -> {
                    dialog?.dismiss()
                }
                else -> {
                }
            }

        }
    }

    /**
     * This will be called when required permissions are dialog is showed.
     */
    override fun onDialogShown() {
        // With no Permission under BUNDLE_PERMISSION, nothing is reported to the view model.
        val permission = getPermissionDetails() ?: return
        viewModel.onPermissionDialogShown(permission.permissions)
    }

    /**
     * setup UI
     */
    override fun initViews(dataBinding: FragmentPermissionRequestBinding) {
        // With no Permission, the views keep their layout defaults and neither button gets a
        // listener.
        val permission = getPermissionDetails() ?: return
        dataBinding.permissionIcon.setImageResource(permission.imageResId)
        dataBinding.permissionHeader.text = resources.getString(permission.titleResId)
        dataBinding.permissionDesc.text = resources.getString(permission.descResId)

        dataBinding.btnCancel.setOnClickListener {
            // Cancel does not close the sheet directly. It sets DENIED in the view model, and the
            // observer then dismisses the dialog.
            viewModel.onDenyClicked(permission.permissions)
        }

        // Every requested permission must come back granted. A permission missing from the result
        // map counts as not granted.
        val activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            isGranted =
                permission.permissions.all { permissions[it] == true }
            // Either branch changes permissionState, so the observer closes the sheet once the
            // system dialog returns. For example, a list [A, B] with result {A: true} counts as
            // denied, because B is missing from the result.
            if (isGranted)
                viewModel.onAllowClicked(permission.permissions)
            else
                viewModel.onDenyClicked(permission.permissions)
        }

        dataBinding.btnOk.setOnClickListener {
            // Handle required permissions request
            activityResultLauncher.launch(permission.permissions.toTypedArray())
        }
    }

    private fun getPermissionDetails(): Permission? {
        return args?.getParcelable(BUNDLE_PERMISSION)
    }

    override fun getState(): Int = BottomSheetBehavior.STATE_EXPANDED

    override fun isDraggable(): Boolean = false

    override fun isHideable(): Boolean = true

    override fun getSkipCollapsed(): Boolean = true

    override fun getSkipFixedHeight(): Boolean = true

    override fun getHeightOfSheet(): Int? = 0

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Observers are removed before reset, so the WAITING value set by reset never reaches this
        // sheet. The shared view model then starts clean for the next sheet.
        viewModel.permissionState.removeObservers(this)
        viewModel.reset()
        // Runs last, after the shared state has been cleaned up.
        dismissListener(isGranted)
    }

    companion object {
        /**
         * Key written by newInstance and read by getPermissionDetails.
         */
        const val BUNDLE_PERMISSION = "bundle_perm_obj"
        /**
         * Packs the Permission into the arguments, where getPermissionDetails later looks for it.
         */
        fun newInstance(
            permission: Permission
        ) = PermissionReqBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(BUNDLE_PERMISSION, permission)
            }
        }
    }

}
