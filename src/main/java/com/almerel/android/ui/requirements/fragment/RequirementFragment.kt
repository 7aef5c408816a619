/*
 * Shows a scrollable list of requirement cards whose content, header, toolbar, filters and screen
 * states are driven by RequirementViewModel. newInstance packs the launch options into the
 * fragment arguments. initViews builds the adapter and list, then, once the list has been laid
 * out, initViewModelAndFilters hands those arguments to the view model and sets up the filter
 * chips. initObservers maps each LiveData onto the views, and handleScreenState picks which of the
 * content, error, empty and intro panels is visible. Card clicks, scrolling, retries and
 * pull-to-refresh are forwarded to the view model, and profile refresh messages arrive through a
 * subscriber held from initViews until onDestroy.
 */
package com.almerel.android.ui.requirements.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentRequirementBinding
import com.almerel.android.databinding.LayoutHowToGetHiredStepItemBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.domain.model.MediaData
import com.almerel.android.domain.model.filter.CategoryItem
import com.almerel.android.eventbroker.Subscriber
import com.almerel.android.network.model.feeds.FeedData
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.ui.common.model.feed.EmptyScreenCtaAction
import com.almerel.android.ui.common.model.feed.ScreenUIState
import com.almerel.android.ui.common.model.navigation.NavigationTo
import com.almerel.android.ui.common.recyclerView.VerticalDividerItemDecoration
import com.almerel.android.ui.filters.component.FilterBottomSheetManager
import com.almerel.android.ui.home.v2.profile.component.event.ProfileRefreshEvent
import com.almerel.android.ui.navigation.media.MediaNavigation
import com.almerel.android.ui.requirements.adapter.RequirementItemDiffCallback
import com.almerel.android.ui.requirements.adapter.RequirementListAdapter
import com.almerel.android.ui.requirements.component.RequirementsNavigation
import com.almerel.android.ui.requirements.data.Requirement
import com.almerel.android.ui.requirements.data.RequirementHeaderData
import com.almerel.android.ui.requirements.data.RequirementPageType
import com.almerel.android.ui.requirements.data.RequirementTag
import com.almerel.android.ui.requirements.listener.RequirementCardListener
import com.almerel.android.ui.requirements.tags.getDetailTagsBottomSheet
import com.almerel.android.ui.requirements.tags.getWorkTagsBottomSheet
import com.almerel.android.ui.requirements.viewmodel.RequirementViewModel
import com.almerel.android.util.dpToPx
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getScreenWidth
import com.almerel.android.util.goToHome
import com.almerel.android.util.loadImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.openUrl
import com.almerel.android.util.toArrayList
import com.almerel.android.util.navigation.handleNavigation
import com.almerel.android.util.ui.showBottomSheet
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.base.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * Relies on the base fragment for binding, viewModel and the lifecycle hooks overridden here.
 * Because binding is nullable, view updates outside initViews go through safe calls or an early
 * return.
 */
class RequirementFragment :
    KoloBaseFragment<RequirementViewModel, BaseActivityListener, FragmentRequirementBinding>() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sessionStorage: SessionStorage

    companion object {

        /**
         * Argument keys are written by newInstance and read back in initViews,
         * initViewModelAndFilters and handleEmptyStateData. Renaming a key on only one side makes
         * the reader silently get null or its default.
         */
        private const val USER_ID_KEY = "user_id"
        private const val SOURCE_KEY = "source"
        private const val URL_WITH_FILTERS_KEY = "url_with_filters"
        private const val PAGE_TYPE_KEY = "page_type"
        private const val SHOW_TOOLBAR_KEY = "show_toolbar"
        private const val SELECTED_FILTERS_KEY = "selected_filters"
        private const val USER_NAME = "user_name"
        private const val SCREEN_TITLE = "screen_title"
        private const val DEEPLINK_URL = "deeplink_url"
        private const val AD_ID = "ad_id"

        /**
         * Only userId, urlWithFilters, pageType and source must be passed; the rest default, for
         * example to an empty FilterRequest and a visible toolbar. Every key is written even when
         * its value is null.
         */
        fun newInstance(
            userId: String?,
            urlWithFilters: Url?,
            pageType: Int,
            source: String?,
            userName: String? = null,
            showToolbar: Boolean = true,
            selectedFilters: FilterRequest = FilterRequest(),
            screenTitle: String? = null,
            deeplinkUrl: String? = null,
            adId: String? = null
        ) =
            RequirementFragment().apply {
                arguments = Bundle().apply {
                    putString(USER_ID_KEY, userId)
                    putString(SOURCE_KEY, source)
                    // Only the URL's params are stored, as a parcelable list. A null Url or null
                    // params stores null under the key, which initViewModelAndFilters then reads
                    // back as null.
                    putParcelableArrayList(
                        URL_WITH_FILTERS_KEY,
                        urlWithFilters?.params?.toArrayList()
                    )
                    putInt(PAGE_TYPE_KEY, pageType)
                    putBoolean(SHOW_TOOLBAR_KEY, showToolbar)
                    putString(USER_NAME, userName)
                    putParcelable(SELECTED_FILTERS_KEY, selectedFilters)
                    putString(SCREEN_TITLE, screenTitle)
                    putString(DEEPLINK_URL, deeplinkUrl)
                    putString(AD_ID, adId)
                }
            }
    }

    /**
     * Created in initViews and kept nullable, so code that may run outside that window reaches
     * them through safe calls.
     */
    private var requirementsAdapter: RequirementListAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Stays null unless the view model exposes an events helper after init; while it is null,
     * updateFilters does nothing.
     */
    private var filterAction: FilterBottomSheetManager? = null

    /**
     * Forwards each published profile refresh message straight to the view model. It is subscribed
     * at the end of initViews and unsubscribed in onDestroy.
     */
    private val refreshSubscriber = object : Subscriber<String> {
        override fun onPublish(message: String) {
            viewModel.onRefreshProfile(message)
        }
    }

    override fun getLayoutId() = R.layout.fragment_requirement

    override fun initDagger() {
        // Injection goes through the hosting activity's component; if no activity is attached,
        // nothing is injected.
        activity?.getActivityComponent()?.inject(this)
    }

    /**
     * The view model is created lazily by viewModels with viewModelFactory and is scoped to this
     * fragment.
     */
    override fun initViewModel() = viewModels<RequirementViewModel> { viewModelFactory }

    override fun initViews(binding: FragmentRequirementBinding) {
        // Card width is the screen width minus 32dp in pixels. For example, a 1080px screen at
        // density 3 gives 1080 - 96 = 984, which is passed to the adapter as an Int.
        val itemWidth =
            getScreenWidth(requireContext()) - 32f.dpToPx(resources)

        linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requirementsAdapter =
            RequirementListAdapter(
                itemWidth.toInt(), false,
                RequirementItemDiffCallback(),
                object : RequirementCardListener {
                    override fun onClickRequirement(requirement: Requirement, position: Int) {
                        viewModel.onClickRequirement(requirement)
                    }

                    override fun onClickRequirementSystemTag(
                        requirement: Requirement,
                        position: Int
                    ) {
                        viewModel.onClickRequirementSystemTag(requirement)
                    }

                    override fun onClickRequirementDetailsTag(
                        requirement: Requirement,
                        position: Int
                    ) {
                        viewModel.onClickRequirementDetailsTag(requirement)
                    }

                    override fun onClickReadMore(requirement: Requirement, position: Int) {
                        viewModel.onReadMoreClicked(requirement)
                    }

                    override fun onClickCall(requirement: Requirement, position: Int) {}
                    override fun onClickChangeStatus(requirement: Requirement, position: Int) {}
                    override fun onClickCheckStatusHistory(requirement: Requirement, position: Int) {}
                    override fun onClickWebLink(link: String, position: Int) {}
                })
        // One themed spacing value is resolved once and used for all three divider margins.
        val defaultMargin = KoloThemeManager.getInstance().getDimension(
            requireContext(),
            com.almerel.android.dls.R.attr.spacing_8x
        ).toInt()
        binding.requirementList.apply {
            adapter = requirementsAdapter
            layoutManager = linearLayoutManager
            addItemDecoration(
                VerticalDividerItemDecoration(
                    defaultMargin, defaultMargin,
                    defaultMargin
                )
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                }

                // Scroll events with no vertical movement are ignored. Otherwise the last visible
                // adapter position is reported, or -1 when the layout manager is missing.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy != 0) {
                        viewModel.onScrollList(
                            linearLayoutManager?.findLastVisibleItemPosition() ?: -1
                        )
                    }
                }
            })
            // The view model is initialised only once the list has a real layout. This happens
            // immediately if the list is already laid out with no layout pending, otherwise on its
            // first layout change.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested)
                initViewModelAndFilters(binding)
            else
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Remove the listener before calling initViewModelAndFilters, so later
                        // layout passes never run init again.
                        v.removeOnLayoutChangeListener(this)
                        initViewModelAndFilters(binding)
                    }
                })
        }
        binding.apply {
            toolbar.apply {
                // Falls back to the default requirements title when no screen title was passed;
                // handleHeader may replace it later.
                title = arguments?.getString(SCREEN_TITLE) ?: context.getString(R.string.requirements_default)
                setNavigationOnClickListener { activity?.onBackPressed() }
            }
            // The error, no-internet and pull-to-refresh actions all funnel into the same
            // refreshList call.
            genericErrorScreen.tryAgain.setOnClickListener { viewModel.refreshList() }
            noInternetScreen.retryButton.setOnClickListener { viewModel.refreshList() }
            invalidDeeplinkScreen.gotoFeed.setOnClickListener {
                // An invalid deeplink offers no retry and leads the user home instead.
                goToHome()
            }
            refreshLayout.setOnRefreshListener {
                viewModel.refreshList()
            }
        }

        // Paired with the unsubscribe in onDestroy; getInstance may return null, in which case no
        // subscription is made.
        ProfileRefreshEvent.getInstance()?.subscribe(refreshSubscriber)
    }

    private fun initViewModelAndFilters(binding: FragmentRequirementBinding) {
        // Each value comes from the arguments written by newInstance. showToolbar defaults to true
        // whether the key or the whole arguments bundle is missing.
        viewModel.init(
            arguments?.getInt(PAGE_TYPE_KEY),
            arguments?.getString(USER_ID_KEY), arguments?.getParcelableArrayList(
                URL_WITH_FILTERS_KEY
            ), arguments?.getString(SOURCE_KEY),
            arguments?.getBoolean(SHOW_TOOLBAR_KEY, true) ?: true,
            arguments?.getParcelable(SELECTED_FILTERS_KEY),
            arguments?.getString(DEEPLINK_URL),
            arguments?.getString(AD_ID)
        )

        val activity = requireActivity()
        // This must run after init, because the events helper is read from the view model only
        // afterwards. The source falls back to "requirements" when none was passed.
        viewModel.requirementsEventsHelper?.let { eventsHelper ->
            filterAction = FilterBottomSheetManager(
                activity, binding.filterChipWrapper,
                eventsHelper,
                arguments?.getString(SOURCE_KEY)
                    ?: "requirements",
                "requirements"
            ) { apiFilters, uiFilters ->
                binding.refreshLayout.isRefreshing = true
                viewModel.applyFilters(apiFilters, uiFilters)
            }
        }
    }

    override fun initObservers() {
        // Every observer is bound to viewLifecycleOwner, so updates stop when the view is
        // destroyed and binding is gone.
        viewModel.pageType.observe(viewLifecycleOwner) {
            handlePageType(it)
        }

        viewModel.requirementData.observe(viewLifecycleOwner) {
            // The adapter diffs each new list with RequirementItemDiffCallback instead of
            // redrawing every card.
            requirementsAdapter?.submitList(it)
        }

        viewModel.headerData.observe(viewLifecycleOwner) {
            handleHeader(it)
        }

        viewModel.screenState.observe(viewLifecycleOwner) {
            handleScreenState(it)
        }

        viewModel.navigateTo.observe(viewLifecycleOwner) {
            handleNavigateTo(it)
        }

        viewModel.showPostButton.observe(viewLifecycleOwner) {
            handlePostButton(it)
        }

        viewModel.filters.observe(viewLifecycleOwner) {
            updateFilters(it)
        }

        viewModel.showDetailsTagBottomSheet.observe(viewLifecycleOwner) {
            showDetailsTagsBottomSheet(it)
        }

        viewModel.showWorkTagBottomSheet.observe(viewLifecycleOwner) {
            showWorkTagsBottomSheet(it)
        }
    }

    private fun updateFilters(filterList: List<CategoryItem>) {
        filterAction?.submitData(filterList)
    }

    private fun showWorkTagsBottomSheet(data: List<RequirementTag>?) {
        // A null tag list, or a root view that cannot host the sheet, shows nothing.
        data ?: return
        binding?.root?.let {
            if (it !is ViewGroup) return
            val bottomSheet = getWorkTagsBottomSheet(
                it,
                data
            )
            activity?.showBottomSheet(bottomSheet)
        }
    }

    private fun showDetailsTagsBottomSheet(data: List<RequirementTag>?) {
        data ?: return
        binding?.root?.let {
            if (it !is ViewGroup) return
            val bottomSheet = getDetailTagsBottomSheet(
                it,
                data
            )
            activity?.showBottomSheet(bottomSheet)
        }
    }

    override fun onResume() {
        super.onResume()
        // Only notifies the view model when the fragment is actually visible on resume, not while
        // it is hidden.
        if (isVisible) {
            viewModel.onBecomeVisible()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops profile refresh messages from reaching a destroyed fragment's view model.
        ProfileRefreshEvent.getInstance()?.unsubscribe(refreshSubscriber)
    }

    private fun handlePageType(pageType: RequirementPageType?) {
        // The posted-by line is hidden only on the user's own requirements. A null page type
        // counts as not USER_REQUIREMENTS, so the line stays visible.
        val postedByVisibility =
            pageType != RequirementPageType.USER_REQUIREMENTS
        requirementsAdapter?.setPostedByVisibility(postedByVisibility)
        // Tags the list with a label for the page type, and any page type other than hires or
        // unlocked requirements, null included, gets "REQUIREMENTS".
        binding?.requirementList?.tag = when (pageType) {
            RequirementPageType.USER_HIRES -> "HIRES"
            RequirementPageType.USER_UNLOCK_REQ -> "UNLOCK_REQ"
            else -> "REQUIREMENTS"
        }
    }

    private fun handleNavigateTo(navigateTo: NavigationTo) {
        handleNavigation(requireActivity(), navigateTo, getActivityListener())
    }

    private fun handleHeader(headerData: RequirementHeaderData?) {
        // A null header or header string leaves the current toolbar title unchanged.
        headerData?.headerString?.let {
            binding?.toolbar?.title = it
        }
    }


    private fun handleScreenState(screenUIState: ScreenUIState?) {
        // The panels are switched independently from one state. ContentLoaded keeps the list
        // visible, Loading keeps it visible and shows the spinner, and a null state hides the list
        // and every error panel.
        val binding = binding ?: return
        binding.refreshLayout.visibility =
            if (screenUIState == ScreenUIState.ContentLoaded || screenUIState == ScreenUIState.Loading) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.refreshLayout.isRefreshing = screenUIState == ScreenUIState.Loading
        binding.noInternetScreen.root.visibility =
            if (screenUIState == ScreenUIState.NoInternet) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.genericErrorScreen.root.visibility =
            if (screenUIState == ScreenUIState.Error) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.emptyScreen.root.visibility =
            if (screenUIState == ScreenUIState.Empty) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.invalidDeeplinkScreen.root.visibility =
            if (screenUIState == ScreenUIState.InvalidPage) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Fills in the empty and intro panels' text and actions before their visibility is set
        // below.
        handleEmptyStateData(screenUIState)

        // These states are matched with is rather than ==, because they carry data such as text,
        // thumbnails and CTA settings.
        binding.emptyViewWithIntro.root.visibility = if (screenUIState is ScreenUIState.IntroScreen) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // A single emptyView serves both the self-with-CTA state and another user's empty list;
        // handleEmptyStateData sets which text it shows.
        binding.emptyView.root.visibility = if (
            screenUIState is ScreenUIState.EmptySelfWithCta ||
            screenUIState is ScreenUIState.ContentEmpty
        )
            View.VISIBLE
        else
            View.GONE
    }

    private fun handleEmptyStateData(screenUIState: ScreenUIState?) {
        val binding = binding ?: return
        when (screenUIState) {
            is ScreenUIState.EmptySelfWithCta -> {
                // In the self-with-CTA state, the floating post button container is hidden so the
                // empty view's CTA is the only action.
                binding.createBtnContainer.root.makeGone()
                binding.emptyView.illustration.makeGone()
                binding.emptyView.title.setText(screenUIState.title)
                binding.emptyView.message.setText(screenUIState.desc)
                binding.emptyView.cta.apply {
                    // The CTA is visible only when the state carries ctaText; with none, no text
                    // or click listener is set on it.
                    visibility = screenUIState.ctaText?.let {
                        View.VISIBLE
                    } ?: View.GONE

                    screenUIState.ctaText?.let {
                        textResId = it

                        setOnClickListener {
                            // CREATE_REQ starts posting a requirement, and every other action
                            // opens the all-requirements page.
                            if (screenUIState.ctaAction ==
                                EmptyScreenCtaAction.CREATE_REQ
                            ) {
                                viewModel.postRequirement()
                            } else {
                                openAllRequirements()
                            }
                        }
                    }
                }
            }

            is ScreenUIState.ContentEmpty -> {
                // The title and description are format strings filled with the passed user name,
                // or with the localized "this user" text when none was given.
                val userName = arguments?.getString(USER_NAME, null) ?:
                    getString(R.string.this_user)
                binding.emptyView.illustration.makeGone()
                binding.emptyView.title
                    .setText(getString(screenUIState.title, userName))
                binding.emptyView.message
                    .setText(getString(screenUIState.desc, userName))
            }

            is ScreenUIState.IntroScreen -> {
                showSelfHireEmpty(screenUIState.thumbnail, screenUIState.link)
            }

            else -> {}
        }
    }

    /**
     * true swaps the toolbar for the post button container and wires its click to postRequirement.
     * false swaps back. null hides the app bar, toolbar and button container together.
     */
    private fun handlePostButton(show: Boolean?) {
        if (show == true) {
            binding?.toolbar?.makeGone()
            binding?.createBtnContainer?.root?.makeVisible()
            binding?.createBtnContainer?.postRequirement?.setOnClickListener {
                viewModel.postRequirement()
            }
        } else if (show == false) {
            binding?.createBtnContainer?.root?.makeGone()
            binding?.toolbar?.makeVisible()
        } else {
            binding?.appbar?.makeGone()
            binding?.createBtnContainer?.root?.makeGone()
            binding?.toolbar?.makeGone()
        }
    }

    private fun showSelfHireEmpty(thumbnail: String, link: String) {
        val binding = binding ?: return
        val introBinding = binding.emptyViewWithIntro ?: return

        // Load thumbnail
        loadImageUrl(introBinding.videoThumbnail, thumbnail)
        // Tapping the thumbnail plays the intro video full screen from a one-item MediaData built
        // around the link.
        introBinding.videoThumbnail.setOnClickListener {
            MediaNavigation.goToMediaFullScreen(
                requireActivity(),
                getMediaData(link),
                null,
                null,
                "get hired education page"
            )
        }

        // Load  steps-list with icons
        showHiredIntroSteps(introBinding.stepsContainer)

        // Hide buttons
        introBinding.closeBtn.makeGone()
        // The intro layout's close and bottom buttons are hidden in this embedded use.
        introBinding.bottomBtnContainer.makeGone()
    }

    private fun showHiredIntroSteps(container: LinearLayout) {
        val titles = resources.getStringArray(R.array.get_hired_intro_titles)
        val desc = resources.getStringArray(R.array.get_hired_intro_descriptions)
        val images = resources.obtainTypedArray(R.array.get_hired_intro_item_images)

        // Steps are counted from the titles array, so the descriptions and images arrays must hold
        // at least as many entries, or indexing them fails.
        val count = titles.size
        titles.forEachIndexed { index, title ->
            val stepBinding =
                LayoutHowToGetHiredStepItemBinding.inflate(
                    LayoutInflater.from(context),
                    container,
                    false
                )

            stepBinding.count.text = (index + 1).toString()
            stepBinding.itemTitle.text = title
            stepBinding.itemDesc.text = desc[index]
            // A missing image entry yields -1 as the resource id.
            stepBinding.itemImage.setImageResource(images.getResourceId(index, -1))

            // The dotted connector is drawn below every step but the last. For example, with 3
            // titles, steps 1 and 2 show it and step 3 hides it.
            stepBinding.dottedLine.visibility = if ((index + 1) < count) {
                View.VISIBLE
            } else {
                View.GONE
            }

            container.addView(stepBinding.root)
        }

        // The typed array is recycled only after the loop, because every getResourceId call needs
        // it.
        images.recycle()
    }

    private fun getMediaData(link: String): MediaData {
        // The same link is passed as both the third and the eighth constructor argument.
        val feedData = FeedData(
            1,
            null,
            link,
            null,
            null,
            null,
            null,
            link,
            null
        )
        return MediaData(listOf(feedData))
    }

    private fun openAllRequirements() {
        // Builds the all-requirements URL for the "requirements" source and opens it through the
        // activity listener.
        val explorePage = RequirementsNavigation.getAllRequirementsUrl("requirements")
        requireActivity().openUrl(
            getActivityListener(),
            explorePage
        )
    }
}
