/*
 * Shows a map screen where the user picks a work location from where the camera comes to rest; the
 * view model turns camera events into the marker position, place details and confirm state that
 * this fragment renders. initViews requests the map asynchronously, and onMapReady then seeds the
 * target from a searched LatLng, taken from the arguments or from a WorkLocationSearchedEvent, or
 * else from the device location after checking location settings and permissions. Camera move and
 * idle callbacks feed the view model, whose LiveData drive the marker, the footer, navigation and
 * completion. A search that arrives before the map is ready is held in workLocationSearchedLatLng
 * until onMapReady consumes it.
 */
package com.almerel.android.ui.v3.onboard.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.databinding.FragmentShopLocationMapBinding
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.ui.common.permission.hasLocationPermission
import com.almerel.android.ui.v3.onboard.component.WorkLocationDoneEvent
import com.almerel.android.ui.v3.onboard.component.WorkLocationSearchedEvent
import com.almerel.android.ui.v3.onboard.model.PlaceInfoUIState
import com.almerel.android.ui.v3.onboard.viewmodel.WorkLocationMapsViewModel
import com.almerel.android.util.LocationUtils
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.navigation.handleNavigation

/**
 * Acts as its own map-ready and camera listener, so onMapReady must run before any camera callback
 * can reach the view model.
 */
class WorkLocationMapsFragment :
    KoloBaseFragment<WorkLocationMapsViewModel, BaseActivityListener, FragmentShopLocationMapBinding>(),
    OnMapReadyCallback,
    GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraIdleListener {

    private var locationClient: FusedLocationProviderClient? = null
    private var mainMarker: Marker? = null
    private var googleMap: GoogleMap? = null
    /**
     * True only between onMapReady and onDestroyView; the search subscriber uses it to choose
     * between forwarding a location now and holding it.
     */
    private var isMapReady: Boolean = false
    /**
     * A searched location not yet sent to the view model; fetchCurrentLocation reads it once and
     * then clears it.
     */
    private var workLocationSearchedLatLng: LatLng? = null

    companion object {
        private const val TAG = "TEST_AUTO_COMPLETE"
        private const val DEFAULT_ZOOM = 18f

        /**
         * The bundle keys must match the ones read in initViews ("source") and onMapReady
         * ("searched_lat_lng"); a null latLng falls through to device location.
         */
        fun newInstance(
            latLng: LatLng?,
            source: String?,
        ) : WorkLocationMapsFragment {
            val fragment = WorkLocationMapsFragment()

            val bundle = Bundle()
            bundle.putParcelable("searched_lat_lng", latLng)
            bundle.putString("source", source)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_shop_location_map

    /**
     * The search subscription is removed only in onDestroy, so it outlives view recreation, and
     * events published while there is no view are held rather than lost.
     */
    override fun initDagger() {
        activity?.let { act ->
            act.getActivityComponent()?.inject(this)
        }
        WorkLocationSearchedEvent.getInstance().subscribe(workLocationSearchedSubscriber)

        // Registered with the fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressCallback)
    }

    override fun initViews(binding: FragmentShopLocationMapBinding) {
        // The cast fails if the layout has no SupportMapFragment under map_view.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_view) as SupportMapFragment
        mapFragment.getMapAsync(this)
        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        binding.back.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.useCurrentLocation.setOnClickListener {
            checkLocationPermission()
        }

        binding.footerContent.confirm.setOnClickListener {
            viewModel.onConfirmClicked()
        }

        binding.footerContent.changeLocationBtn.setOnClickListener {
            viewModel.onChangeSearchClicked()
        }

        // Both footer buttons share the same handler.
        binding.footerContent.searchLocationBtn.setOnClickListener {
            viewModel.onChangeSearchClicked()
        }

        val source = arguments?.getString("source")
        viewModel.trackVisitedEvent(source)
    }

    override fun initObservers() {
        viewModel.currentTarget.observe(this, this::handleTargetUpdated)
        viewModel.mainMarkerVisible.observe(this) {
            // A null value hides the marker; before the marker exists this has no effect.
            mainMarker?.isVisible = it == true
        }
        viewModel.currentTargetPlaceInfo.observe(this, this::handleTargetInfoUpdated)
        viewModel.placeInfoState.observe(this, this::handleTargetInfoStateUpdated)
        viewModel.confirmEnabled.observe(this, this::handleConfirmButtonEnabled)
        viewModel.workLocationUpdated.observe(this, this::handleWorkLocationUpdated)
        viewModel.moveCamera.observe(this, this::handleMoveCamera)
        viewModel.navigateTo.observe(this) {
            val activity = this.activity ?: return@observe

            handleNavigation(activity, it, activityListener)
        }
    }

    private fun handleMoveCamera(latLng: LatLng?) {
        ConsoleLog.d(TAG, "handleMoveCamera: $latLng")
        if (latLng == null) return
        // Uses a fixed zoom of 18 and is dropped while googleMap is null; the move ends in
        // onCameraIdle, which reports the new center back to the view model.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM))
    }

    private fun handleWorkLocationUpdated(done: Boolean?) {
        if (done == true) {
            // Publishes before leaving the screen so subscribers receive the result first;
            // onBackPressed also runs backPressCallback, which tracks a back click.
            WorkLocationDoneEvent.getInstance().publish(done)
            activity?.onBackPressed()
        }
    }

    private fun handleConfirmButtonEnabled(enabled: Boolean?) {
        val binding = binding ?: return
        binding.footerContent.confirm.isEnabled = enabled == true
        // Null counts as disabled, giving half opacity.
        binding.footerContent.confirm.alpha = if (enabled == true) 1.0f else 0.5f
    }

    private fun handleTargetInfoStateUpdated(placeInfoUIState: PlaceInfoUIState?) {
        val binding = binding ?: return
        binding.footerContent.locationContainer.isVisible = placeInfoUIState == PlaceInfoUIState.SUCCESS
        binding.footerContent.fetchingLocationContainer.isVisible = placeInfoUIState == PlaceInfoUIState.LOADING
        // Confirm's enabled flag is also written by handleConfirmButtonEnabled, so whichever of
        // the two LiveData emits last decides it.
        binding.footerContent.confirm.isEnabled = placeInfoUIState == PlaceInfoUIState.SUCCESS
        binding.footerContent.errorLocationContainer.isVisible = placeInfoUIState == PlaceInfoUIState.ERROR
    }

    private fun handleTargetInfoUpdated(placeInfo: Pair<String, String>?) {
        if (placeInfo == null) return
        val binding = binding ?: return
        // The pair's first value is the title and the second the subtitle.
        binding.footerContent.locationTitle.text = placeInfo.first
        binding.footerContent.locationSubtitle.text = placeInfo.second
    }

    /**
     * The marker is created on the first target that arrives once the map exists; a target that
     * arrives before then is dropped, and the marker waits for the next one.
     */
    private fun handleTargetUpdated(mainMarkerLatLng: LatLng?) {
        if (mainMarkerLatLng == null) return
        if (mainMarker == null) {
            val map = googleMap ?: return
            val markerOptions: MarkerOptions = MarkerOptions()
                .position(mainMarkerLatLng)
                .icon(
                    BitmapDescriptorFactory.fromResource(
                        R.drawable.ic_map_marker_ripple
                    )
                )
                .anchor(0.5f, 0.3f)
                .draggable(false)

            mainMarker = map.addMarker(markerOptions)
        }
        // For a new marker this repeats the position it already has; for an existing one it moves
        // the marker.
        mainMarker?.position = mainMarkerLatLng
    }

    override fun onMapReady(googleMap: GoogleMap) {
        ConsoleLog.d(TAG, "onMapReady")
        val latLng: LatLng? = arguments?.getParcelable(
            "searched_lat_lng"
        )

        isMapReady = true
        // A location already stored from a search event wins over the argument. The argument stays
        // in the bundle, so after the view is recreated onMapReady uses it again.
        if (latLng != null && workLocationSearchedLatLng == null) {
            workLocationSearchedLatLng = latLng
        }

        // Runs before this.googleMap is assigned below.
        fetchCurrentLocation()

        googleMap.setOnCameraMoveListener(this)
        googleMap.setOnCameraIdleListener(this)
        this.googleMap = googleMap
    }

    override fun onCameraMove() {
        ConsoleLog.d(TAG, "onCameraMove ${mainMarker?.position}")
        viewModel.onCameraMove()
    }

    override fun onCameraIdle() {
        ConsoleLog.d(TAG, "onCameraIdle ${mainMarker?.position}")
        // Sends the camera center; nothing is sent once the map reference has been cleared.
        val target = googleMap?.cameraPosition?.target ?: return
        viewModel.onCameraIdle(target)
    }

    /**
     * Asks the settings client whether balanced-power location is possible and, if it needs user
     * action, launches the system resolution through resolvableLauncher. Other status codes and
     * non-API failures end silently.
     */
    private fun requestLocationSettingsRunTime() {
        if (activity == null) return
        val builder = LocationSettingsRequest.Builder()
        val locationRequest = LocationRequest.create()
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)

        val settingsRequestBuilder = builder.addLocationRequest(locationRequest)
        settingsRequestBuilder.setAlwaysShow(true)

        val pendingTask =
            LocationServices.getSettingsClient(requireActivity()).checkLocationSettings(builder.build())
        pendingTask.addOnSuccessListener {
            handleLocationEnabled()
        }.addOnFailureListener { exception ->
            if (exception is ApiException) {
                when (exception.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        val pendingIntent = (exception as ResolvableApiException).resolution
                        val intentSenderRequest = IntentSenderRequest.Builder(pendingIntent).build()
                        resolvableLauncher.launch(intentSenderRequest)
                    } catch (e: Exception) {
                        //Ignore the error.
                    }
                }
            }
        }
    }

    private fun handleLocationEnabled() {}

    private fun onLocationDenied() {}

    @SuppressLint("MissingPermission")
    private fun fetchCurrentLocation() {
        // A pending searched location takes priority and is used once; a later call, such as from
        // the use-current-location button, goes to the device location.
        if (workLocationSearchedLatLng != null) {
            viewModel.onSearchedLocationUpdate(workLocationSearchedLatLng!!)
            workLocationSearchedLatLng = null
        } else {
            val context = this.context ?: return
            if (LocationUtils.isLocationEnabled(context)) {
                fetchRecentLocation()
            } else {
                // If the user accepts the settings prompt, resolvableLauncher calls this method
                // again, and that time the enabled check passes.
                requestLocationSettingsRunTime()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun fetchRecentLocation() {
        // Does nothing if initViews has not yet created the client.
        locationClient?.let { client ->
            val location = client.getCurrentLocation(
                Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                null
            )

            // A successful call with a null location ends here; only a failed call falls back to
            // lastLocation.
            location.addOnSuccessListener { loc ->
                ConsoleLog.d(TAG, "currentLocation: $loc")
                if (loc != null) {
                    val latLng = LatLng(loc.latitude, loc.longitude)
                    // The second argument true marks device fixes; searched locations always use
                    // the one-argument form.
                    viewModel.onSearchedLocationUpdate(latLng, true)
                }
            }.addOnFailureListener {
                val lastLocation = client.lastLocation
                lastLocation.addOnSuccessListener { loc ->
                    ConsoleLog.d(TAG, "lastLocation: $loc")
                    if (loc != null) {
                        val latLng = LatLng(loc.latitude, loc.longitude)
                        viewModel.onSearchedLocationUpdate(latLng, true)
                    }
                }
            }
        }
    }

    private val workLocationSearchedSubscriber = object : Subscriber<LatLng> {
        override fun onPublish(message: LatLng) {
            // If several searches arrive before the map is ready, only the last is kept.
            if (isMapReady) {
                viewModel.onSearchedLocationUpdate(message)
            } else {
                workLocationSearchedLatLng = message
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens during construction, which the
     * Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), this::handleLocationPermission)

    private val resolvableLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                fetchCurrentLocation()
            } else {
                viewModel.onLocationError()
            }
        }

    /**
     * Both keys missing, as with an empty map from a cancelled request, means neither fetching nor
     * tracking happens. Example: fine = false, coarse = true gives anyGranted = true, so the
     * location is fetched and a granted event is tracked.
     */
    private fun handleLocationPermission(permissionsMap: Map<String, Boolean>) {
        val isAccessFineLocationGranted = permissionsMap[Manifest.permission.ACCESS_FINE_LOCATION]
        val isAccessCoarseLocationGranted = permissionsMap[Manifest.permission.ACCESS_COARSE_LOCATION]
        if (isAccessFineLocationGranted != null || isAccessCoarseLocationGranted != null) {
            val anyGranted = isAccessFineLocationGranted == true || isAccessCoarseLocationGranted == true
            if (anyGranted) {
                fetchCurrentLocation()
            } else {
                onLocationDenied()
            }
            viewModel.handleLocationPermissionEvent(anyGranted)
        }
    }

    /**
     * With permission already held, this fetches at once and leaves the list empty, so no request
     * is launched and no request event is tracked.
     */
    private fun checkLocationPermission() {
        val permissions: ArrayList<String> = ArrayList()
        if (!hasLocationPermission(context)) {
            permissions.addAll(
                listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        } else {
            fetchCurrentLocation()
        }

        val requestPermissions = permissions.toTypedArray()
        if (requestPermissions.isNotEmpty()) {
            resultLauncher.launch(requestPermissions)
            viewModel.handleLocationPermissionRequestedEvent()
        }
    }

    /**
     * Disables itself, then re-dispatches the same press so the next handler or the activity's
     * default handles it; it is also reached from the on-screen back button and after a confirmed
     * update, since both call onBackPressed.
     */
    private var backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isEnabled = false
            viewModel.trackBackClick()
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * The map and marker belong to the destroyed view, so they are cleared; with isMapReady false,
     * later searches are held until the next onMapReady.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isMapReady = false
        mainMarker = null
        googleMap = null
    }

    override fun onDestroy() {
        super.onDestroy()
        WorkLocationSearchedEvent.getInstance().unsubscribe(workLocationSearchedSubscriber)
    }

    /**
     * With onResume, keeps the callback active only while the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        backPressCallback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        backPressCallback.isEnabled = true
    }

    override fun initViewModel(): Lazy<BaseViewModel> =
        viewModels<WorkLocationMapsViewModel> { viewModelFactory }
}
