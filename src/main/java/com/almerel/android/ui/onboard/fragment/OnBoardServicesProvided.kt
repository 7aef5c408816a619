/*
 * Onboarding screen where the user picks the services they provide, either from a full occupation
 * list in a RecyclerView or from search results shown as checkable chips. initViews wires the
 * buttons, the search box and the adapter. initObservers then reacts to the view model's LiveData:
 * loading toggles progress on the host activity, isSelectedServices enables the save button, and
 * isSearchEnabled swaps the list for the chip group. The adapter and the chips are both given the
 * view model's selectedServices collection, so the selection lives in the view model rather than
 * in the views.
 */
package com.almerel.android.ui.onboard.fragment

import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentOnBoardServicesProvidedBinding
import com.almerel.android.ui.home.adapter.ServiceProviderListAdapter
import com.almerel.android.ui.home.adapter.ServicesItemClicked
import com.almerel.android.ui.onboard.listener.OnBoardActivityListener
import com.almerel.android.ui.onboard.viewmodel.ServicesProvidedViewModel
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.showSnackBar

class OnBoardServicesProvided : KoloBaseFragment<ServicesProvidedViewModel,
        BaseActivityListener, FragmentOnBoardServicesProvidedBinding>(),
    ServicesItemClicked {

    override fun getLayoutId(): Int = R.layout.fragment_on_board_services_provided

    private lateinit var serviceListAdapter: ServiceProviderListAdapter

    /**
     * Injection is skipped when the fragment has no activity, and viewModelFactory used in
     * initViewModel comes from it.
     */
    override fun initDagger() {
        activity?.let {
            it.getActivityComponent()?.inject(this)
        }
    }

    override fun initViews(binding: FragmentOnBoardServicesProvidedBinding) {
        binding.buttonSaveServices.setOnClickListener {
            viewModel.onContinueClicked()
        }
        binding.customToolbarServices.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.buttonSkipServices.setOnClickListener {
            viewModel.onClickSkip()
        }
        serviceListAdapter = ServiceProviderListAdapter(this@OnBoardServicesProvided)
        // Seeds the adapter from view model state; the same call runs again whenever search is
        // switched off.
        serviceListAdapter.updateList(
            viewModel.selectedServices, viewModel.allOccupationList,
            viewModel.selectedProfessionId
        )
        with(binding.servicesProvidedList) {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = serviceListAdapter
        }
        // Starts in list mode: the list and buttons are visible and the chip group is hidden.
        binding.buttonSaveServices.makeVisible()
        binding.buttonSkipServices.makeVisible()
        binding.servicesProvidedList.makeVisible()
        binding.servicesSearchChipsGroupWrapper.makeGone()
        binding.searchEditTextServices.doAfterTextChanged {
            // addChips only appends, so old chips are cleared before each new query.
            binding.servicesSearchChipsGroup.removeAllViews()
            viewModel.searchServices(it.toString())
        }
    }

    override fun initObservers() {
        viewModel.isLoading().observe(this, Observer {
            // The safe cast means nothing happens if the host activity is not an
            // OnBoardActivityListener.
            if (it) {
                (activityListener as? OnBoardActivityListener)?.showProgress()
            } else {
                (activityListener as? OnBoardActivityListener)?.hideProgress()
            }
        })

        viewModel.isSelectedServices.observe(this, Observer {
            // Comparing with true makes a null value disable the button.
            binding?.buttonSaveServices?.isEnabled = it == true
        })

        viewModel.isSearchEnabled.observe(this, Observer {
            if (it) {
                addChips()
                binding?.servicesProvidedList?.makeGone()
                binding?.servicesSearchChipsGroupWrapper?.makeVisible()
            } else {
                binding?.servicesProvidedList?.makeVisible()
                binding?.servicesSearchChipsGroupWrapper?.makeGone()
                // Rebuilding the adapter lets choices made through chips show up in the list.
                serviceListAdapter.updateList(
                    viewModel.selectedServices, viewModel.allOccupationList,
                    viewModel.selectedProfessionId
                )
            }
        })

        viewModel.showSnackBar.observe(this, Observer {
            it?.let { message ->
                showSnackBar(message)
            }
        })

        // Runs after all observers above are attached.
        viewModel.fetchOccupationList()
    }

    private fun addChips() {
        // One listener serves every chip and uses the chip's text as the service key. The contains
        // check keeps a service from being added twice.
        val chipCheckListener = CompoundButton.OnCheckedChangeListener { chip, isChecked ->
            if (isChecked) {
                if (!viewModel.selectedServices.contains(chip.text.toString())) {
                    viewModel.selectedServices.add(chip.text.toString())
                }
            } else {
                if (!viewModel.selectedServices.isNullOrEmpty()) {
                    viewModel.selectedServices.remove(chip.text.toString())
                }
            }
            if (!viewModel.selectedServices.isNullOrEmpty()) {
                onSelectServices(true)
                // Empty strings and nulls are stripped from the selection after the save button is
                // updated.
                viewModel.selectedServices.removeAll(listOf("", null))
            } else onSelectServices(false)
        }
        // An empty or null result list adds no chips, leaving the group empty.
        if (!viewModel.searchServicesList.isNullOrEmpty()) {
            for (item in viewModel.searchServicesList) {
                val chip: Chip = LayoutInflater.from(binding?.servicesSearchChipsGroup?.context)
                    .inflate(
                        R.layout.services_provided_chips, binding?.servicesSearchChipsGroup,
                        false
                    ) as Chip
                chip.setOnCheckedChangeListener(chipCheckListener)
                if (!viewModel.selectedServices.isNullOrEmpty()) {
                    // When the selection is empty, chips keep the layout's default checked state.
                    chip.isChecked = viewModel.selectedServices.contains(item)
                }
                chip.text = item
                binding?.servicesSearchChipsGroup?.addView(chip)
            }
        }
    }

    /**
     * Called from the adapter and from the chip listener. The value goes to the observer in
     * initObservers, which enables or disables the save button.
     */
    override fun onSelectServices(isSelectedServices: Boolean) {
        viewModel.isSelectedServices.value = isSelectedServices
    }

    override fun onOpenProfessionServices(openProfessionServices: String?) {
        viewModel.trackClick(openProfessionServices)
    }

    /**
     * The factory is read lazily, so injection must have run before the view model is first
     * accessed.
     */
    override fun initViewModel(): Lazy<ServicesProvidedViewModel> = viewModels { viewModelFactory }

    companion object {
        fun newInstance() =
            OnBoardServicesProvided()
    }
}
