/*
 * Handles onboarding and profile location, with two routes to an area. One route picks from a
 * server list of serviceable provinces and cities, shown as an expandable list of parent and child
 * rows. The other uses coordinates from device location or a Places autocomplete choice, then
 * reverse-geocodes them through the backend. Both routes save area codes and names through the
 * repository and finish in onLocationComplete. That method either navigates onward or emits an
 * edit-profile event. Three flags set by init change each route: a select-only mode emits
 * locationSelected and saves nothing, the profile mode changes the finish, and the change mode
 * suppresses the permission prompt.
 */
package com.almerel.android.ui.onboard.viewmodel

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.almerel.android.BR
import com.almerel.android.R
import com.almerel.android.domain.model.PlacePrediction
import com.almerel.android.ui.common.recyclerView.RecyclerItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.ListUpdateData
import com.almerel.android.base.UpdateType
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.domain.model.Child
import com.almerel.android.domain.model.ExpandableListModel
import com.almerel.android.domain.model.location.LocationCity
import com.almerel.android.domain.model.location.LocationState
import com.almerel.android.network.model.User
import com.almerel.android.network.model.location.GeoLocationData
import com.almerel.android.network.model.location.Province
import com.almerel.android.network.model.location.addLatLng
import com.almerel.android.network.model.location.getLocationStr
import com.almerel.android.network.model.location.toLocationCity
import com.almerel.android.network.model.location.toLocationState
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.state.location.LocationInfoFailed
import com.almerel.android.ui.common.state.location.LocationInfoLoading
import com.almerel.android.ui.common.state.location.LocationUiState
import com.almerel.android.ui.common.state.location.LocationUnserviceable
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.onboard.model.SignUpLocation
import com.almerel.android.ui.onboard.repository.OnboardMainRepository
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator
import com.almerel.android.util.isShortOf
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Maps a Places prediction to a list row holding its place id and full text, bound through
 * BR.data; a null style gives unstyled text.
 */
internal fun AutocompletePrediction.toRecyclerItem(): RecyclerItem{
    return RecyclerItem(
        PlacePrediction(placeId,getFullText(null)),
        R.layout.places_location_item,
        BR.data
    )
}

class LocationViewModel @Inject constructor(
    private val placesClient: PlacesClient,
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage,
    private val analyticsHelper: AnalyticsHelper,
    private val repository: OnboardMainRepository,
    private val onboardNavigator: OnboardNavigator,
    @Named("IO") private val ioContext: CoroutineContext,
) : BaseViewModel() {
    /**
     * The three flags are written only by init, so init must run before initServiceableAreas,
     * selectLocation or onLocationRetrieved read them.
     */
    private var isChangeFlow = false
    private var isFromProfile = false
    private var isSelectLocationFlow = false

    val locationSearchText = MutableLiveData("")
    val locationPredictions = MutableLiveData<List<RecyclerItem>>(emptyList())
    /**
     * A single token per view model, shared by every autocomplete query and the following
     * fetchPlace, so they count as one Places session.
     */
    private val autoCompleteSessionToken = AutocompleteSessionToken.newInstance()

    /**
     * Holds the last accepted coordinates, so onReceiveLocationCoordinates can ignore a repeat of
     * the same pair.
     */
    val locationCoordinates = MutableLiveData<Pair<Double, Double>?>(null)

    private val _locationInfo = MutableLiveData<GeoLocationData?>(null)
    val locationInfo = _locationInfo as LiveData<GeoLocationData?>

    val locationEnabled = MutableLiveData(false)

    private val _uiState = MutableLiveData<LocationUiState>()
    val uiState = _uiState as LiveData<LocationUiState>

    val locationSelected = SingleLiveEvent<Pair<Long, String>>()
    val editProfileLocationDone = SingleLiveEvent<Pair<Boolean, User>>()

    /**
     * The handler backs searchText and onLocationSelected, and onLocationRetrieved also invokes it
     * by hand. On any failure it shows the failed state, removes the location from the saved
     * signup request and logs a non-fatal.
     */
    private val placesExceptionHandler by lazy {
        CoroutineExceptionHandler { context, exception ->
            viewModelScope.launch {
                _uiState.postValue(LocationInfoFailed)
                clearLocationData()
            }
            L.trace(
                "Places API"
            )
            L.nonFatal(exception)
        }
    }

    /**
     * These are the raw provinces from the server; _locationExpandableData is the flat list of
     * rows actually displayed.
     */
    private val _serviceableAreas = MutableLiveData<List<Province>>(mutableListOf())
    private val _locationExpandableData = MutableLiveData<List<ExpandableListModel>>(mutableListOf())
    val locationExpandableData: LiveData<List<ExpandableListModel>>
        get() = _locationExpandableData
    val selectedLocation = MutableLiveData<LocationCity?>(null)
    private val selectedLocationText = MutableLiveData<String?>(null)

    val requestPermission = SingleLiveEvent<Boolean>()

    /**
     * This is recomputed only when the row list changes, so isFromProfile is read at that moment.
     */
    val hideLocationExpandableHeader: LiveData<Boolean> =
        _locationExpandableData.map { it.isNullOrEmpty() || isFromProfile }

    /**
     * Emits only parent rows, so every province starts collapsed. It uses postValue because
     * initServiceableAreas calls it from Dispatchers.IO.
     */
    private fun formatServiceableAreas(serviceableAreas: List<Province>) {
        _serviceableAreas.postValue(serviceableAreas)
        val locationList = serviceableAreas.map {
            ExpandableListModel(
                type = ExpandableListModel.PARENT,
                parent = it.toLocationState()
            )
        }
        _locationExpandableData.postValue(locationList)
    }

    /**
     * Lists every city whose name starts with the query, ignoring case, as child rows. The
     * selected city is always added once, flagged as selected, whether it matches or not. For
     * example, with query "ko", cities Kochi and Kollam, and Thrissur selected, the result holds
     * Kochi, Kollam and a selected Thrissur, in province and city order.
     */
    fun initiateSearchFlow(searchQuery: String) {
        val filteredSearchResult = mutableListOf<ExpandableListModel>()
        _serviceableAreas.value?.forEach { province ->
            province.cities.forEach { city ->
                if (city.name.startsWith(searchQuery, true) && city.id != selectedLocation.value?.id) {
                    filteredSearchResult.add(
                        ExpandableListModel(
                            type = ExpandableListModel.CHILD,
                            parent = province.toLocationState(),
                            child = city.toLocationCity()
                        )
                    )
                }
                selectedLocation.value?.let {
                    if (city.id == it.id) {
                        filteredSearchResult.add(
                            ExpandableListModel(
                                type = ExpandableListModel.CHILD,
                                parent = province.toLocationState(),
                                child = city.toLocationCity(selected = true)
                            )
                        )
                    }
                }
            }
        }
        _locationExpandableData.postValue(filteredSearchResult)
    }

    /**
     * Leaving search clears the Places predictions and rebuilds the collapsed province list from
     * the stored areas.
     */
    fun disableSearchFlow() {
        locationPredictions.value = emptyList()
        listUpdateLiveData.value = ListUpdateData(0, 0, UpdateType.EMPTY)
        _serviceableAreas.value?.let { formatServiceableAreas(it) }
    }

    /**
     * A null location does nothing. Otherwise the method marks the chosen city in both the
     * displayed rows and the raw provinces, so a later search or a rebuild keeps the mark. In
     * select-only mode it then only emits the id and name; in other modes it logs and submits.
     */
    fun selectLocation(location: LocationCity?, state: LocationState?) {
        location?.let {
            _uiState.value = LocationInfoLoading
            selectedLocation.value = it
            selectedLocationText.value = it.name
            // If no rows are displayed, the method returns here, before the provinces are marked.
            val expandableLocations =
                _locationExpandableData.value?.toMutableList()?.map { expandableListModel ->
                    expandableListModel.copy(
                        child = compareAndGetChild(expandableListModel.child, it)
                    )
                } as? MutableList<ExpandableListModel> ?: return
            _serviceableAreas.value?.forEach { province ->
                province.cities.forEach { city ->
                    city.selected = city.id == it.id
                }
            }
            _locationExpandableData.value = expandableLocations

            // check if flow is of select location
            if (isSelectLocationFlow) {
                selectedLocation.value?.run {
                    locationSelected.postValue(Pair(id, name))
                }
            } else {
                analyticsHelper.logEvent(
                    "location unserviceable location clicked",
                    mutableMapOf(
                        "areaCode" to selectedLocation.value?.id,
                        "area" to selectedLocation.value?.name,
                    )
                )
                analyticsHelper.setUserProperties(
                    mutableMapOf(
                        "areaCode" to selectedLocation.value?.id,
                        "area" to selectedLocation.value?.name,
                        "content_location" to selectedLocationText.value,
                    )
                )
                submitLocation()
            }
        }
    }

    /**
     * Parent rows, or any child that is not a LocationCity, get a null child; a city child gets a
     * copy with selected set only when its id matches.
     */
    private fun compareAndGetChild(
        expandableListChild: Child?,
        location: LocationCity
    ): LocationCity? {
        val child = expandableListChild as? LocationCity ?: return null
        return child.copy(selected = child.id == location.id)
    }

    /**
     * It returns at once without a selection. The launched save waits 500 ms and then reads the
     * selection again, so a pick made during that wait is the one that gets saved.
     */
    private fun submitLocation() {
        selectedLocation.value ?: return
        analyticsHelper.logEvent(
            "location unserviceable change submit",
            mutableMapOf(
                "areaCode" to selectedLocation.value?.id,
                "area" to selectedLocation.value?.name
            )
        )
        analyticsHelper.setUserProperties(
            mutableMapOf(
                "areaCode" to selectedLocation.value?.id,
                "area" to selectedLocation.value?.name,
                "content_location" to selectedLocationText.value,
            )
        )
        viewModelScope.launch {
            delay(500)
            val location = selectedLocation.value ?: return@launch
            // The city id is a Long, but the repository takes Int area codes.
            val areaCode = location.id.toInt()
            repository.saveAreaCodeRemote(areaCode)
            repository.saveContentLocationCode(areaCode)
            val locationName = selectedLocationText.value ?: ""
            repository.saveAreaLocation(locationName)
            repository.saveContentLocation(locationName)
            // If no user is cached, nothing is saved here, and onLocationComplete, which reads the
            // same source, returns without navigating.
            val user =
                repository.getUser().value?.copy(area = locationName, areaCode = areaCode)
            if (user != null) {
                repository.saveUser(user)
            }
            onLocationComplete(user)
        }
    }

    /**
     * Skipped in select-only mode and when the access key is missing or blank. Only IOException is
     * caught here. On first launch outside the change mode, the permission request fires one
     * second after the list is posted.
     */
    fun initServiceableAreas(isFirstLaunch: Boolean = false) {
        // don't initiate while select location flow
        if (isSelectLocationFlow) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val accessKey = kvStorage.getString("user_access_key") ?: return@launch
                if (accessKey.isBlank()) return@launch
                val serviceableLocationsResponse =
                    apiServices.getServiceableLocations(accessKey)
                formatServiceableAreas(serviceableLocationsResponse.data.provinces.toMutableList())
                if (isFirstLaunch && !isChangeFlow) {
                    delay(1000)
                    requestPermission.postValue(true)
                }
            } catch (e: IOException) {
                L.trace(
                    "Getting Serviceable Locations"
                )
                L.nonFatal(e)
            }
        }
    }

    /**
     * position must point at a parent row. The parent's cities are inserted directly after it, so
     * the other rows shift down by the number of cities.
     */
    fun expandRow(position: Int) {
        _locationExpandableData.value?.let {
            val parent = it[position]
            val children = parent.parent.data.map { state ->
                ExpandableListModel(
                    type = ExpandableListModel.CHILD,
                    parent = parent.parent,
                    child = state,
                )
            }

            _locationExpandableData.postValue(
                _locationExpandableData.value?.toMutableList()?.apply {
                    addAll(position + 1, children)
                }
            )
        }
    }

    /**
     * Removes child rows after position until the next parent or the end. For example, [P0, C, C,
     * P1] collapsed at 0 becomes [P0, P1].
     */
    fun collapseRow(position: Int) {
        var index = position + 1
        _locationExpandableData.value?.let {
            val copiedList = it.toMutableList()
            while (index != copiedList.size && copiedList[index].type != ExpandableListModel.PARENT) {
                copiedList.removeAt(index)
            }
            _locationExpandableData.postValue(copiedList)
        }
    }

    fun init(fromProfile: Boolean, isChangeFlow: Boolean, isSelectLocation: Boolean) {
        isFromProfile = fromProfile
        this.isChangeFlow = isChangeFlow
        isSelectLocationFlow = isSelectLocation
    }

    /**
     * An exact repeat of the stored pair is ignored. It uses postValue because onLocationSelected
     * calls it from Dispatchers.IO.
     */
    fun onReceiveLocationCoordinates(coords: Pair<Double, Double>) {
        locationCoordinates.value?.let {
            if (it.first == coords.first && it.second == coords.second) return
        }
        analyticsHelper.logEvent(
            "location detected",
            "latLong" to listOf(coords.first, coords.second)
        )
        locationCoordinates.postValue(coords)
        _uiState.postValue(LocationInfoLoading)
    }

    /**
     * Tasks.await blocks, so the Places query runs on IO, and the results are switched to Main to
     * set the rows. Any Places failure reaches placesExceptionHandler.
     */
    fun searchText(text: String) {
        locationSearchText.value = text
        if (text.isShortOf(0)) return
        viewModelScope.launch(placesExceptionHandler) {
            withContext(Dispatchers.IO) {
                val locationPredictResult =
                    Tasks.await(
                        placesClient.findAutocompletePredictions(
                            FindAutocompletePredictionsRequest.builder()
                                .setQuery(text)
                                .setSessionToken(autoCompleteSessionToken)
                                .setTypeFilter(TypeFilter.REGIONS)
                                .build()
                        )
                    )
                val predictions = locationPredictResult.autocompletePredictions
                val predictionTexts = predictions
                    .map { it.getFullText(null) }
                analyticsHelper.logEvent(
                    "location searched",
                    mutableMapOf("results" to predictionTexts, "query" to text)
                )
                withContext(Dispatchers.Main) {
                    locationPredictions.value = predictions.map { it.toRecyclerItem() }
                    listUpdateLiveData.value =
                        ListUpdateData(
                            start = 0,
                            count = locationPredictResult.autocompletePredictions.size,
                            type = UpdateType.NOTIFY
                        )
                }
            }
        }
    }

    /**
     * Fetches only the fields in PLACES_FIELD_REQ for the chosen place. If the place has
     * coordinates, they go into the same path as device coordinates; otherwise the state stays on
     * loading.
     */
    fun onLocationSelected(
        placeId: String,
        isAutoComplete: Boolean = false
    ) {
        viewModelScope.launch(placesExceptionHandler) {
            withContext(Dispatchers.IO) {
                _uiState.postValue(LocationInfoLoading)
                val result = Tasks.await(
                    placesClient.fetchPlace(
                        FetchPlaceRequest.builder(
                            placeId,
                            PLACES_FIELD_REQ
                        ).setSessionToken(autoCompleteSessionToken)
                            .build()
                    )
                )

                val latLng = result.place.latLng
                if (latLng != null) {
                    onReceiveLocationCoordinates(
                        Pair(latLng.latitude, latLng.longitude)
                    )
                }
            }
        }
    }

    /**
     * Reverse-geocodes through the backend with the coordinates as strings; a missing access key
     * becomes an empty string. If the area is not serviceable, it shows that state and drops the
     * saved signup location. In select-only mode it emits the area code and city and stops.
     * Otherwise it posts the location, pincode and area code to the server, then saves the
     * returned user and publishes the geodata with the coordinates. Any exception goes through
     * placesExceptionHandler.
     */
    fun onLocationRetrieved(latLong: Pair<Double, Double>) {
        viewModelScope.launch {
            withContext(ioContext) {
                val latitude = latLong.first.toString()
                val longitude = latLong.second.toString()

                val accessKey = kvStorage.getString("user_access_key") ?: ""
                try {
                    val geoLocationData =
                        apiServices.reverseGecodeLocation(accessKey, latitude, longitude).data

                    // check if is unserviceable
                    if (!geoLocationData.serviceable) {
                        _uiState.postValue(LocationUnserviceable)
                        analyticsHelper.logEvent(
                            "location unserviceable screen shown",
                            mapOf(
                                "source" to "onboard location",
                                "areaCode" to geoLocationData.areaCode,
                                "city" to geoLocationData.city
                            )
                        )
                        clearLocationData()
                        return@withContext
                    }

                    // check if flow is of select location
                    if (isSelectLocationFlow) {
                        locationSelected.postValue(Pair(geoLocationData.areaCode.toLong(), geoLocationData.city))
                        return@withContext
                    }

                    val signupLocation =
                        SignUpLocation(
                            lat = latitude,
                            lon = longitude,
                            name = geoLocationData.getLocationStr().toString(),
                        )

                    val locationRequest = hashMapOf(
                        "location" to signupLocation,
                        "pincode" to geoLocationData.pincode,
                        "area_code" to geoLocationData.areaCode
                    )
                    val userResponse = apiServices.setUserOnboardingDetails(
                        accessKey,
                        locationRequest
                    )

                    // The saved signup request and the local area and content values are updated
                    // only when a signup request already exists. The analytics properties and the
                    // user are saved either way.
                    repository.signupRequest.value?.run {
                        val newLocation = copy(
                            location = signupLocation,
                            areaCode = geoLocationData.areaCode
                        )
                        repository.saveSignupRequest(newLocation)

                        repository.saveAreaCode(geoLocationData.areaCode)
                        repository.saveContentLocationCode(geoLocationData.areaCode)
                        repository.saveAreaLocation(geoLocationData.city)
                        repository.saveContentLocation(geoLocationData.city)
                    }

                    analyticsHelper.setUserProperties(
                        mapOf(
                            "areaCode" to geoLocationData.areaCode,
                            "area" to geoLocationData.city,
                            "content_location" to geoLocationData.city,
                        )
                    )
                    repository.saveUser(userResponse.user)
                    _locationInfo.postValue(geoLocationData.addLatLng(latitude, longitude))
                } catch (e: Exception) {
                    placesExceptionHandler.handleException(ioContext, e)
                }
            }
        }
    }

    /**
     * Does nothing when no signup request is held.
     */
    private suspend fun clearLocationData() {
        val request = repository.signupRequest.value ?: return
        repository.saveSignupRequest(request.copy(location = null))
    }

    fun onScreenEntered(locationSettingsEnabled: Boolean) {
        locationEnabled.value = locationSettingsEnabled
    }

    fun onLocationEnabled() {
        locationEnabled.value = true
    }

    fun onSignupLocationAvailable(signUpLocation: SignUpLocation) {
        repository.saveSignupLocation(signUpLocation)
    }

    /**
     * The target user is the argument, or else the cached one; without either the method returns.
     * It fetches the occupation list only to store the shop-in-nav flag, defaulting to false, and
     * uses "en" when no language is stored. The finally block makes the profile event or the
     * navigation happen even when that request fails or no access key exists.
     */
    fun onLocationComplete(user: User? = null) {
        val updatedUser = user ?: repository.getUser().value ?: return
        viewModelScope.launch {
            try {
                val accessKey = kvStorage.getString("user_access_key")
                if (accessKey != null) {
                    val language = kvStorage.getString("language_key")?:"en"
                    val occupationsResponse = apiServices.getOccupationList(accessKey, language)
                    val isShopInNavEnabled = occupationsResponse.data.isShowShopInNav

                    kvStorage.saveBoolean(
                        "is_shop_in_nav_enabled",
                        isShopInNavEnabled ?: false
                    )
                }
            } catch (e: Exception) {
                L.nonFatal(e)
            } finally {
                if (isFromProfile) {
                    editProfileLocationDone.postValue(Pair(true, updatedUser))
                } else {
                    onboardNavigator.onLocationSubmitted()
                }
            }
        }
    }

    companion object {
        const val IDLE_TIME_ELAPSED_MS: Long = 1000
        /**
         * Limits fetchPlace to the id and coordinates, the only fields onLocationSelected reads.
         */
        val PLACES_FIELD_REQ = listOf(Place.Field.ID, Place.Field.LAT_LNG)
    }
}
