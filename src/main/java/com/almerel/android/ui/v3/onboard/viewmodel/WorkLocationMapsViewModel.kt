/*
 * Runs a map screen where the user picks a work location, either by panning the camera or by
 * choosing a searched point. Camera events are debounced into a target rounded to six decimals. A
 * coarser three-decimal copy of that target decides when to reverse-geocode it into place text,
 * and confirm passes the target to the delegated update logic. onCameraMove must come before
 * onCameraIdle: it sets a flag that idle consumes, so an idle with no move before it is ignored.
 * Most state is posted from coroutines, so observers receive it asynchronously.
 */
package com.almerel.android.ui.v3.onboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.network.model.location.getLocationStr
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.onboard.repository.OnboardMainRepository
import com.almerel.android.ui.v3.onboard.component.IUpdateWorkLocation
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator
import com.almerel.android.ui.v3.onboard.component.UpdateWorkLocationDelegate
import com.almerel.android.ui.v3.onboard.model.PlaceInfoUIState
import com.almerel.android.ui.v3.onboard.model.SearchLocationLaunchType
import com.almerel.android.util.debounce
import com.almerel.android.util.roundTo
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * updateLocation, called in onConfirmClicked, comes from UpdateWorkLocationDelegate, built with
 * the same storage, API, repository and analytics instances.
 */
class WorkLocationMapsViewModel @Inject constructor(
    @Named("IO") private val ioContext: CoroutineContext,
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage,
    private val repository: OnboardMainRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val navigator: OnboardNavigator,
) : BaseViewModel(),
    IUpdateWorkLocation by UpdateWorkLocationDelegate(
        kvStorage = kvStorage,
        apiServices =  apiServices,
        repository =  repository,
        analyticsHelper =  analyticsHelper,
    ) {
    /**
     * Set by onCameraMove and cleared by onCameraIdle once it forwards a target.
     */
    private var isCameraMoved = false

    /**
     * Holds the six-decimal rounded target on the camera path, but the unrounded point from
     * onSearchedLocationUpdate; null until a first target arrives.
     */
    private val _currentTarget: MutableLiveData<LatLng?> = MutableLiveData(null)
    val currentTarget: LiveData<LatLng?> = _currentTarget
    /**
     * The last target sent for geocoding, kept only for comparison in optimizeCurrentTarget.
     */
    private val _optimizedCurrentTarget: MutableLiveData<LatLng?> = MutableLiveData(null)
    /**
     * Location text and province from the last successful geocode; while null,
     * optimizeCurrentTarget always fetches.
     */
    private val _currentTargetPlaceInfo: MutableLiveData<Pair<String, String>?> =
        MutableLiveData(null)
    val currentTargetPlaceInfo: LiveData<Pair<String, String>?> = _currentTargetPlaceInfo
    val mainMarkerVisible = SingleLiveEvent<Boolean>()
    private val _placeInfoState =
        MutableLiveData<PlaceInfoUIState>(PlaceInfoUIState.LOADING)
    val placeInfoState: LiveData<PlaceInfoUIState> = _placeInfoState

    private val _moveCamera: SingleLiveEvent<LatLng> = SingleLiveEvent()
    val moveCamera: LiveData<LatLng> = _moveCamera

    /**
     * Becomes true as soon as any target is posted, without waiting for place info.
     */
    val confirmEnabled = _currentTarget.map { it != null }
    private val _workLocationUpdated = SingleLiveEvent<Boolean>()
    val workLocationUpdated: LiveData<Boolean> get() = _workLocationUpdated
    private val _navigateTo = SingleLiveEvent<NavigationTo>()
    val navigateTo: LiveData<NavigationTo> get() = _navigateTo

    private var source: String? = null

    fun onCameraMove() {
        slowUpdateMarkerVisible(false)
        isCameraMoved = true
    }

    /**
     * Null targets are dropped before they reach onCameraIdleDebounce; DEBOUNCE_DELAY is passed to
     * the project's debounce helper.
     */
    private val debounceCameraIdle =
        debounce<LatLng?>(DEBOUNCE_DELAY, viewModelScope) {
                target ->
            if(target == null){
                return@debounce
            }
            onCameraIdleDebounce(target)
        }

    fun onCameraIdle(target: LatLng) {
        if (isCameraMoved) {
            ConsoleLog.d(TAG,  "onCameraIdle: target: $target")
            debounceCameraIdle(target)
            isCameraMoved = false
        }
    }

    fun onLocationError() {
        _placeInfoState.postValue(PlaceInfoUIState.ERROR)
    }

    private fun onCameraIdleDebounce(target: LatLng) {
        // With six-decimal rounding, 12.3456789 and 12.3456791 both become 12.345679, so the
        // target is not posted again.
        val curTarget = target.roundTo(6)
        val prevTarget = _currentTarget.value?.roundTo(6)
        ConsoleLog.d(TAG ,"onCameraIdle debounce: prevTarget: $prevTarget, target: $curTarget")
        if(prevTarget?.latitude != curTarget.latitude || prevTarget?.longitude != curTarget.longitude){
            _currentTarget.postValue(curTarget)
        }
        // Receives the unrounded target; optimizeCurrentTarget does its own coarser rounding.
        optimizeCurrentTarget(target)
        slowUpdateMarkerVisible(true)
    }

    private fun slowUpdateMarkerVisible(visible: Boolean){
        // Each call starts its own coroutine and none is cancelled, so the marker ends up in
        // whichever state is posted last.
        viewModelScope.launch(ioContext) {
            delay(SHOW_DELAY)
            mainMarkerVisible.postValue(visible)
        }
    }

    // Place details are only refetched when the target changes at 3-decimal precision
    private fun optimizeCurrentTarget(target: LatLng) {
        val curTarget = target.roundTo(3)
        val prevTarget = _optimizedCurrentTarget.value?.roundTo(3)
        ConsoleLog.d(TAG ,"optimizeCurrentTarget: prevTarget: $prevTarget, target: $curTarget")
        // Example: 12.3451 and 12.3454 both round to 12.345, so no fetch happens, while 12.3456
        // rounds to 12.346 and triggers one.
        val updateTarget = prevTarget?.latitude != curTarget.latitude || prevTarget?.longitude != curTarget.longitude
        val prevInfo = _currentTargetPlaceInfo.value
        if(updateTarget || prevInfo == null){
            _optimizedCurrentTarget.postValue(curTarget)
            fetchPlaceDetails(curTarget)
        }else{
            // Posting SUCCESS again clears a LOADING state set by onSearchedLocationUpdate, even
            // though no fetch is made.
            _placeInfoState.postValue(PlaceInfoUIState.SUCCESS)
            _currentTargetPlaceInfo.postValue(prevInfo)
        }
    }

    private fun fetchPlaceDetails(curTarget: LatLng){
        viewModelScope.launch(ioContext){
            try {
                // An empty key is sent when no access key is stored.
                val response = apiServices.reverseGecodeLocation(
                    kvStorage.getString("user_access_key") ?: "",
                    curTarget.latitude.toString(),
                    curTarget.longitude.toString()
                )
                val data = response.data
                ConsoleLog.d(TAG, "fetchPlaceDetails: $data")
                _currentTargetPlaceInfo.postValue(Pair(data.getLocationStr().toString(),data.province))
                // SUCCESS is posted one second after the place text.
                delay(1000)
                _placeInfoState.postValue(PlaceInfoUIState.SUCCESS)
            }catch (e: Exception){
                L.nonFatal(e)
                _placeInfoState.postValue(PlaceInfoUIState.ERROR)
            }
        }
    }

    fun onConfirmClicked() {
        // Does nothing when no target exists yet.
        val location = _currentTarget.value ?: return
        // The coroutine runs on viewModelScope's default dispatcher, not ioContext. On failure it
        // posts ERROR, and workLocationUpdated is never fired.
        viewModelScope.launch {
            try {
                updateLocation(location)
                _workLocationUpdated.postValue(true)
            }catch (e: Exception){
                L.nonFatal(e)
                _placeInfoState.postValue(PlaceInfoUIState.ERROR)
            }
        }
        // Logged right away, before the update finishes, whatever its outcome.
        analyticsHelper.logEvent( "confirm location clicked",
            "source" to source
        )
    }
    fun onChangeSearchClicked() {
        // Sends the source recorded by trackVisitedEvent to the search screen.
        navigator.onChangeShopLocationSearch(R.id.shopLocationMapsScreen,
            SearchLocationLaunchType.SEARCH_FOR_MAPS, source)
        analyticsHelper.logEvent( "change location clicked",
            "source" to source
        )
    }

    fun onSearchedLocationUpdate(latLng: LatLng, isCurrentLocation: Boolean = false) {

        _placeInfoState.postValue(PlaceInfoUIState.LOADING)

        // Hides the marker and waits 150 ms, then sets the target, asks the view to move the
        // camera, and resolves place info as the camera path does.
        viewModelScope.launch(ioContext) {
            mainMarkerVisible.postValue(false)
            delay(150)
            _currentTarget.postValue(latLng)
            _moveCamera.postValue(latLng)
            optimizeCurrentTarget(latLng)
            slowUpdateMarkerVisible(true)
        }

        if (isCurrentLocation) {
            // Logged as a two-element list of latitude then longitude.
            val map = listOf(latLng.latitude, latLng.longitude)
            analyticsHelper.logEvent("location detected", Pair("latLong", map))
        }
    }

    fun trackVisitedEvent(source: String?) {
        // Kept for the confirm and change events; it stays null until this is called.
        this.source = source
        analyticsHelper.logEvent( "location selection screen visited",
            "source" to source
        )
    }

    fun handleLocationPermissionRequestedEvent() {
        analyticsHelper.logEvent("location permission",
            mapOf("state" to "requested", "source" to "location selection screen"))
    }

    fun handleLocationPermissionEvent(isGranted: Boolean) {
        analyticsHelper.logEvent("location permission",
            mapOf("state" to if (isGranted) "given" else "rejected", "source" to "location selection screen"))
    }

    fun trackBackClick() {
        analyticsHelper.logEvent("Click on back",
            "source" to "location selection screen")
    }

    companion object {
        private const val TAG = "TEST_AUTO_COMPLETE"
        /**
         * Both delays are in milliseconds.
         */
        private const val SHOW_DELAY = 150L
        private const val DEBOUNCE_DELAY = 700L
    }
}
