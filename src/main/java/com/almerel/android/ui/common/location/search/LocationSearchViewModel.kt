/*
 * Runs a region search through the Places client and turns each autocomplete prediction into a
 * PlaceInfo. searchLocation moves uiState through loading, loaded or empty and publishes the
 * predictions to searchResult. When the user picks a result, onLocationSelected fetches its
 * coordinates and emits the enriched PlaceInfo once through selectedLocation. Both calls run their
 * Places requests off the main thread in viewModelScope and share one session token. Failures end
 * in showError.
 */
package com.almerel.android.ui.common.location.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.location.search.data.PlaceInfo
import com.almerel.android.ui.common.model.navigation.GoBack
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.state.location.LocationInfoEmpty
import com.almerel.android.ui.common.state.location.LocationInfoLoaded
import com.almerel.android.ui.common.state.location.LocationInfoLoading
import com.almerel.android.ui.common.state.location.LocationUiState
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.util.isShortOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Named
import kotlin.collections.mutableMapOf
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The injected ioContext runs the fetch in onLocationSelected, while searchLocation switches to
 * Dispatchers.IO.
 */
class LocationSearchViewModel @Inject constructor(
    private val placesClient: PlacesClient,
    private val analyticsHelper: AnalyticsHelper,
    @Named("IO")
    private val ioContext: CoroutineContext
) : BaseViewModel() {

    private val _uiState = MutableLiveData<LocationUiState>()
    private val _searchResult = MutableLiveData<List<PlaceInfo>>()

    /**
     * This handler is attached to both launches and only sees exceptions that escape their blocks.
     */
    private val placesExceptionHandler by lazy {
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // The handler may run on the background thread where the failure happened, so it
                // launches in viewModelScope to set the LiveData values on the main thread.
                viewModelScope.launch {
                    _uiState.value = LocationInfoEmpty
                    showError.value = true
                }
                L.trace("Places API")
                L.nonFatal(exception)
            }
        }
    }

    /**
     * These are the fields requested in the fetch, though only latLng is read from the result.
     */
    private val placeFields = listOf(
        Place.Field.ID,
        Place.Field.LAT_LNG,
        Place.Field.NAME
    )
    val searchResult: LiveData<List<PlaceInfo>> = _searchResult
    val uiState: LiveData<LocationUiState> = _uiState
    val selectedLocation = SingleLiveEvent<PlaceInfo>()
    val navigation = SingleLiveEvent<NavigationTo>()
    val showError = SingleLiveEvent<Boolean>()

    /**
     * One token is created per ViewModel and sent with every autocomplete request and with the
     * later fetch. This groups them into a single Places session for as long as this instance
     * lives.
     */
    private val autoCompleteSessionToken = AutocompleteSessionToken.newInstance()

    fun searchLocation(searchQuery: String) {
        // A query the isShortOf(3) check rejects clears the state without any request, and
        // searchResult keeps its last list.
        if (searchQuery.isShortOf(3)) {
            _uiState.value = LocationInfoEmpty
            return
        }

        _uiState.value = LocationInfoLoading
        // Failures from Tasks.await go to placesExceptionHandler, which clears the results state,
        // signals showError and logs them as non-fatal.
        viewModelScope.launch(placesExceptionHandler) {
            withContext(Dispatchers.IO) {
                val request = FindAutocompletePredictionsRequest.builder()
                    .setQuery(searchQuery)
                    .setSessionToken(autoCompleteSessionToken)
                    .setTypeFilter(TypeFilter.REGIONS)
                    .build()

                val searchResult = Tasks.await(placesClient.findAutocompletePredictions(request))
                // Each prediction keeps its place ID for the later fetch. getFullText(null) gives
                // its full text with no highlighting spans.
                val predictions = searchResult.autocompletePredictions.map {
                    PlaceInfo(
                        id = it.placeId,
                        place = it.getFullText(null)
                    )
                }
                // postValue is used because this code runs on an IO thread. The loaded state is
                // posted before the list it describes.
                _uiState.postValue(LocationInfoLoaded)
                _searchResult.postValue(predictions)

                // Logs the query and the text of every result, so a search for "Ber" with two hits
                // sends both place strings.
                analyticsHelper.logEvent(
                    "location searched",
                    mutableMapOf(
                        "results" to predictions.map { it.place },
                        "query" to searchQuery
                    )
                )
            }
        }
    }

    fun onLocationSelected(place: PlaceInfo) {
        _uiState.value = LocationInfoLoading
        viewModelScope.launch(placesExceptionHandler) {
            // Awaiting the fetch blocks, so it runs in ioContext and not on the main thread.
            withContext(ioContext) {
                // Failures here are caught in place, so only showError is posted and the handler's
                // reset to an empty state is not reached.
                try {
                    val request = FetchPlaceRequest.builder(place.id, placeFields)
                        .setSessionToken(autoCompleteSessionToken)
                        .build()
                    val latLng = Tasks.await(placesClient.fetchPlace(request)).place.latLng
                    // If the fetched place has coordinates (52.1, 4.3), the copy carries latlong =
                    // 52.1 to 4.3. Without coordinates, the original PlaceInfo is emitted
                    // unchanged.
                    val placeInfo = latLng
                        ?.let { place.copy(latlong = it.latitude to it.longitude) }
                        ?: place
                    selectedLocation.postValue(placeInfo)
                } catch (e: Exception) {
                    showError.postValue(true)
                }
            }
        }
    }

    fun onClickBack() {
        // Emits GoBack as a single event for the observer to act on once.
        navigation.value = GoBack
    }

}
