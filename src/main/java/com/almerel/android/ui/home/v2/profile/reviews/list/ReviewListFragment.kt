/*
 * Shows a profile's review list and the "ask for a review" flow, acting as a thin view layer over
 * ReviewListViewModel. Clicks, scrolls and external profile events are passed into the view model.
 * The view model's LiveData streams (options, UI state, lists, share links, reports and
 * navigation) come back through the handle* methods, which switch views, open bottom sheets or
 * start share and WhatsApp intents. Asking for a review chains a permission request, a contact
 * fetch on an IO coroutine and a bottom sheet whose progress views are updated through the stored
 * requestReviewBinding. onDestroy cancels the contact fetch and detaches from the event brokers
 * subscribed in initObservers.
 */
package com.almerel.android.ui.home.v2.profile.reviews.list

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.RequestReviewLayoutBinding
import com.almerel.android.databinding.ReviewListLayoutBinding
import com.almerel.android.databinding.ReviewsEducationalContentBinding
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.network.model.review.MediaLink
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.BottomSheetState
import com.almerel.android.ui.common.bottomsheet.NotchBottomSheet
import com.almerel.android.ui.common.contacts.ContactsFetcher
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.model.ui.ErrorMessage
import com.almerel.android.ui.common.permission.PermissionCallback
import com.almerel.android.ui.common.permission.PermissionHandler
import com.almerel.android.ui.flow.invite.component.permission.DialogBottomSheetPermissionComponent
import com.almerel.android.ui.flow.invite.model.ExistingUserData
import com.almerel.android.ui.home.animation.shakeViewLeftRight
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.home.v2.profile.component.event.ProfileAskReviewEvent
import com.almerel.android.ui.home.v2.profile.component.event.ProfileRefreshEvent
import com.almerel.android.ui.home.v2.profile.component.ui.ProfileOptionItem
import com.almerel.android.ui.home.v2.profile.component.ui.getSettingsBottomSheet
import com.almerel.android.ui.home.v2.profile.reviews.list.data.ContactProcessPercentageData
import com.almerel.android.ui.home.v2.profile.reviews.list.data.ReportReview
import com.almerel.android.ui.home.v2.profile.reviews.list.data.ReviewListItem
import com.almerel.android.ui.home.v2.profile.reviews.list.data.ReviewListOption
import com.almerel.android.ui.home.v2.profile.reviews.list.data.ShareLinkData
import com.almerel.android.ui.home.v2.profile.reviews.list.data.UiOption
import com.almerel.android.ui.home.v2.profile.reviews.list.data.UiState
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getWhatsAppIntent
import com.almerel.android.util.hideViews
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.shakeVibration
import com.almerel.android.util.shareContent
import com.almerel.android.util.showSnackBar
import com.almerel.android.util.extensions.removeItemAnimator
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.ui.getWhatsAppNotInstalledBottomSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val HEADER_ANIM_DURATION = 300L

/**
 * The view model, activity listener and layout binding types are fixed by the base fragment, which
 * calls initDagger, initViews and initObservers and exposes binding as nullable.
 */
class ReviewListFragment : KoloBaseFragment<ReviewListViewModel, BaseActivityListener, ReviewListLayoutBinding>() {

    private var animator: Animator? = null
    /**
     * Kept so onDestroy can cancel a contact fetch that is still running.
     */
    private var contactFetchJob: Job? = null
    /**
     * Reassigned each time the ask-for-review sheet is built. Percentage updates always go to the
     * latest sheet, and they are dropped while no sheet has been built yet.
     */
    private var requestReviewBinding: RequestReviewLayoutBinding? = null
    /**
     * Created only in askPermission; until then a RequestPermission option does nothing because of
     * the safe call.
     */
    private var permissionHandler: PermissionHandler? = null
    /**
     * Created with the fragment, but the lambda reads viewModel only when a row is tapped, after
     * the view model is available.
     */
    private val userListAdapter =
        RequestReviewUserListAdapter(getExistingUserDataDiffCallback(), { user ->
            viewModel.onClickRequest(user)
        })
    /**
     * Each callback just forwards the review, the media list or the position to the view model,
     * which decides the outcome.
     */
    private val reviewListAdapter = ReviewListAdapter(getReviewItemDiffCallback(),
        onSelectImage = { imageUrls: List<MediaLink>, pos: Int ->
            viewModel.onSelectImage(imageUrls, pos)
        },
        onSelectProfile = { review: ReviewListItem, pos: Int ->
            viewModel.onSelectProfile(review, pos)
        },
        onSelectMoreOption = { review: ReviewListItem ->
            viewModel.onSelectMore(review)
        }
    )
    private var reviewsHeaderHeight = 0
    /**
     * Kept in a field so that onDestroy can unsubscribe the very same instance it subscribed.
     */
    private val refreshSubscriber = object : Subscriber<String> {
        override fun onPublish(message: String) {
            viewModel.onRefresh(message)
        }
    }

    companion object {
        private const val SESSION_ID = "session_id"
        private const val SCREEN_NAME_REVIEWS = "reviews"

        /**
         * Only the session id and ad id are read back, in initViews; the screen-name entry is put
         * under a separate literal key.
         */
        fun newInstance(sessionId: String? = null, adId: String?): ReviewListFragment {
            return ReviewListFragment().apply {
                val bundle = Bundle()
                bundle.putString(SESSION_ID, sessionId)
                bundle.putString("BUNDLE_SCREEN_NAME", SCREEN_NAME_REVIEWS)
                bundle.putString("ad_id", adId)
                arguments = bundle
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.review_list_layout
    }

    /**
     * If the fragment has no activity, or the activity exposes no component, nothing is injected.
     */
    override fun initDagger() {
        activity?.let {
            it.getActivityComponent()?.inject(this)
        }
    }

    /**
     * The view model is initialised with the arguments before any listener can call it.
     */
    override fun initViews(binding: ReviewListLayoutBinding) {
        viewModel.init(arguments?.getString(SESSION_ID), arguments?.getString("ad_id"))
        binding.let {
            it.reviewListRequest.setOnClickListener {
                viewModel.onClickAskReview()
            }
            it.reviewListAddReview.setOnClickListener {
                viewModel.onClickAddReview()
            }
            // Every scroll event reports the last visible row, so the view model can react as the
            // list nears its end; the cast relies on the LinearLayoutManager that showReviewList
            // installs.
            it.reviews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    viewModel.onLastVisibleItemChanged(lastVisibleItemPosition)
                }
            })
        }
    }

    /**
     * Every stream is observed with the fragment as lifecycle owner, and each value is routed to a
     * handler that ignores cases it does not know.
     */
    override fun initObservers() {
        viewModel.showOptions.observe(this, ::handleOptions)
        viewModel.usersList.observe(this, ::handleUsersList)
        viewModel.percentageData.observe(this, ::handlePercentage)
        viewModel.shareReviewUrl.observe(this, ::handleShareUrl)
        viewModel.showError.observe(this, ::handleErrorMessage)
        viewModel.uiState.observe(this, ::handleUiState)
        viewModel.reviewList.observe(this, ::handleReviews)
        viewModel.navigation.observe(this, ::handleNavigateTo)
        viewModel.uiOption.observe(this, ::handleUiOptions)
        viewModel.reportReview.observe(this, ::handleReport)
        // Only an explicit true opens the sign-up sheet; false and null are ignored.
        viewModel.isGuestUser.observe(this) { isGuest ->
            if(isGuest == true) {
                Utils.showSignupBottomSheet(requireActivity())
            }
        }
        ProfileRefreshEvent.getInstance()?.subscribe(refreshSubscriber)
        // This subscriber is not stored, so onDestroy calls clear() on the event instead of
        // unsubscribing it.
        ProfileAskReviewEvent.getInstance()?.subscribe(object : Subscriber<Any> {
            override fun onPublish(message: Any) {
                viewModel.onAskReviewEvent()
            }
        })
    }

    /**
     * The contact job is cancelled first, so a fetch that is still running cannot deliver its
     * contacts once the subscriptions have been removed.
     */
    override fun onDestroy() {
        contactFetchJob?.cancel()
        ProfileRefreshEvent.getInstance()?.unsubscribe(refreshSubscriber)
        ProfileAskReviewEvent.getInstance()?.clear()
        super.onDestroy()
    }

    /**
     * Hides the loader and header and shows the educational stub in place of the list.
     */
    private fun showEducationalContent() {
        binding?.let { binding ->
            binding.loader.makeGone()
            binding.reviewsHeaderContainer.makeGone()
            val educationalContentViewStub = binding.educationalContentStub
            // A ViewStub loses its parent once it has been inflated, so a null parent means the
            // layout already exists and only needs to be shown again.
            if (educationalContentViewStub.viewStub?.parent ==
                null
            ) {
                educationalContentViewStub.binding?.root?.let { root ->
                    root.makeVisible()
                }
            } else {
                // The inflate listener is set before inflate() so the "ask for review" button is
                // wired the moment the layout is created.
                educationalContentViewStub.viewStub?.setOnInflateListener { stub, inflated ->
                    val educationalContentBinding =
                        ReviewsEducationalContentBinding.bind(inflated)
                    educationalContentBinding.askForReview.setOnClickListener {
                        viewModel.onClickAskReview()
                    }
                }
                educationalContentViewStub.viewStub?.inflate()
            }
        }
    }

    /**
     * Null or unknown options fall through to the empty branch and change nothing.
     */
    private fun handleOptions(options: ReviewListOption?) {
        when (options) {
            is ReviewListOption.AskPermission -> {
                askPermission()
            }

            is ReviewListOption.RequestPermission -> {
                // Uses the handler built by an earlier AskPermission; without one, the request is
                // skipped.
                permissionHandler?.requestPermission()
            }

            is ReviewListOption.ShowAskUsersBottomSheet -> {
                showUsersList(options)
            }

            is ReviewListOption.ShowReviewOptions -> {
                showMoreOptionsBottomSheet(options)
            }
            else -> {

            }
        }
    }

    private fun handleUsersList(usersList: List<ExistingUserData>?) {
        userListAdapter.submitList(usersList)
    }

    /**
     * Writes to the current ask-for-review sheet only; with no sheet built yet, both branches do
     * nothing.
     */
    private fun handlePercentage(percentageData: ContactProcessPercentageData?) {
        when (percentageData) {
            is ContactProcessPercentageData.ShowPercentage -> {
                requestReviewBinding?.let { binding ->
                    binding.processingPercentage.text = "${percentageData.percentage}%"
                    binding.percentageBar.progress = percentageData.percentage
                }
            }

            ContactProcessPercentageData.HidePercentage -> {
                hideViews(
                    listOf(
                        requestReviewBinding?.processingPercentage,
                        requestReviewBinding?.processingContactsLabel,
                        requestReviewBinding?.percentageBar
                    )
                )
            }

            else -> {

            }
        }
    }

    /**
     * The message starts with a greeting when a user name is present and always ends with the
     * share text carrying the name and URL. With user null, only the share text is sent.
     */
    private fun handleShareUrl(shareLinkData: ShareLinkData?) {
        shareLinkData?.let {
            var msg = shareLinkData.user?.let { user ->
                getString(R.string.hello_name, user)
            } ?: ""
            msg += getString(R.string.request_url_share_msg, shareLinkData.name, shareLinkData.url)

            try {
                // With no number the text goes through the generic share, and with a number it
                // goes straight to a WhatsApp chat with that number. Any exception from either
                // path is reported to the view model as WhatsApp not being installed.
                if (shareLinkData.number == null) {
                    // call normal share
                    shareContent(requireActivity(), msg)
                } else {
                    startActivity(getWhatsAppIntent(shareLinkData.number, msg))
                }
            } catch (e: Exception) {
                viewModel.onWANotInstalled()
            }
        }
    }

    /**
     * Only the WhatsApp-not-installed error has a UI here; other error values are ignored.
     */
    private fun handleErrorMessage(errorMessage: ErrorMessage?) {
        when (errorMessage) {
            ErrorMessage.WhatsAppNotInstalled -> {
                showWhatsAppNotInstalledError()
            }

            else -> {

            }
        }
    }

    /**
     * Each state decides which of the list, empty view, educational content and loader are
     * visible.
     */
    private fun handleUiState(uiState: UiState?) {
        when (uiState) {
            is UiState.ShowReviewList -> {
                showReviewList(uiState)
            }

            is UiState.ShowEmptyState -> {
                showEmptyState(uiState)
            }

            is UiState.ShowEducationalContent -> {
                showEducationalContent()
            }

            is UiState.ShowErrorState -> {
                // On error, only the loader is hidden and a snackbar shown; whatever content was
                // already visible stays as it is.
                binding?.loader?.makeGone()
                showSnackBar(R.string.something_went_wrong)
            }

            else -> {

            }
        }
    }

    /**
     * ListAdapter diffs the new list against the current one using getReviewItemDiffCallback.
     */
    private fun handleReviews(reviews: List<ReviewListItem>?) {
        reviewListAdapter.submitList(reviews)
    }

    private fun handleNavigateTo(navigation: NavigationTo?) {
        handleNavigation(requireActivity(), navigation, activityListener)
    }

    /**
     * HideAskReview hides only the request button, while ShowAddReview swaps the request button
     * for the add-review button.
     */
    private fun handleUiOptions(uiOption: UiOption?) {
        when (uiOption) {
            UiOption.HideAskReview -> {
                binding?.let {
                    it.reviewListRequest.makeGone()
                }
            }

            UiOption.ShowAddReview -> {
                binding?.let {
                    it.reviewListRequest.makeGone()
                    it.reviewListAddReview.makeVisible()
                }
            }

            is UiOption.AnimateNoProfileNavigation -> {
                // The position is an adapter position of the reviews list.
                shakeReview(uiOption.position)
            }

            else -> {

            }
        }
    }

    /**
     * The four fields fill the format arguments of the report's string resource, and the result is
     * sent to a WhatsApp chat with the number given below. Any failure is reported as WhatsApp not
     * being installed.
     */
    private fun handleReport(report: ReportReview?) {
        report?.let {
            try {
                val msg = getString(
                    report.stringRes,
                    it.first,
                    it.second,
                    it.third,
                    it.fourth
                )
                startActivity(
                    getWhatsAppIntent("910000000000",
                        msg
                    )
                )
            } catch (e: Exception) {
                viewModel.onWANotInstalled()
            }
        }
    }

    /**
     * findViewByPosition returns null for rows that are not laid out, such as off-screen ones, so
     * only a visible row shakes and vibrates.
     */
    private fun shakeReview(position: Int) {
        binding?.reviews?.layoutManager?.findViewByPosition(position)?.let {
            shakeViewLeftRight(it)
            shakeVibration(it.context)
        }
    }

    /**
     * Both buttons tell the view model the user's choice and then close the sheet themselves;
     * dismissing the sheet any other way reports nothing.
     */
    private fun showContactPermission() {
        val dialog = DialogBottomSheetPermissionComponent(requireActivity())
        dialog.show(onClickAllow = {
            viewModel.onClickAllowPermission()
            dialog.hide()
        }, onClickNotNow = {
            viewModel.onClickDenyPermission()
            dialog.hide()
        }, dismissListener = {})
    }

    /**
     * Builds a fresh sheet and binding on every call, replacing requestReviewBinding. Without
     * contact permission, the search, progress and list views are hidden and a prompt offering
     * only the allow action is shown. The sheet opens expanded when the user list should be shown
     * and collapsed otherwise.
     */
    private fun showUsersList(usersList: ReviewListOption.ShowAskUsersBottomSheet) {
        requestReviewBinding = RequestReviewLayoutBinding.inflate(layoutInflater)
        requestReviewBinding?.let { binding ->
            binding.reviewListGroup.visibility = if (usersList.showUserList) View.VISIBLE else View.GONE
            binding.addAReviewLink.text = usersList.requestUrl
            binding.addAReviewLinkShare.setOnClickListener {
                viewModel.onClickLinkShare()
            }
            binding.searchUsers.doAfterTextChange = { editable ->
                viewModel.onChangeSearchText(editable)
            }
            binding.searchUsers.onBackClick = {
                binding.searchUsers.clearFocus()
            }
            if (!usersList.hasPermission) {
                hideViews(
                    listOf(
                        binding.searchUsers,
                        binding.processingPercentage,
                        binding.processingContactsLabel,
                        binding.usersList
                    )
                )
                binding.contactPermissionPrompt.root.makeVisible()
                binding.contactPermissionPrompt.negativeAction.makeGone()
            }
        }
        val root = requestReviewBinding?.root ?: return
        val sheet = NotchBottomSheet(
            requireActivity(),
            root,
            BottomSheetConfig.NotchBottomSheetConfig(
                modal = true,
                initialState = if (usersList.showUserList) BottomSheetState.EXPANDED else BottomSheetState.COLLAPSED
            )
        )
        // Any dismissal of the sheet notifies the view model that the ask-for-review flow has
        // ended.
        sheet.setDismissListener {
            viewModel.onDismissAskForReview()
        }
        sheet.show()
        BottomSheetBackHandling().setWindowCallback(requireActivity(), sheet)
        // Contacts are read only when permission is already held; the progress views updated by
        // handlePercentage belong to this sheet.
        if (usersList.hasPermission) {
            fetchContacts()
        }
        // The same userListAdapter is reattached to each new sheet's list, so the list already
        // submitted reappears; the item animator is removed.
        requestReviewBinding?.usersList?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = userListAdapter
            removeItemAnimator()
        }
        // Allowing from the prompt hands the permission request to the view model and closes this
        // sheet.
        requestReviewBinding?.contactPermissionPrompt?.positiveAction?.setOnClickListener {
            viewModel.onClickAllowRequestPermission()
            sheet.dismiss()
        }
    }

    /**
     * Offers one Report entry anchored to the activity's content view. The click handler ignores
     * the id it receives and always reports option.item. Nothing is shown when the fragment has no
     * activity.
     */
    fun showMoreOptionsBottomSheet(option: ReviewListOption.ShowReviewOptions) {
        activity?.findViewById<ViewGroup>(android.R.id.content)?.let {
            val dialog = getSettingsBottomSheet(
                it, listOf(
                    ProfileOptionItem(
                        14,
                        R.string.report,
                        KoloIcon.IC_FLAG
                    )
                )
            ) { id ->
                viewModel.onClickReportReview(option.item)
            }
            BottomSheetBackHandling().setWindowCallback(requireActivity(), dialog)
            dialog.show()
        }
    }

    /**
     * A new handler for the contacts permission replaces any previous one. start is called before
     * run, and the outcomes come back through the callback methods to the view model.
     * requestPermission shows the custom permission sheet and returns false.
     */
    private fun askPermission() {
        permissionHandler = PermissionHandler.Companion.newInstance(
            arrayOf(Manifest.permission.READ_CONTACTS),
            object : PermissionCallback {
                override fun requestPermission(permission: String): Boolean {
                    showContactPermission()
                    return false
                }

                override fun permissionGranted(permission: String) {
                    viewModel.onPermissionGranted()
                }

                override fun permissionDenied(permission: String) {
                    viewModel.onPermissionDenied()
                }

                override fun cantRequestPermission(permission: String) {
                    viewModel.cantAskPermission()
                }
            })
        permissionHandler?.start(requireActivity())
        permissionHandler?.run()
    }

    /**
     * The contacts are read off the main thread through the activity's content resolver, filtered
     * by the package string passed to fetch, and the result is handed to the view model on the
     * main dispatcher. The job is stored so that onDestroy can cancel it.
     */
    private fun fetchContacts() {
        contactFetchJob = lifecycleScope.launch(Dispatchers.IO) {
            val contactsFetcher = ContactsFetcher(requireActivity().contentResolver)
            val contacts = contactsFetcher.fetch("com.whatsapp")
            withContext(Dispatchers.Main) {
                viewModel.onFetchContacts(contacts)
            }
        }
    }

    /**
     * Anchored to the activity's content view and hooked to back-press handling; nothing is shown
     * without an activity.
     */
    private fun showWhatsAppNotInstalledError() {
        activity?.findViewById<ViewGroup>(android.R.id.content)?.let {
            val dialog = getWhatsAppNotInstalledBottomSheet(it)
            BottomSheetBackHandling().setWindowCallback(requireActivity(), dialog)
            dialog.show()
        }
    }

    /**
     * Shows the header, request button and list, and hides the empty view and any educational
     * content already inflated. The educational stub is left alone when it was never inflated.
     */
    private fun showReviewList(uiState: UiState.ShowReviewList) {
        binding?.let {
            it.loader.makeGone()
            it.reviewsHeaderContainer.makeVisible()
            it.reviewListRequest.makeVisible()
            it.reviews.makeVisible()
            if (it.educationalContentStub.viewStub?.parent == null) {
                it.educationalContentStub.binding?.root?.let {
                    it.makeGone()
                }
            }
            it.totalReviews.text = getString(R.string.customer_reviews, uiState.totalReviews)
            // The layout manager and adapter are assigned again on each ShowReviewList state; the
            // adapter keeps its submitted list across these calls.
            it.reviews.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = reviewListAdapter
            }
            it.emptyView.root.makeGone()
        }
    }

    private fun hideHeader() {
        if (animator == null || (animator?.isRunning != true &&
                    getHeaderHeight() > 0)
        ) {
            animateHeaderHeight(reviewsHeaderHeight, 0)
        }
    }

    private fun showHeader() {
        // ignore multiple calls
        if (animator == null || (animator?.isRunning != true && getHeaderHeight() == 0)) {
            animateHeaderHeight(0, reviewsHeaderHeight)
        }

    }

    private fun animateHeaderHeight(from: Int, to: Int) {
        animator = ValueAnimator.ofInt(from, to).apply {
            duration = 300
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                binding?.reviewsHeaderContainer?.let {
                    val layoutParams = it.layoutParams
                    layoutParams.height = animation.animatedValue as Int
                    it.layoutParams = layoutParams
                }
            }
            start()
        }
    }

    private fun getHeaderHeight(): Int {
        return binding?.reviewsHeaderContainer?.layoutParams?.height ?: 0
    }

    /**
     * Hides the loader and header and fills the empty view. The name fills both format arguments,
     * and the add-review button is visible only when showAddReview is true.
     */
    private fun showEmptyState(uiState: UiState.ShowEmptyState) {
        binding?.let {
            it.loader.makeGone()
            it.reviewsHeaderContainer.makeGone()
            with(it.emptyView) {
                title.setText(R.string.no_reviews_yet)
                message.text = getString(
                    R.string.no_reviews_yet_desc,
                    uiState.name,
                    uiState.name
                )
                with(cta) {
                    visibility = if (uiState.showAddReview) {
                        View.VISIBLE
                    } else View.GONE
                    setTextResId(R.string.add_review)
                    setIcon(KoloIcon.IC_CHEVRON_RIGHT)
                    setOnClickListener {
                        viewModel.onClickAddReview()
                    }
                }
                root.makeVisible()
            }
        }
    }

    /**
     * Both checks use full equality, so a user entry whose data changed is treated as a different
     * item (removed and inserted) rather than updated in place.
     */
    private fun getExistingUserDataDiffCallback() =
        object : DiffUtil.ItemCallback<ExistingUserData>() {
            override fun areItemsTheSame(oldItem: ExistingUserData, newItem: ExistingUserData): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ExistingUserData, newItem: ExistingUserData): Boolean {
                return oldItem == newItem
            }
        }

    /**
     * Same rule for reviews: any change to an item's data makes DiffUtil replace the row instead
     * of rebinding it as the same item.
     */
    private fun getReviewItemDiffCallback() =
        object : DiffUtil.ItemCallback<ReviewListItem>() {
            override fun areItemsTheSame(oldItem: ReviewListItem, newItem: ReviewListItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ReviewListItem, newItem: ReviewListItem): Boolean {
                return oldItem == newItem
            }
        }

    /**
     * The view model is created lazily from the injected viewModelFactory, so injection has to run
     * before viewModel is first read.
     */
    override fun initViewModel(): Lazy<ReviewListViewModel> {
        return viewModels { viewModelFactory }
    }
}
