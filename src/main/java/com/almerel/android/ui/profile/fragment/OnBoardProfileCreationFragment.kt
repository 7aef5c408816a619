/*
 * Drives the onboarding profile form. It uses a ProfileCreationViewModel scoped to this fragment
 * and a HomeOwnerHouseStageViewModel shared across the activity. BaseProfileDelegateV2 is created
 * in initObservers and is only used through safe calls, so initViews skips the delegate setup if
 * it runs first. The observers copy sign-up and location data into the views, finish a profile
 * update, ask for location permission when a shop location change is requested, and open WhatsApp
 * support. A WorkLocationDoneEvent subscription, added in initDagger and removed in onDestroy,
 * tells the view model when the work location is done.
 */
package com.almerel.android.ui.profile.fragment

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentProfileCreationBinding
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.network.token.RefreshTokenHandler
import com.almerel.android.ui.common.permission.hasLocationPermission
import com.almerel.android.ui.onboard.listener.OnBoardActivityListener
import com.almerel.android.ui.onboard.viewmodel.ProfileCreationViewModel
import com.almerel.android.ui.profile.viewmodel.HomeOwnerHouseStageViewModel
import com.almerel.android.ui.v3.onboard.component.WorkLocationDoneEvent
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getRootView
import com.almerel.android.util.getWhatsAppIntent
import com.almerel.android.util.hideKeyboard
import com.almerel.android.util.makeGone
import com.almerel.android.util.ui.getWhatsAppNotInstalledBottomSheet
import com.almerel.android.util.ui.showBottomSheet
import com.almerel.android.util.ui.bottomsheet.showAvoidPhoneNumbersBottomSheet
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.Lazy

private const val ARG_SIGNUP_DATA = "signup_data"

class OnBoardProfileCreationFragment : KoloBaseFragment<ProfileCreationViewModel, OnBoardActivityListener, FragmentProfileCreationBinding>(),
    ProfileDelegateListener {

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Scoped to the activity, so this is the same instance HomeOwnerHouseStageFragment uses in
     * this activity.
     */
    private val stageViewModel: HomeOwnerHouseStageViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is created.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions -> handleLocationPermission(permissions) }

    override fun getLayoutId() = R.layout.fragment_profile_creation

    private var baseProfileDelegate: BaseProfileDelegateV2? = null

    companion object {

        fun newInstance(): OnBoardProfileCreationFragment {
            return OnBoardProfileCreationFragment()
        }
    }

    override fun initViewModel(): Lazy<ProfileCreationViewModel> {
        return viewModels {
            viewModelFactory
        }
    }

    override fun initDagger() {
        activity?.let { fragmentActivity -> getActivityComponent(fragmentActivity)?.inject(this) }
        // workLocationDoneSubscriber is declared further down, but property initializers run
        // during construction, so it is already set when this method runs.
        WorkLocationDoneEvent.getInstance().subscribe(workLocationDoneSubscriber)
    }

    override fun initObservers() {
        // The delegate is given only a WeakReference to this fragment and is rebuilt each time
        // initObservers runs.
        baseProfileDelegate = BaseProfileDelegateV2(WeakReference(this)).apply {
            initObservers(viewModel, binding)
        }
        viewModel.signUpRequest.observe(this@OnBoardProfileCreationFragment) {
            it?.let {
                binding?.city?.setText(it.location?.name)
                binding?.root?.findViewById<TextView>(R.id.textLocation)
                    ?.setTag(it.areaCode)
                binding?.root?.findViewById<TextView>(R.id.textJob)
                    ?.apply {
                        // Text becomes null when profession_id is null, and the raw id is kept in
                        // the tag.
                        text = it.profession_id?.let { viewModel.getProfessionName(it) }
                        tag = it.profession_id
                    }
            }
        }
        viewModel.updateDone.observe(this@OnBoardProfileCreationFragment) {
            if (it) {
                requireActivity().hideKeyboard()
                baseProfileDelegate?.deleteTempFile(
                    viewModel,
                    this@OnBoardProfileCreationFragment
                )
                // If getInstance returns null, no refresh worker is started and the view model is
                // still notified.
                RefreshTokenHandler.getInstance()?.runRefreshWorker(requireContext())
                viewModel.onProfileUpdated()
            }
        }
        viewModel.locationText.observe(this@OnBoardProfileCreationFragment) {
            binding?.city?.setText(it)
            binding?.root?.findViewById<TextView>(R.id.textLocation)?.setText(it)
        }
        viewModel.changeShopLocation.observe(this@OnBoardProfileCreationFragment) {
            // Only a true value starts the permission flow, and false or null are ignored.
            if (it == true) {
                checkLocationPermission()
            }
        }

        viewModel.phoneNumberWAlert.observe(this@OnBoardProfileCreationFragment) {
            handlePhoneNumberWAlert(it)
        }

        viewModel.supportClicked.observe(this@OnBoardProfileCreationFragment) {
            if (it == true) {
                try {
                    // Any exception from startActivity, such as ActivityNotFoundException when no
                    // app handles the intent, falls through to the not-installed bottom sheet.
                    startActivity(getWhatsAppIntent("910000000000"))
                } catch (e: Exception) {
                    // Nothing is shown when the activity or its root view is null.
                    activity?.let { fragmentActivity ->
                        getRootView(fragmentActivity)?.let { view ->
                            val notInstalledSheet =
                                getWhatsAppNotInstalledBottomSheet(view)
                            requireActivity().showBottomSheet(notInstalledSheet)
                        }
                    }
                }
            }
        }
    }

    override fun initViews(binding: FragmentProfileCreationBinding) {
        // The delegate gets the shared stage view model as well as the profile view model, and
        // this fragment as listener.
        baseProfileDelegate?.initViews(stageViewModel, viewModel, binding, this)
        binding.firstName.setText(viewModel.firstName.value)
        binding.lastName.setText(viewModel.lastName.value)
        binding.doneButton.setOnClickListener {
            viewModel.onClickVerify()
            // Making the button focusable in touch mode for a moment lets it pull focus off the
            // field being edited, and focusability is then restored.
            it.apply {
                isFocusableInTouchMode = true
                requestFocus()
                isFocusableInTouchMode = false
            }
        }
        // Home owners do not see the company and experience fields.
        if (viewModel.isHomeOwner()) {
            binding.company.makeGone()
            binding.experience.makeGone()
        }
        if (viewModel.isHomeOwner()) {
            baseProfileDelegate?.hideOptionsForHO(binding)
        }

        binding.back.setOnClickListener { activity?.onBackPressed() }

        binding.getHelp.setOnClickListener {
            viewModel.onClickGetHelp()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are forwarded. The path may be null, and the temp-file flag is
        // false when data is null or the extra is missing.
        if (resultCode == RESULT_OK) {
            viewModel.onReceiveImagePath(
                data?.getStringExtra("photo_path"),
                data?.getBooleanExtra("IS_TEMP_FILE", false) == true
            )
        }
    }

    override fun onClickLocationChange() {
        viewModel.onClickLocationChange()
    }

    override fun onViewFocusChanged(v: View, hasFocus: Boolean) {
        baseProfileDelegate?.onFocusChange(viewModel, v, hasFocus)
    }

    override fun onDestroy() {
        super.onDestroy()
        WorkLocationDoneEvent.getInstance().unsubscribe(workLocationDoneSubscriber)
    }

    private fun handleLocationPermission(permissionsMap: Map<String, Boolean>) {
        val locationGranted = permissionsMap[Manifest.permission.ACCESS_FINE_LOCATION]
        val locationGrantedApproximate = permissionsMap[Manifest.permission.ACCESS_COARSE_LOCATION]

        // When both keys are absent, for example an empty map from a cancelled request, no routing
        // or event happens.
        if (locationGranted == null && locationGrantedApproximate == null) {
            return
        }

        // Either precise or approximate location is enough
        val isLocationPermissionGranted = (locationGranted == true || locationGrantedApproximate == true)

        if (isLocationPermissionGranted) {
            onLocationGranted()
        } else {
            onLocationDenied()
        }

        // The view model is told the outcome after the screen has been routed to map or search.
        viewModel.handleLocationPermissionEvent(isLocationPermissionGranted)
    }

    private fun checkLocationPermission() {
        val permissionList = mutableListOf<String>()

        // If permission is already held, the flow goes straight to the map and the list stays
        // empty, so nothing is launched.
        if (!hasLocationPermission(context)) {
            permissionList.addAll(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        } else {
            onLocationGranted()
        }

        // Both precise and approximate permissions are requested together, and the request is
        // reported to the view model only when a launch happens.
        permissionList.toTypedArray().takeIf { it.isNotEmpty() }?.let { permission ->
            resultLauncher.launch(permission)
            viewModel.handleLocationPermissionRequestedEvent()
        }
    }

    private fun onLocationGranted() {
        viewModel.onChangeShopLocationMapClicked()
    }

    private fun onLocationDenied() {
        viewModel.onChangeShopLocationSearchClicked()
    }

    private val workLocationDoneSubscriber = object : Subscriber<Boolean> {
        // The published Boolean is ignored, and any publish marks the shop location as done.
        override fun onPublish(message: Boolean) {
            viewModel.onShopLocationDone()
        }
    }

    /**
     * Null or false does nothing, and a detached fragment returns without showing the sheet.
     */
    internal fun handlePhoneNumberWAlert(show: Boolean?) {
        if (show == true) {
            val activity = this.activity ?: return
            showAvoidPhoneNumbersBottomSheet(activity, analyticsHelper, "onboarding")
        }
    }
}
