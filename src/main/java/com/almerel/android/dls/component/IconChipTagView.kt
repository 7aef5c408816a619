/*
 * Compound layout that inflates an icon badge next to a tag view. It builds the tag's styling once
 * from XML attributes during construction. After that, each public setter hands its value to one
 * of the two children. Only setTagText asks for a relayout.
 */
package com.almerel.android.dls.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

import com.almerel.android.dls.R
import com.almerel.android.dls.assets.FillColor
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.assets.KoloIconColor
import com.almerel.android.dls.databinding.IconBadgeWithDescriptionBinding
import com.almerel.android.dls.tags.data.BorderType
import com.almerel.android.dls.tags.data.TagColor
import com.almerel.android.dls.tags.data.TagData
import com.almerel.android.dls.textview.KoloTypography
import com.almerel.android.dls.util.getBorderWidth
import com.almerel.android.dls.util.getColor
import com.almerel.android.dls.util.getColorInt
import com.almerel.android.dls.util.getFillColorInt

/**
 * A tag view with an icon badge.
 *
 * The view intercepts all touch events of its children.
 */


class IconChipTagView : ConstraintLayout {
    /**
     * Built once in initialize and used only as the argument to tagView.setTag.
     */
    private var tagData: TagData? = null
    private val binding: IconBadgeWithDescriptionBinding

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // The binding must exist before initialize runs, because initialize writes the tag styling
        // into binding.tagView.
        binding = IconBadgeWithDescriptionBinding.inflate(LayoutInflater.from(context), this)
        initialize(attrs = attrs)
    }

    private fun initialize(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconChipTagView)
        // Attribute values are enum ordinals. A missing attribute gives 0, the first entry, and a
        // value past the last entry makes values()[it] throw.
        val fillColor = typedArray.getInteger(R.styleable.IconChipTagView_fillColor, 0).let {
            FillColor.values()[it]
        }
        val tagColor = typedArray.getInteger(R.styleable.IconChipTagView_tagColor, 0).let {
            TagColor.values()[it]
        }

        // Combines the resolved fill and tag colors with the focus border color, small caption
        // typography, medium corner dimension and tiny border width.
        tagData = TagData(
            getFillColorInt(context = context, color = fillColor),
            getColor(context, R.attr.border_focus),
            getColorInt(context, tagColor),
            KoloTypography.POPPINS_CAPTION_SMALL_MEDIUM,
            resources.getDimension(R.dimen.tag_corner_medium),
            -1,
            getBorderWidth(context = context, borderType = BorderType.TINY)
        )
        typedArray.recycle()
        // tagData is a nullable var, so the elvis supplies the non-null value that setTag needs.
        // The tag starts with empty text.
        binding.tagView.setTag("", tagData ?: return)
    }

    fun setTagText(text: String?) {
        // Null becomes an empty string. A relayout follows because new text can change the tag's
        // measured size.
        binding.tagView.setTagText(text ?: "")
        requestLayout()
    }

    fun setIcon(icon: KoloIcon) {
        binding.iconBadge.setIcon(icon)
    }

    fun setIconColor(color: KoloIconColor) {
        binding.iconBadge.setIconColor(color)
    }

    fun setChipColor(color: FillColor) {
        binding.iconBadge.setFillColor(color)
    }

    fun setIconText(text: String?) {
        binding.iconBadge.setText(text)
    }

    /**
     * Returns true for every event, ACTION_DOWN included, so taps reach this layout's own touch
     * handling and click listeners instead of the tag or badge.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }
}
