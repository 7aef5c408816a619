/*
 * Backs a ViewPager2 with one page per tab in the given PagerAdapterData, building each page's
 * fragment lazily when FragmentStateAdapter asks for it. The tab's display format picks the
 * fragment class. The tab supplies the url, data type and id. The adapter-level data supplies
 * source, ad id and ids, and every fragment gets the same optional load callback.
 */
package com.almerel.android.ui.common.explore

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.almerel.android.ui.common.explore.models.PagerAdapterData
import com.almerel.android.ui.home.collections.CollectionTabLoadData
import com.almerel.android.ui.home.model.DisplayFormat
import com.almerel.android.ui.home.model.TabData
import com.almerel.android.ui.home.v2.feed.mixed.MixedFeedFragment
import com.almerel.android.ui.product.ProductsFragment

class CommonPagerAdapter(fragmentManager: FragmentManager, lifeCycle: Lifecycle,
                         private val data: PagerAdapterData,
                         private val getDataCallback: ((CollectionTabLoadData) -> Unit)? = null) : FragmentStateAdapter(fragmentManager, lifeCycle) {

    /**
     * The page count tracks the tab list, so an empty list yields no pages and createFragment is
     * never called.
     */
    override fun getItemCount(): Int {
        return data.tabData.size
    }

    override fun createFragment(position: Int): Fragment {

        // STICKY_SCROLL_SCREEN maps to the mixed feed and PRODUCT_GRID_SCREEN to the product grid;
        // every other format falls through to the explore screen.
        return when (data.tabData[position].displayFormat) {
            DisplayFormat.STICKY_SCROLL_SCREEN -> {
                // The screen name joins source and tab id with an underscore; for example, source
                // "home" and tab id "5" give "home_5".
                MixedFeedFragment.newInstance(url = data.tabData[position].url, source = data.source,
                        dataType = data.tabData[position].dataType, getDataCallback = getDataCallback,
                        tabId = data.tabData[position].id, screenName = data.source + "_" + data.tabData[position].id,
                        selectedFilters = data.tabData[position].selectedFilters, adId = data.adId)
            }
            DisplayFormat.PRODUCT_GRID_SCREEN -> {
                // The collection id here comes from the adapter-level data.id, not from the tab.
                ProductsFragment.newInstance(
                        url = data.tabData[position].url, source = data.source, dataType = data.tabData[position].dataType,
                        dataCallback = getDataCallback,
                        tabId = data.tabData[position].id, collectionId = data.id, adId = data.adId)
            }
            else -> {
                // Unlike the other branches, this one passes the combined source_tabId string as
                // source rather than the plain data.source.
                ExploreScreenFragment.newInstance(userId = data.userId, typeUrl = data.tabData[position].url,
                        source = data.source + "_" + data.tabData[position].id,
                        tabId = data.tabData[position].id, id = data.id, getDataCallback = getDataCallback,
                        dataType = data.tabData[position].dataType, adId = data.adId)
            }
        }
    }
}
