package com.almerel.android.ui.common.location

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentLocationUpdateBinding
import com.almerel.android.domain.model.Child
import com.almerel.android.domain.model.Parent
import com.almerel.android.domain.model.location.FindLocationLaunchType
import com.almerel.android.domain.model.location.LocationCity
import com.almerel.android.domain.model.location.LocationFilter
import com.almerel.android.domain.model.location.LocationState
import com.almerel.android.ui.common.permission.hasLocationPermission
import com.almerel.android.ui.common.state.location.LocationInfoEmpty
import com.almerel.android.ui.common.state.location.LocationInfoFailed
import com.almerel.android.ui.common.state.location.LocationUiState
import com.almerel.android.ui.common.state.location.LocationUnserviceable
import com.almerel.android.ui.search.component.LocationFilterEvent
import com.almerel.android.ui.v3.onboard.component.LocationSearchAdapter
import com.almerel.android.util.afterTextChanged
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.hideKeyboard

/**
 * Choosing a city: from the serviceable states and cities, a place search, or the device location.
 * Launched with LocationUpdateFragmentArgs: CONTENT_LOCATION changes the location the feeds are
 * shown for and ends onboarding's location change (OnboardNavigator.onLocationUpdateSubmitted);
 * LOCATION_FILTER hands the chosen city to the feed filters (LocationFilterEvent) and closes.
 */
class LocationUpdateFragment :
    KoloBaseFragment<LocationUpdateViewModel, BaseActivityListener, FragmentLocationUpdateBinding>(),
    ExpandableListListener {

    private var locationClient: FusedLocationProviderClient? = null

    private val stateCityAdapter = ExpandableListAdapter(this)

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            // Coarse location alone is enough to go on.
            if (result[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                result[Manifest.permission.ACCESS_COARSE_LOCATION] == true
            ) {
                fetchDeviceLocation()
            }
        }

    override fun getLayoutId(): Int = R.layout.fragment_location_update

    override fun initViewModel(): Lazy<LocationUpdateViewModel> = viewModels { viewModelFactory }

    override fun initDagger() {
        activity?.let { getActivityComponent(it) }?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = LocationUpdateFragmentArgs.fromBundle(arguments ?: Bundle())
        viewModel.setUpArguments(args.findLocationLaunchType, args.source)
    }

    override fun initViews(binding: FragmentLocationUpdateBinding) {
        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        binding.back.setOnClickListener {
            viewModel.trackBackClick()
            hideKeyboard(it)
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.searchEditText.afterTextChanged { viewModel.onSearchLocation(it) }
        binding.currentLocation.setOnClickListener { checkLocationPermission() }
        binding.stateCityList.adapter = stateCityAdapter
    }

    override fun initObservers() {
        viewModel.serviceableLocations.observe(viewLifecycleOwner) { stateCityAdapter.submitList(it) }
        // The city list and the place search results take the same place on the screen.
        viewModel.showServiceableLocations.observe(viewLifecycleOwner) { show ->
            binding?.apply {
                stateCityList.isVisible = show
                listTitle.isVisible = show
                locationSearchResults.isVisible = !show
                emptyView.root.isVisible = false
            }
        }
        viewModel.locationSearchResults.observe(viewLifecycleOwner) { places ->
            binding?.apply {
                emptyView.root.isVisible = places.isEmpty()
                locationSearchResults.adapter = LocationSearchAdapter(places) {
                    hideKeyboard(root)
                    viewModel.onLocationSelected(it)
                }
            }
        }
        viewModel.uiState.observe(viewLifecycleOwner, ::handleUiState)
        viewModel.closeScreen.observe(viewLifecycleOwner, ::handleLocationChosen)
    }

    private fun handleUiState(state: LocationUiState?) {
        val binding = binding ?: return
        binding.emptyView.root.isVisible = state == LocationInfoEmpty
        binding.errorLayout.isVisible = state == LocationInfoFailed
        binding.locationUnserviceable.root.isVisible = state == LocationUnserviceable
    }

    /**
     * A place or the device location resolved to a serviceable city.
     */
    private fun handleLocationChosen(location: LocationFilter) {
        if (viewModel.launchType.value == FindLocationLaunchType.CONTENT_LOCATION) {
            viewModel.selectLocation(
                LocationCity(location.name, location.areaCode.toLong(), true),
                null
            )
        } else {
            LocationFilterEvent.getInstance()?.publish(location)
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun checkLocationPermission() {
        if (hasLocationPermission(context)) {
            fetchDeviceLocation()
        } else {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    @SuppressLint("MissingPermission")
    private fun fetchDeviceLocation() {
        val client = locationClient ?: return
        client.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null)
            .addOnSuccessListener { location ->
                location?.let { viewModel.onReceiveLocationCoordinates(Pair(it.latitude, it.longitude)) }
            }.addOnFailureListener {
                client.lastLocation.addOnSuccessListener { location ->
                    location?.let {
                        viewModel.onReceiveLocationCoordinates(Pair(it.latitude, it.longitude))
                    }
                }
            }
    }

    override fun childItemClicked(child: Child?, parent: Parent?) {
        binding?.root?.let { hideKeyboard(it) }
        viewModel.selectLocation(child as? LocationCity, parent as? LocationState)
    }

    override fun expandRow(position: Int) = viewModel.expandRow(position)

    override fun collapseRow(position: Int) = viewModel.collapseRow(position)
}
