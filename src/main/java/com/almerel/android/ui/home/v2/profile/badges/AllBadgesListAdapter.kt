/*
 * Shows one flat list of group titles and badge rows using two view types. getItemViewType picks
 * the layout, onCreateViewHolder inflates the matching binding into a shared Holder, and
 * onBindViewHolder casts it back by item kind.
 */
package com.almerel.android.ui.home.v2.profile.badges

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.almerel.android.databinding.BadgeCategoryTitleLayoutBinding
import com.almerel.android.databinding.BadgeItemLayoutBinding
import com.almerel.android.ui.home.v2.profile.data.ProfileBadge
import com.almerel.android.util.loadProfileBadgeImage
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

/** The all-badges rows: group titles and badges with their description and learn-more button. */
class AllBadgesListAdapter(
    private val onClickLearnMore: (ProfileBadge) -> Unit
) : ListAdapter<AllBadgesListItem, AllBadgesListAdapter.Holder>(DIFF) {

    /**
     * Holds any binding; its concrete type depends on the view type the holder was created for.
     */
    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int) = if (getItem(position) is AllBadgesListItem.Title) TITLE else BADGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            if (viewType == TITLE) BadgeCategoryTitleLayoutBinding.inflate(inflater, parent, false)
            else BadgeItemLayoutBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The casts hold because each item's kind chose the view type, and through it the binding,
        // in onCreateViewHolder.
        when (val item = getItem(position)) {
            is AllBadgesListItem.Title -> (holder.binding as BadgeCategoryTitleLayoutBinding).title.setText(item.textResId)
            is AllBadgesListItem.Badge -> with(holder.binding as BadgeItemLayoutBinding) {
                val badge = item.badge
                badgeTitle.text = badge.title
                badgeDescription.text = badge.description
                loadProfileBadgeImage(badgeIcon, badge.link)
                // Locked badges are faded, as on the profile.
                root.alpha = if (badge is ProfileBadge.ProfileGenericBadge && !badge.isUnlocked) 0.5f else 1f
                // Shown only when the badge has action data; the listener is set either way.
                if (badge.hasActionData()) learnMore.makeVisible() else learnMore.makeGone()
                learnMore.setOnClickListener { onClickLearnMore(badge) }
            }
        }
    }

    private companion object {
        const val TITLE = 0
        const val BADGE = 1

        val DIFF = object : DiffUtil.ItemCallback<AllBadgesListItem>() {
            // Identity only: a new list of equal but distinct objects is treated as all new rows,
            // which are removed and reinserted.
            override fun areItemsTheSame(oldItem: AllBadgesListItem, newItem: AllBadgesListItem) = oldItem === newItem

            // Reached only for the same instance, so it is always true.
            override fun areContentsTheSame(oldItem: AllBadgesListItem, newItem: AllBadgesListItem) = oldItem === newItem
        }
    }
}
