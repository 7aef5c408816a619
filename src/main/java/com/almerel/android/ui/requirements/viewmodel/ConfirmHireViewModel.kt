/*
 * Backs a confirm-hire screen. init stores the requirement and the chosen SPUser, and
 * onConfirmHire reads both to send the hire request on the IO context. The outcome reaches the
 * screen through the options event, while profile clicks reach it through navigationTo. The
 * tracking and edit-list methods also rely on the stored requirement, so init has to run first;
 * until then they return early or do nothing. A back press and a dismissed confirm sheet both add
 * the requirement id to the session's edited list.
 */
package com.almerel.android.ui.requirements.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.senbird.SendBirdHelper
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.ui.common.model.navigation.GotoProfile
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.string.StringData
import com.almerel.android.ui.common.model.string.StringResData
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.requirements.component.RequirementDetailOptions
import com.almerel.android.ui.requirements.component.RequirementDetailsEventHelper
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.RequirementEditList
import com.almerel.android.ui.requirements.data.SPUser
import com.almerel.android.util.resources.ResourcesProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext

class ConfirmHireViewModel @Inject constructor(
    val apiServices: ApiServices,
    val kvStorage: KVStorage,
    val resourcesProvider: ResourcesProvider,
    val analyticsHelper: AnalyticsHelper,
    sendBirdHelper: SendBirdHelper,
    @Named("app_coroutine_scope") private val applicationCoroutineScope: CoroutineScope,
    @Named("IO") private val ioContext: CoroutineContext,
    private val frcHelper: FrcHelper,
    private val sessionStorage: SessionStorage
) : BaseViewModel() {

    private val _spUser = MutableLiveData<SPUser>()
    val spUser: LiveData<SPUser> = _spUser

    val navigationTo = SingleLiveEvent<NavigationTo>()

    val options = SingleLiveEvent<RequirementDetailOptions>()

    var requirement: Requirement? = null

    /**
     * Read once at construction from key-value storage; when it or its id is null, openOwnProfile
     * emits no navigation.
     */
    private val currentUser = kvStorage.getModel("user_profile", User::class.java)

    private val requirementsEventsHelper = RequirementDetailsEventHelper(analyticsHelper, null)

    fun init(requirement: Requirement, spUser: SPUser) {
        this.requirement = requirement
        this._spUser.value = spUser
    }

    fun onProfileClicked(basicUser: User) {
        navigationTo.value = GotoProfile(basicUser.id, "confirm hire page")
    }

    /**
     * Returns without logging or calling the API if the SPUser, its basicUser, that user's id or
     * the requirement id is missing.
     */
    fun onConfirmHire() {
        val currentUser = this._spUser.value
        val basicUser = currentUser?.basicUser ?: return
        val userId = basicUser.id ?: return

        val requirementId = requirement?.id ?: return

        // Logged before the request, so a click is recorded even when the hire then fails.
        requirementsEventsHelper.onClickConfirmHire(requirementId, userId)

        viewModelScope.launch(ioContext) {
            try {
                // A missing access key becomes an empty string and the request is still sent.
                val userAccessKey = kvStorage.getString("user_access_key") ?: ""
                apiServices.hireUserForPost(userAccessKey, requirementId, userId)
                // The name is read only after the call returns; if it is null, no HireDone is
                // posted although the request went through.
                val userName = _spUser.value?.basicUser?.name ?: return@launch
                // postValue is used because this block runs on ioContext rather than the main
                // thread.
                options.postValue(RequirementDetailOptions.HireDone(userName))
            } catch (e: Exception) {
                val errorMessage: StringData = StringResData(R.string.hire_user_failed)
                options.postValue(RequirementDetailOptions.ShowErrorMessage(errorMessage))
            }
        }
    }

    fun logConfirmHireBox() {
        requirementsEventsHelper.onClickConfirmHireBox()
    }

    fun openOwnProfile() {
        currentUser?.id?.let {
            navigationTo.value = GotoProfile(it, "hire successful snippet")
        }
    }

    fun trackOkayClicked() {
        requirement?.id?.let {
            requirementsEventsHelper.onConfirmHireSuccessOkayClicked(it)
        }
    }

    fun trackBackClick() {
        // Called with a possibly null id; updateEditDone does its own null check.
        updateEditDone(requirement?.id)
        requirement?.id?.let {
            requirementsEventsHelper.trackBackClick(it, "confirm hire page")
        }
    }

    private fun updateEditDone(requirementId: String?) {
        // With a null id, session storage is left untouched.
        requirementId ?: return
        val requirementEditList = sessionStorage.getSessionData("requirement_edited_list", RequirementEditList::class.java)
        requirementEditList.requirements.add(requirementId)
        // Written back under the same key, so the added id is kept for the rest of the session.
        sessionStorage.putSessionData("requirement_edited_list", requirementEditList)
    }

    fun onConfirmHireBottomSheetDismissed() {
        // A dismissed sheet marks the requirement as edited, the same as a back press.
        updateEditDone(requirement?.id)
    }

    fun trackTipsSheetShown() {
        analyticsHelper.logEvent("snippet shown", mapOf("snippetType" to "hiring info snippet", "source" to "confirm hire page"))
    }

    fun onClickUnderstood() {
        analyticsHelper.logEvent("snippet action clicked", mapOf("action" to "understood", "source" to "confirm hire page"))
    }

    fun trackTipsSheetClosed() {
        analyticsHelper.logEvent("snippet closed", mapOf("snippetType" to "hiring info snippet", "source" to "confirm hire page"))
    }
}
