/*
 * Shows one collection as tabs over a ViewPager2 and drives it from the view model's LiveData.
 * newInstance copies deeplink Url params into arguments. initViews reads those arguments into the
 * view model, shows a shimmer and asks for the tabs. The observers then build the pager and tabs,
 * move the selection, show load badges on tabs and share the collection. The shared
 * tabsLifeCycleHandler is registered on the fragment lifecycle in initDagger and removed in
 * onDestroy. It is told of every tab change and hidden change.
 */
package com.almerel.android.ui.home.collections

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.almerel.android.R
import com.almerel.android.base.BaseActivityListener
import com.almerel.android.base.KoloBaseFragment
import com.almerel.android.databinding.FragmentCollectionsContainerBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.ui.common.explore.CommonPagerAdapter
import com.almerel.android.ui.common.explore.models.PagerAdapterData
import com.almerel.android.ui.home.model.TabData
import com.almerel.android.ui.home.utility.FragmentWithTabsLifeCycleHandler
import com.almerel.android.url.getValue
import com.almerel.android.util.getActivityComponent
import com.almerel.android.util.getLottieBadge
import com.almerel.android.util.getSnackbarCenterText
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible
import com.almerel.android.util.shareContent
import com.almerel.android.util.extensions.enforceSingleScrollDirection
import com.almerel.android.util.extensions.getRecyclerView
import java.lang.ref.WeakReference

private const val COLLECTION_DEEPLINK = "collections"

class CollectionsContainerFragment :
    KoloBaseFragment<CollectionsContainerViewModel, BaseActivityListener, FragmentCollectionsContainerBinding>() {

    /**
     * Reaches the fragment only through a WeakReference. Tab selection, setSelectedTabAt and
     * onHiddenChanged all feed it.
     */
    private val tabsLifeCycleHandler = FragmentWithTabsLifeCycleHandler(WeakReference(this))

    override fun getLayoutId(): Int = R.layout.fragment_collections_container

    override fun initViewModel(): Lazy<CollectionsContainerViewModel> = viewModels { viewModelFactory }

    override fun initDagger() {
        // Injection runs before the handler is added as a lifecycle observer; onDestroy undoes the
        // registration.
        activity?.getActivityComponent()?.inject(this)
        lifecycle.addObserver(tabsLifeCycleHandler)
    }

    override fun initViews(binding: FragmentCollectionsContainerBinding) {

        // The shimmer stays up and the tabs stay hidden until setTabData calls showShimmer(false).
        showShimmer(true)
        // Ids and collection details are written into the view model before getCollectionTabs runs
        // at the end of this method. The argument keys must match the ones newInstance writes.
        viewModel.setIds(
            userId = arguments?.getString("bundle_userId"),
            collectionId = arguments?.getString("collection_id")
        )
        // getInt returns 0 for a missing key, so count is null only when there are no arguments at
        // all; deeplink is always passed as null here.
        viewModel.setCollectionDetails(
            collectionName = arguments?.getString("collection name"),
            creatorName = arguments?.getString("creator_name"),
            count = arguments?.getInt("post_count"),
            deeplink = null,
            adId = arguments?.getString("ad_id")
        )
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        binding.bookmarkShareIv.setOnClickListener {
            // The share URL comes back through the onShare observer, which calls handleShare.
            viewModel.onShareClick(arguments?.getString("bundle_userId"))
        }

        binding.collectionPager.getRecyclerView().enforceSingleScrollDirection()

        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Hides the tab's lottie badge, the dot that trackDataAfterTabLoaded shows. It then
            // passes the tab title from the custom view's titleTv to the view model and tells the
            // handler the new position. If the title view is missing, toString on the null text
            // gives "null".
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    val lottieView = getLottieBadge()
                    if (lottieView != null) {
                        lottieView.makeGone()
                    }
                    viewModel.onTabSelected(customView?.findViewById<TextView>(R.id.titleTv)?.text.toString())
                    tabsLifeCycleHandler.onTabChanged(position)
                }
            }
        })
        viewModel.getCollectionTabs()
    }

    override fun initObservers() {
        viewModel.setCollectionName.observe(viewLifecycleOwner) {
            setCollectionName(it)
        }
        viewModel.collectionTabData.observe(viewLifecycleOwner) {
            setTabData(it)
        }

        // A null message is ignored; otherwise the text appears in a centred snackbar.
        viewModel.showErrorMessage.observe(viewLifecycleOwner) {
            it?.apply {
                getSnackbarCenterText(
                    requireView(),
                    this,
                    0
                ).show()
            }
        }

        viewModel.highlightTab.observe(viewLifecycleOwner) {
            setSelectedTabAt(it)
        }

        viewModel.onShare.observe(viewLifecycleOwner) {
            handleShare(it)
        }
        viewModel.afterTabLoadData.observe(viewLifecycleOwner) {
            trackDataAfterTabLoaded(it)
        }
    }

    /**
     * first is a tab position and second a flag. A badge appears only when that tab is not
     * selected and the flag is true. For example, (2, true) with tab 0 selected shows tab 2's
     * badge, while (0, true) with tab 0 selected does nothing.
     */
    private fun trackDataAfterTabLoaded(data: Pair<Int, Boolean>?) {
        data?.apply {
            binding?.tabLayout?.let { tabLayout ->
                if (tabLayout.selectedTabPosition != first && second) {
                    val tab = tabLayout.getTabAt(first)
                    tab?.getLottieBadge()?.makeVisible()
                }
            }
        }
    }

    /**
     * A null name leaves the current toolbar title unchanged.
     */
    private fun setCollectionName(name: String?) {
        name?.apply {
            binding?.toolbar?.title = this
        }
    }

    /**
     *  [tabData] contains list of tab details and sets pager adapter and tab view
     */
    private fun setTabData(tabData: List<TabData>) {
        // The adapter gets the same collection id, user id and ad id that initViews read, plus the
        // fixed "bookmarks" label.
        val data = PagerAdapterData(
            tabData,
            arguments?.getString("collection_id"),
            arguments?.getString("bundle_userId"),
            "bookmarks",
            arguments?.getString("ad_id")
        )
        showShimmer(false)
        // Each page load reported by the adapter goes to the view model through
        // setDataAfterTabLoad.
        binding?.collectionPager?.adapter =
            CommonPagerAdapter(childFragmentManager, lifecycle, data) {
                viewModel.setDataAfterTabLoad(it)
            }
        // Keeps every tab page alive off screen, so 4 tabs give a limit of 4. ViewPager2 accepts
        // only 1 or more, or its default constant, so tabData needs at least one entry here.
        binding?.collectionPager?.offscreenPageLimit = tabData.size
        binding?.run {
            // Inflates a custom view for each tab with its title. That view is where onTabSelected
            // reads titleTv and getLottieBadge finds the badge. attach links the tabs and the
            // pager.
            TabLayoutMediator(tabLayout, collectionPager) { tab, position ->
                val tabView =
                    LayoutInflater.from(context)
                        .inflate(R.layout.tab_view_with_lottie_dot, tabLayout, false)
                tabView.findViewById<TextView>(R.id.titleTv).text = tabData[position].name
                tab.customView = (tabView)
            }.attach()
        }

        arguments?.apply {
            // When the deeplink named a tab, the view model gets that tab id together with the
            // position selected right now.
            val id = arguments?.getString("bundle_tab_id")
            id?.apply {
                viewModel.onReceiveTabDeeplink(
                    this,
                    binding?.tabLayout?.selectedTabPosition
                )
            }
        }
    }

    /**
     * Moves the pager to the position and also reports it to the lifecycle handler.
     */
    private fun setSelectedTabAt(position: Int) {
        binding?.collectionPager?.setCurrentItem(position)
        tabsLifeCycleHandler.onTabChanged(position)
    }

    /**
     * The message is the formatted check_out string, a space, then the URL. If no activity can
     * receive the share, a snackbar is shown instead.
     */
    private fun handleShare(url: String?) {
        url?.apply {
            try {
                val shareMessage =
                    getString(
                        R.string.check_out,
                        viewModel.collectionName,
                        viewModel.creatorName
                    ) + ' ' + url

                shareContent(requireActivity(), shareMessage)
            } catch (ex: ActivityNotFoundException) {
                getSnackbarCenterText(requireView(), R.string.please_install_whatsapp_to_share_posts, 0).show()
            }
        }
    }

    /**
     * The shimmer and the tab layout are shown alternately, never both; the shimmer animation
     * starts and stops with its visibility.
     */
    private fun showShimmer(show: Boolean) {
        if (show) {
            binding?.tabLayout?.makeGone()
            binding?.shimmer?.makeVisible()
            binding?.shimmer?.startShimmer()
        } else {
            binding?.shimmer?.makeGone()
            binding?.shimmer?.stopShimmer()
            binding?.tabLayout?.makeVisible()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hidden changes come from fragment show and hide, not the lifecycle, so they are
        // forwarded to the handler by hand.
        tabsLifeCycleHandler.onHiddenChanged(hidden)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(tabsLifeCycleHandler)
    }

    companion object {

        /**
         * The collection id is taken from the first param keyed "collection_id" or "collections".
         * post_count is kept only when the value is an Int, so a String "12" becomes 0. The bundle
         * keys written here must match the ones initViews and setTabData read.
         */
        fun newInstance(url: Url, source: String? = null): CollectionsContainerFragment {
            val fragment = CollectionsContainerFragment()

            fragment.arguments = Bundle().apply {
                putString("bundle_userId", url.id)
                val collectionId =
                    url.params?.find { it.key == "collection_id" || it.key == "collections" }?.value?.toString()
                putString("collection_id", collectionId)
                putString("collection name", url.params?.find { it.key == "collection name" }?.value?.toString())
                putString("creator_name", url.params?.find { it.key == "creator_name" }?.value?.toString())
                putInt("post_count", url.params?.find { it.key == "post_count" }?.value as? Int ?: 0)
                putString("bundle_tab_id", url.params?.find { it.key == "bundle_tab_id" }?.value?.toString())
                putString("BUNDLE_SCREEN_NAME", "saved_posts")
                putString("ad_id", url.getValue("ad_id"))
            }
            return fragment
        }
    }
}
