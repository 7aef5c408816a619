/*
 * Runs the search screen. It shows a text field, a tab row over a pager, and a recent-search feed
 * that takes the place of the tabs when the history view is on. initViews reads the launch
 * arguments and passes them to the activity-scoped SearchViewModel, and typed text, editor actions
 * and tab taps are sent to it too. Its LiveData then decide which tabs exist, whether history or
 * results are shown, the rotating hint and any error. initialTabSelection lets showTabData make
 * one page change that the tab listener does not report as a user tap.
 */
package com.almerel.android.ui.search.fragment

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.almerel.android.util.getSnackbarCenterText
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.almerel.android.BR
import com.almerel.android.R
import com.almerel.android.api.ApiServices
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentContainerSearchBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.navigation.NavigationStateHandler
import com.almerel.android.navigation.data.NavFragmentSource
import com.almerel.android.navigation.nested.CustomNestedNavigationImplementation
import com.almerel.android.ui.home.utility.FragmentWithTabsLifeCycleHandler
import com.almerel.android.ui.home.v2.feed.mixed.MixedFeedFragment
import com.almerel.android.ui.search.SearchActivityListener
import com.almerel.android.ui.search.adapter.SearchPagerAdapter
import com.almerel.android.ui.search.viewmodel.SearchViewModel
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.showKeyboard
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.extensions.showFragment
import com.almerel.android.util.extensions.getRecyclerView
import com.almerel.android.util.extensions.enforceSingleScrollDirection
import com.almerel.android.util.filter.getSelectedFilters
import java.lang.ref.WeakReference

/***
 * Container for search layout
 * This fragment have two fragments: explore/posts and history
 * History is shown only when nothing is searched. explore is shown when something is searched
 * History and explore operate on the same binding
 */

class SearchContainerFragment :
    KoloBaseFragment<SearchViewModel, SearchActivityListener, FragmentContainerSearchBinding>(),
    SearchViewsClickListener {
    /**
     * Added as a lifecycle observer in initDagger and removed in onDestroy. It is told of every
     * tab change and every hidden change, and holds the fragment only through a WeakReference.
     */
    private val tabsLifeCycleHandler = FragmentWithTabsLifeCycleHandler(WeakReference(this))
    /**
     * Built the first time history is shown. After that it is only resumed or paused, never
     * created again.
     */
    private var zeroSearchFrag: Fragment? = null
    /**
     * Position in hintList of the hint shown now; it goes back to 0 after the last entry.
     */
    private var currentHintIndex = 0
    private var hintList: MutableList<CharSequence> = mutableListOf()
    /**
     * Filled once, when the timer is first built, and put in front of every hint.
     */
    private var hintPrefix: String? = null
    /**
     * Makes sure the recent-search feed is added to childFragmentManager only once.
     */
    private var isFragInitialized = false
    private var timer: CountDownTimer? = null
    /**
     * Registered in onAttach and told each time the visible section changes, whether from a tab
     * tap or from history being shown or hidden.
     */
    private val nestedNavImplementation = CustomNestedNavigationImplementation()

    override fun getLayoutId(): Int = R.layout.fragment_container_search

    companion object {
        /**
         * Each key written here is read later: bundle_source by getSource, SEARCH_SOURCE by
         * getSearchSource, query in initViews, and url in showTabData for the preselected filters.
         */
        fun newInstance(
            source: String? = null,
            searchSource: String? = null,
            searchQuery: String? = null,
            url: Url? = null,
        ) =
            SearchContainerFragment().apply {
                val bundle = Bundle()
                bundle.run {
                    putString("BUNDLE_SCREEN_NAME", "search")
                    putString("bundle_source", source)
                    putString("SEARCH_SOURCE", searchSource)
                    this.putString("query", searchQuery)
                    putParcelable("url", url)
                }
                arguments = bundle
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration runs before any views exist, so the navigation calls made from listeners
        // set up later always have a provider.
        NavigationStateHandler.registerNestedNavigationProvider(listOf(nestedNavImplementation))
    }

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
        lifecycle.addObserver(tabsLifeCycleHandler)
    }

    override fun initViews(binding: FragmentContainerSearchBinding) {
        binding.setVariable(BR.listener, this)

        // setText("") also fires afterTextChanged, so the hint comes back and onTextChanged gets
        // "" before onClearTextClick runs.
        binding.searchTextView.setEndIconOnClickListener {
            binding.searchEditText.setText("")
            viewModel.onClearTextClick()
        }

        // getSearchSource clears its argument once read, so a later init call on the same
        // arguments falls back to "search".
        viewModel.init(
            getSource(),
            getSearchSource(),
        )
        viewModel.getTabsToShow()

        // The listener is attached only after the first layout pass, so a selection made before
        // then is never reported.
        binding.tabLayout.doOnLayout {
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        //not listening to tab change when the screen is reloaded or tab is changing due to any reason.
                        if (initialTabSelection.not()) {
                            viewModel.logTabClicked(it.position)
                            // Only a real tap reaches here: it is logged, nested navigation is
                            // told, and then the view model changes tab.
                            nestedNavImplementation.onNavigation(
                                NavFragmentSource(
                                    WeakReference(this@SearchContainerFragment),
                                    WeakReference(activity),
                                ),
                            )
                            viewModel.onTabClicked(it.position)
                        } else {
                            // The flag covers exactly one selection, the one caused by
                            // setCurrentItem in showTabData.
                            initialTabSelection = false
                        }
                        // Both branches expand the app bar and tell the lifecycle handler, so the
                        // header and tab state react the same way to any change.
                        binding.appbar.setExpanded(true)
                        tabsLifeCycleHandler.onTabChanged(it.position)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            })
        }
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                // A search runs on the IME search or done action for the selected tab. Returning
                // false leaves the event unconsumed, so the default IME handling still runs.
                viewModel.startSearch(binding.tabLayout.selectedTabPosition)
            }
            false
        }

        binding.searchEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    handleAnimatedHintVisibility(s)
                    viewModel.onTextChanged(
                        s.toString(),
                    )
                }
            },
        )

        // A non-blank query fills the field, puts the cursor at the end and searches at once.
        // Otherwise the view model gets null text and the keyboard opens after a 200 ms delay.
        val recentSearchKeyword = arguments?.getString("query")
        if (recentSearchKeyword.isNullOrBlank().not()) {
            binding.searchEditText.run {
                setText(recentSearchKeyword)
                setSelection(text?.length ?: 0)
            }

            viewModel.startSearch(binding.tabLayout.selectedTabPosition)
        } else {
            viewModel.onTextChanged(null)
            binding.searchEditText.postDelayed(
                {
                    binding.searchEditText.requestFocus()
                    activity?.showKeyboard(binding.searchEditText)
                },
                200,
            )
        }
    }

    /**
     * Text present hides the hint and stops the rotation, and empty text shows it and restarts the
     * 3 s countdown. While timer is still null, before the first searchHint value, only the
     * visibility changes.
     */
    private fun handleAnimatedHintVisibility(s: Editable?) {
        if (s.isNullOrEmpty().not()) {
            binding?.animatedHintTV?.makeGone()
            timer?.cancel()
        } else {
            binding?.animatedHintTV?.makeVisible()
            timer?.start()
        }
    }

    override fun initObservers() {
        viewModel.error.observe(this) { error -> showError(error) }
        viewModel.showSearchHistory.observe(this) {
            handleSearchState(show = it)
        }
        viewModel.tabData.observe(this) {
            showTabData(it)
        }
        viewModel.searchHint.observe(this) {
            // A null hint resource falls back to the default hint array.
            handleAnimatedHints(hintFileRes = it ?: R.array.search_designs_hints)
        }
        // Setting the text also fires afterTextChanged, so onTextChanged runs before startSearch.
        // If the binding is gone, the search uses tab 0.
        viewModel.recentSearchQuery.observe(this) {
            binding?.searchEditText?.let { editText ->
                it?.let { queryString ->
                    editText.setText(queryString)
                    editText.setSelection(editText.text?.length ?: 0)
                    viewModel.startSearch(
                        (binding?.tabLayout?.selectedTabPosition ?: 0),
                    )
                }
            }
        }
    }

    /**
     * Each hint shows for 3 s before onFinish moves to the next one. The first hint of a new list
     * goes in with setCurrentText, and later ones go through setText.
     */
    private fun handleAnimatedHints(@ArrayRes hintFileRes: Int) {
        if (timer == null) {
            hintPrefix = getString(R.string.search_for)
            // The timer is built only once. Later calls only swap the hint list and reset the
            // index. Each finish restarts the timer, so the hints cycle until it is cancelled.
            // A plain CountDownTimer with an empty onTick, as DelayTimer is; DelayTimer itself is final.
            timer = object : CountDownTimer(3000, 500) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    // With three hints the index runs 0, 1, 2, then back to 0.
                    currentHintIndex =
                        if (currentHintIndex + 1 < hintList.size) currentHintIndex + 1 else 0
                    binding?.animatedHintTV?.setText(
                        "$hintPrefix \u2018${hintList[currentHintIndex]}\u2019",
                    )
                    timer?.start()
                }
            }
        }

        // The list is changed in place, so a running timer reads the new hints on its next finish.
        hintList.clear()
        hintList.addAll(resources.getStringArray(hintFileRes))
        currentHintIndex = 0
        binding?.animatedHintTV?.setCurrentText(
            "$hintPrefix \u2018${hintList.firstOrNull()}\u2019",
        )

        timer?.start()
    }

    /**
     * Set to true just before a programmatic page jump, and set back to false by the tab listener
     * on the next selection.
     */
    private var initialTabSelection = false

    /**
     * The first value of each pair is the string resource used as the tab title. The adapter also
     * gets the filters taken from the url argument.
     */
    private fun showTabData(tabData: List<Pair<Int, Int>>) {
        val adapter = SearchPagerAdapter(
            fragment = this,
            tabData,
            getSelectedFilters(arguments?.getParcelable("url")),
        )
        binding?.searchPager?.run {
            setAdapter(adapter)
            // Swiping is turned off, so pages change only through the tabs. Up to three pages on
            // each side of the current one stay alive.
            this.isUserInputEnabled = false
            offscreenPageLimit = 3
        }

        binding?.run {
            TabLayoutMediator(this.tabLayout, this.searchPager) { tab, position ->
                tab.text = getString(tabData[position].first)
            }.attach()

            // Three or fewer tabs fill the width with fixed widths, while four or more scroll.
            if (tabData.size <= 3
            ) {
                this.tabLayout.tabGravity =
                    TabLayout.GRAVITY_FILL
                this.tabLayout.tabMode =
                    TabLayout.MODE_FIXED
            } else {
                this.tabLayout.tabMode =
                    TabLayout.MODE_SCROLLABLE
            }
        }
        // After layout, the pager jumps to highlightTab unless that is -1 or already the current
        // page.
        binding?.searchPager?.doOnLayout {
            if (binding?.searchPager?.currentItem != viewModel.highlightTab.value &&
                (viewModel.highlightTab.value == -1).not()
            ) {
                initialTabSelection = true
                binding?.searchPager?.setCurrentItem(viewModel.highlightTab.value ?: 0)
            }
        }

        viewModel.handleSearchHint(viewModel.highlightTab.value ?: 0)

        //need to intentionally call this on tab initialisation
        if (viewModel.highlightTab.value == 0 ||
            viewModel.highlightTab.value == -1
        ) {
            // Here (value ?: 0) still passes -1 when the value is -1, and only null becomes 0.
            viewModel.onTabClicked((viewModel.highlightTab.value ?: 0))
            tabsLifeCycleHandler.onTabChanged((viewModel.highlightTab.value ?: 0))
        }

        binding?.searchPager?.let {
            // Applied to the pager's inner RecyclerView after the adapter is set.
            it.getRecyclerView().apply { this.enforceSingleScrollDirection() }
        }
    }

    /**
     * true shows the history feed and hides the tabs and pager, while false or null does the
     * reverse. On the first show, zeroSearchFrag is still null when onResume is called, so nothing
     * is resumed.
     */
    private fun handleSearchState(show: Boolean?) {
        if (show == true) {
            binding?.tabLayout?.makeGone()
            binding?.searchPager?.makeGone()
            binding?.searchHistoryFrag?.makeVisible()
            zeroSearchFrag?.onResume()
            viewModel.onVisibilityChanged(false)

            if (!isFragInitialized) {
                // The feed loads recent searches from a URL built from the view model's channel
                // code.
                zeroSearchFrag =
                    MixedFeedFragment.newInstance(
                        ApiServices.getRecentSearchUrl(viewModel.getRecentSearchChannelCode()),
                        viewModel.getRecentSearchSource(),
                        "data_type_recent_search",
                        false,
                    )
                zeroSearchFrag?.let {
                    childFragmentManager.showFragment(
                        containerId = R.id.search_history_frag,
                        fragment = it,
                        true,
                        false,
                    )
                }
                isFragInitialized = true
            }
            // Nested navigation is told in both branches, after history is set up here and before
            // the tabs come back in the other branch.
            nestedNavImplementation.onNavigation(
                NavFragmentSource(
                    WeakReference(this),
                    WeakReference(activity),
                ),
            )
            viewModel.setZeroSearchScreenProperties()
        } else {
            nestedNavImplementation.onNavigation(
                NavFragmentSource(
                    WeakReference(this),
                    WeakReference(activity),
                ),
            )
            binding?.searchHistoryFrag?.makeGone()
            binding?.tabLayout?.makeVisible()
            binding?.searchPager?.makeVisible()
            zeroSearchFrag?.onPause()
            viewModel.onVisibilityChanged(true)
        }
    }

    /**
     * The value is handed out once: the first call returns, for example, "deeplink" and clears it,
     * and every later call returns "search".
     */
    private fun getSearchSource(): String {
        val searchSource = arguments?.getString("SEARCH_SOURCE")
        if (searchSource != null) {
            arguments?.putString("SEARCH_SOURCE", null)
        }
        return searchSource ?: "search"
    }

    private fun getSource() = arguments?.getString("bundle_source")

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        tabsLifeCycleHandler.onHiddenChanged(hidden)
        viewModel.onVisibilityChanged(hidden)
    }

    override fun onBackClick() {
        // Analytics are sent before the activity handles back.
        viewModel.onbackPressedAnalytics()
        activity?.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(tabsLifeCycleHandler)
        // Cancelling stops onFinish from restarting the timer after the fragment is gone.
        timer?.cancel()
    }

    /**
     * The view model is scoped to the activity, so other fragments of the same activity get the
     * same instance.
     */
    override fun initViewModel() = activityViewModels<SearchViewModel> { viewModelFactory }

    private fun showError(@StringRes error: Int?) {
        // A null resource is ignored, and without a view no snackbar is shown.
        error ?: return
        view?.let { getSnackbarCenterText(it, error, Snackbar.LENGTH_LONG).show() }
    }
}
