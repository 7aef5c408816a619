/*
 * Turns typed location queries into Places autocomplete suggestions, then resolves a chosen
 * suggestion to coordinates. Each query passes through a throttle into onSearchLocationThrottle,
 * which runs an autocomplete request on the IO context and posts the predictions.
 * onLocationSelected fetches the place's LatLng with the same session token, then either posts it
 * for confirmation on the map or hands it to the navigator. The launch type that picks between
 * those two paths, and the source sent with analytics and navigation, come from setUpArguments. A
 * failure in either request goes to one shared handler that posts a failed UI state.
 */
package com.almerel.android.ui.v3.onboard.viewmodel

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
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.state.location.LocationInfoFailed
import com.almerel.android.ui.common.state.location.LocationInfoLoading
import com.almerel.android.ui.common.state.location.LocationUiState
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator
import com.almerel.android.ui.v3.onboard.model.PredictionPlace
import com.almerel.android.ui.v3.onboard.model.SearchLocationLaunchType
import com.almerel.android.util.throttleLatest
import com.almerel.android.util.toStringOrEmpty

import javax.inject.Inject
import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkLocationSearchViewModel @Inject constructor(
    @Named("IO") private val ioContext: CoroutineContext,
    @Named("UI") private val uiContext: CoroutineContext,
    private val placesClient: PlacesClient,
    private val navigator: OnboardNavigator,
    private val analyticsHelper: AnalyticsHelper
) : BaseViewModel() {

    /**
     * Stays null until setUpArguments runs, and is passed as is to analytics events and to the
     * navigator.
     */
    private var source: String? = null

    /**
     * While setUpArguments has not been called, a selection is posted for confirmation and does
     * not navigate.
     */
    private var searchLocationLaunchType: SearchLocationLaunchType =
        SearchLocationLaunchType.SEARCH_FOR_MAPS

    /* One token is shared by the autocomplete and place-detail requests
    of this search session. */
    private val autoCompleteSessionToken = AutocompleteSessionToken.newInstance()
    /**
     * Holds the latest query that got through the throttle, and starts empty.
     */
    private val _locationSearchText = MutableLiveData("")

    /**
     * Each query goes to throttleLatest with a 750 ms delay in viewModelScope, and that decides
     * which queries reach onSearchLocationThrottle.
     */
    private val searchThrottler = throttleLatest<String>(
        THROTTLE_DELAY,
        viewModelScope
    ) { onSearchLocationThrottle(it) }

    /**
     * Becomes LocationInfoLoading when either request starts, and LocationInfoFailed when one
     * throws.
     */
    private val _uiState = MutableLiveData<LocationUiState>()

    private val _locationSearchResults = MutableLiveData<List<PredictionPlace>>()
    val locationSearchResults: LiveData<List<PredictionPlace>> = _locationSearchResults

    /**
     * Set only when the launch type is SEARCH_FOR_MAPS.
     */
    private val _searchResultSelectedForConfirm = MutableLiveData<LatLng>()
    val searchResultSelectedForConfirm: LiveData<LatLng> = _searchResultSelectedForConfirm

    /**
     * Set to true only after the navigator has been called on the path that is not the map path.
     */
    private val _closeKeyboard = SingleLiveEvent<Boolean>()
    val closeKeyboard: LiveData<Boolean> = _closeKeyboard

    /**
     * Created on first use and shared by both request coroutines, so any failure posts
     * LocationInfoFailed and is reported as non-fatal.
     */
    private val placesExceptionHandler by lazy {
        CoroutineExceptionHandler { _, exception ->
            viewModelScope.launch(uiContext) {
                _uiState.postValue(LocationInfoFailed)
            }
            ConsoleLog.e("TEST_AUTO_COMPLETE", "onSearchLocationThrottle error $exception")
            L.trace("Places API")
            L.nonFatal(exception)
        }
    }

    /**
     * Public entry for each change to the search text.
     */
    fun onSearchLocation(query: String) = searchThrottler(query)

    private fun onSearchLocationThrottle(query: String) {
        _locationSearchText.value = query

        ConsoleLog.d("TEST_AUTO_COMPLETE", "onSearchLocationThrottle query: $query")

        viewModelScope.launch(placesExceptionHandler) {
            withContext(ioContext) {
                _uiState.postValue(LocationInfoLoading)
                ConsoleLog.d("TEST_AUTO_COMPLETE", "onSearchLocationThrottle start fetch")
                // Limits predictions to the ISO country code IN and ties them to the session token
                // shared with the place fetch.
                val request = FindAutocompletePredictionsRequest.builder()
                    .setSessionToken(autoCompleteSessionToken)
                    .setCountries(listOf("IN"))
                    .setQuery(query)
                    .build()

                // Tasks.await blocks this thread until the task finishes and throws if it fails,
                // which is why it runs on ioContext; the exception then reaches
                // placesExceptionHandler.
                val response = Tasks.await(placesClient.findAutocompletePredictions(request))
                ConsoleLog.d(
                    "TEST_AUTO_COMPLETE",
                    "onSearchLocationThrottle result: ${response.autocompletePredictions.map { it.getFullText(null) }}"
                )

                // Each prediction maps to one PredictionPlace holding its id and full text, so
                // three predictions give a list of three.
                _locationSearchResults.postValue(
                    response.autocompletePredictions.map {
                        PredictionPlace(it.placeId, it.getFullText(null).toStringOrEmpty())
                    }
                )
                // Logged only after a response arrives, so failed searches are not recorded here.
                analyticsHelper.logEvent(
                    "location searched",
                    mapOf(
                        "query" to query,
                        "source" to source,
                        "results" to response.autocompletePredictions.map { it.getFullText(null).toString() }
                    )
                )
            }
        }
    }

    fun onLocationSelected(place: PredictionPlace) {
        ConsoleLog.d("TEST_AUTO_COMPLETE", "onLocationSelected place $place")

        viewModelScope.launch(placesExceptionHandler) {
            withContext(ioContext) {
                // Fetch the place's coordinates by its id
                _uiState.postValue(LocationInfoLoading)

                // Requests only the ID and LAT_LNG fields, which is all this class reads from the
                // place.
                val findByIdRequest =
                    FetchPlaceRequest.builder(place.placeId, PLACES_FIELD_REQ)
                        .setSessionToken(autoCompleteSessionToken)
                        .build()

                val response = Tasks.await(placesClient.fetchPlace(findByIdRequest))

                ConsoleLog.d("TEST_AUTO_COMPLETE", "onLocationSelected Latlong res ${response.place.latLng}")

                /* With the place's LatLng, continue based on the launch type. */
                if (searchLocationLaunchType == SearchLocationLaunchType.SEARCH_FOR_MAPS) {
                    /* The LatLng is shown on the map for the user to confirm. */
                    _searchResultSelectedForConfirm.postValue(response.place.latLng)
                } else {
                    // Launch types other than SEARCH_FOR_MAPS navigate straight away with the
                    // coordinates, then ask for the keyboard to close.
                    navigator.onChangeShopLocationSearchAndConfirm(response.place.latLng, source)
                    _closeKeyboard.postValue(true)
                }
            }
        }

        // Runs at once, outside the coroutine, so the selection is logged even if the fetch later
        // fails.
        analyticsHelper.logEvent(
            "location selected",
            mapOf(
                "location" to place.fullText,
                "source" to source
            )
        )
    }

    /**
     * launchType is an ordinal: n picks the constant declared at position n counting from 0, and a
     * value out of range throws.
     */
    fun setUpArguments(launchType: Int, source: String?) {
        this.searchLocationLaunchType =
            SearchLocationLaunchType.values()[launchType]
        this.source = source
    }

    fun trackBackClick() {
        analyticsHelper.logEvent("Click on back", "source" to "search location screen")
    }

    companion object {
        /**
         * Delay in milliseconds passed to throttleLatest.
         */
        private const val THROTTLE_DELAY = 750L
        private val PLACES_FIELD_REQ = listOf(
            Place.Field.ID,
            Place.Field.LAT_LNG
        )
    }
}
