/*
 * Backs the occupation picker. It loads occupations from a key-value cache or the API, keeps a
 * full list plus a displayed, search-filtered list, and tracks the selected id. On continue it
 * saves the choice along one of three paths, chosen by the flow and the user's state. Both lists
 * hold the same Occupation instances, so toggling `selected` on one shows up in the other. Call
 * init before fetchOccupationList, because the flow decides how a selection is restored;
 * completion is reported through occupationSelectComplete.
 */
package com.almerel.android.ui.onboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.ListUpdateData
import com.almerel.android.base.UpdateType
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.domain.model.UserType
import com.almerel.android.domain.model.getSignUpDataFromProfile
import com.almerel.android.network.model.User
import com.almerel.android.network.state.NetworkStateMonitor
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.onboard.model.Occupation
import com.almerel.android.ui.onboard.model.OccupationFlow
import com.almerel.android.ui.onboard.model.SignUpRequest
import com.almerel.android.ui.onboard.repository.OnboardMainRepository
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator
import com.almerel.android.util.HOME_OWNER_ID
import com.almerel.android.util.SELLER_SUPPLIER_ID
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Repository and key-value writes run in ioContext, and every LiveData `value` assignment made
 * from those coroutines first switches back with withContext(uiContext).
 */
class OccupationViewModel @Inject constructor(
    @Named("UI") private val uiContext: CoroutineContext,
    @Named("IO") private val ioContext: CoroutineContext,
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage,
    private val analyticsHelper: AnalyticsHelper,
    private val repository: OnboardMainRepository,
    private val navigator: OnboardNavigator,
    private val networkMonitor: NetworkStateMonitor,
) : BaseViewModel() {
    /**
     * Used only as an analytics property on the screen-shown and job-selected events.
     */
    private var source: String? = null
    /**
     * The list the screen shows; searchOccupationList replaces its contents with a filtered subset
     * of allOccupationList.
     */
    var occupationList = mutableListOf<Occupation>()
    /**
     * Full unfiltered list; fetchOccupationList reads the cache only while this is empty, and
     * requestOccupationList appends to it.
     */
    var allOccupationList = mutableListOf<Occupation>()
    /**
     * -1 means nothing is selected, and onContinueClicked returns early on it.
     */
    val selectedOccupationId = MutableLiveData(-1)
    val occupationSelectComplete = MutableLiveData(false)
    /**
     * In the EDIT flow fetchOccupationList selects this id; with the default 0, no item is marked
     * unless an occupation has id 0.
     */
    val editProfileJob = MutableLiveData(0)
    val user: LiveData<User?> = repository.getUser()
    val signUpRequest: LiveData<SignUpRequest?> = repository.signupRequest
    /**
     * Stays EDIT until init sets it.
     */
    private var occupationFlow = OccupationFlow.EDIT
    /**
     * Carries a string resource id for the message to show.
     */
    val showSnackBar = SingleLiveEvent<Int>()

    /**
     * The checks run in order, so isEdit wins over the others: isEdit=false, isSelect=true,
     * isChange=true gives SELECT.
     */
    fun init(isEdit: Boolean, isSelect: Boolean, isChange: Boolean, source: String?) {
        occupationFlow = when {
            isEdit -> OccupationFlow.EDIT
            isSelect -> OccupationFlow.SELECT
            isChange -> OccupationFlow.CHANGE
            else -> OccupationFlow.ONBOARD
        }
        this.source = source
        analyticsHelper.logEvent(
            "onboard job selection screen shown",
            Pair("source", source)
        )
    }

    fun onContinueClicked() {
        if (selectedOccupationId.value == -1)
            return

        // The lookup runs on the displayed list, so if a search has hidden the selected item,
        // continue does nothing.
        val selectedOccupation =
            occupationList.firstOrNull { it.id == selectedOccupationId.value } ?: return

        // EDIT updates only the user profile. An onboarded home owner gets both the signup request
        // and the user updated. Everyone else gets only the signup request.
        val action = {
            if (OccupationFlow.EDIT == occupationFlow) {
                onSaveOccupationForProfile(selectedOccupation)
            } else if (user.value?.onboarded == true
                && user.value?.professionId == HOME_OWNER_ID
            ) {
                onSaveOccupationForHomeOwner(selectedOccupation)
            } else {
                onSaveOccupationForOnboard(selectedOccupation)
            }
        }

        // The action runs synchronously when connected; otherwise only the snackbar is shown.
        performOnlyIfNetworkAvailable(R.string.unable_to_connect_to_internet) {
            action()
        }
    }

    fun onClickRetry() {
        fetchOccupationList()
    }

    fun onSaveOccupationForOnboard(selectOccupation: Occupation) {
        // Same guard as the other save paths: a list with no entries or a negative selection
        // aborts the save.
        if (occupationList.isEmpty()
            || (selectedOccupationId.value!! < 0)
        )
            return

        val user = repository.getUser().value

        val (savedUserType, existingUserType) = getSavedAndExistingUserTypes(selectOccupation)
        // A null type means the id is zero or negative, and nothing is saved.
        if (savedUserType == null) return

        // A pending signup request is preferred over one built from the profile, and services are
        // cleared because they depend on the profession.
        val request = (repository.signupRequest.value
            ?: getSignUpDataFromProfile(user)).copy(
            profession_id = selectOccupation.id,
            savedUserType = savedUserType,
            services = listOf()
        )

        viewModelScope.launch(ioContext) {
            repository.saveSignupRequest(request)

            analyticsHelper.setUserProperty(
                "profession",
                selectOccupation.title
            )
            // The enum ordinal is stored, and selectStoredOccupation compares against
            // HOME_OWNER.ordinal, so reordering UserType changes what stored values mean.
            kvStorage.saveInt("USER_TYPE", existingUserType)
            kvStorage.saveString("USER_PROFESSION_TITLE", selectOccupation.title)
            // occupationSelectComplete is set through `value`, which needs the main thread, hence
            // the switch back to uiContext.
            withContext(uiContext) {
                occupationSelectComplete.value = true
            }
        }
    }

    fun onSaveOccupationForProfile(selectOccupation: Occupation) {
        if (occupationList.isEmpty()
            || selectedOccupationId.value!! < 0
        )
            return

        viewModelScope.launch(ioContext) {

            analyticsHelper.logEvent(
                "save edited profession",
                mutableMapOf("job" to selectOccupation.title)
            )

            // With no loaded user the coroutine returns here, so nothing is saved and completion
            // is never signalled.
            val user = repository.getUser().value?.copy(
                profession = selectOccupation.title,
                professionId = selectOccupation.id,
            ) ?: return@launch

            repository.saveUser(user)

            kvStorage.saveString("USER_PROFESSION_TITLE", selectOccupation.title)
            withContext(uiContext) {
                occupationSelectComplete.value = true
            }
        }
    }

    /**
     * Used when an onboarded home owner picks a new profession. About and profileImageUrl are
     * copied from the current user into the request.
     */
    fun onSaveOccupationForHomeOwner(selectOccupation: Occupation) {
        if (occupationList.isEmpty()
            || (selectedOccupationId.value!! < 0)
        ) return

        val user = repository.getUser().value

        val (savedUserType, existingUserType) = getSavedAndExistingUserTypes(selectOccupation)
        if (savedUserType == null) return

        val request =
            (repository.signupRequest.value ?: getSignUpDataFromProfile(user)).copy(
                about = repository.getUser().value?.about,
                profession_id = selectOccupation.id,
                profileImageUrl = repository.getUser().value?.profileImageUrl,
                savedUserType = savedUserType,
                services = listOf(),
            )
        // This is null when no user is loaded; then only the signup request is saved below.
        val userWithSeller = repository.getUser().value?.copy(
            profession = selectOccupation.title,
            professionId = selectOccupation.id,
            savedUserType = savedUserType,
        )

        viewModelScope.launch(ioContext) {
            repository.saveSignupRequest(request)
            userWithSeller?.let {
                repository.saveUser(it)
            }

            kvStorage.saveInt("USER_TYPE", existingUserType)
            kvStorage.saveString("USER_PROFESSION_TITLE", selectOccupation.title)
            withContext(uiContext) {
                occupationSelectComplete.value = true
            }
        }
    }

    /**
     * HOME_OWNER_ID is checked first, so it maps to ("ho", HOME_OWNER.ordinal). SELLER_SUPPLIER_ID
     * maps to "seller". Any other positive id maps to "sp". An id of 0 or -5 gives (null, -1).
     */
    private fun getSavedAndExistingUserTypes(selectOccupation: Occupation): Pair<String?, Int> {
        val savedUserType = when {
            (selectOccupation.id == HOME_OWNER_ID) -> "ho"
            selectOccupation.id > 0
                    && selectOccupation.id != HOME_OWNER_ID
                    && selectOccupation.id != SELLER_SUPPLIER_ID -> "sp"
            selectOccupation.id == SELLER_SUPPLIER_ID -> "seller"
            else -> null
        }
        val existingUserType = when (savedUserType) {
            "ho" -> UserType.HOME_OWNER.ordinal
            "sp" -> UserType.SERVICE_PROVIDER.ordinal
            "seller" -> UserType.SELLER_SUPPLIER.ordinal
            else -> -1
        }
        return Pair(savedUserType, existingUserType)
    }

    /**
     * Returns early when the id is already selected. Only items in the displayed list have their
     * flag reset, so hidden items keep their old flag until searchOccupationList reapplies it.
     */
    fun onSelectOccupation(id: Int) {
        if (selectedOccupationId.value == id)
            return
        var lastSelected: Occupation? = null
        for (occupation in occupationList) {
            occupation.selected = occupation.id == id
            if (occupation.selected) {
                lastSelected = occupation
            }
        }

        getListUpdateLiveData().postValue(ListUpdateData(0, 1, UpdateType.NOTIFY))
        // The id is stored even if no displayed item matched; in that case no analytics event is
        // sent.
        selectedOccupationId.value = id

        lastSelected?.let {
            analyticsHelper.logEvent(
                "onboard job selected",
                mapOf(
                    "job" to it.title,
                    "source" to source,
                )
            )
        }
    }

    /**
     * Marks the home-owner item right away and rewrites the profession id of an existing signup
     * request without creating a new one. Then it selects the item on the UI context. If the item
     * is missing, nothing changes.
     */
    private fun autoSelectHomeOwner() {
        var occupationIndex = occupationList.indexOfFirst { it.id == HOME_OWNER_ID }
        val isIndexValid = occupationIndex >= 0
        val occupation = if (isIndexValid) {
            occupationList[occupationIndex]
                .apply { selected = true }
        } else null

        viewModelScope.launch(ioContext) {
            if (isIndexValid && occupation != null) {
                val request = repository.signupRequest.value?.copy(profession_id = occupation.id)
                request?.let { repository.saveSignupRequest(it) }
            }
            withContext(uiContext) {
                occupation?.let { onSelectOccupation(it.id) }
            }
        }
    }

    /**
     * The profession id in a pending signup request takes priority. Otherwise a stored USER_TYPE
     * equal to the HOME_OWNER ordinal triggers autoSelectHomeOwner. Any other case leaves the
     * selection alone.
     */
    internal fun selectStoredOccupation() {
        val professionId = signUpRequest.value?.profession_id

        when {
            professionId != null -> {
                onSelectOccupation(professionId)
            }
            kvStorage.getInt("USER_TYPE") == UserType.HOME_OWNER.ordinal -> {
                autoSelectHomeOwner()
            }
        }
    }

    /**
     * Cached entries are generic maps whose id comes back as a Double, so it is converted to Int.
     * For example, 12.0 becomes 12, and each entry starts unselected.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchOccupationList() {
        isLoading().value = true
        if (allOccupationList.isEmpty()) {
            val storedOccupations = kvStorage.getModelListMap(
                "occupations",
                Occupation::class.java
            )?.map { element ->
                Occupation(
                    (element["id"] as Double).toInt(),
                    element["profession"] as String,
                    element["image_url"] as String,
                    false
                )
            }
            // When nothing is cached, the elvis adds the still-empty list to itself, which adds
            // nothing.
            allOccupationList.addAll(storedOccupations ?: allOccupationList)
            occupationList.addAll(storedOccupations ?: occupationList)
        }

        // Loading stays on only when there is nothing to show; requestOccupationList later posts
        // false.
        isLoading().value = allOccupationList.isEmpty()

        if (allOccupationList.isEmpty()) {
            // The request is asynchronous, so the selection below runs on the lists as they are
            // now. With an empty list it only stores the id.
            requestOccupationList()
        }

        if (OccupationFlow.EDIT == occupationFlow) {
            onSelectOccupation(editProfileJob.value!!)
        } else {
            selectStoredOccupation()
        }
    }

    /**
     * Matching is a case-insensitive prefix test on the title: "pl" matches "Plumber" but not
     * "Electrical plumber". Selected flags are reapplied to the new subset, but only when
     * something is selected.
     */
    fun searchOccupationList(searchedString: String) {
        isLoading().value = true
        if (searchedString.isEmpty()) {
            occupationList.clear()
            occupationList.addAll(allOccupationList)
            if (selectedOccupationId.value != -1) {
                occupationList.forEach {
                    it.selected = it.id == selectedOccupationId.value
                }
            }
        } else {
            analyticsHelper.logEvent(
                "search profession made",
                mutableMapOf("search query" to searchedString)
            )
            val filteredItems = allOccupationList.filter { item ->
                item.title.startsWith(
                    searchedString,
                    true
                )
            }
            occupationList.clear()
            occupationList.addAll(filteredItems)
            if (selectedOccupationId.value != -1) {
                occupationList.forEach {
                    it.selected = it.id == selectedOccupationId.value
                }
            }
        }
        isLoading().value = false
    }

    private fun requestOccupationList() {
        viewModelScope.launch(ioContext) {
            // A failed call returns silently, leaving isLoading as set by fetchOccupationList. The
            // language falls back to "en".
            val response = try {
                apiServices.getOccupationList(
                    kvStorage.getString("user_access_key") ?: "",
                    kvStorage.getString("language_key") ?: "en"
                )
            } catch (e: Exception) {
                return@launch
            }

            try {
                val occupationList =
                    response.data.occupation_list.map { data ->
                        Occupation(
                            data.id,
                            data.profession,
                            data.image,
                            false
                        )
                    }
                // Results are appended to both lists, not swapped in, so anything already there
                // stays.
                for (occupation in occupationList) {
                    allOccupationList.add(occupation)
                    this@OccupationViewModel.occupationList.add(occupation)
                }
                // postValue is used because this runs on ioContext.
                isLoading().postValue(false)
                getListUpdateLiveData().postValue(
                    ListUpdateData(0, allOccupationList.size, UpdateType.NOTIFY)
                )
            } catch (e: Exception) {
                // a malformed response leaves the list unchanged
            }
        }
    }

    /**
     * CHANGE goes to onProfessionChanged, and every other flow goes to onProfessionSelected.
     */
    fun onProfessionSelected() {
        if (occupationFlow == OccupationFlow.CHANGE) {
            navigator.onProfessionChanged()
        } else {
            navigator.onProfessionSelected()
        }
    }

    /**
     * showSnackBar is set through `value`, so this must be called on the main thread, as
     * onContinueClicked does.
     */
    private fun performOnlyIfNetworkAvailable(errorMsg: Int, action: () -> Unit) {
        if (networkMonitor.isInternetConnected()) action()
        else showSnackBar.value = errorMsg
    }
}
