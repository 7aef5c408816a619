/*
 * Builds a notch-style sheet whose look is set up once, in the init block, from
 * NotchBottomSheetConfig: height mode, top padding, an optional bottom view and optional logo and
 * close icons. Content views go into the content frame behind those icons, and the bottom view is
 * found again later by its tag. expand, collapse and setPeekHeight forward to the base
 * BottomSheet's state and peek height. Every step reads binding, so initBinding must have run
 * before the init block.
 */
package com.almerel.android.ui.common.bottomsheet

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.almerel.android.R
import com.almerel.android.databinding.NotchBottomSheetLayoutBinding
import com.almerel.android.dls.shadow.KoloShadowLayout

private const val BOTTOM_VIEW_TAG = "bottomView"

class NotchBottomSheet(
    rootContainer: ViewGroup,
    contentView: View,
    config: BottomSheetConfig.NotchBottomSheetConfig
) : BottomSheet(
    contentView,
    rootContainer,
    config
) {
    /**
     * Copies the constructor parameter into a property so that the init block and later members
     * can read the config.
     */
    private val bottomSheetConfig = config
    private lateinit var binding: NotchBottomSheetLayoutBinding

    init {
        // When not fullscreen, the shadow layout and content frame wrap their content instead of
        // keeping the heights from the layout file.
        if (!bottomSheetConfig.fullscreen) {
            val shadowLayoutParams = binding.shadowLayout.layoutParams
            shadowLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.shadowLayout.layoutParams = shadowLayoutParams
            val contentLayoutParams = binding.notchBottomSheetContent.layoutParams
            contentLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.notchBottomSheetContent.layoutParams = contentLayoutParams
        }

        // Both adjustments may apply and they stack: top padding 10 with topPaddingExtra 8 and
        // decTopPadding 4 ends at 14. Zero or negative values are ignored.
        if (bottomSheetConfig.topPaddingExtra > 0) {
            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop + bottomSheetConfig.topPaddingExtra,
                binding.root.paddingRight,
                binding.root.paddingBottom
            )
        }

        if (bottomSheetConfig.decTopPadding > 0) {
            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop - bottomSheetConfig.decTopPadding,
                binding.root.paddingRight,
                binding.root.paddingBottom
            )
        }

        if (bottomSheetConfig.bottomView != null) {
            // Full width, wrapped height, placed by gravity at the bottom.
            val lp = CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM
            }
            bottomSheetConfig.bottomView?.let { bottomView ->
                bottomView.layoutParams = lp
                // getBottomView looks the view up by this tag, so it returns null when no bottom
                // view was added.
                bottomView.tag = BOTTOM_VIEW_TAG
                binding.notchBottomSheetWrapper.addView(bottomView)
            }
        }

        // The logo sits at the top centre of the sheet and the cross at its top end; the cross
        // dismisses the sheet.
        if (bottomSheetConfig.showKoloLogo) addTopIcon(R.drawable.ic_kolo_watermark_logo, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        if (bottomSheetConfig.addCrossButton) addTopIcon(R.drawable.ic_close_circular_24, Gravity.TOP or Gravity.END).setOnClickListener { dismiss() }
    }

    /**
     * Adds a wrapped-size icon to the content frame at the given gravity and returns it, so the
     * caller can attach a click listener.
     */
    private fun addTopIcon(@DrawableRes icon: Int, gravity: Int) = ImageView(binding.root.context).apply {
        setImageResource(icon)
        binding.notchBottomSheetContent.addView(this, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity))
    }

    constructor(
        activity: Activity,
        view: View,
        config: BottomSheetConfig.NotchBottomSheetConfig
    ) : this(
        activity.findViewById(android.R.id.content),
        view,
        config
    )

    constructor(
        activity: Activity,
        @LayoutRes layoutResId: Int,
        bottomSheetConfig: BottomSheetConfig.NotchBottomSheetConfig
    ) : this(
        activity,
        LayoutInflater.from(activity).inflate(layoutResId, null),
        bottomSheetConfig
    )

    override fun addContentView(view: View) {
        // Index 0 puts the content first, so the icons added earlier are drawn on top of it in the
        // frame.
        binding.notchBottomSheetContent.addView(view, 0)
    }

    override fun getBottomView(): View? {
        return binding.notchBottomSheetWrapper.findViewWithTag(BOTTOM_VIEW_TAG)
    }

    override fun initBinding(parent: ViewGroup) {
        binding = NotchBottomSheetLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun getHeight(): Int {
        // Measures the shadow layout rather than the content, so it is 0 before layout.
        return binding.shadowLayout.height
    }

    fun expand() {
        setState(3) // expanded
    }

    fun collapse() {
        setState(4) // collapsed
    }

    override fun getContentViewContainer(): KoloShadowLayout {
        return binding.shadowLayout
    }

    override fun getRootView(): FrameLayout {
        return binding.root
    }

    fun setPeekHeight(height: Int) {
        changePeekHeight(height)
    }
}
