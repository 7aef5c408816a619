/*
 * Shows a non-hideable, fully expanded bottom sheet where the user fills in a profile, backed by a
 * ProfileCreationViewModel shared with the host activity. initObservers creates the
 * BaseProfileDelegate and wires LiveData observers that copy the view model's values into the
 * views. initViews then hands the binding to that delegate, so if it runs before initObservers
 * those delegate calls are skipped. When the view model reports updateDone, the sheet deletes the
 * temp file, dismisses itself and schedules a token refresh, and for non-home-owners it may also
 * show an invite screen. A picked photo arrives through onActivityResult and goes to the view
 * model.
 */
package com.almerel.android.ui.profile.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBottomSheetFragment
import com.almerel.android.databinding.FragmentOnBoardProfileCreationLayoutBinding
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.token.RefreshTokenConfig
import com.almerel.android.network.token.RefreshTokenHandler
import com.almerel.android.tools.constant.REFRESH_INTERVAL_UNIT
import com.almerel.android.ui.onboard.fragment.SPUserInviteFragment
import com.almerel.android.ui.onboard.viewmodel.ProfileCreationViewModel
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getRootView
import com.almerel.android.util.getWhatsAppIntent
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.ui.getWhatsAppNotInstalledBottomSheet
import com.almerel.android.util.ui.showBottomSheet
import java.lang.ref.WeakReference
import javax.inject.Inject

class ProfileCreationBottomSheet :
    KoloBottomSheetFragment<ProfileCreationViewModel, BaseActivityListener, FragmentOnBoardProfileCreationLayoutBinding>(),
    ProfileDelegateListener {

    @Inject
    lateinit var frcHelper: FrcHelper

    /**
     * Stays null until initObservers runs; every use is null-safe, so any earlier call does
     * nothing.
     */
    private var baseProfileDelegate: BaseProfileDelegate? = null
    override fun initDagger() {
        // The outer check already ensures a non-null activity; the inner safe call repeats it.
        activity?.let {
            activity?.getActivityComponent()?.inject(this)
        }
    }

    override fun initObservers() {
        // The delegate gets only a weak reference, so it does not keep this fragment reachable.
        baseProfileDelegate = BaseProfileDelegate(WeakReference((this))).also {
            it.initObservers(viewModel, binding)
        }
        // Observers here use the fragment as lifecycle owner, not the view lifecycle.
        viewModel.signUpRequest.observe(this) {
            it?.let { signUpRequest ->
                binding?.root?.findViewById<TextView>(R.id.textLocation)?.apply {
                    // The area code goes into the tag, while the visible text comes from the
                    // locationText observer.
                    this.tag = signUpRequest.areaCode
                }
                binding?.root?.findViewById<TextView>(R.id.textJob)?.apply {
                    // A null profession id leaves the field with null text; otherwise the view
                    // model maps the id to a display name.
                    this.text = signUpRequest.profession_id?.let { id ->
                        viewModel.getProfessionName(id)
                    }

                    // The raw id is kept in the tag next to the readable name.
                    this.tag = signUpRequest.profession_id
                }
            }
        }
        viewModel.updateDone.observe(this) {
            // Only true triggers the finishing steps; false is ignored.
            if (it) {
                baseProfileDelegate?.deleteTempFile(viewModel, this)
                if (viewModel.isHomeOwner()) {
                    dialog?.dismiss()
                    // Both branches dismiss and schedule the same RefreshTokenConfig; only the
                    // else branch adds the invite screen.
                    RefreshTokenHandler.getInstance()?.runRefreshWorker(
                        requireContext(),
                        RefreshTokenConfig(10, REFRESH_INTERVAL_UNIT)
                    )
                } else {
                    dialog?.dismiss()
                    RefreshTokenHandler.getInstance()?.runRefreshWorker(
                        requireContext(),
                        RefreshTokenConfig(10, REFRESH_INTERVAL_UNIT)
                    )

                    // A remote boolean flag decides whether the invite screen is shown to
                    // non-home-owners.
                    if (frcHelper.getBoolean("ONBOARDING_TOGGLE_INVITE_USER")) {
                        // Nothing is shown if the fragment is no longer attached to an activity;
                        // the listener passed in does nothing.
                        activity?.supportFragmentManager?.let { fm ->
                            SPUserInviteFragment.newInstance(
                                listener = {}, notchPermissionComponent = false
                            )
                                .show(fm, SPUserInviteFragment::class.java.simpleName)
                        }
                    }
                }
            }
        }
        // To Show updated location on below TextView
        viewModel.locationText.observe(this) { value ->
            binding?.shopLocation?.setText(value)
            // The same location string is written both to shopLocation and to the textLocation
            // view.
            binding?.root?.findViewById<TextView>(R.id.textLocation)?.
            apply {
                this.text = value
            }
        }
        viewModel.supportClicked.observe(this) {
            // Comparing with true also treats a null value as not clicked.
            if (it == true) {
                dialog?.dismiss()
                // startActivity throws when no installed app can handle the intent, which leads to
                // the fallback sheet.
                try {
                    startActivity(getWhatsAppIntent("910000000000"))
                } catch (ex: Exception) {
                    // If the root view is null, neither WhatsApp nor the fallback sheet appears.
                    activity?.getRootView()?.let {
                        val bottomSheet =
                            getWhatsAppNotInstalledBottomSheet(it)
                        requireActivity().showBottomSheet(bottomSheet)
                    }
                }
            }
        }
    }

    override fun onClickLocationChange() {

    }

    override fun initViews(binding: FragmentOnBoardProfileCreationLayoutBinding) {
        baseProfileDelegate?.initViews(
            null, viewModel,
            binding, this
        )
        binding.apply {
            editTextFirstName.setText(this@ProfileCreationBottomSheet.viewModel.firstName.value)
            editTextLastName.setText(this@ProfileCreationBottomSheet.viewModel.lastName.value)
            buttonVerify.setText(getString(R.string.done))
            // After asking the view model to verify, the button briefly takes focus so the focused
            // text field loses it and its focus-change handling runs, then the button drops
            // touch-mode focusability again.
            buttonVerify.setOnClickListener {
                this@ProfileCreationBottomSheet.viewModel.onClickVerify()
                it.isFocusableInTouchMode = true
                it.requestFocus()
                it.isFocusableInTouchMode = false
            }
            // Missing arguments default to hiding the logout link.
            val showLogout = arguments?.getBoolean(ARG_SHOW_LOG_OUT) ?: false
            tvLogOut.visibility = if (showLogout) View.VISIBLE else View.GONE
            tvLogOut.setOnClickListener {
                dialog?.dismiss()
                (requireActivity().application as EmployApp).logout(false, true)
            }
            baseProfileDelegate?.hideOptionsForHO(binding)
            // Home owners do not see the dropdown, experience or bio inputs; everyone else gets
            // all three shown.
            if (this@ProfileCreationBottomSheet.viewModel.isHomeOwner()) {
                dropdownTextLayout.makeGone()
                textInputExperience.makeGone()
                bioTextInput.makeGone()
            } else {
                textInputExperience.makeVisible()
                dropdownTextLayout.makeVisible()
                bioTextInput.makeVisible()
            }
            creationHintText.makeVisible()
            userSupport.root.apply {
                makeVisible()
                setOnClickListener {
                    this@ProfileCreationBottomSheet.viewModel.onSupportClicked()
                }
            }
            backButton.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun getLayoutId(): Int = R.layout.fragment_on_board_profile_creation_layout

    override fun getHeightOfSheet(): Int? = 0

    /**
     * Scoped to the activity, so this sheet and other fragments of that activity share one view
     * model instance.
     */
    override fun initViewModel() = activityViewModels<ProfileCreationViewModel> { viewModelFactory }

    /**
     * Together with the settings below, the sheet opens expanded, cannot be dragged or swiped
     * away, and skips the collapsed state.
     */
    override fun isHideable(): Boolean = false

    override fun getSkipCollapsed(): Boolean = true

    override fun getSkipFixedHeight(): Boolean = true

    override fun getState(): Int = BottomSheetBehavior.STATE_EXPANDED

    override fun isDraggable(): Boolean = false

    override fun onViewFocusChanged(v: View, hasFocus: Boolean) {
        baseProfileDelegate?.onFocusChange(viewModel, v, hasFocus)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed results are ignored; with null data the path is null and the temp
        // flag is false.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.onReceiveImagePath(
                data?.getStringExtra("photo_path"), data != null &&
                        data.getBooleanExtra(
                    "IS_TEMP_FILE", false
                )
            )
        }
    }

    companion object {
        private const val ARG_SHOW_LOG_OUT = "showLogout"
        /**
         * The flag is stored in the fragment arguments, so it is still there after the system
         * recreates the fragment.
         */
        fun newInstance(showLogout: Boolean): ProfileCreationBottomSheet {
            return ProfileCreationBottomSheet().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_SHOW_LOG_OUT, showLogout)
                }
            }
        }
    }
}
