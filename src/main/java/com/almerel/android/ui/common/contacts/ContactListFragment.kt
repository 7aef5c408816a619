package com.almerel.android.ui.common.contacts

import android.os.Bundle
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.databinding.ContactListLayoutBinding
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The phone's contacts with a search box, opened by SelectContactFragment once contact access is
 * given. A tap hands the contact to ContactSelectionResult and closes the list.
 */
class ContactListFragment : KoloBaseFragment<ContactListViewModel, BaseActivityListener, ContactListLayoutBinding>() {

    private var contactAdapter: SelectContactAdapter? = null

    override fun getLayoutId(): Int = R.layout.contact_list_layout

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    override fun initViewModel(): Lazy<BaseViewModel> = viewModels<ContactListViewModel> { viewModelFactory }

    override fun initViews(binding: ContactListLayoutBinding) {
        contactAdapter = SelectContactAdapter(diffCallback) { position ->
            viewModel.onSelectContact(position)
            close()
        }
        binding.contactList.layoutManager = LinearLayoutManager(context)
        binding.contactList.adapter = contactAdapter
        binding.back.setOnClickListener { close() }
        binding.searchEditText.doOnTextChanged { text, _, _, _ -> viewModel.onSearchTermChanged(text) }
        binding.searchEditText.setOnFocusChangeListener { _, hasFocus -> viewModel.onSearchFocusChanged(hasFocus) }
        viewModel.init(arguments?.getString(ARG_SOURCE))
    }

    override fun initObservers() {
        viewModel.fetchContacts.observe(viewLifecycleOwner) { fetch ->
            if (fetch == true) fetchContacts()
        }
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state == ScreenUIState.Loading) binding?.loading?.makeVisible() else binding?.loading?.makeGone()
        }
        viewModel.contacts.observe(viewLifecycleOwner) { contacts ->
            contactAdapter?.submitList(contacts)
        }
    }

    private fun fetchContacts() {
        val resolver = activity?.contentResolver ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            val contacts = withContext(Dispatchers.IO) { ContactsFetcher(resolver).fetchContact() }
            viewModel.onContactsFetched(contacts)
        }
    }

    private fun close() {
        parentFragmentManager.popBackStack()
    }

    private val diffCallback = object : DiffUtil.ItemCallback<Contact>() {
        override fun areItemsTheSame(oldItem: Contact, newItem: Contact) = oldItem.number == newItem.number

        override fun areContentsTheSame(oldItem: Contact, newItem: Contact) = oldItem == newItem
    }

    companion object {
        private const val ARG_SOURCE = "source"

        fun newInstance(source: String?): ContactListFragment = ContactListFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SOURCE, source)
                putString("BUNDLE_SCREEN_NAME", "contact list")
            }
        }
    }
}
