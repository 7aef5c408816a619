/*
 * A vertical LinearLayout whose first child is an inflated header (title, icon, progress bar and
 * progress text) and whose second child, if there is one, is content that expands and collapses.
 * Construction reads the collapsed state, title, icon, rotation and icon size from attributes,
 * inflates the header at index 0, and defers the first toggle to the pre-draw pass. Each click on
 * the view flips isCollapsed when collapsing is allowed, rotates the icon, animates the header's
 * bottom margin and the content child, and then calls any custom listener. setCollapsed and
 * setCollapsable change the same state from code.
 */
package com.almerel.android.dls.layout

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.almerel.android.dls.R
import com.almerel.android.dls.animation.animateBottomMargin
import com.almerel.android.dls.animation.collapse
import com.almerel.android.dls.animation.expand
import com.almerel.android.dls.animation.rotateView
import com.almerel.android.dls.animation.startAnimation
import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.assets.KoloIconColor
import com.almerel.android.dls.databinding.CollapsibleProgressLayoutBinding
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.dls.util.dpToPx
import com.almerel.android.dls.util.getColorWithAlpha

class CollapsibleProgressLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val defStyleAttr: Int = 0,
    private val defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var binding: CollapsibleProgressLayoutBinding? = null
    private var customClickListener: OnClickListener? = null
    /**
     * Starts collapsed unless the collapsed attribute says otherwise.
     */
    private var isCollapsed = true
    private var isCollapsable = true

    private val spacing4x =
        KoloThemeManager.getInstance().getDimension(context, R.attr.spacing_4x).toInt()

    /**
     * Angle the icon turns to on expand; collapse turns it back to 0. The rotation attribute can
     * override it.
     */
    private var rotationDegrees = 180f
    private val defaultIconSize = dpToPx(24f, resources)

    init {
        // The header is inflated through initAttrs when attributes are given; a view built in
        // code without attributes gets the header with default settings.
        if (attrs != null) {
            initAttrs(attrs)
        } else {
            initHeader(null)
            doOnPreDraw { toggleView(isCollapsed) }
            orientation = VERTICAL
        }
    }

    private fun initAttrs(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CollapsibleProgressLayout,
            defStyleAttr,
            defStyleRes
        )

        isCollapsed = typedArray.getBoolean(R.styleable.CollapsibleProgressLayout_collapsed, true)

        val title = typedArray.getString(R.styleable.CollapsibleProgressLayout_title)
        val spannableTitle = title?.let {
            SpannableStringBuilder(it)
        }
        initHeader(spannableTitle)

        val iconName = typedArray.getInt(R.styleable.CollapsibleProgressLayout_iconName, -1)
        // -1 means the attribute is absent; any other value is used as an ordinal into
        // KoloIcon.values(), so the attribute's enum order must match the declaration order.
        if (-1 != iconName) {
            binding?.icon?.setIcon(KoloIcon.values()[iconName])
        }

        val iconColor = typedArray.getInt(R.styleable.CollapsibleProgressLayout_iconColor, -1)
        if (-1 != iconColor) {
            // Same ordinal rule as the icon, applied to KoloIconColor.values().
            binding?.icon?.setColor(KoloIconColor.values()[iconColor])
        }

        rotationDegrees = typedArray.getFloat(R.styleable.CollapsibleProgressLayout_rotation, rotationDegrees)
        val iconSize = typedArray.getDimension(
            R.styleable.CollapsibleProgressLayout_iconSize,
            defaultIconSize
        )
        binding?.apply {
            icon.updateLayoutParams<ViewGroup.LayoutParams> {
                height = iconSize.toInt()
                width = iconSize.toInt()
            }
            // The progress track uses the theme primary fill with alpha 30 applied through
            // getColorWithAlpha.
            progress.trackColor = getColorWithAlpha(
                KoloThemeManager.getInstance().getColor(context, R.attr.fill_theme_primary),
                30
            )
        }

        // Deferred to the first pre-draw so children declared in XML have been added and
        // getChildAt(1) finds the content when the initial state is applied.
        doOnPreDraw { toggleView(isCollapsed) }
        orientation = VERTICAL
        typedArray.recycle()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Icon visibility follows isCollapsable on every layout pass, so a change made through
        // setCollapsable shows on the next layout.
        binding?.icon?.isVisible = isCollapsable
    }

    private fun initHeader(headerText: SpannableStringBuilder?) {
        val inflater = LayoutInflater.from(context)
        // Not attached here; the root is added explicitly at index 0 below.
        binding = CollapsibleProgressLayoutBinding.inflate(inflater, this, false)
        headerText?.let { binding?.titleTv?.text = it }
        this.setOnClickListener {
            if (isCollapsable) {
                // toggleView receives the new state before the field flips; for example,
                // isCollapsed true leads to toggleView(false), which expands, and the field then
                // becomes false.
                toggleView(!isCollapsed)
                isCollapsed = !isCollapsed
            }
            // The custom listener runs on every click, including when the view is not collapsable.
            customClickListener?.onClick(it)
        }
        // The header always sits at index 0; the collapsible content follows at index 1.
        addView(binding?.root, 0)
    }

    @VisibleForTesting
    internal fun toggleView(shouldCollapse: Boolean) {
        if (shouldCollapse) {
            // Collapsing turns the icon from rotationDegrees back to 0, while expanding turns it
            // from 0 to rotationDegrees (180 by default).
            binding?.icon?.let { rotateView(it, rotationDegrees, 0f) }
            collapseView()
        } else {
            binding?.icon?.let { rotateView(it, 0f, rotationDegrees) }
            expandView()
        }
    }

    fun setCustomClickListener(listener: OnClickListener) {
        customClickListener = listener
    }

    private fun expandView() {
        // The expanded header has no bottom margin; the collapsed header gets spacing4x.
        binding?.root?.let { animateBottomMargin(it, 0) }
        // Only the child at index 1 is animated; if there is no content child, nothing happens.
        getChildAt(1)?.let { expand(it) }
    }

    private fun collapseView() {
        binding?.root?.let { animateBottomMargin(it, spacing4x) }
        getChildAt(1)?.let { collapse(it) }
    }

    fun setTitle(title: String) {
        binding?.titleTv?.text = title
    }

    fun setTitle(title: SpannableStringBuilder) {
        binding?.titleTv?.text = title
    }

    fun setProgress(targetProgress: Int) {
        // The animation starts from the current progress value, or from 0 when there is no
        // binding.
        val startAt = binding?.progress?.progress ?: 0
        binding?.progress?.let {
            it.startAnimation(startAt, targetProgress)
        }
    }

    fun setProgressText(progressText: String) {
        binding?.progressText?.text = progressText
    }

    fun setProgressColor(color: KoloIconColor) {
        val colorValue =
            KoloThemeManager.getInstance().getColor(context, color.colorAttr)
        binding?.progress?.setIndicatorColor(colorValue)
        binding?.progressText?.setTextColor(colorValue)
    }

    /**
     * Only gates click toggling and icon visibility; the current expanded or collapsed state is
     * left as it is.
     */
    fun setCollapsable(collapsable: Boolean) {
        isCollapsable = collapsable
    }

    fun setCollapsed(shouldCollapse: Boolean) {
        // Does nothing when the view is already in the requested state, so the animation does not
        // replay.
        if (isCollapsed != shouldCollapse) {
            isCollapsed = shouldCollapse
            toggleView(isCollapsed)
        }
    }

    companion object {
        const val SPACING_NONE = 0
    }
}
