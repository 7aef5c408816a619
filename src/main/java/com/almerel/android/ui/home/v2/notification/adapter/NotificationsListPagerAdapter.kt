package com.almerel.android.ui.home.v2.notification.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.almerel.android.ui.home.model.TabData
import com.almerel.android.ui.home.v2.notification.NotificationListFragment

class NotificationsListPagerAdapter(
	fragmentManager: FragmentManager,
	lifeCycle: Lifecycle,
	private val data: List<TabData>
) :
	FragmentStateAdapter(fragmentManager, lifeCycle) {
	override fun getItemCount(): Int = data.size

	override fun createFragment(position: Int): Fragment {
		// Each tab's fragment gets a key built from its tab id. For example, id 3 gives
		// "notifications_list_tab_3". The page count follows the size of the list passed in. The
		// tab lists what its own URL answers.
		return NotificationListFragment.newInstance("notifications_list_tab_${data[position].id}", data[position].url)
	}
}
