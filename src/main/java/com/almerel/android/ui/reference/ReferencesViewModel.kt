/*
 * Drives a screen where the user picks phone contacts as references, shows the references already
 * stored on the server, and uploads the new picks. fetchReferences loads the server list on the IO
 * context and handleReferenceResponse turns it into one flat list of row items in referenceUiList.
 * Contact picks and removals then edit a copy of that list through updateUiList, keeping a
 * remaining-additions counter and the add row or limit row in step. onClickSave uploads the picked
 * contacts, and dismissing the success dialog reloads everything from the server.
 */
package com.almerel.android.ui.reference

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.domain.model.MediaData
import com.almerel.android.network.model.User
import com.almerel.android.network.model.feeds.FeedData
import com.almerel.android.network.model.reference.ReferenceListData
import com.almerel.android.network.model.reference.SaveReferencesBody
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.common.contacts.Contact
import com.almerel.android.ui.common.model.navigation.GoToFullscreenVideo
import com.almerel.android.ui.common.model.navigation.GotoSupportWA
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.string.StringResWithArgsData
import com.almerel.android.ui.common.state.ButtonState
import com.almerel.android.ui.livedata.SingleLiveEvent
import com.almerel.android.ui.reference.data.AddReference
import com.almerel.android.ui.reference.data.AddReferenceHeading
import com.almerel.android.ui.reference.data.ExitReferenceScreen
import com.almerel.android.ui.reference.data.ReferenceAction
import com.almerel.android.ui.reference.data.ReferenceContact
import com.almerel.android.ui.reference.data.ReferenceLimitHeading
import com.almerel.android.ui.reference.data.ReferenceLimitReached
import com.almerel.android.ui.reference.data.ReferenceListHeading
import com.almerel.android.ui.reference.data.ReferenceListItem
import com.almerel.android.ui.reference.data.ReferenceListLoading
import com.almerel.android.ui.reference.data.ReferenceUiData
import com.almerel.android.ui.reference.data.SelectContact
import com.almerel.android.ui.reference.data.ShowDuplicateReference
import com.almerel.android.ui.reference.data.ShowExitConfirmation
import com.almerel.android.ui.reference.data.ShowSaveError
import com.almerel.android.ui.reference.data.ShowSaveSuccessful
import com.almerel.android.util.getFormattedNumber

import javax.inject.Inject
import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch

class ReferencesViewModel @Inject constructor(
    @Named("IO") private val ioContext: CoroutineContext,
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage,
    private val analyticsHelper: AnalyticsHelper
) : BaseViewModel() {

    /**
     * Set by init; logPageVisited reads it, while logEvent always sends "references" as the source
     * instead.
     */
    private var source: String? = null
    /**
     * Filled in only after each fetch finishes, whatever its outcome, so events logged before that
     * send a null userId.
     */
    private var userId: String? = null

    private val _referenceUiList = MutableLiveData<List<ReferenceUiData>>()
    val referenceUiList: LiveData<List<ReferenceUiData>> = _referenceUiList
    private val _saveBtnState = MutableLiveData<ButtonState>()
    val saveBtnState: LiveData<ButtonState> = _saveBtnState
    /**
     * How many more contacts may be picked: set from the server on each load, lowered by each pick
     * and raised by each removal.
     */
    private var remainingRefAddition = 0
    private var referenceLimit = 0

    // Logged only once, on the first successful load
    private var logPageVisited: ((currentClients: Int) -> Unit)? = { clients ->
        analyticsHelper.logEvent(
            "references page visited",
            mapOf("source" to source, "noOfContactsAdded" to clients)
        )
    }

    /**
     * One-shot outputs, so a dialog or navigation is not replayed when an observer attaches again.
     */
    val action = SingleLiveEvent<ReferenceAction>()
    val showFullscreenLoader = SingleLiveEvent<Boolean>()
    val navigateTo = SingleLiveEvent<NavigationTo>()

    /**
     * Must run before any other call, since every list-based handler returns early or does nothing
     * while referenceUiList has no value.
     */
    fun init(source: String?) {
        this.source = source
        fetchReferences()
    }

    fun onClickAddReference() {
        action.value = SelectContact
        logEvent("select client contact clicked", mapOf("userId" to userId))
    }

    fun onSelectContact(contact: Contact) {
        if (isExistingContact(contact)) {
            action.value = ShowDuplicateReference
            return
        }

        // The new contact goes right after the add row, so the newest pick is listed first.
        // Example: [AddReferenceHeading, AddReference(3)] gives i = 1; the contact goes in at 2,
        // the count drops to 2, and the add row at 1 is replaced by AddReference(2).
        updateUiList { list ->
            val i = list.indexOfFirst { it is AddReference }
            if (i >= 0) {
                list.add(i + 1, ReferenceContact(contact.name, contact.number))

                // Update reference add section
                remainingRefAddition--
                list.removeAt(i)
                // With the count at zero the add row turns into the limit row, which blocks
                // further picks.
                if (remainingRefAddition > 0) {
                    list.add(i, getAddReferenceItem())
                } else {
                    list.add(i, ReferenceLimitReached(referenceLimit))

                    logEvent("tooltip shown", mapOf("tooltip_type" to "20 client references already added"))
                }
            }
        }

        updateButtonState()
        logEvent("client contact selected")
    }

    fun onClickRemoveReferenceContact(data: ReferenceContact) {
        // Undoes a pick: the add row is rebuilt with the raised count, and any limit row is
        // dropped. Example from [AddReferenceHeading, ReferenceLimitReached, C1] with a count of
        // 0: removing C1 gives a count of 1, no add row is found, the limit row at 1 is removed,
        // and AddReference(1) goes in at index 0 + 1.
        updateUiList { list ->
            list.remove(data)
            remainingRefAddition++

            var indexToInsert = list.indexOfFirst { it is AddReference }
            if (indexToInsert >= 0) list.removeAt(indexToInsert)

            val referenceLimitIndex = list.indexOfFirst { it is ReferenceLimitReached }
            if (referenceLimitIndex >= 0) list.removeAt(referenceLimitIndex)

            // With no add row present, the new one goes directly below the heading; if there is no
            // heading either, indexOfFirst gives -1 and the row goes in at index 0.
            if (indexToInsert < 0) indexToInsert = list.indexOfFirst { it is AddReferenceHeading } + 1
            list.add(indexToInsert, getAddReferenceItem())
        }
        updateButtonState()
        logEvent("remove contact clicked")
    }

    fun onClickWatchVideo() {
        val user = kvStorage.getModel("user_profile", User::class.java)
        // Falls back to "en" when no profile is stored or it has no language.
        val lang = user?.language ?: "en"
        val videoLink = getEduVideoLink(lang)
        val mediaData = MediaData(listOf(FeedData(1, null, videoLink, null, null, null, null, videoLink, null)))
        navigateTo.value = GoToFullscreenVideo(mediaData, "", "")
        logEvent("education video clicked")
    }

    fun onClickGetHelp() {
        navigateTo.value = GotoSupportWA("")
        logEvent("contact us clicked", mapOf("type" to "references addition help"))
    }

    fun onClickBack() {
        val list = _referenceUiList.value ?: return
        val containsReferences = list.any { it is ReferenceContact }
        // Asks for confirmation only when unsaved picks exist; stored server items alone exit at
        // once.
        action.value = if (containsReferences) ShowExitConfirmation else ExitReferenceScreen
        logEvent("Click on back")
    }

    fun onClickSave() {
        // Only the picks made on this screen are sent, not the server items already shown. The
        // click is logged even when there is nothing to send.
        val contacts = _referenceUiList.value?.filterIsInstance<ReferenceContact>() ?: return
        if (contacts.isNotEmpty())
            saveContacts(contacts)
        logEvent("save contact references clicked", mapOf("userId" to userId))
    }

    fun onDismissSuccessDialog() {
        // Reloading resets the counter and the save button from the server, and moves the saved
        // contacts into the stored list.
        fetchReferences()
        logEvent("reference added successfully okay clicked", mapOf("userId" to userId))
    }

    private fun fetchReferences() {
        // Set synchronously so the loading row shows before the request starts; the results come
        // back through postValue from the IO context.
        _referenceUiList.value = listOf(ReferenceListLoading)

        viewModelScope.launch(context = ioContext) {
            try {
                val authKey = kvStorage.getString("user_access_key").orEmpty()
                val response = apiServices.getSpReferences(authKey)
                if (response != null) {
                    handleReferenceResponse(response.data)
                } else {
                    showError()
                }
            } catch (e: Exception) {
                showError()
            }

            val user = kvStorage.getModel("user_profile", User::class.java)
            userId = user?.id
        }
    }

    /**
     * Builds the list top to bottom: an add section (heading plus add row) or a limit heading,
     * then the stored references if any exist.
     */
    private fun handleReferenceResponse(data: ReferenceListData) {
        remainingRefAddition = data.manualClientsAllowed
        referenceLimit = data.manualClientLimit
        val list: MutableList<ReferenceUiData> = mutableListOf()

        // Add reference addition widget
        if (remainingRefAddition > 0) {
            list.add(AddReferenceHeading)
            list.add(getAddReferenceItem())
        } else {
            list.add(ReferenceLimitHeading)
        }

        // Add reference list item
        if (data.clients.isNotEmpty()) {
            list.add(ReferenceListHeading)
            val referenceList = data.clients.map { ReferenceListItem(it.name, it.phone) }
            list.addAll(referenceList)
        }

        _referenceUiList.postValue(list)
        // Hidden when the server allows no more additions; otherwise disabled until a contact is
        // picked.
        _saveBtnState.postValue(if (remainingRefAddition == 0) ButtonState.HIDDEN else ButtonState.DISABLED)

        // The logger clears itself after its first run, so later reloads do not log the visit
        // again.
        logPageVisited?.let {
            it(data.clients.size)
            logPageVisited = null
        }
    }

    private fun saveContacts(contacts: List<ReferenceContact>) {
        showFullscreenLoader.value = true

        // Any call that returns without throwing counts as a success, and the loader is turned off
        // on both paths.
        viewModelScope.launch(context = ioContext) {
            try {
                val authKey = kvStorage.getString("user_access_key").orEmpty()
                val list = contacts.map {
                    com.almerel.android.network.model.common.Contact(
                        it.name,
                        getFormattedNumber(it.number)
                    )
                }
                apiServices.postSpReferences(authKey, SaveReferencesBody(list))

                showFullscreenLoader.postValue(false)
                action.postValue(ShowSaveSuccessful)

                logEvent("snippet shown", mapOf("snippetType" to "add client contact success snippet"))
            } catch (e: Exception) {
                showFullscreenLoader.postValue(false)
                action.postValue(ShowSaveError)
            }
        }
    }

    /**
     * Picks from this screen keep the raw number, while stored items are compared with
     * getFormattedNumber applied, so a contact already on the server is caught as a duplicate too.
     */
    private fun isExistingContact(contact: Contact): Boolean {
        val list = _referenceUiList.value ?: return false
        return list.any {
            if (it is ReferenceContact) {
                it.number == contact.number
            } else if (it is ReferenceListItem) {
                it.number == getFormattedNumber(contact.number)
            } else false
        }
    }

    private fun getAddReferenceItem(): AddReference {
        val text = StringResWithArgsData(R.string.remaining_manual_add_references, remainingRefAddition)
        return AddReference(text)
    }

    /**
     * Edits a copy, then sets the copy as the value, so observers get a new list instance. Does
     * nothing while the list has no value, and must run on the main thread because it uses value
     * rather than postValue.
     */
    private fun updateUiList(action: (MutableList<ReferenceUiData>) -> Unit) {
        val uiList = _referenceUiList.value ?: return
        val newList = uiList.toMutableList()
        action(newList)
        _referenceUiList.value = newList
    }

    /**
     * Enabled only while at least one unsaved pick is on screen.
     */
    private fun updateButtonState() {
        val list = _referenceUiList.value

        val containsReferences = list?.any { it is ReferenceContact } ?: false
        _saveBtnState.value = if (containsReferences) ButtonState.ENABLED else ButtonState.DISABLED
    }

    private fun logEvent(event: String, properties: Map<String, Any?>? = null) {
        // Any "source" key from the caller is overwritten with "references".
        val props = (properties?.toMutableMap() ?: mutableMapOf()).apply {
            this["source"] = "references"
        }
        analyticsHelper.logEvent(event, props)
    }

    private fun showError() {
    }

    private fun getEduVideoLink(lang: String): String {
        return "https://videos.app.example/references_education_$lang.mp4"
    }
}
