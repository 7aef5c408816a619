/*
 * Drives a searchable contact list screen. init asks the view to fetch contacts, shows loading and
 * stores source; onContactsFetched keeps the full list and publishes it. Search narrows the shown
 * list by a case-insensitive name match, and a tap writes the chosen contact into the shared
 * ContactSelectionResult holder. source is set only in init, so the search analytics event sends
 * null before init runs.
 */
package com.almerel.android.ui.common.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.livedata.SingleLiveEvent
import javax.inject.Inject

class ContactListViewModel @Inject constructor(private val analyticsHelper: AnalyticsHelper) :
    BaseViewModel() {
    private var source: String? = null
    private val _uiState = MutableLiveData<ScreenUIState>()
    private val _contacts = MutableLiveData<List<Contact>>()
    val fetchContacts = SingleLiveEvent<Boolean>()
    val uiState: LiveData<ScreenUIState> = _uiState
    val contacts: LiveData<List<Contact>> = _contacts


    /**
     * Full unfiltered list; search always filters from this copy and never from the list on
     * screen.
     */
    private var contactList: List<Contact> = emptyList()

    fun init(sourceIn :String?){
        fetchContacts.value = true
        _uiState.value = ScreenUIState.Loading
        source = sourceIn
    }

    fun onContactsFetched(contactsIn : List<Contact>){
        contactList = contactsIn
        _uiState.postValue(ScreenUIState.ContentLoaded)
        _contacts.postValue(contactsIn)
    }
    
    fun onSelectContact(position: Int){
        // position indexes the list on screen, which may be filtered; a position outside it
        // throws.
        ContactSelectionResult.getInstance()?.contactSelection?.let { selection ->
            _contacts.value?.get(position)?.let { selection.value = it }
        }
    }

    fun onSearchTermChanged(s: CharSequence?) {
        // A null or blank term restores the full list; for example, "an" keeps "Anna" and "Dan"
        // and drops "Bob".
        _contacts.value = if(s.isNullOrBlank()){
            contactList
        }else{
            val matchingContactList = ArrayList<Contact>()

            contactList.forEach {
                if(it.name.contains(s,true)){
                    matchingContactList.add(it)
                }
            }

            matchingContactList
        }
    }

    fun onSearchFocusChanged(hasFocus: Boolean) {
        if(hasFocus){
            analyticsHelper.logEvent("search contacts clicked", "source" to source)
        }
    }


}
