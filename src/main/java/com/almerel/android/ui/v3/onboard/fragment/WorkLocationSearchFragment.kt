/*
 * Fragment with a search field whose text goes to the view model on every edit, showing the
 * returned place predictions in a vertical list or an empty-state label. The arguments set by
 * newInstance are passed to the view model in initViews. Observers rebuild the list, hide the
 * keyboard, and on a confirmed selection publish the chosen coordinates through a shared event
 * before closing. A back-press callback, enabled only while the fragment is resumed, reports the
 * back click and then passes the press on.
 */
package com.almerel.android.ui.v3.onboard.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentShopLocationSearchBinding
import com.almerel.android.ui.v3.onboard.component.LocationSearchAdapter
import com.almerel.android.ui.v3.onboard.component.WorkLocationSearchedEvent
import com.almerel.android.ui.v3.onboard.model.PredictionPlace
import com.almerel.android.ui.v3.onboard.viewmodel.WorkLocationSearchViewModel
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.hideKeyboard
import com.almerel.android.util.showKeyboard

class WorkLocationSearchFragment : KoloBaseFragment<
        WorkLocationSearchViewModel, BaseActivityListener,
        FragmentShopLocationSearchBinding>() {

    /**
     * Disabling itself before re-dispatching makes the dispatcher skip this callback and fall
     * through to the next handler; left enabled, the re-dispatched press would land here again.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isEnabled = false
            viewModel.trackBackClick()
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun getLayoutId() = R.layout.fragment_shop_location_search

    override fun initDagger() {
        activity?.let { getActivityComponent(it)?.inject(this) }
        // Registered without a lifecycle owner, so its enabled state is switched by hand in
        // onPause and onResume.
        activity?.onBackPressedDispatcher?.addCallback(backPressCallback)
    }

    override fun initViews(binding: FragmentShopLocationSearchBinding) {
        // With no arguments, all view setup below is skipped, including the listeners and the
        // layout manager.
        val arguments = arguments ?: return
        viewModel.setUpArguments(
            arguments.getInt(SEARCH_LAUNCH_TYPE), arguments.getString(SOURCE)
        )

        binding.back.setOnClickListener { hideKeyboardAndClose() }

        // Focus the search field and show the keyboard once the view is laid out
        val root = binding.root
        // Focus only works once the view is laid out, so if a layout pass is still pending the
        // focus and keyboard wait for the next layout change.
        if (ViewCompat.isLaidOut(root) && !root.isLayoutRequested) {
            binding.searchEditText.requestFocus()
            activity?.let { it.showKeyboard(binding.searchEditText) }
        } else {
            root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removing itself first makes focus and the keyboard happen once, not on every
                    // later layout change.
                    v.removeOnLayoutChangeListener(this)
                    binding.searchEditText.requestFocus()
                    activity?.let { it.showKeyboard(binding.searchEditText) }
                }
            })
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // The full current text is sent on each edit, including an empty string after
                    // everything is deleted.
                    viewModel.onSearchLocation(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        with(binding.locationSearchResults) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    override fun initViewModel() = viewModels<WorkLocationSearchViewModel> { viewModelFactory }

    override fun initObservers() {
        viewModel.locationSearchResults.observe(this, Observer<List<PredictionPlace>> {
            handleLocationResults(it)
        })
        viewModel.closeKeyboard.observe(this, Observer {
            if (it == true) {
                activity?.let { it.hideKeyboard() }
            }
        })
        viewModel.searchResultSelectedForConfirm.observe(this, Observer {
            handleConfirmSearchResultSelected(it)
        })
    }

    fun handleLocationResults(searchResults: List<PredictionPlace>?) {
        if (searchResults != null) {
            binding?.locationSearchResults?.let {
                // Each emitted list gets a new adapter, and tapping a row routes the item to
                // onLocationSelected.
                val adapter = LocationSearchAdapter(searchResults) { result ->
                    viewModel.onLocationSelected(result)
                }
                adapter.notifyDataSetChanged()
                it.adapter = adapter
            }
        }
        // For a null list the previous adapter stays attached and the label still shows; for an
        // empty list the new adapter has no rows and the label shows.
        binding?.emptyText?.visibility =
            if (searchResults.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    fun handleConfirmSearchResultSelected(latLng: LatLng) {
        // Published before closing, so listeners get the coordinates while this fragment is still
        // attached.
        WorkLocationSearchedEvent.getInstance().publish(latLng)
        hideKeyboardAndClose()
    }

    private fun hideKeyboardAndClose() {
        activity?.let { activity ->
            activity.hideKeyboard()
            // On a component activity this goes through the back dispatcher, so while resumed the
            // callback above also runs and records a back click.
            activity.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        backPressCallback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        backPressCallback.isEnabled = true
    }

    companion object {
        private const val SEARCH_LAUNCH_TYPE = "search_launch_type"
        private const val SOURCE = "source"

        /**
         * launchType is stored as an int and read back with getInt, which gives 0 if the key is
         * missing.
         */
        fun newInstance(launchType: Int, source: String?) = WorkLocationSearchFragment().apply {
            arguments = Bundle().apply {
                putInt(SEARCH_LAUNCH_TYPE, launchType)
                putString(SOURCE, source)
            }
        }
    }
}
