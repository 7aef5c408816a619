/*
 * Runs the location step of onboarding, which reaches a location in one of two ways. The device
 * position is read after the location permission is checked or asked for, or the user picks a city
 * from the expandable state and city list. Device coordinates go to the view model through
 * onReceiveLocationCoordinates, come back through locationCoordinates and are passed to
 * onLocationRetrieved, and a non-null locationInfo then ends the step. uiState decides which of
 * the loading, error, unserviceable and content views show. The view model is set up in onCreate,
 * before any view exists, and initViews creates the location client that fetchDeviceLocation
 * needs.
 */
package com.almerel.android.ui.onboard.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentLocationBinding
import com.almerel.android.domain.model.Child
import com.almerel.android.domain.model.Parent
import com.almerel.android.domain.model.location.LocationCity
import com.almerel.android.domain.model.location.LocationState
import com.almerel.android.ui.common.location.ExpandableListAdapter
import com.almerel.android.ui.common.location.ExpandableListListener
import com.almerel.android.ui.common.permission.hasLocationPermission
import com.almerel.android.ui.common.recyclerView.ActionItem
import com.almerel.android.ui.common.recyclerView.EventHandler
import com.almerel.android.ui.common.state.location.LocationInfoFailed
import com.almerel.android.ui.common.state.location.LocationInfoLoading
import com.almerel.android.ui.common.state.location.LocationUiState
import com.almerel.android.ui.common.state.location.LocationUnserviceable
import com.almerel.android.domain.model.PlacePrediction
import com.almerel.android.ui.onboard.listener.OnBoardActivityListener
import com.almerel.android.ui.onboard.viewmodel.LocationViewModel
import com.almerel.android.util.LocationUtils
import com.almerel.android.util.getActivityComponent
import javax.inject.Inject

/**
 * The onboarding location step (home or work): the user lets the app read the device location, or
 * picks a city from the serviceable states and cities. A serviceable location is saved to the
 * profile and the navigator moves on (LocationViewModel.onLocationComplete); an unserviceable one
 * shows the unserviceable card. Arguments: LocationFragmentArgs (showBack) and "change" when it is
 * opened again from the user type screen.
 */
class LocationFragment :
    KoloBaseFragment<LocationViewModel, OnBoardActivityListener, FragmentLocationBinding>(),
    EventHandler, ExpandableListListener {

    /**
     * lateinit, so reading it before the injector called from initDagger has run throws.
     */
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Null until initViews creates it, and while it is null fetchDeviceLocation returns without
     * asking for a location.
     */
    private var locationClient: FusedLocationProviderClient? = null

    /**
     * Belongs to the fragment rather than to its view, so the same adapter is reused when the view
     * is created again, and it reports clicks and row changes back here as an
     * ExpandableListListener.
     */
    private val stateCityAdapter = ExpandableListAdapter(this)

    /**
     * Kept as a field initializer because registerForActivityResult must be called before the
     * fragment is created. A permission missing from the result map counts as denied, since null
     * == true is false.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            // Coarse location alone is enough to go on.
            val granted = result[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                result[Manifest.permission.ACCESS_COARSE_LOCATION] == true
            // Logged on both outcomes. After a denial nothing more happens here, and the state and
            // city list is still there to pick from.
            analyticsHelper.logEvent(
                "location permission",
                mapOf("state" to if (granted) "granted" else "denied", "source" to "onboard location")
            )
            if (granted) fetchDeviceLocation()
        }

    override fun getLayoutId(): Int = R.layout.fragment_location

    override fun initViewModel(): Lazy<LocationViewModel> = viewModels { viewModelFactory }

    override fun initDagger() {
        activity?.let { getActivityComponent(it) }?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isChangeFlow is false when arguments is null or has no "change" key, because getBoolean
        // defaults to false.
        viewModel.init(
            fromProfile = false,
            isChangeFlow = arguments?.getBoolean(ARG_CHANGE) ?: false,
            isSelectLocation = false
        )
        // The permission prompt follows the city list only on the screen's first launch.
        viewModel.initServiceableAreas(isFirstLaunch = savedInstanceState == null)
    }

    override fun initViews(binding: FragmentLocationBinding) {
        binding.listener = this
        binding.viewModel = viewModel
        // Takes the activity, so it is created here, and a new client replaces the old one each
        // time the view is created.
        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // Whether device location is switched on is read again every time the view is created.
        viewModel.onScreenEntered(LocationUtils.isLocationEnabled(requireContext()))

        val showBack = LocationFragmentArgs.fromBundle(arguments ?: Bundle()).showBack
        if (showBack) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24)
            binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        }
        // The current-location row takes the same path as a permission request from the view
        // model: checkLocationPermission.
        binding.currentLocation.setOnClickListener { checkLocationPermission() }
        binding.stateCityList.layoutManager = LinearLayoutManager(requireContext())
        binding.stateCityList.adapter = stateCityAdapter
        analyticsHelper.logEvent("onboarding location screen shown")
    }

    override fun initObservers() {
        viewModel.uiState.observe(viewLifecycleOwner, ::handleUiState)
        viewModel.locationExpandableData.observe(viewLifecycleOwner) {
            stateCityAdapter.submitList(it)
        }
        viewModel.hideLocationExpandableHeader.observe(viewLifecycleOwner) { hide ->
            binding?.stateCityListHeader?.isVisible = !hide
            binding?.stateCityListDivider?.isVisible = !hide
        }
        // Only true starts the check, and false or null do nothing. A new observer on a re-created
        // view gets the latest value, so a stored true starts the check again.
        viewModel.requestPermission.observe(viewLifecycleOwner) {
            if (it == true) checkLocationPermission()
        }
        // Coordinates from the device or a picked place are looked up on the server.
        viewModel.locationCoordinates.observe(viewLifecycleOwner) { coordinates ->
            coordinates?.let { viewModel.onLocationRetrieved(it) }
        }
        // The server knew the place and the profile holds it now: the step is done, and the user
        // type step names the place.
        viewModel.locationInfo.observe(viewLifecycleOwner) { info ->
            if (info != null) {
                // The spinner is hidden here directly, not only through uiState.
                binding?.loading?.isVisible = false
                // A null signUpLocation skips this call, but the step is still completed on the
                // next line.
                info.signUpLocation?.let(viewModel::onSignupLocationAvailable)
                viewModel.onLocationComplete()
            }
        }
    }

    /**
     * Each view is tied to one exact state, so null or any other state hides the loading, error
     * and unserviceable views and shows the content. For example, LocationInfoFailed shows only
     * errorLayout and hides contentContainer, while LocationUnserviceable shows its card and
     * leaves the content visible.
     */
    private fun handleUiState(state: LocationUiState?) {
        // Does nothing once the view is gone.
        val binding = binding ?: return
        binding.loading.isVisible = state == LocationInfoLoading
        binding.errorLayout.isVisible = state == LocationInfoFailed
        binding.locationUnserviceable.root.isVisible = state == LocationUnserviceable
        binding.contentContainer.isVisible = state != LocationInfoFailed
    }

    private fun checkLocationPermission() {
        if (hasLocationPermission(context)) {
            fetchDeviceLocation()
        } else {
            // Both permissions are requested together, so the user can grant only the approximate
            // one, which the callback accepts.
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    /**
     * Every caller reaches this method only after hasLocationPermission returned true or a
     * permission was granted in the launcher result.
     */
    @SuppressLint("MissingPermission")
    private fun fetchDeviceLocation() {
        val client = locationClient ?: return
        // Uses balanced power accuracy, and passes no cancellation token, so the request cannot be
        // cancelled from here.
        client.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null)
            .addOnSuccessListener { location ->
                location?.let { viewModel.onReceiveLocationCoordinates(Pair(it.latitude, it.longitude)) }
            }.addOnFailureListener {
                // Falls back to the last known location, which may be absent too.
                client.lastLocation.addOnSuccessListener { location ->
                    location?.let {
                        // Sends the same latitude-then-longitude Pair as the current-location
                        // path, so the view model gets one format from both sources.
                        viewModel.onReceiveLocationCoordinates(Pair(it.latitude, it.longitude))
                    }
                }
            }
    }

    /**
     * A place from the search predictions.
     */
    override fun onClick(data: Any, pos: Int, action: ActionItem, isChecked: Boolean, view: View?) {
        (data as? PlacePrediction)?.let { viewModel.onLocationSelected(it.placeId, true) }
    }

    /**
     * The safe casts turn a child or parent of any other type into null, and selectLocation
     * receives that null.
     */
    override fun childItemClicked(child: Child?, parent: Parent?) {
        viewModel.selectLocation(child as? LocationCity, parent as? LocationState)
    }

    /**
     * Expanding and collapsing rows are handed to the view model rather than handled in the
     * adapter.
     */
    override fun expandRow(position: Int) = viewModel.expandRow(position)

    override fun collapseRow(position: Int) = viewModel.collapseRow(position)

    companion object {
        /**
         * Set by OnboardNavigatorImpl.onLocationChangeClicked when the location is changed again.
         */
        const val ARG_CHANGE = "change"
    }
}
