/*
 * Shows a searchable list of country codes in a bottom sheet and reports the one the user picks.
 * The codes passed in are loaded into an activity-scoped view model when the views are built.
 * Changes to the search text re-filter the list, and each filtered result replaces the adapter's
 * rows. Picking a row notifies the listener, then the view model, then closes the sheet. The sheet
 * cannot be dragged or hidden and fills most of the screen.
 */
package com.almerel.android.ui.onboard.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.almerel.android.R
import com.almerel.android.base.KoloBottomSheetFragment
import com.almerel.android.databinding.FragmentCountryCodeBinding
import com.almerel.android.ui.onboard.adapter.CountryCodeSelectAdapter
import com.almerel.android.ui.onboard.adapter.model.CountryCodeItem
import com.almerel.android.ui.onboard.listener.BottomSheetItemSelectListener
import com.almerel.android.ui.onboard.listener.CountryCodeListener
import com.almerel.android.ui.onboard.listener.OnBoardActivityListener
import com.almerel.android.ui.onboard.viewmodel.SelectCountryCodeViewModel
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getScreenHeight

class OnboardCountryCodeBottomSheet() :
    KoloBottomSheetFragment<SelectCountryCodeViewModel, OnBoardActivityListener, FragmentCountryCodeBinding>(),
    BottomSheetItemSelectListener {

    // The codes are kept in the arguments and the listener falls back to the screen that shows the
    // sheet, so the sheet the system re-creates (no-arg) after a rotation or a restore has both.
    constructor(countryCodes: List<CountryCodeItem>, countryCodeListener: CountryCodeListener) : this() {
        arguments = bundleOf("country_codes" to ArrayList(countryCodes))
        listener = countryCodeListener
    }

    private var listener: CountryCodeListener? = null
    private val countryCodes: List<CountryCodeItem>
        get() = requireArguments().getParcelableArrayList<CountryCodeItem>("country_codes").orEmpty()
    private val countryCodeListener: CountryCodeListener
        get() = listener ?: parentFragment as CountryCodeListener

    /**
     * Built on first use in initViews, once the view model exists; this sheet receives row
     * selections.
     */
    private val countryCodeSelectAdapter: CountryCodeSelectAdapter by lazy {
        CountryCodeSelectAdapter(viewModel.countryCodeList, this)
    }

    override fun getLayoutId() = R.layout.fragment_country_code
    override fun initDagger() {
        this.getActivity()?.getActivityComponent()?.inject(this)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
    override fun getState(): Int {
        return BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun isHideable() = false
    override fun isDraggable(): Boolean {
        return false
    }

    override fun getSkipCollapsed(): Boolean {
        return true
    }

    override fun getHeightOfSheet(): Int? {
        // Height is the screen height divided by 1.1, so a 2200 px screen gives a 2000 px sheet.
        return (getScreenHeight(requireActivity()) / 1.1).toInt()
    }

    override fun initViewModel(): Lazy<SelectCountryCodeViewModel> {
        // Activity scope means the same view model is reused each time the sheet opens, so
        // initViews re-initialises it with the current codes.
        return this@OnboardCountryCodeBottomSheet.activityViewModels { viewModelFactory }
    }


    override fun initViews(binding: FragmentCountryCodeBinding) {
        viewModel.init(countryCodes)
        binding.backButton.setOnClickListener { dismiss() }
        binding.searchCountryCodeRv.apply {
            adapter = countryCodeSelectAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding.searchTextView.setEndIconOnClickListener {
            // Clearing the text fires the search observer, which runs the filter again with an
            // empty query.
            viewModel.searchText.value = ""
        }
    }

    override fun initObservers() {
        // A null search value skips filtering.
        viewModel.searchText.observe(this) { viewModel.searchText.value?.let { viewModel.getFilteredList(it) } }
        viewModel.filteredList.observe(this) { countryCodeSelectAdapter.updateList(it) }
    }

    override fun onItemSelect(countryCodeItem: CountryCodeItem) {
        // The listener is called before the sheet is dismissed, while the fragment is still
        // attached.
        countryCodeListener.onCountryCodeSelected(countryCodeItem)
        viewModel.onCountryCodeSelected(countryCodeItem)
        dismiss()
    }

    companion object {
        fun newInstance(
            countryCodes: List<CountryCodeItem>,
            listener: CountryCodeListener
        ) = OnboardCountryCodeBottomSheet(
            countryCodes,
            listener
        )
    }
}
