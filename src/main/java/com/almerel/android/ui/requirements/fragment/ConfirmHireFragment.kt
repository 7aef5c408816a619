/*
 * Runs the screen where the user confirms hiring a given user for a requirement. The `Requirement`
 * and `SPUser` arrive as arguments, and `initViews` passes them to `ConfirmHireViewModel`. The
 * confirm button stays disabled until the confirmation box is ticked. Observers turn the view
 * model's LiveData into UI: the user sets the checkbox text, options show either a success sheet
 * or a snackbar, and navigation data goes to the activity. Dismissing the success sheet leaves the
 * screen.
 */
package com.almerel.android.ui.requirements.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentConfirmHireBinding
import com.almerel.android.dls.util.getColor
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.requirement.add.getTipsBeforeHireBottomSheet
import com.almerel.android.ui.requirements.component.RequirementDetailOptions
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.SPUser
import com.almerel.android.ui.requirements.viewmodel.ConfirmHireViewModel
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.popBackStack
import com.almerel.android.util.showSnackBar
import com.almerel.android.util.ui.getAnimatedDoubleActionBottomSheet
import com.almerel.android.util.ui.showBottomSheet

class ConfirmHireFragment :
    KoloBaseFragment<ConfirmHireViewModel, BaseActivityListener, FragmentConfirmHireBinding>() {
    companion object {
        /**
         * The bundle keys here must match the ones `initViews` reads back, or `initViews` returns
         * before wiring any listeners.
         */
        fun newInstance(
            requirement: Requirement,
            spUser: SPUser
        ): ConfirmHireFragment {
            val fragment = ConfirmHireFragment()
            val args = Bundle()
            args.putParcelable("requirement", requirement)
            args.putParcelable("sp_user", spUser)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Held in a field so the sheet's own action callbacks can dismiss it; `onDismiss` clears it.
     */
    private var hireDoneBottomSheet: BottomSheet? = null
    override fun getLayoutId(): Int = R.layout.fragment_confirm_hire

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    override fun initViewModel(): Lazy<ConfirmHireViewModel> =
        viewModels() { viewModelFactory }

    override fun initViews(binding: FragmentConfirmHireBinding) {
        // Runs before the arguments are read, so the tips sheet still appears when the arguments
        // are missing and the early returns below skip the rest of the setup.
        showTipsBeforeHireSheet()
        val requirement = arguments?.getParcelable<Requirement>("requirement") ?: return
        val user = arguments?.getParcelable<SPUser>("sp_user") ?: return
        viewModel.init(requirement, user)

        binding.btn.setOnClickListener {
            viewModel.onConfirmHire()
        }

        binding.toolbar.apply {
            navigationIcon?.setTint(
                getColor(binding.root.context, com.almerel.android.dls.R.attr.icon_inverted)
            )
            setNavigationOnClickListener {
                viewModel.trackBackClick()
                activity?.onBackPressed()
            }
        }

        // Starts disabled so that ticking `confirmBox` is the only way to enable confirmation.
        binding.btn.isEnabled = false

        // Only a tick is logged; unticking just disables the button again.
        binding.confirmBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.logConfirmHireBox()
            }
            binding.btn.isEnabled = isChecked
        }
    }

    override fun initObservers() {
        viewModel.spUser.observe(this) { user ->
            handleSpUser(user)
        }

        viewModel.options.observe(this) { options ->
            handleOptions(options)
        }

        viewModel.navigationTo.observe(this) { data ->
            activity?.handleNavigation(data, activityListener)
        }
    }

    /**
     * Does nothing when the user is null or the binding is already gone.
     */
    fun handleSpUser(user: SPUser?) {
        user?.let {
            binding?.let {
                it.confirmBox.text = getString(
                    R.string.confirm_hire_box_text,
                    user.basicUser.name
                )
            }
        }
    }

    fun handleOptions(options: RequirementDetailOptions?) {
        when (options) {
            is RequirementDetailOptions.HireDone -> {
                // The sheet's first action opens the user's own profile through the view model.
                handleHireDone(options.name) {
                    viewModel.openOwnProfile()
                }
            }

            is RequirementDetailOptions.ShowErrorMessage -> {
                showSnackBar(options.message)
            }

            else -> {

            }
        }
    }

    private fun showTipsBeforeHireSheet() {
        val view = binding?.root
        val viewGroup: ViewGroup = view as? ViewGroup ?: return
        // Declared before assignment so the callbacks can refer to the sheet they belong to. The
        // close callback clears it.
        var sheet: BottomSheet? = null
        sheet = getTipsBeforeHireBottomSheet(viewGroup, {
            viewModel.onClickUnderstood()
            sheet?.dismiss()
        }, {
            viewModel.trackTipsSheetClosed()
            sheet = null
        })

        // Shown and tracked only if a sheet was actually built.
        sheet?.let {
            viewModel.trackTipsSheetShown()
            activity?.showBottomSheet(it)
        }
    }

    private fun handleHireDone(
        userName: String?,
        listener: (() -> Unit)?
    ) {
        // With no name to put in the title, no sheet is shown.
        userName ?: return
        val view = binding?.root
        val viewGroup: ViewGroup = view as? ViewGroup ?: return
        // Both action callbacks dismiss the sheet. `onDismiss` reports the dismissal, clears the
        // field, and closes this screen.
        hireDoneBottomSheet =
            viewGroup.getAnimatedDoubleActionBottomSheet(
                "hiring_successful-animation.json",
                getString(
                    R.string.hiring_confirm_sheet_title,
                    userName
                ),
                getString(
                    R.string.hiring_confirm_sheet_desc
                ),
                action1StringResId = R.string.hiring_confirm_sheet_action1,
                action2StringResId = R.string.okay,
                onDismiss = {
                    viewModel.onConfirmHireBottomSheetDismissed()
                    hireDoneBottomSheet = null
                    closeThisScreen()
                },
                onAction2 = {
                    hireDoneBottomSheet?.dismiss()
                    viewModel.trackOkayClicked()
                },
                onAction1 = {
                    hireDoneBottomSheet?.dismiss()
                    listener?.invoke()
                }
            )
        hireDoneBottomSheet?.show()
    }

    private fun closeThisScreen() {
        // Inside a `NavHostFragment`, the navigation back stack is popped. Otherwise the
        // activity's back press handles it.
        if (this.parentFragment is NavHostFragment) {
            (parentFragment as? NavHostFragment)?.popBackStack()
        } else {
            activity?.onBackPressed()
        }
    }
}
