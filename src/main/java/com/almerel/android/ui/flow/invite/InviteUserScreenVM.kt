/*
 * Backs the invite sheet. It checks contacts against the server, splits them into people to invite
 * and registered people not yet followed, and drives selection, search, invites and follows
 * through LiveData streams. init uses the permission flags to either publish
 * DataLoadState.LoadContacts or publish a permission state. Contacts given to onFetchContacts are
 * checked in batches on the IO dispatcher, and the results fill the full list inviteUserData.
 * Search filters that full list into inviteUserListData, and leaving search restores it.
 * Select-state changes always go through postValue, while most other state is set directly on the
 * main thread.
 */
package com.almerel.android.ui.flow.invite

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.network.model.user.InviteUsersBody
import com.almerel.android.network.model.user.MinimalUserData
import com.almerel.android.network.model.user.UserExistBody
import com.almerel.android.network.model.user.UserExistResponse
import com.almerel.android.ui.common.contacts.Contacts
import com.almerel.android.ui.flow.invite.model.DataLoadState
import com.almerel.android.ui.flow.invite.model.ErrorToast
import com.almerel.android.ui.flow.invite.model.ExistingUserData
import com.almerel.android.ui.flow.invite.model.InviteUserData
import com.almerel.android.ui.flow.invite.model.NetworkInfo
import com.almerel.android.ui.flow.invite.model.ParentFlow
import com.almerel.android.ui.flow.invite.model.PermissionAction
import com.almerel.android.ui.flow.invite.model.PermissionState
import com.almerel.android.ui.flow.invite.model.SPUserInviteSwitcherState
import com.almerel.android.ui.flow.invite.model.SelectState
import com.almerel.android.ui.flow.invite.model.UiState
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.url.addProfileVisitInfo
import com.almerel.android.util.extensions.isHomeOwner
import com.almerel.android.util.getFormattedContacts
import com.almerel.android.util.getNumbersForRequest
import com.almerel.android.util.url.UrlUtils
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val MIN_EXISTING_LIST_ROW = 3

private const val MIN_EXISTING_LIST_HEADER_COUNT = 1
private const val MIN_EXISTING_LIST_FOOTER_COUNT = 1

private const val NO_POSITION = -1

class InviteUserScreenVM(
    private val networkInfo: NetworkInfo,
    private val analyticsHelper: AnalyticsHelper,
    private val frcHelper: FrcHelper,
    source: String
) : ViewModel() {

    private val source: String

    /**
     * Holds the running search job so that a new query can cancel the previous one.
     */
    private var searchJob: Job? = null
    /**
     * The last All or None state before a Custom selection began. onClickSelectAll uses it to
     * decide whether a Custom selection flips to none or to all.
     */
    private var previousSelectState: SelectState? = null

    private var hasPermission = false
    private var canAskPermission = false

    private val _uiState = MutableLiveData<UiState>()
    private val _dataLoadState = MutableLiveData<DataLoadState>()
    private val _permissionAction = MutableLiveData<PermissionAction>()
    private val _permissionState = MutableLiveData<PermissionState>()
    private val _inviteUserListData = MutableLiveData<List<InviteUserData>>()
    private val _selectUserState = MutableLiveData<SelectState>()
    private val _errorToast = MutableLiveData<ErrorToast>()
    private var _existingUsers = MutableLiveData<List<ExistingUserData>>()
    private var _existingUserSeeAll = MutableLiveData<Boolean>()
    private var _existingUserSectionDivider = MutableLiveData<Boolean>()
    private var _uiSwitcherState = MutableLiveData<SPUserInviteSwitcherState>()
    private var _titleResId = MutableLiveData<Int>()
    private var _handleDeeplink = SingleLiveEvent<Url>()

    /**
     * Full sorted list of contacts to invite, kept across searches. Entries are created unselected
     * and later only their invited flag changes, so copies taken from it start with no selection.
     */
    private val inviteUserData = mutableListOf<InviteUserData>()

    val uiState: LiveData<UiState> get() = _uiState
    val dataLoadState: LiveData<DataLoadState> get() = _dataLoadState
    val permissionAction: LiveData<PermissionAction> get() = _permissionAction
    val permissionState: LiveData<PermissionState> get() = _permissionState
    val inviteUserListData: LiveData<List<InviteUserData>> get() = _inviteUserListData
    val existingUserListData: LiveData<List<ExistingUserData>> get() = _existingUsers
    val selectUserState: LiveData<SelectState> get() = _selectUserState
    val errorToast: LiveData<ErrorToast> get() = _errorToast
    val existingUsersSeeAll: LiveData<Boolean> get() = _existingUserSeeAll
    val existingUserSectionDivider: LiveData<Boolean> get() = _existingUserSectionDivider
    val uiSwitcherState: LiveData<SPUserInviteSwitcherState> get() = _uiSwitcherState
    val titleResId: LiveData<Int> get() = _titleResId
    val handleDeeplink: LiveData<Url> get() = _handleDeeplink

    /**
     * Read once from the remote flag at construction. It is passed into every SelectState except
     * the one updateUi sets.
     */
    private val selectAllEnabled: Boolean

    init {
        this.source = source
        this.selectAllEnabled = frcHelper.getBoolean(FEATURE_ENABLE_SELECT_ALL_IN_INVITE)
    }

    /**
     * Also called by onGrantPermission and onDenyPermission, so the sheet-shown event is logged
     * again each time a permission result arrives.
     */
    fun init(hasPermission: Boolean, canAskPermission: Boolean) {
        this.hasPermission = hasPermission
        this.canAskPermission = canAskPermission

        updateUi()

        logEvent(
            EVENT_INVITE_SHEET_SHOWN,
            mapOf(
                AUS_ACCESS_TO_CONTACTS to if (hasPermission) YES else NO,
                SOURCE to source
            )
        )
    }

    fun onFetchContacts(contacts: List<Contacts>) {
        _uiState.value = UiState.LoadingNonKoloUsers
        viewModelScope.launch(Dispatchers.IO) {
            val formattedContacts = getFormattedContacts(contacts)
            val unregisteredUsers = mutableListOf<InviteUserData>()
            val existingUsers = mutableListOf<ExistingUserData>()
            try {
                // contacts are checked against the server in batches
                var i = 0
                // With 250 contacts and a batch size of 100, the loop sends slices [0,100),
                // [100,200) and [200,250); min keeps the last slice inside the list.
                while (i <= formattedContacts.lastIndex) {
                    val userContacts =
                        formattedContacts.subList(
                            i,
                            min(formattedContacts.size, i + CONTACTS_BATCH_SIZE),
                        )

                    // getExistingUsers turns any request failure into null. A failed batch is
                    // therefore skipped, and its contacts appear in neither list instead of ending
                    // in InviteListError.
                    val response = getExistingUsers(getNumbersForRequest(userContacts))
                    if (response != null) {
                        unregisteredUsers.addAll(
                            getNonRegisteredUsers(response.data.users, userContacts)
                        )
                        existingUsers.addAll(filterExistingUsers(response.data.users, userContacts))
                    }
                    i += CONTACTS_BATCH_SIZE
                }

                // The full list is replaced rather than appended to, so loading contacts again
                // does not duplicate rows.
                inviteUserData.clear()
                inviteUserData.addAll(unregisteredUsers.sortedBy { it.name })

                if (existingUsers.size > 1) {
                    existingUsers.sortBy { it.name }
                }

                // These LiveData values are set with value, which requires the main thread, hence
                // the switch of context.
                withContext(Dispatchers.Main) {
                    _uiState.value = UiState.InviteListShown
                    _inviteUserListData.value = inviteUserData.toList()
                    _existingUsers.value = existingUsers
                    updateExistingUserStatus()
                    setSelectStateValue(SelectState.None(selectAllEnabled))
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    _uiState.value = UiState.InviteListError
                }
            }
        }
    }

    fun onClickAllowPermission() {
        val eventSource = Pair(SOURCE, INVITE_SHEET)
        // canAskPermission chooses between a system request and opening settings. Only the request
        // path logs the invite-sheet source.
        val action = if (canAskPermission) {
            logEvent(EVENT_CLICK_ON_ALLOW_CONTACT, eventSource)
            PermissionAction.RequestPermission
        } else {
            logEvent(EVENT_CLICK_ON_OPEN_SETTINGS)
            PermissionAction.OpenSettings
        }
        _permissionAction.value = action
    }

    fun onGrantPermission() {
        // Re-runs init with canAskPermission false, which publishes LoadContacts unless it is
        // already set, and records the contact-access user property.
        init(true, false)
        logEvent(EVENT_CONTACT_ACCESS_ALLOWED)
        analyticsHelper.setUserProperty(UP_CONTACT_ACCESS, true)
    }

    fun onDenyPermission() {
        init(false, false)
        logEvent(EVENT_CONTACT_ACCESS_DENIED)
    }

    fun onClickSelectAll() {
        // A click while All deselects, and a click while None selects. In Custom the last
        // non-Custom state decides, so a partial selection that started from all becomes none, and
        // one that started from none becomes all. Disabled or no state does nothing.
        when (_selectUserState.value) {
            is SelectState.All -> deselectUsers()
            is SelectState.None -> selectUsers()
            is SelectState.Custom -> {
                if (previousSelectState is SelectState.All) {
                    deselectUsers()
                } else {
                    selectUsers()
                }
            }

            else -> return
        }
    }

    fun onClickItemAt(position: Int, parentFlow: ParentFlow) {
        // Positions from other parent flows are shifted by getDiffPosition, and a row that is
        // already invited cannot be toggled.
        val diffPosition = getDiffPosition(position, parentFlow)
        if (diffPosition > (_inviteUserListData.value?.lastIndex ?: 0)) return
        if (_inviteUserListData.value?.get(diffPosition)?.invited == true) return

        // Builds a new list rather than changing rows in place, so observers receive a new value.
        // Only a switch to selected is logged.
        _inviteUserListData.value =
            _inviteUserListData.value?.mapIndexed { index, data ->
                if (index == diffPosition) {
                    if (!data.selected) {
                        logEvent(EVENT_CONTACT_SELECTED, Pair(PHONE_NUMBER, data.numbers.toList()))
                    }
                    data.copy(selected = !data.selected)
                } else {
                    data
                }
            }
        // Records the state left behind when a click moves the selection into Custom; later clicks
        // while in Custom keep it.
        if (_selectUserState.value !is SelectState.Custom) {
            previousSelectState = _selectUserState.value
        }

        // Example: with three rows and two selected, selecting the third gives All, clearing the
        // last selected row gives None, and anything else gives Custom.
        val state = when {
            _inviteUserListData.value?.all { it.selected } == true ->
                SelectState.All(selectAllEnabled)

            _inviteUserListData.value?.none { it.selected } == true ->
                SelectState.None(selectAllEnabled)

            else -> SelectState.Custom(selectAllEnabled)
        }
        setSelectStateValue(state)
    }

    fun onClickFollowAt(existingUserData: ExistingUserData) {
        // The row is looked up by id rather than by position, and nothing happens if it is not in
        // the current list.
        val index =
            existingUserListData.value?.indexOfFirst {
                it.id == existingUserData.id
            } ?: -1
        if (index < 0 || index > (existingUserListData.value?.lastIndex ?: 0)) return
        existingUserListData.value?.let {
            val id = it[index].id
            followUser(id)
        }
    }

    fun onClickExistingUserAt(existingUserData: ExistingUserData) {
        val index =
            existingUserListData.value?.indexOfFirst {
                it.id == existingUserData.id
            } ?: -1
        if (index < 0 || index > (existingUserListData.value?.lastIndex ?: 0)) return
        openProfile(existingUserData.id.toString())
    }

    private fun openProfile(id: String) {
        // postValue lets this run from any thread; the profile link is tagged with invite-sheet
        // visit info.
        _handleDeeplink.postValue(
            UrlUtils.getUserProfileUrl(id).addProfileVisitInfo(INVITE_SHEET)
        )
    }

    fun onClickRefresh() {
        // Only requests a reload through dataLoadState; the list is rebuilt when onFetchContacts
        // is next called.
        _uiState.value = UiState.LoadingContacts
        _dataLoadState.value = DataLoadState.LoadContacts
    }

    fun onClickSendInvite() = inviteUsers(INVITE_ALL)

    /**
     * The row position is converted first, so inviteUsers receives an index into
     * inviteUserListData.
     */
    fun onClickInviteAt(position: Int, parentFlow: ParentFlow) =
        inviteUsers(getDiffPosition(position, parentFlow))

    fun isSearchFlow() = _uiState.value == UiState.SearchResultsShown

    fun isInviteListFlow() = _uiState.value == UiState.InviteListShown

    fun onSearchFocusChange(hasFocus: Boolean) {
        // Entering search empties the visible list and disables select-all until a query matches.
        // The event is logged on every focus change, whether focus is gained or lost.
        if (hasFocus && _uiState.value !is UiState.SearchResultsShown) {
            _uiState.value = UiState.SearchResultsShown
            _inviteUserListData.value = emptyList()
            setSelectStateValue(SelectState.Disabled(selectAllEnabled))
        }
        logEvent(EVENT_SEARCH_CONTACTS)
    }

    fun onSearchQueryChange(query: String) {
        if (_uiState.value !is UiState.SearchResultsShown) return
        if (query.isEmpty()) {
            _inviteUserListData.value = emptyList()
            setSelectStateValue(SelectState.Disabled(selectAllEnabled))
        } else {
            // A cancelled job that has not started never runs its filter. One that is already
            // running still finishes and posts, since its body has no suspension point.
            searchJob?.cancel()
            searchJob = viewModelScope.launch(Dispatchers.IO) {
                // Searches the full list, not the visible one: the name match ignores case, and
                // the number match is a plain substring. Matches are unselected copies from
                // inviteUserData, which is why a non-empty result means None.
                val list = inviteUserData.filter {
                    it.name.contains(query, ignoreCase = true) ||
                        it.numbers.any { number -> number.contains(query) }
                }
                _inviteUserListData.postValue(list)
                setSelectStateValue(
                    if (list.isEmpty()) {
                        SelectState.Disabled(selectAllEnabled)
                    } else {
                        SelectState.None(selectAllEnabled)
                    }
                )
            }
        }
    }

    fun onClickSearchBack() {
        // Restores the full list, which drops any selection made on search results, and recomputes
        // the existing-user section flags.
        _uiState.value = UiState.InviteListShown
        _inviteUserListData.value = inviteUserData.toList()
        setSelectStateValue(SelectState.None(selectAllEnabled))
        updateExistingUserStatus()
        logEvent(EVENT_BACK_CLICKED_SEARCH_CONTACTS, Pair(SOURCE, source))
    }

    fun onClickShare() {
        logEvent(EVENT_CLICK_ON_SHARE_GENERIC_LINK)
    }

    fun onClickSeeAll() {
        _uiSwitcherState.value = SPUserInviteSwitcherState.ExistingUserFullList
        analyticsHelper.logEvent(EVENT_CLICK_ON_SEE_ALL_PEOPLE_ON_KOLO)
    }

    fun onClickSwitcherBack() {
        _uiSwitcherState.value = SPUserInviteSwitcherState.ExistingUserMiniList
    }

    fun removeObservers(lifecycleOwner: LifecycleOwner) {
        uiState.removeObservers(lifecycleOwner)
        dataLoadState.removeObservers(lifecycleOwner)
        permissionState.removeObservers(lifecycleOwner)
        permissionAction.removeObservers(lifecycleOwner)
        inviteUserListData.removeObservers(lifecycleOwner)
        selectUserState.removeObservers(lifecycleOwner)
        errorToast.removeObservers(lifecycleOwner)
        existingUsersSeeAll.removeObservers(lifecycleOwner)
        existingUserListData.removeObservers(lifecycleOwner)
        existingUserSectionDivider.removeObservers(lifecycleOwner)
        uiSwitcherState.removeObservers(lifecycleOwner)
        titleResId.removeObservers(lifecycleOwner)
    }

    fun onDismiss() {
        // Stops any running search before the dismissal is logged.
        searchJob?.cancel()
        searchJob = null
        logEvent(
            EVENT_INVITE_SHEET_DISMISSED,
            Pair(SOURCE, source)
        )
    }

    fun setTitle(user: User) {
        _titleResId.value = if (user.isHomeOwner()) {
            R.string.ho_follow_pros_on_kolo
        } else {
            R.string.sp_invite_sheet_title
        }
    }

    fun onClickSkip() {
        analyticsHelper.logEvent(EVENT_SKIP_INVITE_CLICKED)
    }

    /**
     * The else branch runs both when there is no permission and when contacts are already being
     * loaded. Example: hasPermission true with dataLoadState already LoadContacts leaves uiState
     * at LoadingContacts and still publishes the permission state that canAskPermission selects.
     */
    private fun updateUi() {
        _uiState.value = if (hasPermission) {
            UiState.LoadingContacts
        } else {
            UiState.NoPermission
        }

        if (hasPermission && _dataLoadState.value !is DataLoadState.LoadContacts) {
            _dataLoadState.value = DataLoadState.LoadContacts
            _uiState.value = UiState.LoadingContacts
        } else {
            _permissionState.value = if (canAskPermission) {
                PermissionState.RequestPermissionState
            } else {
                PermissionState.OpenSettingsState
            }
        }

        // Uses false for the select-all flag regardless of the remote setting; onFetchContacts
        // later posts None with selectAllEnabled.
        setSelectStateValue(SelectState.None(false))
        previousSelectState = _selectUserState.value
    }

    private fun List<InviteUserData>.getNumbersForInviteRequest(): List<String> {
        val numberList = mutableListOf<String>()
        // Flattens the numbers of every row, so a contact with two numbers sends both.
        forEach { numberList.addAll(it.numbers) }
        return numberList
    }

    private fun getNonRegisteredUsers(
        registeredUsers: List<MinimalUserData>,
        allContacts: List<Contacts>
    ): List<InviteUserData> {
        val nonRegisteredUsers = mutableListOf<InviteUserData>()
        allContacts.forEach { contact ->
            val isRegistered = contact.numbers.any { number ->
                registeredUsers.any { it.mobile == number }
            }
            if (!isRegistered) {
                nonRegisteredUsers.add(
                    InviteUserData(
                        name = contact.name,
                        numbers = contact.numbers,
                        invited = false,
                        selected = false
                    )
                )
            }
        }
        return nonRegisteredUsers
    }

    private fun selectUsers() {
        setSelectStateValue(SelectState.All(selectAllEnabled))
        _inviteUserListData.value = _inviteUserListData.value?.map {
            // Invited rows stay unselected, so after select-all only the rows still to invite are
            // selected.
            it.copy(selected = !it.invited)
        }
        logEvent(EVENT_CLICK_ON_SELECT_ALL, mapOf("select" to "all", SOURCE to source))
    }

    private fun deselectUsers() {
        setSelectStateValue(SelectState.None(selectAllEnabled))
        _inviteUserListData.value = _inviteUserListData.value?.map {
            it.copy(selected = false)
        }
        logEvent(
            EVENT_CLICK_ON_SELECT_ALL,
            mapOf("select" to "none", SOURCE to source)
        )
    }

    /**
     * position is INVITE_ALL for every selected row, or otherwise a row index. viewModelScope
     * starts the coroutine on the main dispatcher, so state can be set directly. A failed request
     * or an index outside the list both end in InviteListShown with the InviteFailed toast.
     */
    private fun inviteUsers(position: Int) {
        _uiState.value = UiState.InviteUserLoading
        viewModelScope.launch {
            try {
                val selectedUsers = if (position == INVITE_ALL) {
                    _inviteUserListData.value?.filter { it.selected } ?: emptyList()
                } else {
                    _inviteUserListData.value?.let { listOf(it[position]) } ?: emptyList()
                }
                logInviteEvent(selectedUsers, position)
                inviteSelectedUsers(selectedUsers)
                // Runs only after the invite request returns without throwing.
                updateInviteStatus(position)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    _uiState.value = UiState.InviteListShown
                    _errorToast.value = ErrorToast.InviteFailed
                }
            }
        }
    }

    private suspend fun inviteSelectedUsers(selectedUsers: List<InviteUserData>) {
        val numbers = selectedUsers.getNumbersForInviteRequest()
        networkInfo
            .apiServices
            .inviteUsers(
                networkInfo.token ?: EMPTY,
                InviteUsersBody(numbers)
            )
    }

    /**
     * With INVITE_ALL (-1), marks every selected row as invited and unselected; otherwise only the
     * row at position. The full loaded list keeps the invited status as well.
     */
    private fun updateInviteStatus(position: Int) {
        val updatedList =
            _inviteUserListData.value?.mapIndexed { index, inviteUserData ->
                if ((position == INVITE_ALL && inviteUserData.selected) || index == position) {
                    inviteUserData.copy(invited = true, selected = false)
                } else {
                    inviteUserData
                }
            }
        // Numbers lists are compared whole, so a full-list row is marked only when its entire
        // numbers list equals an invited row's. This keeps the invited flag when search is left
        // and the full list is shown again.
        val invitedNumbers = updatedList.orEmpty().filter { it.invited }.map { it.numbers }
        for (i in inviteUserData.indices) {
            if (inviteUserData[i].numbers in invitedNumbers) {
                inviteUserData[i] = inviteUserData[i].copy(invited = true)
            }
        }
        _inviteUserListData.postValue(updatedList)
        // Any row still selected afterwards, as after inviting one row out of a larger selection,
        // leaves the state Custom.
        setSelectStateValue(
            if (updatedList.orEmpty().any { it.selected }) SelectState.Custom(selectAllEnabled)
            else SelectState.None(selectAllEnabled)
        )
        _uiState.value = UiState.InviteUserSuccess
    }

    private fun filterExistingUsers(
        registeredUsers: List<MinimalUserData>,
        contacts: List<Contacts>
    ): List<ExistingUserData> {
        val existingUsersList = mutableListOf<ExistingUserData>()
        // Only users not already followed are kept. Each one takes its name from the first contact
        // in the batch that holds that mobile, and first throws if no contact does.
        registeredUsers.filter { !it.following }.forEach { registeredUser ->
            val name = contacts.first {
                it.numbers.contains(registeredUser.mobile)
            }.name

            existingUsersList.add(
                ExistingUserData(
                    name = name,
                    id = registeredUser.id
                )
            )
        }
        return existingUsersList
    }

    private fun followUser(id: Long) {
        _uiState.value = UiState.InviteUserLoading
        // Runs on IO, so results are published through postValue. The follow event below is logged
        // immediately, before the request finishes.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = networkInfo
                    .apiServices
                    .followUser(
                        networkInfo.token ?: EMPTY,
                        id.toString()
                    )
                if (response.isSuccess()) {
                    updateFollowStatus(id)
                } else {
                    showFollowFailure()
                }
            } catch (e: Exception) {
                showFollowFailure()
            }
        }
        logEvent(EVENT_FOLLOW_CLICKED, Pair(SOURCE, source))
    }

    private fun showFollowFailure() {
        _uiState.postValue(UiState.InviteListShown)
        _errorToast.postValue(ErrorToast.FollowFailed)
    }

    private fun updateFollowStatus(id: Long) {
        _uiState.postValue(UiState.InviteListShown)
        // The followed user stays in the list; only its following flag changes.
        val updatedList =
            _existingUsers.value?.map { existingUser ->
                if (existingUser.id == id) {
                    existingUser.copy(following = true)
                } else {
                    existingUser
                }
            }
        _existingUsers.postValue(updatedList)
    }

    private fun updateExistingUserStatus() {
        // The divider shows whenever there is at least one existing user, and see-all only when
        // there are more than three. For example, four users gives both, while three gives the
        // divider only.
        existingUserListData.value.let {
            if (!it.isNullOrEmpty()) {
                _existingUserSectionDivider.postValue(true)
                _existingUserSeeAll.postValue(it.size > 3)
            } else {
                _existingUserSectionDivider.postValue(false)
                _existingUserSeeAll.postValue(false)
            }
        }
    }

    private suspend fun getExistingUsers(numbers: List<String>): UserExistResponse? =
        try {
            networkInfo.apiServices.getExistingUsers(
                networkInfo.token ?: EMPTY,
                UserExistBody(numbers)
            )
        } catch (e: Exception) {
            null
        }

    /**
     * From any other parent flow, positions are shifted: by 1 in search, and otherwise by the
     * existing-user count capped at 3, plus 2. Example: with 5 existing users, position 7 becomes
     * 7 - (3 + 2) = 2.
     */
    private fun getDiffPosition(position: Int, parentFlow: ParentFlow): Int {
        var diffPosition = position
        if (parentFlow != ParentFlow.InviteUserScreen) {
            if (_uiState.value == UiState.SearchResultsShown) {
                diffPosition -= 1
            } else {
                diffPosition -= _existingUsers.value.orEmpty().size.coerceAtMost(3) + 2
            }
        }

        return diffPosition
    }

    private fun logInviteEvent(selectedUsers: List<InviteUserData>, position: Int) {
        // A single invite logs the numbers of selectedUsers[0]. INVITE_ALL logs every number of
        // every selected row.
        if (position != INVITE_ALL) {
            logEvent(
                EVENT_CLICK_ON_INVITE_NOW,
                mapOf(
                    PHONE_NUMBER to selectedUsers[0].numbers.toList(),
                    SOURCE to source
                )
            )
        } else {
            logEvent(
                EVENT_CLICK_ON_SEND_INVITES,
                mapOf(
                    PHONE_NUMBERS to getNumbersList(selectedUsers),
                    SOURCE to source
                )
            )
        }
    }

    private fun getNumbersList(contacts: List<InviteUserData>): List<String> {
        val numberList = mutableListOf<String>()
        contacts.forEach { contact ->
            numberList.addAll(contact.numbers)
        }
        return numberList
    }

    /**
     * postValue makes this callable from the IO coroutines, but the value is applied later on the
     * main thread. Reading selectUserState.value right after this call can therefore still return
     * the previous state.
     */
    private fun setSelectStateValue(state: SelectState) {
        _selectUserState.postValue(state)
    }

    private fun logEvent(name: String, param: Pair<String, Any>? = null) {
        // A null param logs the bare event name; otherwise the pair becomes a one-entry map.
        param?.let {
            logEvent(name, mapOf(it))
        } ?: analyticsHelper.logEvent(name)
    }

    private fun logEvent(name: String, properties: Map<String, Any>) {
        analyticsHelper.logEvent(name, properties)
    }

    companion object {
        private const val EMPTY = ""
        /**
         * Sentinel position meaning every selected row, shared by inviteUsers, updateInviteStatus
         * and logInviteEvent.
         */
        private const val INVITE_ALL = -1

        private const val FEATURE_ENABLE_SELECT_ALL_IN_INVITE = "FEATURE_ENABLE_SELECT_ALL_IN_INVITE"
        private const val UP_CONTACT_ACCESS = "contactAccess"

        private const val PHONE_NUMBER = "phone number"
        private const val INVITE_SHEET = "invite sheet"

        // analytics params
        private const val SOURCE = "source"
        private const val AUS_ACCESS_TO_CONTACTS = "access to contacts"
        private const val YES = "yes"
        private const val NO = "no"
        private const val PHONE_NUMBERS = "phone numbers"

        // analytics events
        const val EVENT_INVITE_SHEET_SHOWN = "invite sheet shown"
        const val EVENT_CLICK_ON_ALLOW_CONTACT = "click on allow contact"
        const val EVENT_CLICK_ON_OPEN_SETTINGS = "click on open settings"
        const val EVENT_CONTACT_ACCESS_ALLOWED = "contact access allowed"
        const val EVENT_CONTACT_ACCESS_DENIED = "contact access denied"
        const val EVENT_CLICK_ON_SELECT_ALL = "click on select all contacts"
        const val EVENT_CONTACT_SELECTED = "contact selected"
        const val EVENT_CLICK_ON_INVITE_NOW = "click on Invite Now"
        const val EVENT_CLICK_ON_SEND_INVITES = "click on Sent Invites"
        const val EVENT_SEARCH_CONTACTS = "search contacts"
        const val EVENT_BACK_CLICKED_SEARCH_CONTACTS = "back clicked in search contact"
        const val EVENT_CLICK_ON_SHARE_GENERIC_LINK = "click on share generic link"
        const val EVENT_FOLLOW_CLICKED = "follow clicked"
        const val EVENT_INVITE_SHEET_DISMISSED = "invite sheet dismissed"
        const val EVENT_SKIP_INVITE_CLICKED = "skip invite clicked"
        const val EVENT_CLICK_ON_SEE_ALL_PEOPLE_ON_KOLO = "click on see all people on kolo"

        /**
         * The numbers of at most this many contacts go into one existence request.
         */
        private const val CONTACTS_BATCH_SIZE = 100
    }
}
