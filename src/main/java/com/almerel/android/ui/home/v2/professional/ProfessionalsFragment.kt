/*
 * Shows a paged, refreshable list of professionals under a header row, with every state and
 * decision held in ProfessionalsViewModel. initViews reads the toolbar settings and start
 * parameters from the arguments that newInstance writes, builds both adapters and hands scroll
 * positions, refresh and search clicks to the view model. initObservers then routes its LiveData
 * streams into view updates: screen state toggles the list, shimmer, empty and error views, and
 * option events are dispatched to snackbars, bottom sheets or the mutual-contact flow. The
 * activity-scoped SearchViewModel is created only after the view model asks for it, and from then
 * on its search text is forwarded back.
 */
package com.almerel.android.ui.home.v2.professional

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentProfessionalsListBinding
import com.almerel.android.domain.model.filter.CategoryItem
import com.almerel.android.network.model.User
import com.almerel.android.network.model.UserBadge
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.ui.common.badge.BadgeBottomSheet
import com.almerel.android.ui.common.components.ScreenStateUIBinder
import com.almerel.android.ui.common.components.ScreenStateUiBinderListener
import com.almerel.android.ui.common.contacts.mutual.showMutualContactFeatureSignup
import com.almerel.android.ui.common.contacts.mutual.flow.MutualContactFlowFragment
import com.almerel.android.ui.common.contacts.mutual.list.MutualContactListDisplayHelper
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.common.model.feed.isErrorState
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.customeviews.recycler.layoutmanager.NpaLayoutManager
import com.almerel.android.ui.filters.component.FilterBottomSheetManager
import com.almerel.android.ui.home.listener.ProfessionItemListener
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowBadgeBottomSheet
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMessage
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMutualConnectionSignUp
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMutualContactFlow
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowMutualContactList
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowOptions
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowSignup
import com.almerel.android.ui.home.v2.feed.mixed.data.ShowUserNotOnBoarded
import com.almerel.android.ui.home.v2.professional.adapter.ProfessionalHeaderAdapter
import com.almerel.android.ui.home.v2.professional.adapter.ProfessionalsListAdapter
import com.almerel.android.ui.search.viewmodel.SearchViewModel
import com.almerel.android.util.CloseKeyboardListener
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.goToHome
import com.almerel.android.util.makeGone
import com.almerel.android.util.shareContent
import com.almerel.android.util.extensions.showFragment
import com.almerel.android.util.navigation.handleNavigation
import javax.inject.Inject

/**
 * Gets its view model from initViewModel and its UI callbacks through ScreenStateUiBinderListener,
 * which the error view invokes for refresh and go-home clicks.
 */
class ProfessionalsFragment :
    KoloBaseFragment<ProfessionalsViewModel, BaseActivityListener, FragmentProfessionalsListBinding>(),
    ScreenStateUiBinderListener {

    /**
     * Filled by initDagger and passed on to the badge bottom sheet.
     */
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Created on the first error state and reused, so one binder serves one error container.
     */
    private var screenStateUiBinder: ScreenStateUIBinder? = null
    private var filterAction: FilterBottomSheetManager? = null
    private var professionalsListAdapter: ProfessionalsListAdapter? = null
    private var professionalHeaderAdapter: ProfessionalHeaderAdapter? = null
    /**
     * Assigned only in initSearchViewModels; reading it earlier throws.
     */
    private lateinit var searchViewModel: SearchViewModel

    override fun getLayoutId() = R.layout.fragment_professionals_list

    /**
     * If the fragment has no activity, or the activity gives no component, nothing is injected and
     * analyticsHelper stays uninitialised.
     */
    override fun initDagger() {
        activity?.let {
            val activityComponent = getActivityComponent(it)
            activityComponent?.inject(this)
        }
    }

    override fun initViews(binding: FragmentProfessionalsListBinding) {
        binding.toolbar.apply {
            // Hidden only when arguments exist and the flag is false or absent, because
            // Bundle.getBoolean returns false for a missing key; with null arguments the
            // comparison gives null != false, so the toolbar shows.
            visibility = if (arguments?.getBoolean(EXTRA_SHOW_TOOLBAR) != false) View.VISIBLE else View.GONE
            // A missing or null title falls back to the default string.
            title = arguments?.getString(EXTRA_SCREEN_TITLE) ?: getString(R.string.find_professionals)
            setNavigationOnClickListener {
                viewModel.logBackClicked()
                activity?.onBackPressed()
            }
        }

        // A new view needs a new binder for its own error container.
        screenStateUiBinder = null

        // Must run before the ConcatAdapter below, which force-unwraps both adapters.
        initAdapters()

        // A missing page-type key reads as 0 through getInt, and null arguments give null for
        // every value.
        viewModel.initData(
            arguments?.getInt(EXTRA_PAGE_TYPE),
            arguments?.getParcelable(EXTRA_SELECTED_FILTERS),
            source,
            arguments?.getString(EXTRA_DEEPLINK_URL)
        )

        binding.professionalsList.apply {
            layoutManager = NpaLayoutManager(
                context, RecyclerView.VERTICAL, false
            )
            // The header comes first, so list positions from the layout manager include the header
            // rows.
            adapter = ConcatAdapter(professionalHeaderAdapter!!, professionalsListAdapter!!)
            setHasFixedSize(true)
            // With no item animator, list updates are applied without change animations.
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Called on every scroll event; the view model decides whether to fetch. The
                    // position counts header rows, and -1 is sent if the layout manager is not
                    // linear or nothing is visible.
                    viewModel.loadNextPage((recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: -1)
                }
            })
        }
        binding.swipeToRefreshView.setOnRefreshListener {
            viewModel.onRefresh()
        }
        binding.search.setOnClickListener { viewModel.onSearchClick() }
    }

    private fun initAdapters() {
        professionalHeaderAdapter = ProfessionalHeaderAdapter {
            viewModel.onClickHeader()
        }
        // The guest flag is read once, at adapter creation, and is not re-read on later state
        // changes.
        professionalsListAdapter = ProfessionalsListAdapter(
            getListDiffCallback(),
            interactionListener,
            viewModel.getIsGuestUser()
        )
    }

    private fun startMutualContactsFlow() {
        // Looks up the tag first, so repeated requests reuse the child fragment that is already
        // shown instead of adding another.
        val mutualContactFlow = childFragmentManager.findFragmentByTag(KEY_MUTUAL_FLOW_FRAGMENT)
            ?: MutualContactFlowFragment().also { fragment ->
                childFragmentManager.showFragment(fragment, KEY_MUTUAL_FLOW_FRAGMENT)
            }

        // Both an existing and a newly added fragment are started, and the list is refreshed when
        // the flow calls back.
        if (mutualContactFlow is MutualContactFlowFragment) {
            mutualContactFlow.start(source) {
                viewModel.onRefresh()
            }
        }
    }

    private fun showMutualContactSignUp(option: ShowMutualConnectionSignUp) {
        // Without an attached activity the sign-up prompt is skipped silently.
        val activity = activity ?: return
        activity.showMutualContactFeatureSignup(
            showContactPermission = option.askPermissionAfterSignup,
        ) {
            viewModel.onClickMutualContactSignUp()
        }
    }

    override fun initViewModel(): Lazy<ProfessionalsViewModel> = viewModels {
        viewModelFactory
    }

    override fun initObservers() {
        viewModel.screenUiState.observe(this, ::handleScreenState)
        viewModel.showOptions.observe(this, ::handleOptions)
        viewModel.navigateTo.observe(this, ::handleNavigateTo)
        viewModel.shareProfile.observe(this, ::shareProfile)
        viewModel.filters.observe(this, ::updateFilters)
        viewModel.professionals.observe(this, ::submitListData)
        viewModel.initSearchModels.observe(this, ::initSearchViewModels)
        viewModel.headerData.observe(this) { professionalHeaderAdapter?.submitList(it) }
    }

    private fun handleScreenState(screenUIState: ScreenUIState?) {
        screenUIState?.let { state ->
            binding?.apply {
                // Any new state, success or failure, ends the pull-to-refresh spinner.
                swipeToRefreshView.isRefreshing = false
                // Loaded, loading and empty each show one view; an error state hides all three and
                // shows the error container.
                professionalsList.visibility = if (state == ScreenUIState.ContentLoaded) View.VISIBLE else View.GONE
                shimmer.visibility = if (state == ScreenUIState.Loading) View.VISIBLE else View.GONE
                empty.root.visibility = if (state == ScreenUIState.Empty) View.VISIBLE else View.GONE
                if (state.isErrorState()) {
                    // The binder is built only here, on the first error state, and kept for later
                    // errors.
                    if (screenStateUiBinder == null) {
                        screenStateUiBinder = ScreenStateUIBinder(
                            errorScreenContainer,
                            this@ProfessionalsFragment
                        )
                    }
                    screenStateUiBinder?.handleScreenState(state)
                } else {
                    // Any non-error state hides an error screen shown earlier.
                    binding?.errorScreenContainer?.root?.makeGone()
                }
            }
            // Runs for every non-null state, so the search empty view also hides once content
            // returns.
            handleSearchEmptyMessage(state)
        }
    }

    private fun handleSearchEmptyMessage(screenUIState: ScreenUIState) {
        binding?.apply {
            // ContentEmpty carries its own title and description resources, so it is matched by
            // type rather than by equality.
            emptyViewSearch.root.isVisible = screenUIState is ScreenUIState.ContentEmpty
            if (screenUIState is ScreenUIState.ContentEmpty) {
                emptyViewSearch.noResultTextView.setText(screenUIState.title)
                emptyViewSearch.useFilterTextView.setText(screenUIState.desc)
            }
        }
    }

    override fun onClickRefreshButton() {
        viewModel.onRefresh()
    }

    override fun onClickGoToHomeButton() {
        goToHome()
    }

    /**
     * Uses the DiffUtil callback, which matches rows by id and then compares contents to decide on
     * rebinding.
     */
    private fun submitListData(users: List<User>) {
        professionalsListAdapter?.submitList(users)
    }

    private fun handleNavigateTo(navigateTo: NavigationTo) {
        handleNavigation(
            activity = requireActivity(),
            navigateTo = navigateTo,
            activityListener = activityListener
        )
    }

    private fun shareProfile(messageLink: String) {
        try {
            // The profile link is appended to a fixed share text; with no app able to take the
            // share intent, a snackbar appears instead.
            shareContent(requireActivity(), getString(R.string.share_user_text) + messageLink)
        } catch (e: ActivityNotFoundException) {
            showError(R.string.unable_to_share_post)
        }
    }

    private fun handleOptions(option: ShowOptions) {
        // Event types that are not listed fall through to else and are ignored.
        when (option) {
            is ShowMessage -> showError(option.messageResId)
            is ShowSignup -> {
                Utils.showSignupBottomSheet(requireActivity())
            }
            is ShowBadgeBottomSheet -> showBadgeBottomSheet(
                option.badges, option.userName.orEmpty(), option.userId,
            )
            is ShowUserNotOnBoarded -> Utils.showCompleteProfileBottomSheet(
                requireActivity().supportFragmentManager, option.userType
            )
            is ShowMutualContactList -> {
                activity?.let { activity ->
                    MutualContactListDisplayHelper(activity, source).showMutualContactList(
                        contacts = option.contacts,
                        userId = option.userId,
                        profession = option.profession
                    )
                }
            }

            is ShowMutualConnectionSignUp -> {
                showMutualContactSignUp(option)
            }

            // Matched by equality, not by type, since it is used as a single object.
            ShowMutualContactFlow -> {
                startMutualContactsFlow()
            }

            else -> Unit
        }
    }

    private fun updateFilters(data: List<CategoryItem>) {
        filterAction?.submitData(data)
    }

    private fun initSearchViewModels(isInitialize: Boolean?) {
        // Only an explicit true proceeds; null and false do nothing.
        if (isInitialize != true) return
        // The search view model is scoped to the hosting activity
        searchViewModel = activityViewModels<SearchViewModel> { viewModelFactory }.value
        activity?.let {
            // Built only for its side effects on the list and the keyboard; the instance is not
            // stored.
            CloseKeyboardListener(
                activity = it as AppCompatActivity,
                recyclerView = binding?.professionalsList,
                closeListener = {}
            )
        }
        // From here on, each search text emission is passed to the view model for filtering.
        searchViewModel.searchText.observe(this) { s -> viewModel.handleSearchTextChange(s) }
    }

    fun showError(error: Int) {
        // requireView throws if called when the fragment has no view.
        getSnackbarCenterText(requireView(), error, Snackbar.LENGTH_LONG).show()
    }

    private fun showBadgeBottomSheet(userBadges: List<UserBadge>, name: String, id: String) {
        // Returns without showing anything if the activity or its content view is missing; a null
        // user name is shown as empty.
        BadgeBottomSheet.showBadgeBottomSheet(
            (activity?.findViewById<ViewGroup>(android.R.id.content)) ?: return,
            activityListener, Triple(userBadges, name, id), false, analyticsHelper
        ).also {
            // Back handling is attached to the returned sheet; it is skipped if the activity has
            // gone by then.
            BottomSheetBackHandling().setWindowCallback(activity ?: return, it)
        }
    }

    /**
     * Defaults to the "professionals" constant when the caller supplied no source.
     */
    private val source: String
        get() = arguments?.getString(EXTRA_SOURCE) ?: SOURCE_NAME

    private fun getListDiffCallback() = object : DiffUtil.ItemCallback<User>() {
        // Rows with the same id count as one item, so an edited user animates in place rather than
        // being replaced.
        override fun areItemsTheSame(oldItem: User, newItem: User) = oldItem.id == newItem.id

        // Relies on User's equals, so any changed field causes a rebind.
        override fun areContentsTheSame(oldItem: User, newItem: User) = oldItem == newItem
    }

    /**
     * Only the item position is forwarded; parentPosition is ignored, because this list has no
     * nested sections.
     */
    private val interactionListener = object : ProfessionItemListener {

        // Has an empty body, so a view-all click changes nothing on this screen.
        override fun onViewAllClick(parentPosition: Int) {
        }

        override fun onClickUserBadge(position: Int, parentPosition: Int) {
            viewModel.onClickUserBadge(position = position)
        }

        override fun onClickUserProfile(position: Int, parentPosition: Int) {
            viewModel.openUserProfile(position = position)
        }

        override fun onClickUserFollow(position: Int, parentPosition: Int) {
            viewModel.followUser(position = position)
        }

        override fun onClickUserShare(position: Int, parentPosition: Int) {
            viewModel.shareProfile(position)
        }

        override fun onMutualContactBadgeClicked(position: Int) {
            viewModel.onClickMutualContactBadge(position)
        }
    }

    companion object {

        /**
         * Argument keys shared by newInstance and the readers in initViews and source.
         */
        internal const val EXTRA_SOURCE = "source"
        private const val SOURCE_NAME = "professionals"
        internal const val EXTRA_PAGE_TYPE = "page_type"
        internal const val EXTRA_SHOW_TOOLBAR = "show_toolbar"
        internal const val EXTRA_SCREEN_TITLE = "screen_title"
        internal const val EXTRA_SELECTED_FILTERS = "selected_filters"
        internal const val EXTRA_DEEPLINK_URL = "deeplink_url"
        /**
         * Fragment tag that startMutualContactsFlow uses to find an existing flow fragment.
         */
        internal const val KEY_MUTUAL_FLOW_FRAGMENT = "mutual_contact_flow"

        /**
         * Packs every parameter into the arguments bundle; selectedFilters defaults to an empty
         * FilterRequest rather than null.
         */
        fun newInstance(
            source: String,
            pageType: Int,
            showToolbar: Boolean = true,
            screenName: String?,
            selectedFilters: FilterRequest? = FilterRequest(),
            screenTitle : String? = null,
            deeplinkUrl: String? = null
        ): ProfessionalsFragment {
            return ProfessionalsFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_SOURCE, source)
                    putInt(EXTRA_PAGE_TYPE, pageType)
                    putBoolean(EXTRA_SHOW_TOOLBAR, showToolbar)
                    putParcelable(EXTRA_SELECTED_FILTERS, selectedFilters)
                    // Stored under a literal key that no code in this class reads; a null name
                    // becomes "Professionals".
                    putString("screen_name", screenName ?: "Professionals")
                    putString(EXTRA_SCREEN_TITLE, screenTitle)
                    putString(EXTRA_DEEPLINK_URL, deeplinkUrl)
                }
            }
        }
    }
}
