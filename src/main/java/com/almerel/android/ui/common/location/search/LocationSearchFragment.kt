/*
 * Runs a type-ahead place search and hands the chosen place back to whoever opened it. Each text
 * change goes to the view model's search, and its results fill the list. A tap on a result goes
 * back to the view model. Its selectedLocation answer is then written both as a fragment result
 * and as the activity's result before the screen closes. Navigation events come from the view
 * model and are carried out by the activity.
 */
package com.almerel.android.ui.common.location.search

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentShopLocationSearchBinding
import com.almerel.android.ui.common.location.search.data.PlaceInfo
import com.almerel.android.ui.common.state.location.LocationInfoEmpty
import com.almerel.android.util.afterTextChanged
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.hideKeyboard
import com.almerel.android.util.navigation.handleNavigation

/**
 * A place search (Places autocomplete, LocationSearchViewModel) on the search layout of the
 * work-location search. The chosen place, with its coordinates when Places has them, goes back to
 * the screen that opened it as the fragment result REQUEST_KEY, and as the activity's result
 * (location_name, location_lat, location_lon) to the activity that started it.
 */
class LocationSearchFragment :
    KoloBaseFragment<LocationSearchViewModel, BaseActivityListener, FragmentShopLocationSearchBinding>() {

    /**
     * Created with the fragment, not the view, so the same adapter is attached again after the
     * view is rebuilt. A tap first hides the keyboard if the view still exists, then leaves the
     * choice to the view model. The result is sent only from the selectedLocation observer.
     */
    private val resultAdapter = LocationSearchResultAdapter(
        object : DiffUtil.ItemCallback<PlaceInfo>() {
            // Rows are the same place when their ids match, and equal data then skips the rebind.
            override fun areItemsTheSame(oldItem: PlaceInfo, newItem: PlaceInfo) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: PlaceInfo, newItem: PlaceInfo) = oldItem == newItem
        }
    ) { place ->
        binding?.root?.let { hideKeyboard(it) }
        viewModel.onLocationSelected(place)
    }

    override fun getLayoutId(): Int = R.layout.fragment_shop_location_search

    /**
     * The factory lambda runs only when viewModel is first read, not here.
     */
    override fun initViewModel(): Lazy<LocationSearchViewModel> = viewModels { viewModelFactory }

    override fun initDagger() {
        activity?.let { getActivityComponent(it) }?.inject(this)
    }

    override fun initViews(binding: FragmentShopLocationSearchBinding) {
        binding.back.setOnClickListener { viewModel.onClickBack() }
        binding.locationSearchResults.layoutManager = LinearLayoutManager(requireContext())
        binding.locationSearchResults.adapter = resultAdapter
        // Every text change, including one that clears the field, is a new search request.
        binding.searchEditText.afterTextChanged { viewModel.searchLocation(it) }
        binding.searchEditText.requestFocus()
    }

    override fun initObservers() {
        viewModel.searchResult.observe(viewLifecycleOwner) { places ->
            resultAdapter.submitList(places)
            // An empty result list shows emptyText, so the user sees that nothing matched.
            binding?.emptyText?.isVisible = places.isEmpty()
        }
        // The LocationInfoEmpty state clears the list and keeps emptyText hidden. That sets it
        // apart from a search that found nothing, which shows the message.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state == LocationInfoEmpty) {
                resultAdapter.submitList(emptyList())
                binding?.emptyText?.isVisible = false
            }
        }
        // Both results are written before onClickBack, so they are in place by the time the opener
        // regains control. The bundle's latitude and longitude are null when the place has no
        // coordinates.
        viewModel.selectedLocation.observe(viewLifecycleOwner) { place ->
            setFragmentResult(
                REQUEST_KEY,
                bundleOf(
                    KEY_PLACE_ID to place.id,
                    KEY_PLACE to place.place.toString(),
                    KEY_LATITUDE to place.latlong?.first,
                    KEY_LONGITUDE to place.latlong?.second
                )
            )
            // Opened as its own screen (SettingsNavigation.getSelectLocationIntent), it answers its caller's
            // launcher with the activity's result.
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("location_name", place.place.toString()).apply {
                // Coordinates are added only as a pair, so a place without them gives an intent
                // holding just location_name.
                place.latlong?.let { (lat, lon) -> putExtra("location_lat", lat).putExtra("location_lon", lon) }
            })
            viewModel.onClickBack()
        }
        viewModel.navigation.observe(viewLifecycleOwner) {
            activity?.handleNavigation(it, activityListener)
        }
    }

    companion object {
        /**
         * The opener must listen on this key and read the bundle with the keys below.
         */
        const val REQUEST_KEY = "location_search_result"
        const val KEY_PLACE_ID = "place_id"
        const val KEY_PLACE = "place"
        const val KEY_LATITUDE = "latitude"
        const val KEY_LONGITUDE = "longitude"
    }
}
