/*
 * Shows a bottom sheet where the user invites phone contacts and follows existing users, with all
 * decisions made by InviteUserScreenVM. Clicks from buttons, list rows and the footer adapter are
 * forwarded to the view model, and the view model's LiveData streams are each observed by one
 * handler that changes views or adapter state. When the view model asks for contacts, they are
 * read from the content resolver on an IO coroutine and passed back on the main thread. The main
 * list joins a header, a short existing-user preview, a footer and the invite rows; a flipper
 * swaps in a full existing-user list. show must run first because it wires clicks and observers
 * before init.
 */
package com.almerel.android.ui.flow.invite.serviceprovider

import android.app.Activity
import android.view.LayoutInflater
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.databinding.GenericErrorMsgLayoutBinding
import com.almerel.android.databinding.PositiveNegativeActionBottomSheetDialogLayoutBinding
import com.almerel.android.databinding.SpInviteUserLayoutBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.BottomSheetState
import com.almerel.android.ui.common.bottomsheet.NotchBottomSheet
import com.almerel.android.ui.common.contacts.ContactsFetcher
import com.almerel.android.ui.flow.invite.InviteUserScreenVM
import com.almerel.android.ui.flow.invite.adapter.InviteUserListAdapter
import com.almerel.android.ui.flow.invite.adapter.SPInviteFooterAdapter
import com.almerel.android.ui.flow.invite.adapter.SPInviteFooterClickListeners
import com.almerel.android.ui.flow.invite.adapter.SPInviteHeaderAdapter
import com.almerel.android.ui.flow.invite.model.DataLoadState
import com.almerel.android.ui.flow.invite.model.ErrorToast
import com.almerel.android.ui.flow.invite.model.ExistingUserData
import com.almerel.android.ui.flow.invite.model.InviteUserData
import com.almerel.android.ui.flow.invite.model.NetworkInfo
import com.almerel.android.ui.flow.invite.model.ParentFlow
import com.almerel.android.ui.flow.invite.model.SPUserInviteSwitcherState
import com.almerel.android.ui.flow.invite.model.SelectState
import com.almerel.android.ui.flow.invite.model.UiState
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.util.bindErrorMessage
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.hideKeyboard
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.openUrl
import com.almerel.android.util.extensions.lifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own footer click listener: the footer adapter gets this instance, and its
 * select-all, see-all and search events reach the view model through the overrides below.
 */
class SPInviteUserScreen(private val activity: Activity,
                         networkInfo: NetworkInfo,
                         analyticsHelper: AnalyticsHelper,
                         frcHelper: FrcHelper,
                         source: String) : SPInviteFooterClickListeners {
    private val lifecycleOwner = activity.lifecycleOwner()
    private val contactFetcher = ContactsFetcher(activity.contentResolver)
    private val binding = SpInviteUserLayoutBinding.inflate(LayoutInflater.from(activity))
    /**
     * The row lambdas read viewModel, which is declared further down; they only run when a row is
     * clicked, by which time the property is set.
     */
    private val inviteUserAdapter = InviteUserListAdapter(getInviteUserDiffCallback(),
            { position -> viewModel.onClickItemAt(position, ParentFlow.SPInviteUserScreen) },
            { position -> viewModel.onClickInviteAt(position, ParentFlow.SPInviteUserScreen) })
    private val existingUserMiniListHeaderAdapter = SPInviteHeaderAdapter()
    private val existingUserMiniListFooterAdapter = SPInviteFooterAdapter(this)
    /**
     * The preview and the full list use two adapter instances for the same data because each
     * RecyclerView needs its own adapter; both send follow and row clicks to the same view model
     * methods.
     */
    private val existingUserMiniListAdapter = SPExistingUserListAdapter(getExistingUserDiffCallback(),
            { existingUser -> viewModel.onClickFollowAt(existingUser) },
            { existingUser -> viewModel.onClickExistingUserAt(existingUser) })
    private val existingUserFullListAdapter = SPExistingUserListAdapter(getExistingUserDiffCallback(),
            { existingUser -> viewModel.onClickFollowAt(existingUser) },
            { existingUser -> viewModel.onClickExistingUserAt(existingUser) })
    /**
     * Both bindings stay null until their views exist, so every use goes through ?.let and does
     * nothing before then.
     */
    private var inviteErrorUiBinding: GenericErrorMsgLayoutBinding?= null
    private var permissionUiBinding: PositiveNegativeActionBottomSheetDialogLayoutBinding?= null
    /**
     * Holds the coroutine from the most recent contact fetch; it is null when no lifecycle owner
     * was available to launch it.
     */
    private var contactFetchJob: Job?= null
    private val viewModel = InviteUserScreenVM(networkInfo, analyticsHelper, frcHelper, source)
    private val bottomSheet = NotchBottomSheet(activity, binding.root, BottomSheetConfig.NotchBottomSheetConfig(true, false, false, 0, BottomSheetState.EXPANDED, 0, false))

    fun show(user: User, hasPermission: Boolean, canAskPermission: Boolean, exitListener: () -> Unit) {
        bottomSheet.show()
        // On dismiss, the keyboard is hidden, the caller is notified, the view model drops the
        // observers tied to this owner and then runs its own dismiss step.
        bottomSheet.setDismissListener {
            hideKeyboard(binding.root)
            exitListener()
            lifecycleOwner?.let { viewModel.removeObservers(it) }
            viewModel.onDismiss()
        }
        initInteractions()
        initObservers()
        // init comes after initObservers so the states it produces reach handlers that are already
        // registered.
        viewModel.init(hasPermission, canAskPermission)
        viewModel.setTitle(user)
        // Animations are switched off on both lists (the invite list at its own setup), so rows
        // change in place without animated moves.
        binding.existingUserFullList.itemAnimator= null
        BottomSheetBackHandling().setWindowCallback(activity, bottomSheet)
    }

    /**
     * Returns true only when it consumed back by closing the sheet; closing runs the dismiss
     * listener set in show.
     */
    fun handleBack(): Boolean {
        if (bottomSheet.isShowing()) {
            bottomSheet.dismiss()
            return true
        } else return false
    }

    private fun initInteractions() {
        with(binding) {
            sendInviteBtn.setOnClickListener {
                viewModel.onClickSendInvite()
            }
            existingUsersBack.setOnClickListener {
                viewModel.onClickSwitcherBack()
            }
            // Skip reports to the view model and then closes the sheet, which also runs the
            // dismiss cleanup.
            inviteUserSkip.setOnClickListener {
                viewModel.onClickSkip()
                bottomSheet.dismiss()
            }
        }
    }

    override fun onClickSelectAll() {
        viewModel.onClickSelectAll()
    }

    override fun onClickSeeAll() {
        viewModel.onClickSeeAll()
    }

    override fun onSearchFocusChange(focusChanged: Boolean) {
        viewModel.onSearchFocusChange(focusChanged)
    }

    override fun onSearchQueryChange(query: String) {
        viewModel.onSearchQueryChange(query)
    }

    override fun onSearchBack() {
        viewModel.onClickSearchBack()
        hideKeyboard(binding.root)
    }

    private fun initObservers() {
        // With no lifecycle owner nothing is observed, and the sheet then shows no state changes
        // at all.
        lifecycleOwner?.let { owner ->
            viewModel.uiState.observe(owner, ::handleUiState)
            viewModel.dataLoadState.observe(owner, ::handleDataLoad)
            viewModel.inviteUserListData.observe(owner, ::handleInviteUserData)
            viewModel.selectUserState.observe(owner, ::handleSelection)
            viewModel.errorToast.observe(owner, ::handlerErrorToast)
            viewModel.existingUserListData.observe(owner, ::handleExistingUserData)
            viewModel.existingUsersSeeAll.observe(owner, ::handleExistingUserSeeAll)
            viewModel.existingUserSectionDivider.observe(owner, ::handleExistingUserSectionDivider)
            viewModel.uiSwitcherState.observe(owner, ::handleUiSwitcher)
            viewModel.titleResId.observe(owner, ::handleTitle)
            viewModel.handleDeeplink.observe(owner, ::openDeeplink)
        }
    }

    /**
     * Identity and contents both use equals, so a row whose fields change is handled as one
     * removal plus one insertion, not an in-place update.
     */
    private fun getInviteUserDiffCallback() = object : DiffUtil.ItemCallback<InviteUserData>() {
        override fun areItemsTheSame(oldItem: InviteUserData, newItem: InviteUserData) = oldItem == newItem

        override fun areContentsTheSame(oldItem: InviteUserData, newItem: InviteUserData) = oldItem == newItem
    }

    private fun getExistingUserDiffCallback() = object : DiffUtil.ItemCallback<ExistingUserData>() {
        override fun areItemsTheSame(oldItem: ExistingUserData, newItem: ExistingUserData) = oldItem == newItem

        override fun areContentsTheSame(oldItem: ExistingUserData, newItem: ExistingUserData) = oldItem == newItem
    }

    /**
     * Shows the spinner, hides the invite list, turns on the footer progress, and hides the
     * permission and error views if they were ever inflated.
     */
    private fun showLoadingUi() {
        with(binding) {
            makeVisible(contactsLoading)
            makeGone(inviteUserList)
        }
        // copy changes only the progress flag and keeps the footer's other fields as they were.
        existingUserMiniListFooterAdapter.submitState(existingUserMiniListFooterAdapter.currentState.copy(isProgressBarVisible = true))
        permissionUiBinding?.let {
            makeGone(it.root)
        }
        inviteErrorUiBinding?.let {
            makeGone(it.root)
        }
    }

    /**
     * Both loading states share one view. InviteUserSuccess only hides the send spinner, and any
     * state not listed leaves the views unchanged.
     */
    private fun handleUiState(uiState: UiState) {
        if (uiState == UiState.LoadingContacts || uiState == UiState.LoadingNonKoloUsers) showLoadingUi()
        else if (uiState == UiState.InviteListShown) showInviteListUi()
        else if (uiState == UiState.InviteListError) showInviteListError()
        else if (uiState == UiState.InviteUserLoading) showInviteUserLoading()
        else if (uiState == UiState.InviteUserSuccess) hideInviteUserLoading()
        else if (uiState == UiState.SearchResultsShown) showSearchUi()
    }

    private fun handleDataLoad(dataLoadState: DataLoadState) {
        // Only LoadContacts starts a fetch. Contacts are read off the main thread, and the result
        // goes back to the view model on Main. Because the job runs in lifecycleScope, it is
        // cancelled when the owner is destroyed.
        if (dataLoadState is DataLoadState.LoadContacts) contactFetchJob = lifecycleOwner?.lifecycleScope?.launch(Dispatchers.IO) {
            val contactList = contactFetcher.fetch()
            withContext(Dispatchers.Main) { viewModel.onFetchContacts(contactList) }
        }
    }

    private fun handleInviteUserData(inviteUserListData: List<InviteUserData>) {
        // toList passes a new list instance; ListAdapter does nothing when given the list it
        // already holds, so a list changed in place would otherwise not be shown.
        inviteUserAdapter.submitList(inviteUserListData.toList())
    }

    private fun handleExistingUserData(data: List<ExistingUserData>) {
        // The mini list previews only the first three existing users
        existingUserMiniListAdapter.submitList(data.toList().take(3))
        // With five existing users, for example, the preview shows the first three and the full
        // list shows all five.
        existingUserFullListAdapter.submitList(data.toList())
    }

    private fun handleSelection(selectState: SelectState) {
        with(existingUserMiniListFooterAdapter) {
            // The footer state takes the new selection plus the view model's current invite-list
            // and search flags, and turns off its progress bar.
            submitState(currentState.copy(isProgressBarVisible = false, selectUserState = selectState, isInviteListShown = viewModel.isInviteListFlow(), isSearchShown = viewModel.isSearchFlow()))
        }
        val binding= binding
        // All only makes the multi-invite button visible and leaves its enabled flag as it was,
        // while Custom also enables it. None hides it, and other subtypes change nothing.
        when (selectState) {
            is SelectState.All -> {
                makeVisible(binding.inviteMultiple)
            }
            is SelectState.None -> {
                makeGone(binding.inviteMultiple)
            }
            is SelectState.Custom -> {
                binding.inviteMultiple.isEnabled= true
                makeVisible(binding.inviteMultiple)
            }
            else -> {}
        }
    }

    private fun handlerErrorToast(errorToast: ErrorToast) {
        // Only InviteFailed shows a message; other error values are ignored here.
        when (errorToast) {
            ErrorToast.InviteFailed -> {
                getSnackbarCenterText(binding.root, R.string.invite_failed_error_message, Snackbar.LENGTH_LONG).show()
            }
            else -> {}
        }
    }

    /**
     * Same footer update pattern as the divider and selection handlers: one field changes, the
     * flow flags are read again and progress is cleared.
     */
    private fun handleExistingUserSeeAll(seeAll: Boolean) {
        with(existingUserMiniListFooterAdapter) {
            submitState(currentState.copy(isProgressBarVisible = false, isSeeAllVisible = seeAll, isInviteListShown = viewModel.isInviteListFlow(), isSearchShown = viewModel.isSearchFlow()))
        }
    }

    private fun handleExistingUserSectionDivider(showDivider: Boolean) {
        with(existingUserMiniListFooterAdapter) {
            submitState(currentState.copy(isProgressBarVisible = false, isExistingUserSectionDividerVisible = showDivider, isInviteListShown = viewModel.isInviteListFlow(), isSearchShown = viewModel.isSearchFlow()))
        }
    }

    /**
     * Opening the full list steps the flipper one child forward and closing it steps one back, so
     * these two states must alternate to keep the flipper on the expected child.
     */
    private fun handleUiSwitcher(switcherState: SPUserInviteSwitcherState) {
        when (switcherState) {
            SPUserInviteSwitcherState.ExistingUserFullList -> {
                val binding= binding
                binding.uiFlipper.showNext()
                binding.existingUserFullList.adapter = existingUserFullListAdapter
                makeVisible(binding.existingUserFullList)
                makeVisible(binding.existingUsersBack)
            }
            SPUserInviteSwitcherState.ExistingUserMiniList -> {
                val binding= binding
                binding.uiFlipper.showPrevious()
                makeGone(binding.existingUserFullList)
                makeGone(binding.existingUsersBack)
            }
        }
    }

    private fun handleTitle(titleResId: Int) {
        binding.inviteUserHeader.setText(titleResId)
    }

    /**
     * Rebuilds the list from scratch each time it is shown. This also restores the header and skip
     * button that showSearchUi hides, and the preview sections that search removes from the
     * adapter.
     */
    private fun showInviteListUi() {
        inviteErrorUiBinding?.let {
            makeGone(it.root)
        }
        with(existingUserMiniListFooterAdapter) {
            submitState(currentState.copy(isProgressBarVisible = false, isInviteListShown = viewModel.isInviteListFlow(), isSearchShown = viewModel.isSearchFlow()))
        }
        val binding= binding
        makeGone(binding.contactsLoading)
        val recyclerView= binding.inviteUserList
        makeVisible(recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
        // The order of the joined adapters sets the screen layout: header, three-user preview,
        // footer controls, then invite rows.
        recyclerView.adapter = ConcatAdapter(existingUserMiniListHeaderAdapter, existingUserMiniListAdapter, existingUserMiniListFooterAdapter, inviteUserAdapter)
        recyclerView.itemAnimator = null
        makeGone(binding.inviteUserLoading)
        binding.existingUserFullList.adapter = existingUserFullListAdapter
        binding.existingUserFullList.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
        makeVisible(binding.inviteUserHeader)
        makeVisible(binding.inviteUserSkip)
    }

    /**
     * A ViewStub can be inflated only once, so the first error inflates it and binds the result in
     * the inflate callback. Later errors reuse that binding.
     */
    private fun showInviteListError() {
        makeGone(binding.contactsLoading)
        if (inviteErrorUiBinding == null) {
            binding.inviteUserListFailedViewstub.setOnInflateListener { stub, inflated ->
                inviteErrorUiBinding= GenericErrorMsgLayoutBinding.bind(inflated)
                showErrorMessage()
            }
            val failedViewStub= binding.inviteUserListFailedViewstub
            failedViewStub.inflate()
        } else showErrorMessage()
    }

    private fun showInviteUserLoading() {
        makeVisible(binding.inviteUserLoading)
    }

    private fun hideInviteUserLoading() {
        makeGone(binding.inviteUserLoading)
    }

    /**
     * Search keeps only the footer, which holds the search controls, above the invite results. It
     * hides the header and skip until the list is rebuilt.
     */
    private fun showSearchUi() {
        with(binding) {
            inviteUserList.adapter = ConcatAdapter(existingUserMiniListFooterAdapter, inviteUserAdapter)
            makeGone(inviteUserHeader)
            makeGone(inviteUserSkip)
        }
    }

    private fun openDeeplink(url: Url) {
        // The URL is opened only when the host activity implements BaseActivityListener; otherwise
        // it is ignored.
        if (activity is BaseActivityListener) activity.openUrl(activity, url)
    }

    private fun showErrorMessage() {
        inviteErrorUiBinding?.let {
            makeVisible(it.root)
            // The refresh action sends the retry to the view model, which can then move back to a
            // loading state.
            bindErrorMessage(R.drawable.illustration_something_went_wrong, R.string.unable_to_find_contacts, R.string.unable_to_find_contacts_desc, R.string.refresh, {
                viewModel.onClickRefresh()
            }, it)
        }
    }
}
