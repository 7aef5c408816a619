/*
 * Small rounded badge with a text label and an optional icon loaded from a URL. The constructor
 * sets 4 dp corners and a theme-based fill. setBadgeData then sets the text, in capitals for
 * professional badges, and shows or hides the icon.
 */
package com.almerel.android.ui.customeviews.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.almerel.android.databinding.BadgeViewLayoutBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.util.getColor
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer
import com.almerel.android.util.dpToPx
import com.almerel.android.util.loadSquareImageUrl
import com.almerel.android.util.makeGone
import com.almerel.android.util.makeVisible

class BadgeView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null
) : RoundedCornerContainer(context, attributes) {

    private val binding: BadgeViewLayoutBinding =
        BadgeViewLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Converts 4 dp to pixels, so the radius grows with screen density.
        setCornerRadius(dpToPx(4f, resources))
        setBackgroundColor(getColor(context, R.attr.fill_theme_primary_10))
    }

    fun setBadgeData(text: String, url: String, isProfessionalBadge: Boolean) {

        binding.apply {
            badgeText.isAllCaps = isProfessionalBadge
            badgeText.text = text

            // A blank or whitespace-only URL hides the icon instead of loading it.
            if (url.isNotBlank()) {
                badgeIcon.makeVisible()

                // The placeholder comes from the app's own R, not the design-system R imported
                // above.
                loadSquareImageUrl(
                    binding.badgeIcon,
                    url,
                    com.almerel.android.R.drawable.posts_placeholder
                )

            } else {
                badgeIcon.makeGone()
            }
        }
    }

}
