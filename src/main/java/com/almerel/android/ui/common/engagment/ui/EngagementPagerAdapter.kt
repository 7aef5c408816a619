/*
 * Builds the ViewPager2 pages for the engagement tabs from one EngagementMeasures snapshot.
 * Position 0 is the comment list and 1 and 2 are the likes and share lists. Every other position
 * is the save list. The page count is whatever count the caller passes in. Each page gets the host
 * fragment, wrapped in a weak reference, as its parentDialog.
 */
package com.almerel.android.ui.common.engagment.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almerel.android.ui.common.engagment.EngagementMeasures
import com.almerel.android.ui.feeds.fragment.CommentFragment

import java.lang.ref.WeakReference

class EngagementPagerAdapter(
    private val fragment: Fragment,
    private val count: Int,
    private val engagementData: EngagementMeasures,
    private val source: String?
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = count

    override fun createFragment(position: Int): Fragment {
        // The safe cast yields null when the host is not a bottom sheet, so the pages then hold a
        // WeakReference to null. A weak reference does not keep the dialog from being collected.
        val dialogFragment = fragment as? BottomSheetDialogFragment
        when (position) {
            // Missing counts default to 0. CommentFragment gets a null source as an empty string,
            // while EngagementFragment receives source unchanged, null included.
            0 -> return CommentFragment.newInstance(
                engagementData.postId,
                engagementData.comment ?: 0,
                source.orEmpty()
            ).apply {
                this.parentDialog = WeakReference(dialogFragment)
            }
            1 -> return EngagementFragment.newInstance(
                engagementData.postId,
                EngagementType.LIKES,
                engagementData.likes ?: 0,
                source,
                engagementData.isSelf
            ).apply {
                this.parentDialog = WeakReference(dialogFragment)
            }
            // Falls through to else for position 3 and for any higher position.
            2 -> return EngagementFragment.newInstance(
                engagementData.postId,
                EngagementType.SHARE,
                engagementData.share ?: 0,
                source,
                engagementData.isSelf
            ).apply {
                this.parentDialog = WeakReference(dialogFragment)
            }
            else -> return EngagementFragment.newInstance(
                engagementData.postId,
                EngagementType.SAVE,
                engagementData.save ?: 0,
                source,
                engagementData.isSelf
            ).apply {
                this.parentDialog = WeakReference(dialogFragment)
            }
        }
    }
}
