/*
 * A rounded card that shows a line of text beside an icon. It styles its corners, fill, padding
 * and border once in init. Callers then set the text, and set the icon either from a URI, which is
 * loaded by URL with a placeholder, or from a drawable they already have.
 */
package com.almerel.android.ui.customeviews.contact

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.setPadding
import com.almerel.android.databinding.MutualContactBinding
import com.almerel.android.dls.R
import com.almerel.android.dls.util.getColor
import com.almerel.android.dls.util.getDimension
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer
import com.almerel.android.util.dpToPx
import com.almerel.android.util.loadImageUrl

class MutualContact @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
) : RoundedCornerContainer(context, attributes) {
    /**
     * The two-argument inflate attaches the inflated views under this container, so no addView
     * call is needed here.
     */
    private val binding = MutualContactBinding.inflate(LayoutInflater.from(context), this)

    init {
        setCornerRadius(radius = 6f.dpToPx(resources))
        setBackgroundColor(getColor(context, R.attr.fill_theme_secondary_10))
        // The theme's spacing_6x dimension is truncated to whole pixels and applied to all four
        // sides.
        getDimension(context, R.attr.spacing_6x).toInt().let { setPadding(it) }
        setStroke(
            strokeWidth = 1f.dpToPx(resources),
            strokeColor = getColor(context, R.attr.fill_theme_secondary_10),
        )
    }

    fun setText(text: String) {
        binding.text.setText(text)
    }

    fun setIcon(uri: Uri) {
        // The URI is passed on as a string. The placeholder comes from the app's R class, not the
        // dls R imported above.
        binding.icon.loadImageUrl(
            url = uri.toString(),
            placeholder = com.almerel.android.R.drawable.posts_placeholder,
        )
    }

    fun setIcon(drawable: Drawable) {
        binding.icon.setImageDrawable(drawable)
    }
}
