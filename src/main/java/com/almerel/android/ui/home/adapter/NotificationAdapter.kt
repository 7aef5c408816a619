/*
 * Supplies the notification screen's pages: an activity list and, when SendBird is enabled, a
 * messages page. The messages page is either the channel list or a placeholder, depending on
 * whether SendBird is enabled and init() returns true. getItemId and containsItem give each case
 * its own id, so ViewPager2 replaces the old fragment when that result changes. updateInnerTab
 * reaches the live list fragment through the tag ViewPager2 gives it.
 */
package com.almerel.android.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.almerel.android.senbird.SendBirdHelper
import com.almerel.android.senbird.ui.NonOnboardedFragment
import com.almerel.android.senbird.ui.SendBirdChannelListFragment
import com.almerel.android.ui.home.v2.notification.NotificationsListContainerFragment
import com.sendbird.android.channel.GroupChannel

const val NOTIFICATION_PAGER_SIZE = 2
class NotificationAdapter(
    private val userId: String,
    private val fragmentManager: FragmentManager,
    lifeCycle: Lifecycle,
    private val onChannelClick: (String, GroupChannel) -> Unit,
    private val sendBirdHelper: SendBirdHelper,
    private val innerTabId: String?
) : FragmentStateAdapter(fragmentManager, lifeCycle) {
    /**
     * The list fragment is built once. createFragment returns it for position
     * NOTIFICATION.ordinal, and updateInnerTab uses it as a fallback.
     */
    private val frag=NotificationsListContainerFragment.newInstance(innerTabId)
    override fun getItemCount(): Int = if (sendBirdHelper.isSendBirdEnabled()) NOTIFICATION_PAGER_SIZE else 1

    override fun getItemId(position: Int): Long {
        return when (position) {
            NotificationType.NOTIFICATION.ordinal -> {
                0L
            }
            NotificationType.MESSAGES.ordinal -> {
                if (isSendBirdChatFragment())
                    NotificationType.MESSAGES.ordinal.toLong()
                else NotificationType.EMPTY_MESSAGES.ordinal.toLong()
            }

            else -> {
                NotificationType.EMPTY_MESSAGES.ordinal.toLong()
            }
        }
    }

    override fun containsItem(itemId: Long): Boolean {
        return when (itemId) {
            NotificationType.NOTIFICATION.ordinal.toLong() -> {
                true
            }
            NotificationType.MESSAGES.ordinal.toLong() -> {
                isSendBirdChatFragment()
            }
            NotificationType.EMPTY_MESSAGES.ordinal.toLong() -> {
                !isSendBirdChatFragment()
            }
            else -> false
        }
    }

    /**
     * init() is called only after the enabled check passes. It runs again each time an id, a
     * containment check or a messages fragment is computed.
     */
    private fun isSendBirdChatFragment(): Boolean {
        return sendBirdHelper.isSendBirdEnabled() &&
            sendBirdHelper.init()
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == NotificationType.NOTIFICATION.ordinal) {
            frag
        } else {
            getOrEmptyChannelFragment()
        }
    }

    private fun getOrEmptyChannelFragment(): Fragment {
        return if (isSendBirdChatFragment()) {
            SendBirdChannelListFragment.newInstance(userId)
        } else {
            NonOnboardedFragment.newInstance()
        }
    }
    fun updateInnerTab(innerTabId: String?){
        // ViewPager2 tags each page fragment "f" plus its item id. If no matching list fragment is
        // found, the held instance is updated instead.
        val current = fragmentManager.findFragmentByTag("f${getItemId(NotificationType.NOTIFICATION.ordinal)}")
            as? NotificationsListContainerFragment ?: frag
        current.updateTabPosition(innerTabId)
    }
}
