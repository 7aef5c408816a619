/*
 * Drives a screen where a service provider edits the services they offer, holding the profile as a
 * list of ProfileDetail entries built from a User. getServiceProviderList must run first: it
 * stores the user's id, company and profession, rebuilds transformedData and calls getServices,
 * which downloads the occupation list into the Services entry and passes it to the view.
 * searchServices filters that list, and saveDetails writes the chosen services into the entry
 * before sending the whole profile to the server. Network work runs in launched coroutines, and
 * view updates from them switch to uiContext.
 */
package com.almerel.android.ui.home.presenter

import android.util.Log
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.network.model.User
import com.almerel.android.network.transformers.ProfileDetailTransformer
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.home.adapter.model.DetailType
import com.almerel.android.ui.home.adapter.model.ProfileDetail
import com.almerel.android.ui.home.adapter.model.Services
import com.almerel.android.ui.home.mvp.ServiceProviderMvp
import com.almerel.android.ui.search.getSearchServicesList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Named

class ServiceProviderPresenter @Inject constructor(@Named("UI") private val uiContext: CoroutineContext,
                                                   @Named("IO") private val ioContext: CoroutineContext,
                                                   private val apiServices: ApiServices,
                                                   private val kvStorage: KVStorage,
                                                   private val analyticsHelper: AnalyticsHelper) :
        BaseCoroutinePresenter<ServiceProviderMvp.View>(ioContext),
        ServiceProviderMvp.Presenter {

    /**
     * Set by getServiceProviderList. saveDetails parses it to an Int, so while it is still empty
     * the save throws and ends in the error branch.
     */
    private var id: String = ""
    private var company: String = ""
    private var selectedProfessionId: Int? = null
    /**
     * Profile entries shared by every method. getServicesData looks up the Services entry here, so
     * rebuilding this list also drops any services downloaded before.
     */
    var transformedData = ArrayList<ProfileDetail>()
    var searchServicesList = mutableListOf<String>()

    /**
     * Guards getServices: a second call while a download is running returns at once instead of
     * starting another request.
     */
    private var isServiceDownloading = false

    override fun onAttachView(presenterView: ServiceProviderMvp.View) {
        super.onAttachView(presenterView)
        analyticsHelper.logEvent("edit services")
        presenterView.initViews()
    }

    override fun getServiceProviderList(user: User?) {
        // A null user leaves all state unchanged, and no download starts.
        user ?: return
        id = user.id
        company = user.company ?: ""
        selectedProfessionId = user.professionId
        transformedData.clear()
        transformedData.addAll(ProfileDetailTransformer.getTransformedData(user, false))
        getServices()
    }

    override fun trackClick(openProfessionServices: String) {
        val eventParams = mutableMapOf<String, Any>(
                "profession" to openProfessionServices,
                "source" to "edit services")
        analyticsHelper.logEvent("view services", eventParams)
    }

    override fun saveDetails(selectedServices: List<String>, user: User) {
        presenterView?.handleProgressView(true)
        // Selections go into the Services entry first, because the request is built from
        // transformedData.
        getServicesData()?._value = selectedServices.toMutableList()

        launch {
            try {
                val requestData = ProfileDetailTransformer.getRequestData(
                        transformedData, user.privacySettings)
                company = requestData.company ?: ""
                requestData.id = id.toInt()
                val params = mutableMapOf<String, Any?>(
                        "all selected services" to requestData.services,
                        "source" to "edit services")
                analyticsHelper.logEvent("services selected", params)
                val userKey = kvStorage.getString("user_access_key")
                val response = apiServices.updateProfileDetails(userKey.orEmpty(), requestData)
                kvStorage.saveModel("user_profile", response.user)
                withContext(uiContext) {
                    presenterView?.handleProgressView(false)
                    // If the response has no user, the progress indicator is still hidden but
                    // onDetailedSaved is skipped.
                    presenterView?.onDetailedSaved(response.user ?: return@withContext)
                }
            } catch (e: Exception) {
                Log.getStackTraceString(e)
                withContext(uiContext) {
                    presenterView?.handleProgressView(false)
                    presenterView?.showError()
                }
            }
        }
    }


    override fun searchServices(searchQuery: String?) {
        searchQuery ?: return
        // Cleared before the lookup, so chips from an earlier query never remain, even when no
        // Services entry exists and nothing else happens.
        searchServicesList.clear()
        getServicesData()?.let {
            // An empty query restores the full occupation list with true. A non-empty one shows
            // the matches as chips and passes false.
            if (searchQuery.isEmpty()) {
                presenterView?.handleRecyclerView(true, it.occupationServicesList, selectedProfessionId)
            } else {
                val params = mutableMapOf<String, Any>(
                        "search query" to searchQuery)
                analyticsHelper.logEvent("search services made", params)
                searchServicesList.addAll(getSearchServicesList(searchQuery, it.occupationServicesList))
                presenterView?.addChips(searchServicesList)
                presenterView?.handleRecyclerView(false, it.occupationServicesList, selectedProfessionId)
            }
        }
    }

    /**
     * Returns the first SERVICES entry. It returns null when no such entry exists or when that
     * entry is not a Services instance.
     */
    private fun getServicesData() = transformedData.find { it.type == DetailType.SERVICES } as? Services

    override fun getServices() {
        if (isServiceDownloading) {
            return
        }
        presenterView?.handleProgressView(true)
        isServiceDownloading = true
        launch {
            try {
                val key = kvStorage.getString("user_access_key").toString()
                // Falls back to English when no language is stored.
                val languageKey = kvStorage.getString("language_key") ?: "en"
                val response = apiServices.getOccupationList(key, languageKey)
                // Replaces the list that searchServices filters and showDetails displays.
                getServicesData()?.occupationServicesList = response.data.occupation_list.toMutableList()

                kvStorage.saveModel("stage", response.data.stage)
                kvStorage.saveModel("user intent", response.data.userIntent)
                withContext(uiContext) {
                    presenterView?.let {
                        presenterView?.handleProgressView(false)
                        presenterView?.showDetails(getServicesData()?._value ?: emptyList(),
                                getServicesData()?.occupationServicesList ?: emptyList(), selectedProfessionId)
                        isServiceDownloading = false
                    }
                }
            } catch (e: Exception) {
                // The flag is reset so a later call can retry. The view still receives the
                // selections and services already held, followed by the error.
                isServiceDownloading = false
                withContext(uiContext) {
                    presenterView?.handleProgressView(false)
                    presenterView?.showDetails(getServicesData()?._value ?: emptyList(),
                            getServicesData()?.occupationServicesList ?: emptyList(), selectedProfessionId)
                    presenterView?.showError()
                }
            }
        }
    }
}
