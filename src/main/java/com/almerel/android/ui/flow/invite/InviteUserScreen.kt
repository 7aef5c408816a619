/*
 * Shows a modal bottom sheet for inviting people from the phone's contacts or by a shared link,
 * and asks for contact access when it is missing. The screen class owns the views and forwards
 * every tap, search edit and permission result to InviteUserScreenVM, whose LiveData streams come
 * back through the handle methods that switch loading, list, search, error and permission views.
 * Contacts are read on the IO dispatcher only when the view model emits LoadContacts, and the
 * result is handed back on the main thread. Permission requests work by adding a handler fragment,
 * and the settings route asks again once the sheet becomes visible after returning. Callers must
 * use show() to wire listeners and observers before the view model is initialised; dismissal
 * undoes that wiring.
 */
package com.almerel.android.ui.flow.invite

import android.Manifest
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.databinding.ContactPermissionPromptSheetLayoutBinding
import com.almerel.android.databinding.GenericErrorMsgLayoutBinding
import com.almerel.android.databinding.InviteUserLayoutBinding
import com.almerel.android.frc.FrcHelper
import com.almerel.android.network.model.User
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.NotchBottomSheet
import com.almerel.android.ui.common.contacts.ContactsFetcher
import com.almerel.android.ui.common.permission.PermissionCallback
import com.almerel.android.ui.common.permission.PermissionHandler
import com.almerel.android.ui.flow.invite.adapter.InviteUserListAdapter
import com.almerel.android.ui.flow.invite.model.DataLoadState
import com.almerel.android.ui.flow.invite.model.ErrorToast
import com.almerel.android.ui.flow.invite.model.InviteUserData
import com.almerel.android.ui.flow.invite.model.NetworkInfo
import com.almerel.android.ui.flow.invite.model.ParentFlow
import com.almerel.android.ui.flow.invite.model.PermissionAction
import com.almerel.android.ui.flow.invite.model.PermissionState
import com.almerel.android.ui.flow.invite.model.SelectState
import com.almerel.android.ui.flow.invite.model.UiState
import com.almerel.android.util.addReadPrivacyPolicy
import com.almerel.android.util.bindErrorMessage
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.hideKeyboard
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.name
import com.almerel.android.util.openAppSettings
import com.almerel.android.util.openPrivacyPolicy
import com.almerel.android.util.shareTextAndImage
import android.app.Activity
import com.almerel.android.util.extensions.lifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A wrapper class that creates and manages the show state of a bottom sheet screen that shows the
 * invite screen, it will listen for contact, and exposes the related APIs to show and hide the
 * bottom sheet
 *
 * @param activity an activity that shall be passed to create a new bottom sheet
 */
class InviteUserScreen(
    activity: FragmentActivity,
    networkInfo: NetworkInfo,
    analyticsHelper: AnalyticsHelper,
    frcHelper: FrcHelper,
    source: String
) {

    /**
     * Used only to add and remove the permission handler fragment.
     */
    private val fragmentManager = activity.supportFragmentManager
    /**
     * May be null; then no observers are registered and no contact fetch is launched.
     */
    private val lifecycleOwner = activity.lifecycleOwner()

    /**
     * Fragment that asks for READ_CONTACTS once it is added through fragmentManager; its callbacks
     * reach the view model only while it is attached.
     */
    private val permissionHandler = PermissionHandler.newInstance(
        arrayOf(Manifest.permission.READ_CONTACTS), getPermissionCallback()
    )

    private val contactFetcher = ContactsFetcher(activity.contentResolver)
    /**
     * Holds the latest contact fetch launched by handleDataLoad.
     */
    private var contactFetchJob: Job? = null

    private val binding = InviteUserLayoutBinding
        .inflate(LayoutInflater.from(activity))
    /**
     * Both stub bindings stay null until their ViewStub is inflated, so every use goes through a
     * null check.
     */
    private var permissionUiBinding: ContactPermissionPromptSheetLayoutBinding? = null
    private var inviteErrorUiBinding: GenericErrorMsgLayoutBinding? = null

    /**
     * Both row click lambdas pass the clicked value on to the view model, tagged with this screen
     * as the parent flow.
     */
    private val inviteUserAdapter = InviteUserListAdapter(
        getDiffCallback(),
        { viewModel.onClickItemAt(it, ParentFlow.InviteUserScreen) },
        { viewModel.onClickInviteAt(it, ParentFlow.InviteUserScreen) }
    )

    private val viewModel = InviteUserScreenVM(
        networkInfo = networkInfo,
        analyticsHelper = analyticsHelper,
        frcHelper = frcHelper,
        source = source
    )

    /**
     * Modal sheet that can be dismissed by touching outside it; its dismiss listener is set in
     * show().
     */
    private val bottomSheet = NotchBottomSheet(
        activity,
        binding.root,
        BottomSheetConfig.NotchBottomSheetConfig(
            modal = true,
            touchOutsideToDismiss = true
        )
    )

    /**
     * Any display related configuration for the parent of this class should be done before the
     * invocation of this method
     */
    fun show(
        user: User,
        hasPermission: Boolean,
        canAskPermission: Boolean,
        exitListener: () -> Unit
    ) {
        // The dismiss listener undoes what show() sets up: it hides the keyboard, notifies the
        // caller, removes the permission fragment and detaches this owner's observers so a later
        // show() can register them again.
        bottomSheet.show()
        bottomSheet.setDismissListener {
            binding.inviteUserSearch.hideKeyboard()
            exitListener()
            removePermissionHandler()
            lifecycleOwner?.let { viewModel.removeObservers(it) }
            viewModel.onDismiss()
        }
        initInteractions(user)
        // Observers are attached before init so the handlers are in place when init publishes its
        // first states.
        initObservers()
        viewModel.init(
            hasPermission = hasPermission,
            canAskPermission = canAskPermission
        )
        // The invite link shown on the sheet is formatted with the user's id.
        binding.inviteUserLink.text =
            binding.root.context.getString(R.string.invite_link, user.id)
    }

    /**
     * @return true if the back press should be handled by this module
     */
    fun handleBack(): Boolean {
        // Returns true only when a visible sheet was dismissed; otherwise the caller keeps the
        // back press.
        var shouldHandleBack = false
        if (bottomSheet.isShowing()) {
            bottomSheet.dismiss()
            shouldHandleBack = true
        }
        return shouldHandleBack
    }

    private fun initInteractions(user: User) {
        binding.inviteUserShareNowBtn.setOnClickListener {
            // The share action needs an Activity context; if the view's context is not one,
            // nothing is shared, but the share click is still reported to the view model.
            val activity = it.context as? Activity
            activity?.let {
                val name = user.name()
                // The share message repeats the user's name in several placeholders and ends with
                // the id.
                val message = activity.getString(
                    R.string.invite_user_share_msg,
                    name,
                    name,
                    user.profession,
                    user.area,
                    name, name, name, name,
                    user.id
                )
                shareTextAndImage(activity, message, R.drawable.illustration_user_invite_hare)
            }
            viewModel.onClickShare()
        }
        binding.inviteUserSelectAll.setOnClickListener { viewModel.onClickSelectAll() }
        binding.sendInviteBtn.setOnClickListener { viewModel.onClickSendInvite() }
    }

    /**
     * Every LiveData stream is tied to the activity's lifecycle, so updates stop when that owner
     * is destroyed.
     */
    private fun initObservers() {
        lifecycleOwner?.apply {
            viewModel.uiState.observe(this, Observer { handleUiState(it) })
            viewModel.dataLoadState.observe(this, Observer { handleDataLoad(it) })
            viewModel.permissionAction.observe(
                this, Observer { handlePermissionAction(it) }
            )
            viewModel.permissionState.observe(
                this, Observer { handlePermissionState(it) }
            )
            viewModel.inviteUserListData.observe(
                this, Observer { handleInviteUserData(it) }
            )
            viewModel.selectUserState.observe(
                this, Observer { handleSelection(it) }
            )
            viewModel.errorToast.observe(this, Observer { handlerErrorToast(it) })
        }
        binding.inviteUserSearch.setOnFocusChangeListener { _, hasFocus ->
            viewModel.onSearchFocusChange(hasFocus)
        }
        // Only afterTextChanged reports the query, giving the view model the full text after each
        // edit.
        binding.inviteUserSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.onSearchQueryChange(editable.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun handleUiState(uiState: UiState) {
        // Loading contacts and loading the non-Kolo users share one loading view;
        // InviteUserSuccess only hides the send overlay, and other states change nothing.
        when {
            uiState == UiState.NoPermission -> {
                showNoPermissionUi()
            }
            uiState == UiState.LoadingContacts || uiState == UiState.LoadingNonKoloUsers -> {
                showLoadingUi()
            }
            uiState == UiState.InviteListShown -> {
                showInviteListUi()
            }
            uiState == UiState.InviteListError -> {
                showInviteListError()
            }
            uiState == UiState.InviteUserLoading -> {
                showInviteUserLoading()
            }
            uiState == UiState.InviteUserSuccess -> {
                hideInviteUserLoading()
            }
            uiState == UiState.SearchResultsShown -> {
                showSearchUi()
            }
        }
    }

    private fun handleDataLoad(dataLoadState: DataLoadState) {
        // Other load states are ignored here.
        if (dataLoadState is DataLoadState.LoadContacts) {
            // The fetch runs off the main thread in lifecycleScope, so it is cancelled when the
            // lifecycle is destroyed; results are posted back on Main because the view model
            // updates LiveData.
            contactFetchJob = lifecycleOwner?.lifecycleScope?.launch(Dispatchers.IO) {
                val contacts = contactFetcher.fetch()
                withContext(Dispatchers.Main) {
                    viewModel.onFetchContacts(contacts)
                }
            }
        }
    }

    private fun handlePermissionAction(permissionAction: PermissionAction) {
        when {
            permissionAction == PermissionAction.RequestPermission -> {
                requestPermission()
            }
            permissionAction == PermissionAction.OpenSettings -> {
                openAppSettings()
            }
        }
    }

    /**
     * The request prompt and the settings prompt share one stub and differ only in their
     * description.
     */
    private fun handlePermissionState(state: PermissionState) {
        when {
            state == PermissionState.RequestPermissionState -> {
                showNoPermissionUi()
            }
            state == PermissionState.OpenSettingsState -> {
                showOpenSettingsUi()
            }
        }
    }

    private fun handleInviteUserData(inviteUserListData: List<InviteUserData>) {
        // DiffUtil compares the new list with the current one and updates only the rows that
        // changed.
        inviteUserAdapter.submitList(inviteUserListData)
    }

    private fun handleSelection(selectState: SelectState) {
        binding.apply {
            // The label's visibility follows showLabel in every variant, separately from the text
            // and enabled state set below.
            inviteUserSelectAll.visibility = if (selectState.showLabel) View.VISIBLE else View.GONE
            when {
                selectState is SelectState.All -> {
                    inviteUserSelectAll.isEnabled = true
                    inviteUserSelectAll.text =
                        root.context.getString(R.string.deselect_all)
                    inviteMultiple.makeVisible()
                }
                selectState is SelectState.None -> {
                    inviteUserSelectAll.isEnabled = true
                    inviteUserSelectAll.text =
                        root.context.getString(R.string.select_all)
                    inviteMultiple.makeGone()
                }
                // Custom leaves the select-all label's text and enabled state as they were and
                // only shows the multiple-invite button.
                selectState is SelectState.Custom -> {
                    inviteMultiple.apply {
                        isEnabled = true
                        makeVisible()
                    }
                }
                // Disabled only turns off the label and leaves the multiple-invite button as it
                // was.
                selectState is SelectState.Disabled -> {
                    inviteUserSelectAll.isEnabled = false
                }
            }
        }
    }

    private fun handlerErrorToast(errorToast: ErrorToast) {
        if (errorToast == ErrorToast.InviteFailed) {
            binding.let {
                it.root.getSnackbarCenterText(R.string.invite_failed_error_message, 0).show()
            }
        }
    }

    private fun showNoPermissionUi() {
        showViewStub(
            R.drawable.ic_contact_book,
            R.string.contact_permission_title,
            R.string.contact_permission_description,
            R.string.agree
        )
    }

    private fun showOpenSettingsUi() {
        showViewStub(
            R.drawable.ic_contact_book,
            R.string.contact_permission_title,
            R.string.open_settings_description,
            R.string.open_settings
        )
    }

    /**
     * The stub roots are hidden only if they were inflated earlier.
     */
    private fun showLoadingUi() {
        binding.apply {
            contactsLoading.makeVisible()
            inviteUserListSearh.makeGone()
            permissionUiBinding?.root?.makeGone()
            inviteErrorUiBinding?.root?.makeGone()
        }
    }

    private fun showInviteListUi() {
        inviteErrorUiBinding?.root?.makeGone()
        binding.apply {
            contactsLoading.makeGone()
            inviteUserListSearh.makeVisible()
            // The list is configured again on each call; with no item animator, list updates are
            // not animated.
            inviteUserList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(
                    binding.root.context, RecyclerView.VERTICAL, false
                )
                adapter = inviteUserAdapter
                itemAnimator = null
            }
            inviteUserLoading.makeGone()
            inviteUserAboveSearchGroup.makeVisible()
            inviteUserSearchContacts.setBackgroundResource(
                R.drawable.invite_user_search_container_bg_normal
            )
            // Clearing the text and focus runs through the listeners from initObservers, so the
            // view model receives an empty query and, if the field had focus, a focus loss.
            inviteUserSearch.apply {
                editableText?.clear()
                clearFocus()
            }
            inviteUserSearchIcon.apply {
                setImageResource(R.drawable.ic_search_grey)
                // In list mode the search icon is not a back button, so its click listener is
                // removed.
                setOnClickListener(null)
            }
        }
    }

    private fun showInviteListError() {
        binding.apply {
            contactsLoading.makeGone()
            // A ViewStub can be inflated only once, so the first call inflates it and binds inside
            // the inflate listener; later calls reuse the stored binding.
            if (inviteErrorUiBinding == null) {
                inviteUserListFailedViewstub.setOnInflateListener { _, inflated ->
                    inviteErrorUiBinding = GenericErrorMsgLayoutBinding.bind(inflated)
                    showErrorMessage()
                }
                inviteUserListFailedViewstub.inflate()
            } else {
                showErrorMessage()
            }
        }
    }

    private fun showInviteUserLoading() {
        binding.apply {
            inviteUserLoading.makeVisible()
        }
    }

    private fun hideInviteUserLoading() {
        binding.apply {
            inviteUserLoading.makeGone()
        }
    }

    private fun showSearchUi() {
        binding.apply {
            inviteUserSearchIcon.setImageResource(R.drawable.ic_back)
            inviteUserAboveSearchGroup.makeGone()
            inviteUserSearchContacts.setBackgroundResource(
                R.drawable.invite_user_search_container_bg_activated
            )
            // In search mode the icon acts as a back button that leaves search and closes the
            // keyboard.
            inviteUserSearchIcon.setOnClickListener {
                viewModel.onClickSearchBack()
                binding.inviteUserSearch.hideKeyboard()
            }
        }
    }

    private fun showViewStub(
        @DrawableRes illustrationResId: Int,
        @StringRes titleResId: Int,
        @StringRes descriptionResId: Int,
        @StringRes buttonText: Int
    ) {
        // The first call inflates the permission stub and binds it in the inflate listener; later
        // calls rebind the existing views, so moving from the request prompt to the settings
        // prompt only swaps the description.
        if (permissionUiBinding == null) {
            binding.contactPermissionViewstub.apply {
                setOnInflateListener { _, inflated ->
                    permissionUiBinding = ContactPermissionPromptSheetLayoutBinding.bind(inflated)
                    bindViewStubData(descriptionResId)
                }
                inflate()
            }
        } else {
            bindViewStubData(descriptionResId)
        }
    }

    private fun bindViewStubData(@StringRes descriptionResId: Int) {
        permissionUiBinding?.apply {
            val context = this.root.context
            // The description gets a privacy policy link that opens the policy when tapped.
            val descriptionText =
                addReadPrivacyPolicy(
                    context = context,
                    text = context.getString(descriptionResId),
                    readPrivacyPolicy = { context.openPrivacyPolicy() }
                )
            negativeAction.makeGone()
            // Both prompts use the same positive button; what follows the tap is decided by the
            // view model through permissionAction.
            positiveAction.setOnClickListener { viewModel.onClickAllowPermission() }
            policy3.apply {
                text = descriptionText
                // LinkMovementMethod is needed so the link spans in the description react to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    // Permission functions
    private fun requestPermission() {
        // The handler is removed first because adding a fragment that is already added throws;
        // commitNow makes the removal finish before the add.
        removePermissionHandler()
        fragmentManager.beginTransaction()
            .add(permissionHandler, permissionHandler.javaClass.simpleName)
            .commitNow()
    }

    private fun removePermissionHandler() {
        fragmentManager.beginTransaction()
            .remove(permissionHandler)
            .commitNow()
    }

    private fun openAppSettings() {
        // The listener is set before leaving for settings so that the return to the sheet can be
        // noticed.
        binding.visibilityNotifier.visibilityListener = { onChangeVisibility(it) }
        binding.root.context.openAppSettings()
    }

    /**
     * Last visibility reported by the notifier; it starts as VISIBLE, so a request needs a change
     * away from VISIBLE first.
     */
    private var visibility: Int = View.VISIBLE

    // Asks for the permission again once the screen becomes visible after returning from settings
    private fun onChangeVisibility(newVisibility: Int) {
        // Example: leaving for settings reports a value other than VISIBLE, which is stored;
        // coming back reports VISIBLE, which differs, so the permission is requested once and the
        // listener is removed. A repeated VISIBLE is ignored.
        if (newVisibility == View.VISIBLE && visibility != newVisibility) {
            requestPermission()
            binding.visibilityNotifier.visibilityListener = null
        }
        visibility = newVisibility
    }

    private fun getPermissionCallback() = object : PermissionCallback {
        // Always returns true.
        override fun requestPermission(permission: String): Boolean = true
        override fun permissionGranted(permission: String) {
            viewModel.onGrantPermission()
        }

        override fun permissionDenied(permission: String) {
            viewModel.onDenyPermission()
        }

        // A permission that cannot be requested is reported to the view model the same way as a
        // denial.
        override fun cantRequestPermission(permission: String) {
            viewModel.onDenyPermission()
        }
    }

    private fun getDiffCallback() = object : DiffUtil.ItemCallback<InviteUserData>() {
        // Both checks use full equality, so a row whose fields change is treated as a different
        // item rather than an updated one.
        override fun areItemsTheSame(oldItem: InviteUserData, newItem: InviteUserData): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: InviteUserData, newItem: InviteUserData): Boolean =
            oldItem == newItem
    }

    private fun showErrorMessage() {
        inviteErrorUiBinding?.apply {
            root.makeVisible()
            // The error view offers a refresh button that sends the retry to the view model.
            bindErrorMessage(
                R.drawable.illustration_something_went_wrong,
                R.string.unable_to_find_contacts,
                R.string.unable_to_find_contacts_desc,
                R.string.refresh,
                { viewModel.onClickRefresh() },
                this
            )
        }
    }
}
