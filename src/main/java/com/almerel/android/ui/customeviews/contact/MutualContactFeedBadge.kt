/*
 * A wrap-content badge with a rounded border that shows text next to a small icon. Unlike
 * MutualContact, it inflates its layout without attaching it and adds the root itself. The layout
 * params set in init only matter until a parent passes its own. setFeedSizeBadge can later enlarge
 * the icon for feed use.
 */
package com.almerel.android.ui.customeviews.contact

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import com.almerel.android.databinding.MutualContactFeedBadgeBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.util.getColor
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer
import com.almerel.android.util.dpToPx

class MutualContactFeedBadge @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
) : RoundedCornerContainer(context, attributes) {
    /**
     * attachToParent is false, so the root is not yet in this view. The addView in init is what
     * makes the layout appear.
     */
    private val binding = MutualContactFeedBadgeBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        // These are wrap-content FrameLayout params. A parent that calls addView with explicit
        // params replaces them.
        setLayoutParams(
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            )
        )
        setCornerRadius(radius = 6f.dpToPx(resources))
        setStroke(
            strokeWidth = 1f.dpToPx(resources),
            strokeColor = getColor(context, R.attr.border_disabled),
        )
    }

    fun setText(text: String) {
        binding.text.setText(text)
    }

    fun setIconInitial(drawable: Drawable) {
        binding.icon.setImageDrawable(drawable)
    }

    /**
     * Sets the icon to the kolo_icon_5x size in both width and height. Nothing in this class sets
     * the icon back to its earlier size.
     */
    fun setFeedSizeBadge() {
        val feedSize = resources.getDimensionPixelSize(R.dimen.kolo_icon_5x)
        binding.icon.updateLayoutParams<ViewGroup.LayoutParams> {
            width = feedSize
            height = feedSize
        }
    }
}
