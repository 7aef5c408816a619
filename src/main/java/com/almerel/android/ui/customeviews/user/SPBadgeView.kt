/*
 * Shows either a verified mark or, for an unverified user, one badge icon with a count of the
 * remaining badges. setBadgeInfo makes the whole view visible and resets every child's visibility
 * on each call, so the view can be rebound with new data.
 */
package com.almerel.android.ui.customeviews.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.almerel.android.R
import com.almerel.android.databinding.UserBadgeViewBinding
import com.almerel.android.network.model.UserBadge
import com.almerel.android.util.loadImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

class SPBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = UserBadgeViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds the list passed to the latest setBadgeInfo call.
     */
    private var badges: List<UserBadge>? = null

    fun setBadgeInfo(isVerified: Boolean, badges: List<UserBadge>?) {
        this.badges = badges

        makeVisible()

        binding.verified.isVisible = isVerified

        // Icon of the first badge that has a small image
        val url = badges?.find { it.minBadgeUrl != null }?.minBadgeUrl
        // The badge icon appears only when at least one badge has a small image URL and the user
        // is not verified, so a verified user shows just the verified mark.
        if (!badges.isNullOrEmpty() && url != null && !isVerified) {
            binding.badgeIcon.makeVisible()
            // The count covers every badge after the first, including badges without an image.
            // With 3 badges the format string receives 2. With 1 badge plusCount is null, which
            // hides both the count text and the plus icon.
            val plusCount = if (badges.size > 1) context.getString(
                R.string.count_plus_prefix,
                (badges.size - 1)
            ) else null

            binding.badgeIcon.loadImageUrl(url)
            binding.countText.text = plusCount
            binding.countText.isVisible = plusCount != null
            binding.badgePlusIcon.isVisible = plusCount != null

        } else {
            // Resets all badge parts so stale icons from an earlier bind do not remain.
            binding.badgeIcon.makeGone()
            binding.badgePlusIcon.makeGone()
            binding.countText.makeGone()
        }
    }
}
