/*
 * Binds a single footer row whose views follow an SPInviteFooterState. submitState stores the
 * state and rebinds row 0, and onBindViewHolder turns its flags into visibility and select-all
 * text. Click, focus and text listeners are set once when the holder is created and go straight to
 * SPInviteFooterClickListeners, so they never depend on the state. Search mode wins over the other
 * flags: while search shows, see-all, the divider and the contacts label are hidden.
 */
package com.almerel.android.ui.flow.invite.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.databinding.SpInviteUserMiniListFooterBinding
import com.almerel.android.ui.flow.invite.model.SelectState

/**
 * The one footer row under the existing users of the SP invite sheet: the divider and see-all of
 * that list, then the invite-from-contacts label with select-all and the contact search. Its look
 * follows the state last given to submitState.
 */
class SPInviteFooterAdapter(private val listener: SPInviteFooterClickListeners) :
    RecyclerView.Adapter<SPInviteFooterAdapter.SPInviteUserFooterVH>() {

    /**
     * The value is read at bind time, and its setter is private, so only submitState changes it
     * and also asks for the rebind.
     */
    var currentState = SPInviteFooterState()
        private set

    inner class SPInviteUserFooterVH(val binding: SpInviteUserMiniListFooterBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitState(state: SPInviteFooterState) {
        currentState = state
        notifyItemChanged(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SPInviteUserFooterVH {
        val binding = SpInviteUserMiniListFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.existingUsersSeeAll.setOnClickListener { listener.onClickSeeAll() }
        binding.inviteUserSelectAll.setOnClickListener { listener.onClickSelectAll() }
        binding.inviteUserSearchClose.setOnClickListener { listener.onSearchBack() }
        binding.inviteUserSearch.setOnFocusChangeListener { _, hasFocus -> listener.onSearchFocusChange(hasFocus) }
        // A null Editable is sent on as an empty query.
        binding.inviteUserSearch.doAfterTextChanged { listener.onSearchQueryChange(it?.toString().orEmpty()) }
        return SPInviteUserFooterVH(binding)
    }

    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: SPInviteUserFooterVH, position: Int) {
        val state = currentState
        with(holder.binding) {
            existingUsersSeeAll.visibility = visibleIf(state.isSeeAllVisible && !state.isSearchShown)
            existingUserListDivider.visibility = visibleIf(state.isExistingUserSectionDividerVisible && !state.isSearchShown)
            inviteUserFromContactsLabel.visibility = visibleIf(state.isInviteListShown && !state.isSearchShown)
            // The search bar stays visible in search mode even when the invite list is not shown.
            inviteUserSearchContacts.visibility = visibleIf(state.isInviteListShown || state.isSearchShown)
            inviteUserSearchClose.visibility = visibleIf(state.isSearchShown)
            inviteUserSearchIcon.visibility = visibleIf(!state.isSearchShown)
            val select = state.selectUserState
            // Select-all needs its label on, the invite list shown and no progress bar, so a
            // loading list hides it even when showLabel is true.
            inviteUserSelectAll.visibility = visibleIf(select.showLabel && state.isInviteListShown && !state.isProgressBarVisible)
            inviteUserSelectAll.isEnabled = select !is SelectState.Disabled
            // Only All and None set the text; for any other state the label keeps the text it had
            // from an earlier bind.
            if (select is SelectState.All) inviteUserSelectAll.setText(R.string.deselect_all)
            else if (select is SelectState.None) inviteUserSelectAll.setText(R.string.select_all)
        }
    }

    private fun visibleIf(show: Boolean) = if (show) View.VISIBLE else View.GONE
}
