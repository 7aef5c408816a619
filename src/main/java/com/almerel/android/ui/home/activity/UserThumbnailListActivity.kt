/*
 * Followers and following screen for the user in the user_id extra, built as a two-page ViewPager
 * with a matching tab strip. Both the pager and the tabs are driven by one list of tab titles, and
 * UserThumbnailViewPagerAdapter supplies the pages. The activity component is built at
 * construction and used by injectThis. onAfterCreate wires up the toolbar, pager, tabs and back
 * button, then picks the opening page from the Title extra.
 */
package com.almerel.android.ui.home.activity

import com.google.android.material.tabs.TabLayoutMediator
import com.almerel.android.EmployApp
import com.almerel.android.R
import com.almerel.android.base.ActivityComponentProvider
import com.almerel.android.base.BaseActivity
import com.almerel.android.databinding.ActivityUserThumbnailListBinding
import com.almerel.android.ui.home.adapter.UserThumbnailViewPagerAdapter
import com.almerel.android.ui.home.di.ActivityComponent
import com.almerel.android.ui.home.di.DaggerActivityComponent
import com.almerel.android.ui.home.listener.UserThumbnailListListener
import kotlin.LazyThreadSafetyMode

class UserThumbnailListActivity : BaseActivity(), UserThumbnailListListener,
    ActivityComponentProvider {

    override val binding: ActivityUserThumbnailListBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityUserThumbnailListBinding.inflate(layoutInflater)
    }

    private val component: ActivityComponent

    init {
        component = DaggerActivityComponent
            .builder()
            .applicationComponent(EmployApp.applicationComponent)
            .build()
    }

    override fun getActivityComponent(): ActivityComponent {
        return component
    }

    override fun onAfterCreate() {
        setSupportActionBar(binding.toolbar)

        val title = intent.getStringExtra("Title")
        val userId = intent.getStringExtra("user_id")
        // Order matters here: position 0 is followers and position 1 is following. Both the
        // adapter and the tab mediator index into this same list.
        val tabTitles = mutableListOf(
            getString(R.string.followers), getString(
                R.string.following
            )
        )
        val pagerAdapter = UserThumbnailViewPagerAdapter(
            supportFragmentManager,
            lifecycle,
            tabTitles,
            userId
        )
        binding.followListViewPager.adapter = pagerAdapter
        // With two titles this limit is 2, so both pages stay alive while the user switches tabs.
        binding.followListViewPager.offscreenPageLimit = tabTitles.size
        TabLayoutMediator(
            binding.followListTabLayout, binding.followListViewPager
        ) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // Only an exact "Followers" title opens page 0. Any other title, including a missing
        // extra, opens the following page at index 1.
        if (title == "Followers") {
            binding.followListViewPager.currentItem = 0
        } else {
            binding.followListViewPager.currentItem = 1
        }
        binding.profileBack.setOnClickListener { onBackPressed() }
    }

    override fun injectThis() {
        component.inject(this)
    }


}
