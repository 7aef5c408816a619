/*
 * Hosts one profile-completion step screen: it reads a completion type from its arguments, hands
 * it to an activity-scoped view model, and renders that model's LiveData streams as a
 * header/items/footer list, loading, error and invalid-link states, snackbars and bottom sheets.
 * User actions, whether list taps, the done and back buttons, pull-to-refresh, upload broadcasts
 * and activity results, go straight to the view model, and the fragment reacts only to what the
 * model emits back. The review-request flow spans several calls: the model emits
 * ShowAskUsersBottomSheet, the sheet's binding is kept in requestReviewBinding, and later
 * percentage and user-list updates write into that binding. Contact permission is handled in a
 * fixed order: AskPermission builds the PermissionHandler that a later RequestPermission action
 * relies on.
 */
package com.almerel.android.ui.profilecompletion.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.almerel.android.R
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.broadcastReceiver.OnUploadCompleteReceiver
import com.almerel.android.databinding.FragmentProfileCompletionStepBinding
import com.almerel.android.databinding.RequestReviewLayoutBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.domain.model.MediaPostData
import com.almerel.android.network.model.review.MediaLink
import com.almerel.android.service.PostImageCompressService
import com.almerel.android.service.PostMediaExtra
import com.almerel.android.service.PostVideoService
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.NotchBottomSheet
import com.almerel.android.ui.common.contacts.ContactsFetcher
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.common.model.navigation.GotoCreatePost
import com.almerel.android.ui.common.model.navigation.GotoDeeplink
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.ui.ErrorMessage
import com.almerel.android.ui.common.permission.PermissionCallback
import com.almerel.android.ui.common.permission.PermissionHandler
import com.almerel.android.ui.customeviews.refresh.PullToRefreshLayout
import com.almerel.android.ui.flow.invite.component.permission.DialogBottomSheetPermissionComponent
import com.almerel.android.ui.flow.invite.model.ExistingUserData
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.home.animation.shakeViewLeftRight
import com.almerel.android.ui.home.listener.PostActivityListener
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.ui.home.v2.profile.REPORT_REVIEW
import com.almerel.android.ui.home.v2.profile.component.ui.ProfileOptionItem
import com.almerel.android.ui.home.v2.profile.component.ui.getSettingsBottomSheet
import com.almerel.android.ui.home.v2.profile.reviews.list.RequestReviewUserListAdapter
import com.almerel.android.ui.profilecompletion.adapter.ProfileCompletionStepFooterAdapter
import com.almerel.android.ui.profilecompletion.adapter.ProfileCompletionStepHeaderAdapter
import com.almerel.android.ui.profilecompletion.adapter.ProfileCompletionStepItemsAdapter
import com.almerel.android.ui.profilecompletion.data.BaseContentMissingPostItem
import com.almerel.android.ui.profilecompletion.data.ContactProcessPercentageData
import com.almerel.android.ui.profilecompletion.data.PostItem
import com.almerel.android.ui.profilecompletion.data.ProfileCompleteStepAction
import com.almerel.android.ui.profilecompletion.data.ProfileCompleteUIOption
import com.almerel.android.ui.profilecompletion.data.ProfileCompletionStep
import com.almerel.android.ui.profilecompletion.data.ProfileCompletionStepItem
import com.almerel.android.ui.profilecompletion.data.ProfileCompletionType
import com.almerel.android.ui.profilecompletion.data.RatesItem
import com.almerel.android.ui.profilecompletion.data.ReportReview
import com.almerel.android.ui.profilecompletion.data.ReviewItem
import com.almerel.android.ui.profilecompletion.data.ShareLinkData
import com.almerel.android.ui.profilecompletion.listener.ProfileCompletionStepActionListener
import com.almerel.android.ui.profilecompletion.navigation.ProfileCompletionNavigation
import com.almerel.android.ui.profilecompletion.viewmodel.ProfileCompletionStepViewModel
import com.almerel.android.util.extensions.removeItemAnimator
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getWhatsAppIntent
import com.almerel.android.util.goToHome
import com.almerel.android.util.hideViews
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.registerReceiver
import com.almerel.android.util.shakeVibration
import com.almerel.android.util.shareContent
import com.almerel.android.util.showSnackBar
import com.almerel.android.util.ui.getSomethingWentWrongBottomSheet
import com.almerel.android.util.ui.getWhatsAppNotInstalledBottomSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.internal.toImmutableList

class ProfileCompletionStepFragment :
    KoloBaseFragment<ProfileCompletionStepViewModel, PostActivityListener, FragmentProfileCompletionStepBinding>(),
    ProfileCompletionStepActionListener,
    OnUploadCompleteReceiver.OnUploadCompleteCallBack,
    PullToRefreshLayout.OnRefreshListener {
    companion object {
        private const val PROFILE_COMPLETION_TYPE = "PROFILE_COMPLETION_TYPE"

        /**
         * Stores the type as a plain int in the arguments; initViews converts it back with
         * ProfileCompletionType.values(), so the int must be a valid ordinal of that enum.
         */
        fun newInstance(
            profileCompletionType: Int,
        ): ProfileCompletionStepFragment =
            ProfileCompletionStepFragment().apply {
                arguments =
                    Bundle().apply {
                        putInt(
                            PROFILE_COMPLETION_TYPE,
                            profileCompletionType,
                        )
                    }
            }
    }

    /**
     * The header, items and footer adapters are chained in this order by a ConcatAdapter in
     * initViews, so list positions count the header rows first.
     */
    private val headerAdapter = ProfileCompletionStepHeaderAdapter(this@ProfileCompletionStepFragment)
    private val footerAdapter = ProfileCompletionStepFooterAdapter(this@ProfileCompletionStepFragment)
    /**
     * The item diff callback compares items only by equality, so an edited item counts as a
     * removal plus an insertion rather than a content change.
     */
    private val listAdapter =
        ProfileCompletionStepItemsAdapter(
            this,
            getItemDiffCallback(),
        )

    /**
     * Set only by askPermission; a RequestPermission action that arrives before any AskPermission
     * finds it null and does nothing.
     */
    private var permissionHandler: PermissionHandler? = null
    private var contactFetchJob: Job? = null
    /**
     * Points at the most recently inflated review-request sheet; stays null until the first
     * ShowAskUsersBottomSheet action, so percentage updates that come earlier are ignored.
     */
    private var requestReviewBinding: RequestReviewLayoutBinding? = null

    /**
     * All three launchers are created during field initialisation, because activity-result
     * launchers must be registered before the fragment starts.
     */
    private val postCreateIntentCallback =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::handleCreatePostResult,
        )

    private val editPostIntentCallback =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::handleEditPostResult,
        )

    private val handlePostNavigationCallback =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::handlePostNavigation,
        )

    /**
     * Tapping a user in the review-request sheet forwards that user's data to the view model,
     * which decides what the request does.
     */
    private val userListAdapter =
        RequestReviewUserListAdapter(
            getExistingUserDataDiffCallback(),
        ) {
            viewModel.onClickRequest(userData = it)
        }

    /**
     * One receiver instance is reused, registered in onResume and unregistered in onPause, so
     * upload broadcasts reach this screen only while it is resumed.
     */
    private val onUploadCompleteReceiver = OnUploadCompleteReceiver()

    override fun getLayoutId(): Int = R.layout.fragment_profile_completion_step

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    override fun initViewModel(): Lazy<ProfileCompletionStepViewModel> {
        // The view model belongs to the host activity, so other fragments of that activity share
        // its state; the factory is read only when the view model is first accessed.
        return activityViewModels {
            viewModelFactory
        }
    }

    override fun initViews(fragmentBinding: FragmentProfileCompletionStepBinding) {
        // A missing arguments bundle falls back to ordinal 0.
        val profileCompletionType =
            ProfileCompletionType.values()[arguments?.getInt(PROFILE_COMPLETION_TYPE) ?: 0]

        viewModel.init(profileCompletionType)
        fragmentBinding.toolbar.apply {
            // Back finishes without setting RESULT_OK, so the caller sees whatever result the
            // activity already holds; only Done reports that data was updated.
            setNavigationOnClickListener {
                viewModel.trackBackClick()
                closeScreen(false)
            }
            setTitle(getTitleForCompletionType(profileCompletionType))
        }

        fragmentBinding.refreshView.setOnRefreshListener(this@ProfileCompletionStepFragment)

        fragmentBinding.bottomBtnContainer.bottomBtn.apply {
            setText(R.string.done)
            isAllCaps = true
            setOnClickListener {
                viewModel.onDoneClicked()
                closeScreen(true)
            }
        }

        // Retrying from the error view forces a refresh, unlike pull-to-refresh and returns from
        // other screens, which all pass isForceRefresh = false.
        fragmentBinding.genericError.tryAgain.setOnClickListener {
            viewModel.initData(isForceRefresh = true)
        }

        fragmentBinding.invalidLinkScreen.gotoFeed.setOnClickListener {
            this@ProfileCompletionStepFragment.goToHome()
        }

        fragmentBinding.completionList.apply {
            layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false,
                )
            val concatAdapter = ConcatAdapter(headerAdapter, listAdapter, footerAdapter)
            adapter = concatAdapter
            // Without an item animator, resubmitting the list after each view-model update swaps
            // rows in place without a visible animation.
            removeItemAnimator()
        }
    }

    override fun initObservers() {
        // Every stream is observed with the fragment as lifecycle owner, so the handlers run only
        // while the fragment is at least started.
        viewModel.profileCompletionStepData.observe(
            this,
            ::handleData,
        )

        viewModel.action.observe(
            this,
            ::handleAction,
        )

        viewModel.navigateTo.observe(
            this,
            ::handleNavigateTo,
        )

        viewModel.usersList.observe(
            this,
            ::handleUsersList,
        )

        viewModel.percentageData.observe(
            this,
            ::handlePercentage,
        )

        viewModel.shareReviewUrl.observe(
            this,
            ::handleShareUrl,
        )

        viewModel.showError.observe(
            this,
            ::handleErrorMessage,
        )

        viewModel.uiOption.observe(
            this,
            ::handleUiOptions,
        )

        viewModel.reportReview.observe(
            this,
            ::handleReport,
        )

        viewModel.uiState.observe(
            this,
            ::handleUIState,
        )

        viewModel.doneButtonEnabled.observe(
            this,
            ::handleDoneButton,
        )
    }

    /**
     * Called by the pull-to-refresh view; the spinner is stopped later by handleUIState once the
     * state is no longer Loading.
     */
    override fun refreshing() {
        viewModel.initData(isForceRefresh = false)
    }

    override fun onResume() {
        super.onResume()
        // The callback is attached before registration, so a broadcast delivered right after
        // registration already has a target.
        onUploadCompleteReceiver.registerOnUploadCompleteCallBack(
            this,
        )
        val intentFilter =
            IntentFilter().apply {
                // Completion and progress broadcasts arrive through this receiver and are
                // forwarded to onUploadCompleteCallBack and onUploadProgressChange.
                addAction("On_Post_Upload_Complete")
                addAction("upload_progress")
            }
        registerReceiver(requireActivity(), onUploadCompleteReceiver, intentFilter)
    }

    override fun onPause() {
        super.onPause()
        // unregisterReceiver throws when the receiver is not registered; the exception is logged
        // as non-fatal instead of crashing the pause.
        try {
            activity?.unregisterReceiver(onUploadCompleteReceiver)
        } catch (e: Exception) {
            L.nonFatal(e)
        }
    }

    /**
     * Both the image type and the media data are ignored; any completed upload simply tells the
     * view model to update the step.
     */
    override fun onUploadCompleteCallBack(
        typeImage: Int,
        mediaPostData: MediaPostData?,
    ) {
        viewModel.onPostUploadComplete()
    }

    override fun onUploadProgressChange(progress: Int) {
        viewModel.onPostUploadProgress(progress)
    }

    override fun onCompleteActionClicked() {
        viewModel.onCompleteActionClicked()
    }

    override fun onSelectPost(
        item: PostItem,
        position: Int,
    ) {
        viewModel.onSelectPost(item, position)
    }

    override fun onSelectRate(
        item: RatesItem,
        position: Int,
    ) {
        viewModel.onSelectRate(item, position)
    }

    override fun onSelectProfile(
        item: ReviewItem,
        position: Int,
    ) {
        viewModel.onSelectProfile(item, position)
    }

    override fun onSelectMoreOption(
        item: ReviewItem,
        position: Int,
    ) {
        viewModel.onSelectMoreOption(item, position)
    }

    override fun onSelectReviewImage(
        media: List<MediaLink>,
        position: Int,
    ) {
        viewModel.onSelectReviewImage(media, position)
    }

    override fun onEditPost(
        item: BaseContentMissingPostItem,
        position: Int,
    ) {
        viewModel.onEditPost(item, position)
    }

    /**
     * GotoCreatePost is matched by equality and GotoDeeplink by type; every other target goes to
     * the shared navigation helper together with the activity listener.
     */
    private fun handleNavigateTo(navigateTo: NavigationTo) {
        if (navigateTo == GotoCreatePost) {
            // The create-post result comes back through handleCreatePostResult.
            ProfileCompletionNavigation.navigateToCreatePost(requireActivity(), postCreateIntentCallback)
        } else if (navigateTo is GotoDeeplink) {
            handleDeeplinkNavigation(navigateTo.url)
        } else {
            handleNavigation(requireActivity(), navigateTo, getActivityListener())
        }
    }

    /**
     * The two permission actions depend on order: AskPermission creates the handler, and
     * RequestPermission reuses it to show the system prompt.
     */
    private fun handleAction(action: ProfileCompleteStepAction) {
        when (action) {
            ProfileCompleteStepAction.AskPermission -> askPermission()
            ProfileCompleteStepAction.RequestPermission -> {
                permissionHandler?.requestPermission()
            }

            is ProfileCompleteStepAction.ShowAskUsersBottomSheet -> showUsersList(action)
            is ProfileCompleteStepAction.ShowReviewOptions -> showMoreOptionsBottomSheet(action)
        }
    }

    /**
     * A null step leaves the current list as it is; when data is present, header, items and footer
     * are all replaced together.
     */
    private fun handleData(data: ProfileCompletionStep?) {
        data?.let {
            headerAdapter.setHeaderData(it.header)
            listAdapter.submitList(it.items.toImmutableList())
            footerAdapter.setFooterData(it.footer)
        }
    }

    private fun handleUsersList(list: List<ExistingUserData>) {
        userListAdapter.submitList(list)
    }

    /**
     * ShowPercentage writes into the open sheet; for example, a percentage of 42 shows "42%" and
     * sets the bar to 42.
     */
    private fun handlePercentage(percentageData: ContactProcessPercentageData) {
        when (percentageData) {
            is ContactProcessPercentageData.ShowPercentage ->
                requestReviewBinding?.apply {
                    processingPercentage.text =
                        "${percentageData.percentage}%"
                    percentageBar.progress = percentageData.percentage
                }

            // Hides the percentage text, its label and the bar, leaving the rest of the sheet
            // visible.
            ContactProcessPercentageData.HidePercentage ->
                hideViews(
                    listOf(
                        requestReviewBinding?.processingPercentage,
                        requestReviewBinding?.processingContactsLabel,
                        requestReviewBinding?.percentageBar,
                    ),
                )
        }
    }

    /**
     * A null user gives an empty greeting, so the message starts directly with the share text;
     * otherwise the formatted hello_name string is prepended.
     */
    private fun handleShareUrl(shareLinkData: ShareLinkData?) {
        shareLinkData?.let {
            val hello =
                if (shareLinkData.user == null) {
                    ""
                } else {
                    getString(R.string.hello_name, shareLinkData.user)
                }
            val shareMsg = hello + getString(R.string.request_url_share_msg, shareLinkData.name, shareLinkData.url)
            try {
                // Without a number the message goes to the generic share chooser; with a number it
                // opens a WhatsApp chat with that number.
                if (it.number == null) {
                    shareContent(requireActivity(), shareMsg)
                } else {
                    startActivity(getWhatsAppIntent(number = it.number, message = shareMsg))
                }
            } catch (e: Exception) {
                viewModel.onWANotInstalled()
            }
        }
    }

    private fun handleErrorMessage(errorMessage: ErrorMessage) {
        // Only WhatsAppNotInstalled gets its own sheet; every other error message shows the
        // generic something-went-wrong sheet.
        if (errorMessage == ErrorMessage.WhatsAppNotInstalled) {
            showWhatsAppNotInstalledError()
        } else {
            showGenericError()
        }
    }

    private fun handleUiOptions(profileCompleteUIOption: ProfileCompleteUIOption) {
        // findViewByPosition returns null when the row is not laid out, for example when it is
        // scrolled off screen, and then no shake or vibration happens.
        if (profileCompleteUIOption is ProfileCompleteUIOption.AnimateNoProfileNavigation) {
            shakeReview(profileCompleteUIOption.position)
        } else if (profileCompleteUIOption is ProfileCompleteUIOption.ShowCompleteAnimation) {
            binding?.completedAnimation?.playAnimation()
        } else if (profileCompleteUIOption is ProfileCompleteUIOption.ShowPostCreated) {
            showSnackBar(R.string.upload_post_message_toast)
        } else if (profileCompleteUIOption is ProfileCompleteUIOption.ShowRateCreated) {
            showSnackBar(R.string.upload_rate_message_toast)
        } else if (profileCompleteUIOption is ProfileCompleteUIOption.RequestReview) {
            showSnackBar(R.string.reviews_message_toast)
        }
    }

    private fun handleReport(report: ReportReview?) {
        report?.let {
            try {
                // The report text is formatted from the string resource with exactly four
                // arguments taken from the report.
                val msg =
                    getString(
                        it.stringRes,
                        it.first,
                        it.second,
                        it.third,
                        it.fourth,
                    )
                // The report is sent as a WhatsApp message to a fixed number; if starting it
                // fails, the same not-installed path as sharing is taken.
                startActivity(
                    getWhatsAppIntent(
                        number = "910000000000",
                        message = msg,
                    ),
                )
            } catch (e: Exception) {
                viewModel.onWANotInstalled()
            }
        }
    }

    /**
     * Each view maps to one state, so Error shows only the retry view and InvalidPage shows only
     * the go-to-feed view.
     */
    private fun handleUIState(screenUIState: ScreenUIState) {
        binding?.apply {
            refreshView.isVisible = screenUIState == ScreenUIState.ContentLoaded
            shimmerView.isVisible = screenUIState == ScreenUIState.Loading
            // The refresh spinner is stopped in every state except Loading, so a pull-to-refresh
            // ends whether loading succeeds, fails or hits an invalid link.
            if (screenUIState != ScreenUIState.Loading) {
                refreshView.finishRefreshing()
            }
            invalidLinkScreen.root.isVisible = screenUIState == ScreenUIState.InvalidPage
            genericError.root.isVisible = screenUIState == ScreenUIState.Error
        }
    }

    private fun handleDoneButton(enabled: Boolean?) {
        // A null value disables the button, the same as false.
        binding?.bottomBtnContainer?.bottomBtn?.apply { isEnabled = enabled == true }
    }

    /**
     * Posts and reviews have their own titles; every other completion type uses the generic
     * update-details title.
     */
    private fun getTitleForCompletionType(
        profileCompletionType: ProfileCompletionType,
    ): Int =
        when (profileCompletionType) {
            ProfileCompletionType.NEW_POSTS -> R.string.upload_post
            ProfileCompletionType.NEW_REVIEWS -> R.string.request_reviews
            else -> R.string.update_details
        }

    private fun closeScreen(isDataUpdated: Boolean) {
        activity?.apply {
            if (isDataUpdated) {
                setResult(Activity.RESULT_OK)
            }
            finish()
        }
    }

    /**
     * The position is looked up in the combined header, items and footer list laid out by the
     * layout manager.
     */
    private fun shakeReview(position: Int) {
        binding?.completionList?.layoutManager?.findViewByPosition(position)?.apply {
            shakeViewLeftRight(this)
            shakeVibration(context)
        }
    }

    /**
     * Opens PostActivity with the deeplink URL; whatever result comes back, handlePostNavigation
     * reloads the step data.
     */
    private fun handleDeeplinkNavigation(url: Url?) {
        activity?.apply {
            val intent = Intent(this, PostActivity::class.java)
            intent.putExtra("intent_url_data", url)
            handlePostNavigationCallback.launch(intent)
        }
    }

    private fun askPermission() {
        // A new handler replaces any earlier one on every AskPermission, so RequestPermission
        // always acts on the most recent request.
        permissionHandler =
            PermissionHandler.newInstance(
                arrayOf(Manifest.permission.READ_CONTACTS),
                callback =
                    object : PermissionCallback {
                        // Shows the contacts explanation sheet and returns false to the handler;
                        // the user's answer reaches the view model through that sheet's buttons.
                        override fun requestPermission(permission: String): Boolean {
                            showContactPermission()
                            return false
                        }

                        override fun permissionGranted(permission: String) = viewModel.onPermissionGranted()

                        override fun permissionDenied(permission: String) = viewModel.onPermissionDenied()

                        override fun cantRequestPermission(permission: String) = viewModel.cantAskPermission()
                    },
            )
        // The handler receives the activity through start before run is called.
        permissionHandler?.start(requireActivity())
        permissionHandler?.run()
    }

    private fun showContactPermission() {
        val dialogBottomSheetPermissionComponent =
            DialogBottomSheetPermissionComponent(
                requireActivity(),
            )
        // Each button reports the choice to the view model first and then hides the sheet.
        dialogBottomSheetPermissionComponent.show(
            onClickAllow = {
                viewModel.onClickAllowPermission()
                dialogBottomSheetPermissionComponent.hide()
            },
            onClickNotNow = {
                viewModel.onClickDenyPermission()
                dialogBottomSheetPermissionComponent.hide()
            },
        )
    }

    private fun showUsersList(action: ProfileCompleteStepAction.ShowAskUsersBottomSheet) {
        // A fresh binding is inflated every time, so later percentage and user-list updates go to
        // the latest sheet only.
        requestReviewBinding = RequestReviewLayoutBinding.inflate(layoutInflater)

        requestReviewBinding?.apply {
            reviewListGroup.isVisible = action.showUserList
            addAReviewLink.text = action.requestUrl

            addAReviewLinkShare.setOnClickListener {
                viewModel.onClickLinkShare()
            }

            searchUsers.doAfterTextChange = {
                viewModel.onChangeSearchText(it)
            }

            searchUsers.onBackClick = {
                searchUsers.clearFocus()
            }

            // Without contact permission the search, progress and list views are hidden, and only
            // the prompt's positive action is shown.
            if (!action.hasPermission) {
                hideViews(
                    listOf(
                        searchUsers,
                        processingPercentage,
                        processingContactsLabel,
                        usersList,
                    ),
                )
                contactPermissionPrompt.root.makeVisible()
                contactPermissionPrompt.negativeAction.makeGone()
            }
        }

        val parentActivity = requireActivity()
        requestReviewBinding?.root?.let { root ->
            val dialog =
                NotchBottomSheet(
                    parentActivity,
                    root,
                    BottomSheetConfig.NotchBottomSheetConfig(
                        modal = true,
                        dismissible = true,
                        fullscreen = action.showUserList,
                    ),
                )
            dialog.setDismissListener {
                viewModel.onDismissAskForReview()
            }
            dialog.show()

            BottomSheetBackHandling().setWindowCallback(requireActivity(), dialog)

            // Contacts are read only when permission is already granted; otherwise the prompt's
            // positive action asks the view model to request it and closes the sheet.
            if (action.hasPermission) {
                fetchContacts()
            }

            // The user list is set up after the sheet is shown; it gets its data from
            // handleUsersList through the shared userListAdapter.
            requestReviewBinding?.usersList?.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = userListAdapter
                removeItemAnimator()
            }

            requestReviewBinding?.contactPermissionPrompt?.positiveAction?.setOnClickListener {
                viewModel.onClickAllowRequestPermission()
                dialog.dismiss()
            }
        }
    }

    private fun fetchContacts() {
        // Contacts are read on the IO dispatcher and handed back on the main thread
        contactFetchJob =
            lifecycleScope.launch(Dispatchers.IO) {
                // The activity is taken inside the coroutine; because the job runs in
                // lifecycleScope, it is cancelled once the fragment is destroyed.
                val contentResolver = requireActivity().contentResolver
                val usersList = ContactsFetcher(contentResolver).fetch("com.whatsapp")
                withContext(Dispatchers.Main) {
                    viewModel.onFetchContacts(usersList)
                }
            }
    }

    /**
     * All three sheet helpers attach to the activity's content view and do nothing when the
     * fragment has no activity; back handling is set up before each sheet is shown.
     */
    private fun showWhatsAppNotInstalledError() {
        activity?.findViewById<ViewGroup>(android.R.id.content)?.let { container ->
            val sheet = getWhatsAppNotInstalledBottomSheet(container)
            BottomSheetBackHandling().setWindowCallback(requireActivity(), sheet)
            sheet.show()
        }
    }

    private fun showGenericError() {
        activity?.findViewById<ViewGroup>(android.R.id.content)?.let { container ->
            val sheet = getSomethingWentWrongBottomSheet(container)
            BottomSheetBackHandling().setWindowCallback(requireActivity(), sheet)
            sheet.show()
        }
    }

    /**
     * The sheet has a single report option, so any click on it reports the review carried by the
     * action.
     */
    private fun showMoreOptionsBottomSheet(action: ProfileCompleteStepAction.ShowReviewOptions) {
        activity?.findViewById<ViewGroup>(android.R.id.content)?.let { container ->
            val sheet =
                getSettingsBottomSheet(
                    container,
                    listOf(
                        ProfileOptionItem(
                            REPORT_REVIEW,
                            R.string.report,
                            KoloIcon.IC_FLAG,
                        ),
                    ),
                ) {
                    viewModel.onClickReportReview(action.item)
                }
            BottomSheetBackHandling().setWindowCallback(requireActivity(), sheet)
            sheet.show()
        }
    }

    /**
     * Users are compared by full equality for both identity and content, so any changed field
     * replaces that row.
     */
    private fun getExistingUserDataDiffCallback() =
        object : DiffUtil.ItemCallback<ExistingUserData>() {
            override fun areItemsTheSame(
                oldItem: ExistingUserData,
                newItem: ExistingUserData,
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: ExistingUserData,
                newItem: ExistingUserData,
            ): Boolean = oldItem == newItem
        }

    private fun handleCreatePostResult(result: ActivityResult?) {
        // The post extra is passed on only when the result is RESULT_OK, the extra is present and
        // one of the two upload services reports that it has started; otherwise the result is
        // dropped.
        if (result?.resultCode == Activity.RESULT_OK) {
            result.data?.getParcelableExtra<PostMediaExtra>("post_media_extra")
                ?.also {
                    if (PostVideoService.isPostVideoServiceStarted ||
                        PostImageCompressService.isPostPhotosServiceStarted
                    ) {
                        viewModel.onPostUploadStarted(it)
                    }
                }
        }
    }

    private fun handleEditPostResult(result: ActivityResult?) {
        // A cancelled edit leaves the list unchanged; a successful edit reloads it without forcing
        // a refresh.
        if (result?.resultCode == Activity.RESULT_OK) {
            viewModel.initData(isForceRefresh = false)
        }
    }

    /**
     * The result is ignored, so returning from the deeplinked post screen always reloads the step.
     */
    private fun handlePostNavigation(result: ActivityResult?) {
        viewModel.initData(isForceRefresh = false)
    }

    /**
     * Steps compare by full equality for both identity and content, so any changed field makes
     * DiffUtil remove the old row and insert a new one.
     */
    private fun getItemDiffCallback(): DiffUtil.ItemCallback<ProfileCompletionStepItem> =
        object : DiffUtil.ItemCallback<ProfileCompletionStepItem>() {
            override fun areItemsTheSame(
                oldItem: ProfileCompletionStepItem,
                newItem: ProfileCompletionStepItem,
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: ProfileCompletionStepItem,
                newItem: ProfileCompletionStepItem,
            ): Boolean = oldItem == newItem
        }
}
