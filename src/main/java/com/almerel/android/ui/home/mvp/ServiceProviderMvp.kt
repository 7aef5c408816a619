/*
 * Defines the contract for choosing the services a user provides. The presenter loads and searches
 * services, saves the selected list for a User and tracks clicks. The view shows the selected list
 * and profession data with an optional selected profession id, switches the progress and list
 * views, adds chips and is told when the details for a User are saved.
 */
package com.almerel.android.ui.home.mvp

import com.almerel.android.network.model.User
import com.almerel.android.network.model.occupation.OccupationItem

interface ServiceProviderMvp {

    interface View {
        fun initViews()
        fun showError()
        fun showDetails(
            selectedList: List<String>,
            allProfessionData: List<OccupationItem>,
            selectedProfessionId: Int?
        )

        fun handleProgressView(show: Boolean)
        fun handleRecyclerView(
            show: Boolean,
            allProfessionData: List<OccupationItem>,
            selectedProfessionId: Int?
        )

        fun onDetailedSaved(user: User)
        fun addChips(searchServicesList: List<String>)

    }

    interface Presenter : com.almerel.android.base.Presenter<View> {
        fun getServices()
        fun searchServices(searchQuery: String?)
        fun saveDetails(
            selectedServices: List<String>,
            user: User
        )

        fun getServiceProviderList(user: User?)
        fun trackClick(openProfessionServices: String)

    }
}
