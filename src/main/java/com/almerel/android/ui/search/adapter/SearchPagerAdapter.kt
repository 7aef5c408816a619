/*
 * Builds one fragment per search tab for a ViewPager2. The second value of each title pair picks
 * the kind of fragment, and the filters and ad id given to the adapter are passed to each new
 * fragment. Tab order follows the order of the titles list.
 */
package com.almerel.android.ui.search.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.almerel.android.network.model.search.FilterRequest
import com.almerel.android.ui.discover.ui.SearchContentFragment
import com.almerel.android.ui.home.v2.feed.mixed.MixedFeedFragment
import com.almerel.android.ui.product.ProductsFragment

class SearchPagerAdapter(
    val fragment: Fragment,
    private val titles: List<Pair<Int, Int>>,
    private val selectedFilters: FilterRequest?,
    private val adId:String? = null
) : FragmentStateAdapter(fragment) {

    /**
     * There is one page per title pair, so an empty list shows no pages.
     */
    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment {
        // Only the second value is read here. For example, pairs (a,3),(b,0) give a projects page
        // and then a content page.
        val fragmentId = titles[position].second

        return when (fragmentId) {
            // Id 0 gives the general search content page.
            0 -> SearchContentFragment.newInstance(
                dataType = "search",
                source = "search",
                selectedFilters = selectedFilters,
                adId = adId
            )

            2 -> ProductsFragment.newInstance(
                "",
                "search",
                "search",
                null,
                0,
                null,
                selectedFilters = selectedFilters,
                adId = adId
            )

            // Ids 3 and 4 and every other id build the same fragment type, and only dataType and
            // screenName differ between them.
            3 /*Projects*/ -> MixedFeedFragment.newInstance(
                url = "",
                source = "search",
                dataType = "search_projects",
                screenName = "search_projects",
                selectedFilters = selectedFilters,
                adId = adId
            )

            // Unlike the other tabs, this one is created without selectedFilters.
            4 /*QnA*/ -> MixedFeedFragment.newInstance(
                url = "",
                source = "search",
                dataType = "search_qna",
                screenName = "search_qna",
                adId = adId
            )

            else /*Professionals*/ -> MixedFeedFragment.newInstance(
                url = "",
                source = "search",
                dataType = "search_professionals",
                screenName = "search_professionals",
                selectedFilters = selectedFilters,
                adId = adId
            )
        }
    }
}
