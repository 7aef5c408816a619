/*
 * Shows a tabbed pager of lead screens whose tabs come from the view model. newInstance packs the
 * launch arguments into a bundle, and initViews reads them back, shows a shimmer, initialises the
 * view model and asks it for tabs. When pagerData arrives, setTabData builds the adapter and tab
 * titles, then hands any deep-linked tab id back to the view model, which can answer through
 * highlightTab. One tabsLifeCycleHandler is told of every tab change and hide or show, from
 * registration in initDagger until removal in onDestroy.
 */
package com.almerel.android.ui.requirements.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentManageLeadsBinding
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.ui.common.explore.CommonPagerAdapter
import com.almerel.android.ui.common.explore.models.PagerAdapterData
import com.almerel.android.ui.home.utility.FragmentWithTabsLifeCycleHandler
import com.almerel.android.ui.requirements.viewmodel.ManageLeadsContainerViewModel
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.extensions.enforceSingleScrollDirection
import com.almerel.android.util.extensions.getRecyclerView
import java.lang.ref.WeakReference

class ManageLeadsContainerFragment: KoloBaseFragment<ManageLeadsContainerViewModel, BaseActivityListener, FragmentManageLeadsBinding>() {

    companion object {
        /**
         * The bundle keys here must match the ones read in initViews and setTabData; screen_name
         * is always "manage_leads", and filters default to an empty FilterRequest.
         */
        fun newInstance(
            tabId: String?,
            selectedFilters: FilterRequest? = FilterRequest(),
            source: String? = null,
            adId: String? = null
        ): ManageLeadsContainerFragment {
            val instance = ManageLeadsContainerFragment()
            instance.arguments = bundleOf(
                "tab_id" to tabId,
                "selected_filters" to selectedFilters,
                "source" to source,
                "screen_name" to "manage_leads",
                "ad_id" to adId
            )
            return instance
        }
    }

    override fun initViewModel() = viewModels<ManageLeadsContainerViewModel> { viewModelFactory }
    override fun initDagger() {
        (activity)?.getActivityComponent()?.inject(this)
        lifecycle.addObserver(tabsLifeCycleHandler)
    }

    /**
     * Holds this fragment only through a WeakReference.
     */
    private val tabsLifeCycleHandler = FragmentWithTabsLifeCycleHandler(WeakReference(this))

    override fun getLayoutId(): Int = R.layout.fragment_manage_leads

    override fun initViews(binding: FragmentManageLeadsBinding) {
        // Keeps the tab layout gone until setTabData receives pager data and reverses this.
        showShimmer(true)

        val initialFilterRequest = arguments?.getParcelable<FilterRequest>("selected_filters")
        val tabId = arguments?.getString("tab_id")
        val source = arguments?.getString("source")
        val adId = arguments?.getString("ad_id")

        // Runs before getCollectionTabs below, so the view model already has the filters, tab id,
        // source and ad id when it loads tabs.
        viewModel.init(initialFilterRequest, tabId, source, adId)
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.pager.getRecyclerView().enforceSingleScrollDirection()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The view model receives the tab's visible text, while the handler receives
                    // its position.
                    viewModel.onTabSelected(it.text.toString())
                    tabsLifeCycleHandler.onTabChanged(it.position)
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
        viewModel.getCollectionTabs()

    }

    override fun initObservers() {
        viewModel.apply {
            pagerData.observe(viewLifecycleOwner) { setTabData(it) }
            // Null messages are skipped, so no snackbar appears for them.
            showErrorMessage.observe(viewLifecycleOwner) { it?.let { requireView().getSnackbarCenterText(it, Snackbar.LENGTH_LONG).show() } }
            highlightTab.observe(viewLifecycleOwner) { setSelectedTabAt(it) }
        }
    }

    private fun setTabData(data: PagerAdapterData) {
        showShimmer(false)
        binding?.pager?.apply {
            // A new adapter is built on each pagerData emission, and offscreenPageLimit of 1 keeps
            // one neighbouring page alive on each side.
            adapter = CommonPagerAdapter(childFragmentManager, lifecycle, data)
            offscreenPageLimit = 1
        }
        binding?.let {
            // Tab titles come from data.tabData[position].name, so tabData needs an entry for
            // every pager position.
            TabLayoutMediator(it.tabLayout, it.pager) { tab, position ->
                tab.text = data.tabData[position].name
            }.attach()
        }
        // The deep-link tab id is sent with the currently selected position, which is null if the
        // binding is gone, so the view model can decide whether to switch tabs.
        arguments?.getString("tab_id")?.let {
            viewModel.onReceiveTabDeeplink(it, binding?.tabLayout?.selectedTabPosition)
        }
    }

    private fun setSelectedTabAt(position: Int) {
        binding?.pager?.currentItem = position
        // The handler is told directly here as well as through onTabSelected.
        tabsLifeCycleHandler.onTabChanged(position)
    }

    private fun showShimmer(show: Boolean) {
        binding?.apply {
            if (show) {
                shimmer.makeVisible()
                shimmer.startShimmer()
                tabLayout.makeGone()
            } else {
                shimmer.makeGone()
                shimmer.stopShimmer()
                tabLayout.makeVisible()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Passes the hidden state on so the handler can react when the fragment is hidden or
        // shown.
        tabsLifeCycleHandler.onHiddenChanged(hidden)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in initDagger.
        lifecycle.removeObserver(tabsLifeCycleHandler)
    }

}
