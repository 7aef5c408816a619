/*
 * A BottomSheetDialogFragment in an MVP pair. It is injected at attach, wires its buttons to the
 * presenter in onViewCreated and only then attaches itself as the presenter's view. In
 * onDestroyView it detaches from the presenter before dropping the binding. The presenter answers
 * clicks by calling openOnboarding, logout, openSupport or closeSheet, and a missing showLogout
 * argument hides the log-out link.
 */
package com.almerel.android.ui.home.utility.completeProfileBottomSheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.databinding.CompleteProfileBottomSheetBinding
import com.almerel.android.domain.model.OnboardIntentType
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.util.WHATSAPP_NUMBER
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getRootView
import com.almerel.android.util.getWhatsAppIntent
import com.almerel.android.util.ui.getWhatsAppNotInstalledBottomSheet
import com.almerel.android.util.ui.showBottomSheet
import javax.inject.Inject

/**
 * Asks a user who has not finished onboarding to complete the profile: continue opens the
 * onboarding flow, support opens WhatsApp, and log out is offered when newInstance asks for it.
 */
class CompleteProfileBottomSheet : BottomSheetDialogFragment(), CompleteProfileBottomSheetMvp.View {

    @Inject
    lateinit var presenter: CompleteProfileBottomSheetMvp.Presenter

    private var binding: CompleteProfileBottomSheetBinding? = null

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection at attach sets presenter before onViewCreated uses it.
        activity?.getActivityComponent()?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CompleteProfileBottomSheetBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            tvLogOut.visibility = if (arguments?.getBoolean(ARG_SHOW_LOG_OUT) == true) View.VISIBLE else View.GONE
            buttonContinue.setOnClickListener { presenter.onClickContinue() }
            tvLogOut.setOnClickListener { presenter.onClickLogout() }
            userSupport.root.setOnClickListener { presenter.onClickSupport() }
        }
        // The view attaches after its listeners are set, so it is ready when the presenter starts
        // calling back.
        presenter.onAttachView(this)
    }

    override fun onDestroyView() {
        // Detaching before the binding is cleared stops presenter callbacks before the views go
        // away.
        presenter.onDetachView()
        binding = null
        super.onDestroyView()
    }

    override fun openOnboarding() {
        activity?.let { Utils.gotoOnboardActivity(it, OnboardIntentType.ONBOARD) }
    }

    override fun logout() {
        (activity?.application as? EmployApp)?.logout(false, true)
    }

    override fun openSupport() {
        try {
            startActivity(getWhatsAppIntent(WHATSAPP_NUMBER))
        } catch (e: Exception) {
            activity?.let { activity ->
                activity.showBottomSheet(getWhatsAppNotInstalledBottomSheet(activity.getRootView()))
            }
        }
    }

    override fun closeSheet() {
        // Allowing state loss lets the sheet close even after the host has saved its state.
        dismissAllowingStateLoss()
    }

    companion object {
        private const val ARG_SHOW_LOG_OUT = "showLogout"

        fun newInstance(showLogOut: Boolean): CompleteProfileBottomSheet =
            CompleteProfileBottomSheet().apply {
                arguments = Bundle().apply { putBoolean(ARG_SHOW_LOG_OUT, showLogOut) }
            }
    }
}
