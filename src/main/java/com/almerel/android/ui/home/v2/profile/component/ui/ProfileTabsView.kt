/*
 * Builds the profile tab strip and its pager, and keeps tab labels, badges and the
 * nested-scrolling child in step with them. getProfileTabsView must run first: it inflates the
 * binding and creates the adapter that every other method reads through nullable fields, so
 * earlier calls do nothing. setTabViewPagerMediator builds one custom tab view per entry of the
 * adapter's tabData. updateTabNames either relabels the existing tabs in place or, when the tab
 * count changes, swaps in the new data and rebuilds the mediator. On each page selection the
 * page's scrolling view is looked up and passed to the caller in a WeakReference.
 */
package com.almerel.android.ui.home.v2.profile.component.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.almerel.android.databinding.ProfileTabsLayoutBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.dls.util.getDimension
import com.almerel.android.network.model.User
import com.almerel.android.ui.customeviews.tab.TabView
import com.almerel.android.ui.home.v2.profile.data.ProfileTabData
import com.almerel.android.ui.home.v2.profile.tabs.ProfileTabsPagerAdapter
import com.almerel.android.util.extensions.getRecyclerView
import java.lang.ref.WeakReference

class ProfileTabsView(
    private val onTabClickListener: () -> Unit,
    private val onScrollingChildChange: (WeakReference<View>) -> Unit
) {

    /**
     * Stays null until getProfileTabsView runs, so every access is null-safe.
     */
    private var binding: ProfileTabsLayoutBinding? = null
    /**
     * Kept so the old mediator can be detached before a new one is attached.
     */
    private var tabMediator: TabLayoutMediator? = null
    private var pagerAdapter: ProfileTabsPagerAdapter? = null

    fun getTabLayout(): TabLayout? = binding?.profileTabs

    fun getPager(): ViewPager2? = binding?.profilePager

    fun getProfileTabsView(
        fragment: Fragment,
        tabsData: List<ProfileTabData>,
        sessionId: String,
        user: User,
        enableAnswersFirstQna: Boolean,
        adId: String?
    ): View? {
        // Each call inflates a fresh layout and replaces any earlier binding and adapter.
        binding = ProfileTabsLayoutBinding.inflate(LayoutInflater.from(fragment.context))

        pagerAdapter = ProfileTabsPagerAdapter(
            fragment = fragment,
            tabData = tabsData,
            sessionId = sessionId,
            user = user,
            enableAnswersFirstQna = enableAnswersFirstQna,
            adId = adId
        )

        with(binding) {
            this?.profilePager?.apply {
                // Keeps three pages on each side of the current one alive, and swiping is turned
                // off, so pages change only through tabs or code.
                offscreenPageLimit = 3
                adapter = pagerAdapter
                isUserInputEnabled = false
            }
        }

        // Must come after the adapter is set, because the mediator reads pagerAdapter.tabData and
        // attaching needs the pager's adapter.
        setTabViewPagerMediator()

        // Nested scrolling on the pager's own list is turned off, so only the per-page child
        // enabled in updateNestedScrollingChild takes part.
        binding?.profilePager?.getRecyclerView()?.isNestedScrollingEnabled = false

        binding?.profilePager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateNestedScrollingChild(position)
                // A tab's badge is cleared once its page has been selected.
                getTabLayout()?.getTabAt(position)?.customView?.let { customView ->
                    if (customView is TabView) {
                        customView.hideBadge()
                    }
                }
            }
        })

        return binding?.root
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTabClickListener(tab: TabLayout.Tab) {
        // A touch listener that returns false leaves the event unconsumed, so the tab still
        // handles the click itself; the callback fires when the finger lifts.
        tab.view.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                onTabClickListener.invoke()
            }
            false
        }
    }

    fun updateTabNames(context: Context, list: List<ProfileTabData>) {
        // Tabs are rebuilt when there is no layout yet or the count differs, for example 3 tabs
        // shown and 4 entries passed.
        val recreate = getTabLayout()?.let { layout ->
            list.size != layout.tabCount
        } ?: run {
            true
        }
        if (recreate.not()) {
            list.forEachIndexed { i, profileTabData ->
                val tabName = listOf(
                    profileTabData.tabCount?.toString(),
                    context.getString(profileTabData.tabName)
                ).filter {
                    // Null, blank and "0" parts are dropped, so a count of 12 gives "12 Posts" and
                    // a count of 0 or null gives just "Posts".
                    it.isNullOrBlank().not() && it != "0"
                }.joinToString(separator = " ")
                binding?.profileTabs?.getTabAt(i)?.let {
                    it.customView?.let { customView ->
                        if (customView is TabView) {
                            customView.setText(tabName)
                        }
                    }
                }
            }
        } else {
            // Setting the adapter again makes the pager reload its pages from the new list before
            // the tabs are rebuilt.
            pagerAdapter?.tabData = list
            binding?.profilePager?.adapter = pagerAdapter
            setTabViewPagerMediator()
        }
    }

    private fun setTabViewPagerMediator() {
        tabMediator?.detach()
        pagerAdapter?.let {
            val context = binding?.profileTabs?.context
            // Returns without attaching if tabData or context is missing, even though the old
            // mediator is already detached.
            val tabData = it.tabData ?: return
            if (context == null) return
            // With more than 3 tabs the side padding is 0; otherwise each side gets the theme's
            // spacing_10x.
            val paddingHorizontal = if (tabData.size > 3) 0 else KoloThemeManager.getInstance().getDimension(context, R.attr.spacing_10x).toInt()

            tabMediator = binding?.let { binding ->
                TabLayoutMediator(binding.profileTabs, binding.profilePager) { tab, position ->
                    val tabName = listOf(
                        tabData[position].tabCount?.toString(),
                        context.getString(tabData[position].tabName)
                    ).filter {
                        it.isNullOrBlank().not() && it != "0"
                    }.joinToString(separator = " ")
                    val tabView = TabView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        setText(tabName)
                        setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
                        if (tabData[position].showNewBadge) {
                            showBadge()
                        }
                    }
                    tab.customView = tabView
                    // Each new tab view gets the touch listener that reports tab taps.
                    setTabClickListener(tab)
                }.also { mediator ->
                    mediator.attach()
                }
            }

        }
    }

    private fun updateNestedScrollingChild(position: Int) {
        pagerAdapter?.tabData?.let { tabData ->
            val scrollingChild = tabData[position]
            // The page fragment or its view can still be null right after selection.
            val tabScrollingChildView = pagerAdapter?.getPageFragment(position)
                ?.view
                ?.findViewById<View>(scrollingChild.scrollingChildId)
            if (tabScrollingChildView != null) {
                tabScrollingChildView.isNestedScrollingEnabled = true
                onScrollingChildChange.invoke(WeakReference(tabScrollingChildView))
                // The layout is requested again once the new scrolling child has been handed over.
                binding?.profilePager?.requestLayout()
            } else {
                // The page's view may not exist yet; try again shortly
                getPager()?.postDelayed({
                    // Runs again after 500 ms with the same position, and keeps doing so until the
                    // view is found.
                    updateNestedScrollingChild(position)
                }, 500)
            }
        }
    }
}
