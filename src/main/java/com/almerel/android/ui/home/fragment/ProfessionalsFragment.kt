/*
 * Shows a two-column grid of professionals backed by ProfessionalsViewModel. The adapter is handed
 * the view model's list, and the view model's ListUpdateData events tell the fragment which
 * adapter notifications to send. The flow ordinal in the arguments picks the setup: SEARCH
 * attaches the activity's SearchViewModel and follows its search text, FILTER attaches the
 * activity's DiscoverViewModel and shows removable chips for selected filters, and any other value
 * loads professionals for the FilterInfo argument. Scrolling near the end of the list requests the
 * next page. Closing the page clears the shared professionalsViewOpen flag and asks the parent
 * PeopleContainerFragment's presenter to close.
 */
package com.almerel.android.ui.home.fragment

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.base.ListUpdateData
import com.almerel.android.base.UpdateType
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.databinding.FragmentProfessionalsBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.network.model.search.FilterModel
import com.almerel.android.ui.common.badge.BadgeBottomSheet
import com.almerel.android.ui.common.filter.FilterInfo
import com.almerel.android.ui.customeviews.recycler.layoutmanager.NpaGridLayoutManager
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.home.activity.PostActivity
import com.almerel.android.ui.home.adapter.ProfessionalsAdapter
import com.almerel.android.ui.home.listener.ProfessionItemListener
import com.almerel.android.ui.home.listener.ScreenLifeCycle
import com.almerel.android.ui.home.utility.BottomSheetBackHandling
import com.almerel.android.ui.home.utility.Utils
import com.almerel.android.ui.home.viewModels.DiscoverViewModel
import com.almerel.android.ui.home.viewModels.PeopleSharedViewModel
import com.almerel.android.ui.home.viewModels.ProfessionalsViewModel
import com.almerel.android.ui.search.SearchActivity
import com.almerel.android.ui.search.viewmodel.SearchViewModel
import com.almerel.android.url.addProfileVisitInfo
import com.almerel.android.util.CloseKeyboardListener
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.openUrl
import com.almerel.android.util.shareContent
import com.almerel.android.util.navigation.handleNavigation
import javax.inject.Inject

/**
 * Holds the same text as the literal argument key that newInstance uses to store FilterInfo and
 * that handleFlow uses to read it back.
 */
const val FILTER = "filter"

const val PROFESSIONAL_FLOW = "PROFESSIONAL_FLOW"

const val CATEGORY_TITLE = "CATEGORY_TITLE"

const val URL = "URL"

class ProfessionalsFragment : KoloBaseFragment<ProfessionalsViewModel, BaseActivityListener,
        FragmentProfessionalsBinding>(), ScreenLifeCycle {

    /**
     * Injected in initDagger and passed to the badge bottom sheet.
     */
    @Inject
    lateinit var analyticsHelper : AnalyticsHelper
    /**
     * Scoped to the activity, so the professionalsViewOpen flag set here is visible to every
     * fragment that reads the same view model through that activity.
     */
    private val sharedViewModel: PeopleSharedViewModel by activityViewModels { viewModelFactory }
    /**
     * Set only by handleFlow in the FILTER flow. In the other flows it stays null and every ?. use
     * of it does nothing.
     */
    private var discoverViewModel: DiscoverViewModel? = null
    /**
     * Set only by handleFlow in the SEARCH flow. In the other flows it stays null, so no search
     * text observer is attached.
     */
    private var searchViewModel :SearchViewModel? = null

    companion object {
        /**
         * Stores the flow as its ordinal, so reading it back means comparing against
         * ProfessionalFlow ordinals. A null screenName falls back to "Professionals".
         */
        fun newInstance(
            flow: ProfessionalFlow, url: Url?,
            screenName:String? = null
        ): ProfessionalsFragment {
            val fragment = ProfessionalsFragment()
            val bundle = Bundle()
            bundle.putInt("PROFESSIONAL_FLOW", flow.ordinal)
            bundle.putParcelable("URL", url)
            bundle.putString("BUNDLE_SCREEN_NAME", screenName ?: "Professionals")
            fragment.arguments = bundle
            return fragment
        }
        /**
         * Use this variant when the flow is VIEW_ALL or another non-search, non-filter flow:
         * handleFlow reads the FilterInfo stored here and fetches with it.
         */
        fun newInstance(
            flow: ProfessionalFlow, filterInfo: FilterInfo?,
            screenName:String? = null
        ): ProfessionalsFragment {
            val fragment = ProfessionalsFragment()
            val bundle = Bundle()
            bundle.putInt("PROFESSIONAL_FLOW", flow.ordinal)
            bundle.putParcelable("filter", filterInfo)
            bundle.putString("BUNDLE_SCREEN_NAME", screenName ?: "Professionals")
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_professionals
    }

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    override fun initViews(binding: FragmentProfessionalsBinding) {
        // The grid has two spans per row. Ordinary items take one span, so two cards share a row.
        val layoutManager = NpaGridLayoutManager(activity, 2).apply {
            // Loading and empty rows span the full width of the grid
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Positions outside the view model's current list size, or any position while
                    // the list is null, get one span, so the adapter is never asked about them.
                    // For example, with 11 items and a loading row at position 10, that row spans
                    // both columns.
                    return if (position >= 0 && position < viewModel.professionals.value?.size ?: 0){
                        when(binding.professionalsRv.adapter?.getItemViewType(position)){
                            R.layout.profile_item_loading,
                            R.layout.search_empty_item -> 2
                            else -> 1
                        }
                    }
                    else 1
                }
            }
        }
        binding.professionalsRv.apply {
            // The list is dereferenced with !!, so professionals must already hold a non-null list
            // when initViews runs. Each listener callback passes only the item position to the
            // view model; parentPosition is ignored.
            adapter = ProfessionalsAdapter(
                viewModel.professionals.value!!,
                object : ProfessionItemListener {
                    override fun onClickUserBadge(position: Int, parentPosition: Int) {
                        viewModel.onClickUserBadge(position)
                    }

                    override fun onClickUserProfile(position: Int, parentPosition: Int) {
                        viewModel.onClickUserProfile(position)
                    }

                    override fun onClickUserFollow(position: Int, parentPosition: Int) {
                        viewModel.onClickUserFollow(position)
                    }

                    override fun onClickUserShare(position: Int, parentPosition: Int) {
                        viewModel.onClickUserShare(position)
                    }

                    override fun onMutualContactBadgeClicked(position: Int) {

                    }

                    override fun onViewAllClick(parentPosition: Int) {
                    }

                },
                viewModel.isGuestUser
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // This is the same GridLayoutManager assigned below. The null check covers
                    // scroll events that arrive before any layout manager is set.
                    val layoutManager = recyclerView.layoutManager as GridLayoutManager?
                    layoutManager?.let {
                        // Request the next page when the list end is three or four items away
                        val lastVisibleItemPosition = it.findLastCompletelyVisibleItemPosition()
                        // A page is requested when the last fully visible position is exactly
                        // three or four short of the list size. With 20 items, a stop at position
                        // 17 or 16 calls getProfessionals. Positions skipped over during a fast
                        // fling do not trigger it.
                        if ((lastVisibleItemPosition == viewModel.professionals.value!!.size -3) ||
                            (lastVisibleItemPosition == viewModel.professionals.value!!.size -4)) {
                            viewModel.getProfessionals()
                        }
                    }
                }
            })
            this.layoutManager = layoutManager
            // With no item animator, range inserts and changes from handleRecyclerViewUpdate
            // redraw at once, without animation.
            itemAnimator = null
        }
    }

    /**
     * The profile URL is tagged with the visit source "professionals" before opening. Nothing
     * happens once the fragment is detached from its activity.
     */
    fun openUserProfileActivity(userId: String) {
        activity?.let {
            it.openUrl(
                activityListener, Url(userId, UrlType.USER_PROFILE).addProfileVisitInfo(source = "professionals"))
        }
    }

    /**
     * When no app can take the share intent, a snackbar appears instead of an exception.
     */
    fun shareProfile(messageLink: String) {
        try {
            shareContent(requireActivity(), getString(R.string.share_user_text) + messageLink)
        } catch (e: ActivityNotFoundException) {
            showError(R.string.unable_to_share_post)
        }
    }

    /**
     * Every observer uses the fragment itself as lifecycle owner.
     */
    override fun initObservers() {
        with(viewModel) {

            listUpdateLiveData.observe(this@ProfessionalsFragment) {
                handleRecyclerViewUpdate(it)
            }
            // handleFlow must run before the searchViewModel check below, because it is the only
            // place searchViewModel is assigned. If the key is absent, Bundle.getInt returns 0,
            // which equals VIEW_ALL's ordinal and lands in handleFlow's else branch.
            handleFlow(args?.getInt("PROFESSIONAL_FLOW"))
            // The view model receives the raw ordinal, or null when there are no arguments.
            flow.value = args?.getInt("PROFESSIONAL_FLOW")
            searchViewModel?.let {
                it.searchText?.observe(this@ProfessionalsFragment) {
                    handleSearchTextChange(it)
                }
            }
            // Chips are rebuilt from scratch on each emission: one chip for every localValue of
            // every filter, keyed by that filter's key. The visible chips therefore mirror the
            // latest filter list. The count is pushed to DiscoverViewModel only in the FILTER
            // flow.
            filterList.observe(this@ProfessionalsFragment) { filterModels ->
                discoverViewModel?.filterCount?.value = viewModel.filterCount
                binding?.selectedFilters?.removeAllViews()
                filterModels?.filters?.forEach { f ->
                    f.localValue?.forEach { filterModel ->
                        addSelectedFilter(filterModel, f.key)
                    }
                }
            }
            error.observe(this@ProfessionalsFragment) { err ->
                showError(err)
            }
            // Only these three activity types open the filter sheet. Under any other host, the
            // event is ignored.
            openFilter.observe(this@ProfessionalsFragment) {
                when (activity) {
                    is HomeActivity -> (activity as HomeActivity).handleFilterSheet()
                    is PostActivity -> (activity as PostActivity).handleFilterSheet()
                    is SearchActivity -> (activity as SearchActivity).handleFilterSheet()
                }
            }
            // The view is marked closed before the back press, so observers of the shared flag see
            // the change before the fragment leaves.
            backClicked.observe(this@ProfessionalsFragment) { flow ->
                sharedViewModel.professionalsViewOpen.value = false
                activity?.onBackPressed()
            }
            // This resets the Discover filter count to zero and clears the open flag. It then
            // hands closing to the parent container's presenter. Nothing is closed when the parent
            // is not a PeopleContainerFragment.
            closeProfessionalPage.observe(this@ProfessionalsFragment) { flow ->
                if (flow) {
                    discoverViewModel?.filterCount?.value = 0
                    sharedViewModel.professionalsViewOpen.value = false
                    (parentFragment as? PeopleContainerFragment)?.presenter?.closeProfessionalsPage()
                }
            }
            // Only HomeActivity and PostActivity show the complete-profile prompt; under other
            // hosts a true value has no visible effect.
            onBoardedError.observe(this@ProfessionalsFragment) { flow ->
                if(flow)
                    when (activity) {
                        is HomeActivity -> (activity as HomeActivity).showCompleteYourProfile(false)
                        is PostActivity -> (activity as PostActivity).showCompleteYourProfile(false)
                    }
            }
            guestUserError.observe(this@ProfessionalsFragment) { flow ->
                if (flow == true) {
                    Utils.showSignupBottomSheet(requireActivity())
                }
            }
            showShimmer.observe(this@ProfessionalsFragment) { shimmer ->
                showShimmer(shimmer)
            }
            navigateTo.observe(this@ProfessionalsFragment) {
                activity?.let { activity ->
                    activity.handleNavigation(it,activityListener)
                }
            }
            // A null triple is skipped. The sheet is attached to the activity's content view, and
            // a window callback for it is registered on the activity through
            // BottomSheetBackHandling.
            showBadgeBottomSheet.observe(this@ProfessionalsFragment) { triple ->
                if (triple == null) return@observe
                activity?.findViewById<ViewGroup>(android.R.id.content)?.let {
                    val bottomSheet =
                        BadgeBottomSheet.showBadgeBottomSheet(it, activityListener, triple, false, analyticsHelper)
                    val bottomSheetBackHandling = BottomSheetBackHandling()
                    activity?.let { activity -> bottomSheetBackHandling.setWindowCallback(activity, bottomSheet) }
                }

            }
            // A null link is skipped; otherwise shareProfile builds the share text.
            share.observe(this@ProfessionalsFragment) {
                it ?: return@observe
                shareProfile(it)
            }
        }
    }

    /**
     * The argument is the stored flow ordinal, or null when there are no arguments; null also
     * takes the else branch.
     */
    private fun handleFlow(it: Int?){
        when (it) {
            ProfessionalFlow.SEARCH.ordinal -> {
                // Fetched with activityViewModels, so this is the instance the host activity owns.
                // The fragment reads that activity's search text instead of its own copy.
                searchViewModel =
                    activityViewModels<SearchViewModel> { viewModelFactory }.value
                // A CloseKeyboardListener is built on the list with an empty callback. It needs an
                // AppCompatActivity host, since the activity is cast directly.
                activity?.let { activity ->
                    CloseKeyboardListener(
                        activity as AppCompatActivity,
                        binding?.professionalsRv
                    ) {}
                }
            }
            ProfessionalFlow.FILTER.ordinal -> {
                // Shares the activity's DiscoverViewModel, so the filter count set by the
                // filterList observer reaches whatever else reads it there.
                discoverViewModel =
                    activityViewModels<DiscoverViewModel> { viewModelFactory }.value
                viewModel.headerText.value = getString(R.string.find_professionals)
            }
            else ->{
                // The filter group is hidden in this branch. The header shows the category value,
                // which can be null.
                val filterInfo = args?.getParcelable<FilterInfo>("filter")
                viewModel.headerText.value = filterInfo?.categoryValue
                binding?.filterGroup?.makeGone()
                // Without a FilterInfo argument the method returns here. The header and hidden
                // filter group are already set, but no fetch starts.
                viewModel.getProfessionals(filterInfo ?: return)
            }
        }
    }

    /**
     * Each UpdateType maps to one adapter notification. Unknown states do nothing.
     */
    private fun handleRecyclerViewUpdate(it: ListUpdateData) {
        when (it.state) {
            UpdateType.NOTIFY_ALL -> {
                binding?.professionalsRv?.adapter?.notifyDataSetChanged()
            }

            UpdateType.NOTIFY -> {
                itemRangeInserted(it)
                // The scroll to the top is posted so it runs after the insert notifications are
                // processed. It is skipped when the adapter is empty.
                binding?.professionalsRv?.post {
                    if (binding?.professionalsRv?.adapter?.itemCount ?: 0 > 0)
                        binding?.professionalsRv?.smoothScrollToPosition(0)
                }
            }

            UpdateType.NOTIFY_RANGE -> {
                binding?.professionalsRv?.adapter?.notifyItemRangeChanged(
                    it.startPosition, it.count
                )
            }
            UpdateType.INSERT_RANGE -> {
                itemRangeInserted(it)
            }
            UpdateType.INSERT -> {
                binding?.professionalsRv?.apply {
                    // The insert notification is posted to the list's message queue instead of
                    // being sent at once.
                    post {
                        binding?.professionalsRv?.adapter?.notifyItemInserted(it.startPosition)
                    }
                }
            }
            UpdateType.DELETE_RANGE -> {
                binding?.professionalsRv?.adapter?.notifyItemRangeRemoved(it.startPosition,it.count)
            }
            else -> {}
        }
    }

    /**
     * The range is first reported as changed and then as inserted, with the same start and count.
     * For example, a start of 20 and a count of 10 sends both notifications for positions 20 to
     * 29.
     */
    private fun itemRangeInserted(it: ListUpdateData) {
        binding?.professionalsRv?.adapter?.notifyItemRangeChanged(it.startPosition,it.count)
        binding?.professionalsRv?.adapter?.notifyItemRangeInserted(it.startPosition, it.count)
    }

    private fun addSelectedFilter(filter: FilterModel, key: String) {
        // The chip is inflated without attaching it, then added to selectedFilters at the end of
        // this method.
        val inflater = LayoutInflater.from(context)
        val chip = inflater.inflate(
            R.layout.filter_chip, binding?.selectedFilters,
            false
        ) as Chip
        // The tag keeps the filter's group key and value. The close handler reads it back to tell
        // the view model exactly which filter went away.
        chip.tag = FilterInfo(key, filter.key, filter.value)
        chip.text = filter.value
        chip.setOnCloseIconClickListener { chipInner ->
            binding?.selectedFilters?.removeView(chip)
            viewModel.onFilterRemoved(chipInner.tag as FilterInfo)
            // Closing the last filter chip closes the professionals page
            binding?.selectedFilters?.let {
                // The count is checked after the chip is removed, so removing the only chip leaves
                // zero children and closes the page.
                if (it.childCount == 0) {
                    sharedViewModel.professionalsViewOpen.value = false
                    (parentFragment as? PeopleContainerFragment)?.presenter?.closeProfessionalsPage()
                }
            }
        }
        binding?.selectedFilters?.addView(chip)
    }

    private fun showError(error: Int) {
        // The snackbar is anchored to this fragment's view, so it must not be called after the
        // view is destroyed.
        getSnackbarCenterText(requireView(), error, Snackbar.LENGTH_LONG).show()
    }

    override fun initViewModel(): Lazy<BaseViewModel> {
        // Scoped to this fragment, unlike the activity-scoped shared, search and discover view
        // models.
        return viewModels<ProfessionalsViewModel> { viewModelFactory }
    }

    private fun showShimmer(show: Boolean?) {
        // A null value hides the shimmer, the same as false.
        if (show == true) {
            binding?.shimmer?.let {
                it.makeVisible()
                it.startShimmer()
            }
        } else {
            binding?.shimmer?.let {
                it.makeGone()
                it.stopShimmer()
            }
        }
    }

    /**
     * These three callbacks pass screen visibility from the host directly to the base fragment's
     * lifecycle handler.
     */
    override fun onScreenEntered() {
        fragmentLifeCycleHandler.onResume()
    }

    override fun onScreenExited() {
        fragmentLifeCycleHandler.onPause()
    }

    override fun onScreenHiddenChanged(hidden: Boolean) {
        fragmentLifeCycleHandler.onHiddenChanged(hidden)
    }
}
