/*
 * Runs a location-picking screen in one of two modes, chosen by launchType. In content-location
 * mode it filters a backend list of serviceable provinces and cities on the device. Otherwise it
 * queries Places autocomplete, limited to India, then fetches the chosen place's coordinates and
 * reverse-geocodes them on the backend to decide whether the area is serviceable. Typed text goes
 * through a throttleLatest wrapper, and its callback picks the search path, so setUpArguments must
 * run before searching or selecting. Results reach the screen through LiveData lists and single
 * events for UI state, for showing the serviceable list, and for closing with a LocationFilter.
 */
package com.almerel.android.ui.common.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.domain.model.ExpandableListModel
import com.almerel.android.domain.model.location.FindLocationLaunchType
import com.almerel.android.domain.model.location.LocationCity
import com.almerel.android.domain.model.location.LocationFilter
import com.almerel.android.domain.model.location.LocationState
import com.almerel.android.network.model.location.Province
import com.almerel.android.network.model.location.getLocationStr
import com.almerel.android.network.model.location.toLocationCity
import com.almerel.android.network.model.location.toLocationState
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.state.location.LocationInfoEmpty
import com.almerel.android.ui.common.state.location.LocationInfoFailed
import com.almerel.android.ui.common.state.location.LocationInfoLoading
import com.almerel.android.ui.common.state.location.LocationUiState
import com.almerel.android.ui.common.state.location.LocationUnserviceable
import com.almerel.android.ui.home.v2.profile.component.event.ProfileUpdatedEvent
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.onboard.repository.OnboardMainRepository
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator
import com.almerel.android.ui.v3.onboard.model.PredictionPlace
import com.almerel.android.util.throttleLatest
import com.almerel.android.util.toStringOrEmpty
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ioContext carries the network calls and the blocking Places waits, while uiContext is used only
 * to post the failure state from the Places exception handler.
 */
class LocationUpdateViewModel @Inject constructor(
    @Named("IO") private val ioContext: CoroutineContext,
    @Named("UI") val uiContext: CoroutineContext,
    val placesClient: PlacesClient,
    val navigator: OnboardNavigator,
    val analyticsHelper: AnalyticsHelper,
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage,
    val repository: OnboardMainRepository
) : BaseViewModel() {

    companion object {
        /**
         * Delay in milliseconds handed to throttleLatest for search input.
         */
        private const val THROTTLE_DELAY = 750L
        /**
         * Limits fetchPlace to the place id and coordinates, and only latLng is read from the
         * response.
         */
        internal val PLACES_FIELD_REQ = listOf(
            Place.Field.ID,
            Place.Field.LAT_LNG
        )
    }

    /**
     * Last device coordinates sent for reverse geocoding, used to skip a repeat request for the
     * same point. It is reset to null on failure so the same point can be retried.
     */
    private var locationCoordinates: Pair<Double, Double>? = null

    private val _serviceableLocations = MutableLiveData<List<ExpandableListModel>>()
    val serviceableLocations: LiveData<List<ExpandableListModel>> get() = _serviceableLocations
    /**
     * Full province list from the backend. It is kept apart from _serviceableLocations, which
     * holds the displayed rows that can be filtered or expanded, so a blank query can restore the
     * unfiltered list.
     */
    private val serviceableAreas = ArrayList<Province>()

    /**
     * Stays null until setUpArguments runs, and while null both the throttler and selectLocation
     * take the non-content branch.
     */
    val launchType = SingleLiveEvent<FindLocationLaunchType>()
    val uiState = SingleLiveEvent<LocationUiState>()
    val closeScreen = SingleLiveEvent<LocationFilter>()
    val showServiceableLocations = SingleLiveEvent<Boolean>()
    var source: String? = null

    /**
     * Created once per view model, so every autocomplete request and the later fetchPlace share
     * one session.
     */
    val autoCompleteSessionToken: AutocompleteSessionToken = AutocompleteSessionToken.newInstance()

    private val _locationSearchText = MutableLiveData("")

    private val searchThrottler = throttleLatest<String>(
        THROTTLE_DELAY,
        viewModelScope
    ) { query -> // this is called every time there is 0.75s gap in data
        // once the interval is complete we run the search
        if (launchType.value == FindLocationLaunchType.CONTENT_LOCATION) {
            // Content mode never calls Places and only filters the cached serviceableAreas.
            searchServiceableLocations(query)
        } else {
            onSearchLocationThrottle(query)
        }
    }
    internal val _locationSearchResults = MutableLiveData<List<PredictionPlace>>()
    val locationSearchResults: LiveData<List<PredictionPlace>> = _locationSearchResults

    /**
     * Handles failures from the Places coroutines; Tasks.await throws when the task fails. It
     * posts LocationInfoFailed from a new coroutine on uiContext and reports the exception as
     * non-fatal.
     */
    private val placesExceptionHandler by lazy {
        CoroutineExceptionHandler { _, exception ->
            viewModelScope.launch(uiContext) {
                uiState.postValue(LocationInfoFailed)
            }
            ConsoleLog.e("TEST_AUTO_COMPLETE", "onSearchLocationThrottle error $exception")
            L.trace("Places API")
            L.nonFatal(exception)
        }
    }

    init {
        // Starts loading the serviceable list as soon as the view model is created, before any
        // arguments are set.
        initServiceableAreas()
    }

    private fun initServiceableAreas() {
        viewModelScope.launch(ioContext) {
            try {
                // A missing or blank access key ends the load quietly, and any exception is only
                // logged, leaving both lists empty.
                val accessKey: String = kvStorage.getString("user_access_key") ?: return@launch
                if (accessKey.isNotBlank()) {

                    val response = apiServices.getServiceableLocations(accessKey)
                    val areas = response.data.provinces.toMutableList()
                    formatServiceableAreas(areas)
                }
            } catch (e: Exception) {
                L.trace("Getting Serviceable Locations")
                L.nonFatal(e)
            }
        }
    }

    /**
     * Callers must pass a copy, as searchServiceableLocations does with toMutableList(). Passing
     * serviceableAreas itself would clear the list before addAll and leave the cache empty.
     */
    private fun formatServiceableAreas(areas: List<Province>) {
        serviceableAreas.clear()
        serviceableAreas.addAll(areas)
        showServiceableLocations.postValue(true)

        // Each province becomes one collapsed PARENT row with no city, and expandRow adds the
        // cities on demand.
        val data = ArrayList<ExpandableListModel>()
        areas.forEach { province ->
            data.add(ExpandableListModel(ExpandableListModel.PARENT, province.toLocationState(), null, false, false))
        }
        _serviceableLocations.postValue(data)
    }

    /**
     * A null location does nothing. The area id is parsed as an Int, so "12" becomes area code 12.
     */
    fun selectLocation(location: LocationCity?, state: LocationState?) {
        location?.let {
            viewModelScope.launch {
                val areaCode = location.id.toInt()
                val areaName = location.name
                // Only the onboarding flow updates the stored user's area and the signup request's
                // area code, and each write is skipped when that value is absent.
                if(source == "onboarding") {
                    repository.getUser().value?.copy(area = areaName)?.let {
                        repository.saveUser(it)
                    }
                    repository.signupRequest.value?.copy(areaCode = areaCode)
                        ?.also {
                            repository.saveSignupRequest(it)
                            analyticsHelper.setUserProperty("areaCode", location.id)
                        }
                }
                // Content mode saves the location, refreshes settings, then navigates and
                // publishes a profile update, all in order within one coroutine. Other modes close
                // the screen with the chosen area.
                if (launchType.value == FindLocationLaunchType.CONTENT_LOCATION) {
                    repository.saveContentLocationCode(areaCode)
                    repository.saveContentLocation(areaName)
                    handleSettings()
                    navigator.onLocationUpdateSubmitted()
                    ProfileUpdatedEvent.getInstance().publish(Any())
                } else {
                    closeScreen.postValue(LocationFilter(areaCode, areaName))
                }
            }

            // These analytics calls run right away, not after the coroutine above finishes.
            analyticsHelper.logEvent(
                "location unserviceable change submit",
                mutableMapOf(
                    Pair("areaCode", location.id),
                    Pair("area", location.name)
                )
            )
            analyticsHelper.setUserProperty("content_location", location.name)
        }
    }

    /**
     * Refreshes the shop-in-nav flag after the content location changes. Its failures are
     * swallowed, so the caller's navigation still runs. The language defaults to "en" when none is
     * stored.
     */
    private suspend fun handleSettings() {
        try {
            val accessKey: String =
                kvStorage.getString("user_access_key") ?: return
            val language = kvStorage.getString("language_key") ?: "en"
            val response = apiServices.getOccupationList(accessKey, language)
            val isShopInNavEnabled = response.data.isShowShopInNav ?: false

            kvStorage.saveBoolean("is_shop_in_nav_enabled", isShopInNavEnabled)
        } catch (e: Exception) {
            L.nonFatal(e)
        }
    }

    /**
     * Works on a copy of the displayed rows and inserts one CHILD row per entry in the row's
     * parent data right after it. For example, [A, B] expanded at 0, where A has cities x and y,
     * gives [A, A/x, A/y, B]. An empty list or an out-of-range position changes nothing.
     */
    fun expandRow(position: Int) {
        var data = _serviceableLocations.value ?: return
        data = data.toMutableList()
        data.getOrNull(position)?.also { row ->
            val children = ArrayList<ExpandableListModel>()
            row.parent.data.forEach { city ->
                children.add(ExpandableListModel(ExpandableListModel.CHILD, row.parent, city))
            }
            (data as MutableList).addAll(position + 1, children)
            _serviceableLocations.postValue(data)
        }
    }

    /**
     * Removes the rows after position until the next PARENT row or the end of the list. pos stays
     * fixed because each removal shifts the next row into it. For example, [A, A/x, A/y, B]
     * collapsed at 0 gives [A, B].
     */
    fun collapseRow(position: Int) {
        var data = _serviceableLocations.value ?: return
        data = data.toMutableList()
        var pos = position + 1
        while (pos != data.size && data[pos].type != ExpandableListModel.PARENT) {
            (data as MutableList).removeAt(pos)
        }
        _serviceableLocations.postValue(data)
    }

    fun onSearchLocation(query:String) {
        // Every keystroke goes to the throttler rather than straight to a search.
        searchThrottler(query)
    }

    /**
     * Matches city names across all provinces by case-insensitive prefix and returns them as flat
     * CHILD rows, so "pu" matches "Pune" and "PUNE". When nothing matches it posts
     * LocationInfoEmpty and leaves the displayed rows unchanged.
     */
    private fun searchServiceableLocations(query: String) {
        if (query.isBlank()) {
            // if no name is entered show default list
            formatServiceableAreas(serviceableAreas.toMutableList())
            return
        }

        var data = ArrayList<ExpandableListModel>()
        serviceableAreas.forEach { province ->
            province.cities.forEach { city ->
                if (city.name.startsWith(query, true)) {
                    data.add(ExpandableListModel(ExpandableListModel.CHILD, province.toLocationState(), city.toLocationCity(), false, false))
                }
            }
        }
        if (data.isNullOrEmpty()) {
            uiState.postValue(LocationInfoEmpty)
        } else {
            showServiceableLocations.postValue(true)

            _serviceableLocations.postValue(data)
        }
    }

    /**
     * A blank query restores the full serviceable list. Any other query hides that list and runs a
     * Places autocomplete.
     */
    private fun onSearchLocationThrottle(query: String) {
        if (query.isBlank()) {
            // if no name is entered show default list
            formatServiceableAreas(serviceableAreas.toMutableList())
            return
        }

        showServiceableLocations.postValue(false)
        _locationSearchText.value = query
        ConsoleLog.d("TEST_AUTO_COMPLETE", "onSearchLocationThrottle query: $query")
        viewModelScope.launch(placesExceptionHandler) {
            // Tasks.await blocks its thread, so the request runs on ioContext, and postValue is
            // used because values are set off the main thread.
            withContext(ioContext) {
                uiState.postValue(LocationInfoLoading)
                // Reuse the session token for the autocomplete session. It is passed to FindAutocompletePredictionsRequest,
                // and once again when the user makes a selection (when calling fetchPlace()).
                val token = autoCompleteSessionToken

                ConsoleLog.d("TEST_AUTO_COMPLETE", "onSearchLocationThrottle start fetch")

                // Use the builder to create a FindAutocompletePredictionsRequest.
                val request =
                    FindAutocompletePredictionsRequest.builder()
                        .setSessionToken(token)
                        .setCountries(listOf("IN")) // limit results to India only
                        .setQuery(query)
                        .build()
                val response = Tasks.await(
                    placesClient.findAutocompletePredictions(request)
                )

                val places = response.autocompletePredictions
                // getFullText(null) returns the text without styling, and toStringOrEmpty turns it
                // into the plain string stored in each PredictionPlace.
                ConsoleLog.d("TEST_AUTO_COMPLETE", "onSearchLocationThrottle result: ${places.map { it.getFullText(null) }}")
                val results = places.map {
                    PredictionPlace(
                        placeId = it.placeId,
                        fullText = it.getFullText(null).toStringOrEmpty()
                    )
                }
                // Only the place id and full text are kept; coordinates are fetched later, in
                // onLocationSelected.
                _locationSearchResults.postValue(results)

                analyticsHelper.logEvent(
                    "location searched",
                    mapOf(
                        "query" to query,
                        "source" to source,
                        "results" to places.map { it.getFullText(null).toString() },
                    )
                )
            }
        }


    }

    // for the selected autocomplete item the places api returns
    // the place details, of which only the id and latlong are requested
    fun onLocationSelected(place: PredictionPlace) {
        ConsoleLog.d("TEST_AUTO_COMPLETE", "onLocationSelected place $place")
        // Fetches the chosen place's coordinates with the shared session token and passes them to
        // fetchPlaceDetails. When latLng is null the block returns without posting any further
        // state.
        viewModelScope.launch(placesExceptionHandler) {
            withContext(ioContext) {
                uiState.postValue(LocationInfoLoading)
                val request = FetchPlaceRequest.builder(place.placeId, PLACES_FIELD_REQ)
                        .setSessionToken(autoCompleteSessionToken)
                        .build()
                val response = Tasks.await(
                    placesClient.fetchPlace(request)
                )
                ConsoleLog.d("TEST_AUTO_COMPLETE", "onLocationSelected Latlong res ${response.place.latLng}")
                val latlng = response.place.latLng ?: return@withContext
                fetchPlaceDetails(latlng)
            }
        }

        // Logged at once, whatever the outcome of the fetch above.
        analyticsHelper.logEvent(
            "location selected",
            mapOf(
                "location" to place.fullText,
                "source" to source,
            )
        )
    }

    // once the latlong is received the network request is sent
    // to get the selectable region from backend
    // if the region is not serviceable the unserviceable state is posted, else the screen is closed
    private fun fetchPlaceDetails(curTarget: LatLng) {
        // The stored access key is sent, or an empty string when none is stored, with the latitude
        // and longitude as strings. A serviceable result closes the screen with the area code, the
        // location text and these coordinates. An unserviceable one posts LocationUnserviceable.
        viewModelScope.launch(ioContext) {
            try {
                val response = apiServices.reverseGecodeLocation(
                    kvStorage.getString("user_access_key").orEmpty(),
                    curTarget.latitude.toString(),
                    curTarget.longitude.toString()
                )

                val locationData = response.data
                if (locationData.serviceable) {
                    closeScreen.postValue(
                        LocationFilter(
                            locationData.areaCode,
                            locationData.getLocationStr().toString(),
                            curTarget
                        )
                    )
                } else {
                    uiState.postValue(LocationUnserviceable)
                    analyticsHelper.logEvent(
                        "location unserviceable screen shown",
                        mapOf(
                            "source" to "onboard location",
                            "areaCode" to locationData.areaCode,
                            "city" to locationData.city,
                        )
                    )
                }
            } catch (e: Exception) {
                // Clearing the cached coordinates lets onReceiveLocationCoordinates retry the same
                // point after a failure.
                locationCoordinates = null
                uiState.postValue(LocationInfoFailed)
                L.nonFatal(e)
            }
        }
    }

    fun onReceiveLocationCoordinates(cords: Pair<Double, Double>) {
        // if coords has already been fetched dont ask again
        if (locationCoordinates != null && locationCoordinates?.first == cords.first && locationCoordinates?.second == cords.second)
            return;

        // The coordinates are cached before the request, so a fast repeat is ignored even while
        // the first lookup is still running.
        analyticsHelper.logEvent("location detected", Pair("latLong", listOf(cords.first, cords.second)))
        locationCoordinates = cords
        uiState.postValue(LocationInfoLoading)
        fetchPlaceDetails(LatLng(cords.first, cords.second))
    }


    fun setUpArguments(launchType: Int, source: String?) {
        // launchType is used as an index into the enum values, so it must be a valid ordinal or
        // this line throws.
        this.launchType.value = FindLocationLaunchType.values()[launchType]
        this.source = source
    }

    /**
     * Logs the back click, tagged as coming from the search location screen.
     */
    fun trackBackClick() {
        analyticsHelper.logEvent(
            "Click on back",
            "source" to "search location screen",
        )
    }
}
