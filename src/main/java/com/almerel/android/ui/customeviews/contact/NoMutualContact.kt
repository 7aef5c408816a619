/*
 * An outlined card for the no-mutual-contact state. It inflates its layout into itself and sets a
 * 4dp corner, a border_mute stroke and even spacing_4x padding, with no background colour of its
 * own.
 */
package com.almerel.android.ui.customeviews.contact

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.setPadding
import com.almerel.android.databinding.NoMutualContactBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.util.getColor
import com.almerel.android.dls.util.getDimension
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer
import com.almerel.android.util.dpToPx

class NoMutualContact @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : RoundedCornerContainer(context, attributeSet) {
    private val binding = NoMutualContactBinding.inflate(LayoutInflater.from(context), this)

    init {
        setCornerRadius(radius = 4f.dpToPx(resources))
        setStroke(
            strokeWidth = 1f.dpToPx(resources),
            strokeColor = getColor(context, R.attr.border_mute),
        )
        // This single-argument setPadding from androidx.core applies the value to all four sides.
        setPadding(
            getDimension(context, R.attr.spacing_4x).toInt(),
        )
    }
}
