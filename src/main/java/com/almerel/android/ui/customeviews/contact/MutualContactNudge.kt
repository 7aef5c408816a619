/*
 * A rounded card with a "check now" action. It styles its corners, fill, border and padding once
 * in init. Click handling is sent to the checkNow child instead of the card itself.
 */
package com.almerel.android.ui.customeviews.contact

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.almerel.android.databinding.MutualContactNudgeBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.util.getColor
import com.almerel.android.dls.util.getDimension
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer
import com.almerel.android.util.dpToPx

class MutualContactNudge @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
) : RoundedCornerContainer(context, attributes) {
    private val binding = MutualContactNudgeBinding.inflate(LayoutInflater.from(context), this)

    init {
        setCornerRadius(radius = 6f.dpToPx(resources))
        setBackgroundColor(getColor(context, R.attr.fill_theme_secondary_10))
        // Only the bottom gets spacing_3x padding. The inflated content is flush with the top and
        // both sides.
        setPadding(
            0,
            0,
            0,
            getDimension(context, R.attr.spacing_3x).toInt(),
        )
        setStroke(
            strokeWidth = 1f.dpToPx(resources),
            strokeColor = getColor(context, R.attr.fill_theme_secondary_10),
        )
    }

    /**
     * The listener goes on the checkNow child, not the card. Taps elsewhere on the card do
     * nothing, and the card itself is not made clickable by this call.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        binding.checkNow.setOnClickListener(listener)
    }
}
