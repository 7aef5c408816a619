/*
 * Data binding adapters that fill a RecyclerView or ViewPager2 from a bound list, a map from
 * engagement view types to layouts, and a helper that reports when a NestedScrollView reaches the
 * bottom of an inner RecyclerView. Each items adapter creates a RecyclerViewAdapter on the first
 * bind and reuses it afterwards, so later binds only refresh its data. The listener is read only
 * when that adapter is created.
 */
package com.almerel.android.ui.common.recyclerView

import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.almerel.android.R
import com.almerel.android.ui.common.RecyclerViewAdapter
import com.almerel.android.ui.common.engagment.ui.EngagementViewType
import com.almerel.android.util.extensions.recyclerView

@BindingAdapter("items", "listener")
fun setRecyclerViewItems(
    recyclerView: RecyclerView, items: List<RecyclerItem>?, listener: EventHandler
) {
    // If there is no adapter, or it has another type, the cast gives null and a new adapter
    // replaces it.
    var adapter = recyclerView.adapter as? RecyclerViewAdapter
    if (adapter == null) {
        adapter = RecyclerViewAdapter(listener)
        recyclerView.adapter = adapter
    }
    // A null list is passed as empty, which clears the rows shown.
    adapter.updateData(items.orEmpty())
}

@BindingAdapter("items", "listener")
fun setViewPagerItems(
    viewPager2: ViewPager2, items: List<RecyclerItem>?, listener: EventHandler
) {
    // The existing adapter is looked up on the pager's inner RecyclerView, but a new one is set on
    // the ViewPager2 itself.
    var adapter = viewPager2.recyclerView.adapter as? RecyclerViewAdapter
    if (adapter == null) {
        adapter = RecyclerViewAdapter(listener)
        viewPager2.adapter = adapter
    }
    adapter.updateData(items.orEmpty())
}

@BindingAdapter("tabLayout")
fun setTabLayout(viewPager2: ViewPager2, tabLayout: Int) {
}

@BindingAdapter("professionals", "listener")
fun setProfessionalsItems(
    recyclerView: RecyclerView,
    items: List<RecyclerItem>?,
    listener: EventHandler
) {
    var adapter = recyclerView.adapter as? RecyclerViewAdapter
    if (adapter == null) {
        adapter = RecyclerViewAdapter(listener)
        recyclerView.adapter = adapter
    }
    adapter.updateData(items.orEmpty())
}

/**
 * The engagement list's view types mapped to their layouts, as getEngagementViewMap builds them.
 */
@get:JvmName("engagementViewMap")
val engagementViewMap: Map<Int, Int>
    get() = getEngagementViewMap()

/**
 * Keys are enum ordinals, so any lookup must use the ordinal of the same EngagementViewType.
 */
fun getEngagementViewMap(): Map<Int, Int> = buildMap {
    put(EngagementViewType.USER.ordinal, R.layout.engagement_user_item)
    put(EngagementViewType.NON_ONBOARDED.ordinal, R.layout.engagement_non_onboarded_item)
    put(EngagementViewType.LOADING.ordinal, R.layout.profile_item_loading)
    put(EngagementViewType.EMPTY.ordinal, R.layout.layout_empty_engagement)
}

fun handleNestedScrollerEndReached(
    nestedScrollView: NestedScrollView, recyclerView: RecyclerView, onEndReached: () -> Unit
) {
    // Fires on a downward scroll once scrollY reaches the list height minus the viewport height.
    // For example, a 2000px list in an 800px scroll view fires from 1200 onward, and it fires
    // again on each further downward step.
    nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
        if (scrollY >= (recyclerView.measuredHeight - v.measuredHeight) && scrollY > oldScrollY) {
            onEndReached()
        }
    })
}
