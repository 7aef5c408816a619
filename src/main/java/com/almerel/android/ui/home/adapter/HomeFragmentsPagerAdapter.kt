/*
 * Supplies the five bottom-navigation pages. Each page is a BaseNavFragment that starts at a
 * navigation destination with an argument bundle. Positions 1 to 3 open the shared mixed feed
 * screen with different endpoints, data types and screen names. Position 2 switches to the
 * discover screen when the shop tab is hidden, and position 4 uses the caller's profile
 * destination. Any other position, including 0, opens the home feeds tab.
 */
package com.almerel.android.ui.home.adapter

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.almerel.android.R
import com.almerel.android.ui.navigation.common.BaseNavFragment

/**
 * Bottom Navigation - Primary Navigation Pager Adapter
 */
class HomeFragmentsPagerAdapter(
    activity: FragmentActivity,
    private val isShowShopNav: Boolean,
    private val profileState: Pair<Int, Bundle?>,
    private val deeplinkTabId: String?
) : FragmentStateAdapter(activity) {

    /**
     * Fixed at five, so positions 0 to 4 are the only pages built, and the else branch serves
     * position 0.
     */
    override fun getItemCount() = 5

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            1 -> {
                // The feed pages pass their own position as bottom_nav_index and flag that they
                // are used as a bottom navigation screen.
                BaseNavFragment.newInstance(
                    navId = R.id.mixed_feed_screen,
                    bundle = bundleOf(
                        "end_point" to "v1/designs/feed",
                        "source" to "Designs",
                        "data_type" to "designs_feed",
                        "snack_bar_bottom_padding" to true,
                        "screen_name" to "Designs",
                        "bottom_nav_index" to position,
                        "used_as_bottom_nav_screen" to true
                    )
                )
            }

            2 -> {
                if (isShowShopNav) {
                    BaseNavFragment.newInstance(
                        navId = R.id.mixed_feed_screen,
                        bundle = bundleOf(
                            "end_point" to "v1/shop/feed",
                            "source" to "shop",
                            "data_type" to "shop_feed",
                            "snack_bar_bottom_padding" to true,
                            "screen_name" to "Products",
                            "bottom_nav_index" to position,
                            "used_as_bottom_nav_screen" to true
                        )
                    )
                } else {
                    // Without the shop tab this page gets no bundle, so the discover screen starts
                    // with no arguments.
                    BaseNavFragment.newInstance(
                        navId = R.id.discover_screen,
                        bundle = null
                    )
                }
            }

            3 -> {
                BaseNavFragment.newInstance(
                    navId = R.id.mixed_feed_screen,
                    bundle = bundleOf(
                        "end_point" to "v1/professionals/feed",
                        "source" to "professionals",
                        "data_type" to "hire_pros_feed",
                        "snack_bar_bottom_padding" to true,
                        "screen_name" to "Professionals",
                        "bottom_nav_index" to position,
                        "used_as_bottom_nav_screen" to true
                    )
                )
            }

            4 -> {
                // The caller picks both the destination id and its arguments through profileState,
                // so this page can differ from one launch to the next.
                BaseNavFragment.newInstance(
                    navId = profileState.first,
                    bundle = profileState.second
                )
            }

            else -> {
                // deeplinkTabId may be null, and in that case the bundle holds a null value for
                // that key.
                BaseNavFragment.newInstance(
                    navId = R.id.feeds_tab_screen,
                    bundle = bundleOf(
                        "deeplink_tab_id" to deeplinkTabId,
                        "screen_name" to "Home"
                    )
                )
            }
        }
    }
}
