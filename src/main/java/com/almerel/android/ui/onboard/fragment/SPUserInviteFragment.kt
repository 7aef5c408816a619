/*
 * Hosts a contact-invite flow in a fragment that has no view of its own. When the fragment is
 * created, it injects its dependencies, loads the stored user profile, and picks a permission
 * prompt style from its arguments. It then starts InviteUserFlow. A granted permission opens
 * SPInviteUserScreen; "not now", a denial or the screen closing all call exit, which removes the
 * fragment. The exit listener runs from onDestroyView.
 */
package com.almerel.android.ui.onboard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.almerel.android.EmployApp
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.databinding.SpSignupSuccessfulHeaderLayoutBinding
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.flow.invite.InviteUserFlow
import com.almerel.android.ui.flow.invite.PermissionCallbackAdapter
import com.almerel.android.ui.flow.invite.PermissionPromptCallback
import com.almerel.android.ui.flow.invite.component.permission.DialogBottomSheetPermissionComponent
import com.almerel.android.ui.flow.invite.component.permission.NotchBottomSheetPermissionComponent
import com.almerel.android.ui.flow.invite.component.permission.PermissionComponent
import com.almerel.android.ui.flow.invite.model.NetworkInfo
import com.almerel.android.ui.flow.invite.serviceprovider.SPInviteUserScreen
import com.almerel.android.ui.home.di.DaggerActivityComponent
import javax.inject.Inject

class SPUserInviteFragment : Fragment() {

    companion object {

        private const val USE_NOTCH_PERMISSION_COMPONENT = "use_notch_permission_component"

        /**
         * The listener is stored in a plain field rather than the arguments bundle, so only the
         * instance built here carries it.
         */
        fun newInstance(
            source: String = "onboarding",
            listener: () -> Unit,
            notchPermissionComponent: Boolean = true
        ): SPUserInviteFragment {
            val fragment = SPUserInviteFragment()
            fragment.exitListener = listener
            val arguments = Bundle()
            arguments.putString("bundle_source", source)
            arguments.putBoolean(USE_NOTCH_PERMISSION_COMPONENT, notchPermissionComponent)
            fragment.arguments = arguments
            return fragment
        }

    }

    @Inject
    lateinit var apiServices: ApiServices

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var kvStorage: KVStorage

    @Inject
    lateinit var frcHelper: FrcHelper

    var exitListener: (() -> Unit)? = null

    private var inviteUserFlow: InviteUserFlow? = null

    private var inviteUserScreen: SPInviteUserScreen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initDagger()
        initViews()
    }

    /**
     * The listener runs before super, so it fires on every teardown, whichever path removed the
     * fragment.
     */
    override fun onDestroyView() {
        exitListener?.invoke()
        super.onDestroyView()
    }

    /**
     * The fragment is added without a container, so nothing is placed on screen. The back-stack
     * entry lets back navigation pop it.
     */
    fun show(fragmentManager: FragmentManager, tag: String) {
        fragmentManager
            .beginTransaction()
            .add(this, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Must run before initViews, since that reads the lateinit fields and would throw if they were
     * unset.
     */
    private fun initDagger() {
        DaggerActivityComponent.builder()
            .applicationComponent(EmployApp.applicationComponent)
            .build()
            .inject(this)
    }

    fun initViews() {
        // If no profile is stored, user is null and the flow is never started.
        val user = kvStorage.getModel("user_profile", User::class.java)
        val useNotchPermissionComponent = arguments?.getBoolean(USE_NOTCH_PERMISSION_COMPONENT)
        // Only an explicit false selects the dialog sheet. If arguments are missing, the value is
        // null and falls to the notch sheet.
        val permissionComponent: PermissionComponent = if (useNotchPermissionComponent == false) {
            DialogBottomSheetPermissionComponent(requireActivity())
        } else {
            // The header is inflated without a parent and handed to the notch component.
            val rootView =
                SpSignupSuccessfulHeaderLayoutBinding.inflate(LayoutInflater.from(requireContext())).root
            NotchBottomSheetPermissionComponent(requireActivity(), rootView)
        }
        val source = arguments?.getString("bundle_source") ?: "onboarding"
        inviteUserFlow = InviteUserFlow(
            permissionComponent,
            NetworkInfo(apiServices, kvStorage.getString("user_access_key")),
            analyticsHelper,
            frcHelper,
            object : PermissionCallbackAdapter() {
                override fun onClickNotNow(): Boolean {
                    exit()
                    return true
                }

                override fun onGrantPermission(): Boolean {
                    // The screen gets its own NetworkInfo, which reads the access key again at
                    // grant time.
                    inviteUserScreen = SPInviteUserScreen(
                        requireActivity(),
                        NetworkInfo(apiServices, kvStorage.getString("user_access_key")),
                        analyticsHelper,
                        frcHelper,
                        source
                    )
                    // The screen is built even for a null user but shown only for a non-null one;
                    // closing it removes the fragment.
                    if (user != null) {
                        inviteUserScreen?.show(user, true, false) {
                            exit()
                        }
                    }
                    // The property is set on every grant, even when no screen is shown.
                    analyticsHelper.setUserProperty("contactAccess", true)
                    return true
                }

                override fun onDenyPermission(): Boolean {
                    exit()
                    return true
                }

                override fun onClickAllow(): Boolean {
                    return false
                }
            },
            ::exit
        )
        if (user != null) {
            inviteUserFlow?.start(requireActivity(), user, source)
        }
    }

    /**
     * commitAllowingStateLoss lets the removal go through even after the activity has saved its
     * state.
     */
    private fun exit() {
        requireActivity().supportFragmentManager.beginTransaction()
            .remove(this)
            .commitAllowingStateLoss()
    }

}
