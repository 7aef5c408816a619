/*
 * Vertical LinearLayout whose header row, with a title and an icon, is inserted at index 0. The
 * view right after the header is the content that expands and collapses. Attributes are read once
 * at construction. The header exists only when a title attribute is given or setTitle is called. A
 * tap on the layout runs toggleView, which animates the icon's rotation and the header's bottom
 * margin and expands or collapses the content. The initial state is applied just before the first
 * draw.
 */
package com.almerel.android.ui.customeviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.doOnPreDraw
import com.almerel.android.databinding.LayoutCollapsibleBinding
import com.almerel.android.R
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.assets.KoloIconColor
import com.almerel.android.dls.util.dpToPx
import com.almerel.android.dls.util.getDimension
import com.almerel.android.ui.home.animation.animateBottomMargin
import com.almerel.android.ui.home.animation.collapse
import com.almerel.android.ui.home.animation.expand
import com.almerel.android.ui.home.animation.rotateView

/**
 * The header's bottom margin while expanded.
 */
private const val SPACING_NONE = 0

class CollapsibleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val defStyleAttr: Int = 0,
    private val defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var binding: LayoutCollapsibleBinding? = null
    /**
     * The header's bottom margin while collapsed.
     */
    private val spacing8x =
        context.getDimension(com.almerel.android.dls.R.attr.spacing_8x).toInt()
    private var customClickListener: OnClickListener? = null
    internal var isCollapsed = true
    /**
     * The icon turns between 0 and this angle. The default of 180 flips it.
     */
    private var rotationDegrees = 180f
    private val defaultIconSize = 24f.dpToPx(resources)

    init {
        attrs?.let { initAttrs(it) }
    }

    private fun initAttrs(attrs: AttributeSet) {
        val array =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.CollapsibleLayout,
                defStyleAttr,
                defStyleRes
            )
        isCollapsed =
            array.getBoolean(R.styleable.CollapsibleLayout_collapsed, true)

        // The header must be inflated before the icon attributes are read, because they reach the
        // icon through binding. With no title attribute, the icon, colour and size attributes have
        // no effect.
        array.getString(R.styleable.CollapsibleLayout_title)?.let {
            initHeader(it)
        }
        array.getInt(R.styleable.CollapsibleLayout_iconName, -1).apply {
            // The attribute value is used as an index into KoloIcon.values(), so the attribute's
            // enum order must match the Kotlin enum. The colour attribute works the same way.
            if (-1 != this) binding?.icon?.setIcon(KoloIcon.values()[this])
        }
        array.getInt(R.styleable.CollapsibleLayout_iconColor, -1).apply {
            if (-1 != this) binding?.icon?.setColor(KoloIconColor.values()[this])
        }
        rotationDegrees =
            array.getFloat(R.styleable.CollapsibleLayout_rotation, rotationDegrees)
        array.getDimension(R.styleable.CollapsibleLayout_iconSize, defaultIconSize).let { size ->
            binding?.icon?.let { widget ->
                with(widget) {
                    layoutParams =
                        layoutParams.apply {
                            this.width = size.toInt()
                            // Keeps the icon square. For example, the default gives 24dp by 24dp,
                            // converted to pixels.
                            height = width
                        }
                }
            }
        }
        // Deferred until the view is about to draw, so the content child has been laid out before
        // the initial expand or collapse runs.
        doOnPreDraw {
            toggleView(isCollapsed)
        }
        orientation = VERTICAL
        array.recycle()
    }

    private fun initHeader(title: String) {
        val binding: LayoutCollapsibleBinding =
            LayoutCollapsibleBinding.inflate(LayoutInflater.from(context), this, false)
                .apply {
                    titleTv.text = title
                }
        this.binding = binding
        // The custom listener runs after the animation starts but before isCollapsed flips, so
        // inside it isCollapsed still holds the state before the tap.
        setOnClickListener {
            toggleView(!isCollapsed)
            customClickListener?.onClick(it)
            isCollapsed = !isCollapsed
        }
        // Index 0 places the header first, which makes the content child index 1 for expandView
        // and collapseView.
        addView(binding.root, 0)
    }

    internal fun toggleView(collapse: Boolean) {
        if (collapse) {
            binding?.icon?.let {
                // Collapsing turns the icon from rotationDegrees back to 0. Expanding turns it the
                // other way.
                rotateView(it, rotationDegrees, 0f)
            }
            collapseView()
        } else {
            binding?.icon?.let {
                rotateView(it, 0f, rotationDegrees)
            }
            expandView()
        }
    }

    fun setCustomClickListener(listener: OnClickListener) {
        customClickListener = listener
    }

    private fun expandView() {
        binding?.root?.let { animateBottomMargin(it, SPACING_NONE) }
        // Index 1 is the first view after the header.
        val child = getChildAt(1)
        child?.let {
            expand(it)
        }
    }

    private fun collapseView() {
        binding?.root?.let { animateBottomMargin(it, spacing8x) }
        val child = getChildAt(1)
        child?.let {
            collapse(it)
        }
    }

    fun setTitle(title: String) = initHeader(title)
}
