/*
 * Builds a two-page pager for designs search and people, with a TabLayout whose titles come from
 * the same list that sets the page count. Page changes write currentTab to the activity-scoped
 * DiscoverViewModel and hide the filter button on the designs page. The search and filter buttons
 * post to that model. Observers then open global search, show, hide and label the filter button,
 * and show the unverified-user dialog.
 */
package com.almerel.android.ui.home.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentDiscoverBinding
import com.almerel.android.ui.discover.ui.SearchContentFragment
import com.almerel.android.ui.feeds.dialog.UnverifiedErrorDialog
import com.almerel.android.ui.home.viewModels.DiscoverViewModel
import com.almerel.android.ui.navigation.search.GlobalSearchNavigation
import com.almerel.android.util.getActivityComponent

/**
 * The legacy discover tab: designs (SearchContentFragment) and people (PeopleFragment) under one
 * tab strip. The view model is the activity's, shared with PeopleFragment, which shows the filter
 * button (filterVisible) and hears its clicks (filterButtonClick).
 */
class DiscoverFragment : KoloBaseFragment<DiscoverViewModel, BaseActivityListener, FragmentDiscoverBinding>() {

    /**
     * activityViewModels returns the instance held by the activity, so this fragment and
     * PeopleFragment read and write the same LiveData.
     */
    override fun initViewModel() = activityViewModels<DiscoverViewModel> { viewModelFactory }

    override fun getLayoutId() = R.layout.fragment_discover

    override fun initDagger() {
        activity?.getActivityComponent()?.inject(this)
    }

    override fun initViews(binding: FragmentDiscoverBinding) {
        // Tab order is fixed, with index 0 for designs and 1 for people, and both createFragment
        // and the tab titles rely on it.
        val tabs = listOf(R.string.discover_tab_designs, R.string.discover_tab_people)
        binding.discoverPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size

            override fun createFragment(position: Int): Fragment =
                if (position == 0) SearchContentFragment.newInstance(DATA_TYPE_DESIGNS, SOURCE)
                else PeopleFragment.newInstance(hideTitle = true)
        }
        // attach links the strip to the pager, and titles are read by position, so position 1
        // shows discover_tab_people.
        TabLayoutMediator(binding.tabLayout, binding.discoverPager) { tab, position ->
            tab.text = getString(tabs[position])
        }.attach()
        binding.discoverPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.currentTab.value = position
                // The filter button belongs to the people page, which shows it again.
                if (position == 0) viewModel.filterVisible.value = false
            }
        })
        binding.searchButton.setOnClickListener { viewModel.onSearchClick() }
        binding.filterButton.setOnClickListener { viewModel.filterButtonClick.value = true }
    }

    override fun initObservers() {
        viewModel.searchClick.observe(viewLifecycleOwner) { flow ->
            startActivity(GlobalSearchNavigation.getSearchIntent(requireContext(), null, flow, SOURCE, false))
        }
        viewModel.filterVisible.observe(viewLifecycleOwner) { visible ->
            binding?.filterButton?.visibility = if (visible == true) android.view.View.VISIBLE else android.view.View.GONE
        }
        viewModel.filterCount.observe(viewLifecycleOwner) { count ->
            binding?.filterButton?.text =
                if ((count ?: 0) > 0) getString(R.string.discover_filter_count, count) else getString(R.string.discover_filter)
        }
        viewModel.showDisplayUnverifiedError.observe(viewLifecycleOwner) { show ->
            if (show == true) UnverifiedErrorDialog().show(childFragmentManager, "UnverifiedErrorDialog")
        }
    }

    companion object {
        /**
         * Passed as the source both to the designs search page and to the global search intent.
         */
        private const val SOURCE = "discover"
        private const val DATA_TYPE_DESIGNS = "designs"

        fun newInstance() = DiscoverFragment()
    }
}
