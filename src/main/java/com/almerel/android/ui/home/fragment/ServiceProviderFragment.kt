/*
 * Lets a service provider choose the services they offer, starting from the User in the arguments.
 * The presenter loads the service list and calls showDetails; typing in the search box clears the
 * chips and asks the presenter to search, which answers through addChips and handleRecyclerView.
 * Both the list adapter and the search chips work on tempSelectedServices, the selection being
 * edited. Continue passes that list to the presenter, and once it is saved, onDetailedSaved
 * returns the user to the calling activity and finishes it.
 */
package com.almerel.android.ui.home.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.almerel.android.R
import com.almerel.android.base.BaseFragment
import com.almerel.android.databinding.FragmentServiceProviderBinding
import com.almerel.android.network.model.User
import com.almerel.android.network.model.occupation.OccupationItem
import com.almerel.android.ui.home.adapter.ServiceProviderListAdapter
import com.almerel.android.ui.home.adapter.ServicesItemClicked
import com.almerel.android.ui.home.listener.HomeActivityListener
import com.almerel.android.ui.home.mvp.ServiceProviderMvp
import com.almerel.android.util.activityComponent
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

class ServiceProviderFragment : BaseFragment<ServiceProviderMvp.View, ServiceProviderMvp.Presenter, HomeActivityListener, FragmentServiceProviderBinding>(),
    ServiceProviderMvp.View, ServicesItemClicked {

    /**
     * The selection being edited. showDetails fills it from the presenter, chip toggles add and
     * remove entries, and the adapter and saveDetails both receive this same list.
     */
    private var tempSelectedServices = mutableListOf<String>()
    /**
     * Assigned only in showDetails. handleRecyclerView with show = true must not run before that.
     */
    private lateinit var serviceProviderListAdapter: ServiceProviderListAdapter

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentServiceProviderBinding {
        return FragmentServiceProviderBinding.inflate(inflater, container, false)
    }

    override fun initDagger() {
        activity?.activityComponent?.inject(this)
    }

    override fun initViews() {
        // Reading the arguments throws when USER_KEY is missing; newInstance always puts it.
        val userArg = arguments?.getParcelable<User>("USER_KEY")!!
        presenter.getServiceProviderList(userArg)

        binding.buttonContinue.setOnClickListener {
            presenter.saveDetails(tempSelectedServices, userArg)
        }

        binding.customToolbarServices.serviceBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // Starts in list mode; search results switch to chip mode through handleRecyclerView.
        binding.serviceList.makeVisible()
        binding.servicesSearchChipsGroupWrapper.makeGone()

        binding.customToolbarServices.serviceSearchText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(searchText: Editable?) {
                    // Old chips are removed on each edit before the new search runs, because
                    // addChips only appends.
                    binding.servicesSearchChipsGroup.removeAllViews()
                    presenter.searchServices(searchText.toString())
                }
            }
        )
    }

    override fun showDetails(selectedList: List<String>, allProfessionData: List<OccupationItem>, selectedProfessionId: Int?) {
        // A new adapter is made on every call. The selection is reset to the list the presenter
        // supplies, so earlier unsaved picks are dropped.
        serviceProviderListAdapter = ServiceProviderListAdapter(this)
        tempSelectedServices.clear()
        tempSelectedServices.addAll(selectedList)
        binding.serviceList.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = serviceProviderListAdapter
        }
        serviceProviderListAdapter.updateList(tempSelectedServices, allProfessionData, selectedProfessionId)
    }

    override fun addChips(searchServicesList: List<String>) {
        // A checked chip adds its text once, with no duplicates; an unchecked chip removes it.
        // After each toggle any empty or null entries are dropped from the list.
        val checkedChange = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                if (!tempSelectedServices.contains(buttonView.text.toString())) {
                    tempSelectedServices.add(buttonView.text.toString())
                }
            } else {
                if (tempSelectedServices.isNotEmpty()) {
                    tempSelectedServices.remove(buttonView.text.toString())
                }
            }

            tempSelectedServices.removeAll(listOf("", null))
        }

        if (searchServicesList.isNotEmpty()) {
            searchServicesList.forEach { chip ->
                (
                    LayoutInflater.from(
                        binding.servicesSearchChipsGroup.context
                    ).inflate(
                        R.layout.services_provided_chips,
                        binding.servicesSearchChipsGroup, false
                    ) as Chip
                    ).apply {
                    // The listener is attached before isChecked is set, so pre-checking a chip
                    // also runs it. Chips keep their layout default state when nothing is selected
                    // yet.
                    setOnCheckedChangeListener(checkedChange)
                    if (tempSelectedServices.isNotEmpty()) {
                        isChecked = tempSelectedServices.contains(chip)
                    }
                    text = chip
                    binding.servicesSearchChipsGroup.addView(this)
                }
            }
        }
    }

    override fun onDetailedSaved(user: User) {
        activity?.apply {
            // The saved user is returned under the same USER_KEY used for the argument, with
            // RESULT_OK, and the activity is then closed.
            val intent = Intent().apply { putExtra("USER_KEY", user) }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Shows or hides the progress bar.
     *
     * @param show if true then show progress bar else hide it
     */
    override fun handleProgressView(show: Boolean) {
        if (show) binding.progressServiceProvider.root.makeVisible()
        else binding.progressServiceProvider.root.makeGone()
    }

    /**
     * Shows the service list and hides the search chips, or the other way round.
     *
     * @param show if true then show the service list else show the search chips
     * @param allProfessionData list of all profession data
     * @param selectedProfessionId id of selected profession
     */
    override fun handleRecyclerView(show: Boolean, allProfessionData: List<OccupationItem>, selectedProfessionId: Int?) {
        if (show) {
            binding.serviceList.makeVisible()
            binding.servicesSearchChipsGroupWrapper.makeGone()
            // Returning to list mode pushes the current selection into the adapter, so picks made
            // on chips show up in the list.
            serviceProviderListAdapter.updateList(tempSelectedServices, allProfessionData, selectedProfessionId)
        } else {
            binding.serviceList.makeGone()
            binding.servicesSearchChipsGroupWrapper.makeVisible()
        }
    }

    /**
     * Shows a generic error snackbar.
     */
    override fun showError() {
        getSnackbarCenterText(binding.root, R.string.something_went_wrong, 0).show()
    }

    override fun onSelectServices(isSelectedServices: Boolean) {
    }

    override fun onOpenProfessionServices(openProfessionServices: String?) {
        // A null service name is tracked as an empty string.
        presenter.trackClick(openProfessionServices.orEmpty())
    }

    companion object {
        /**
         * The user must be passed here, because initViews requires USER_KEY.
         */
        fun newInstance(user: User) = ServiceProviderFragment().apply {
            arguments = Bundle().apply {
                putParcelable("USER_KEY", user)
            }
        }
    }
}
