/*
 * Draws a banner with 16dp padding on every side and an illustration background, whose height is
 * worked out from its width at a fixed ratio. The size property picks that ratio in onMeasure, and
 * setting it to SMALL also restyles the title, caption and button.
 */
package com.almerel.android.ui.customeviews

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.almerel.android.R
import com.almerel.android.databinding.InviteUserBannerBinding
import com.shared.core.android.ext.AppUtils
import unnamed.TextAppearanceUtils

class InviteUserBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
    ): ConstraintLayout(context, attrs) {

    enum class Size {
        SMALL,
        REGULAR
    }

    data class Data(val title: String, val caption: CharSequence)

    private val binding = InviteUserBannerBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Setting REGULAR after SMALL only changes the measuring ratio; the SMALL text styles and
     * button height stay applied.
     */
    var size: Size = Size.REGULAR
        set(value) {
            field = value
            // SMALL restyles the children when it is set, after construction.
            if (Size.SMALL == value) {
                TextAppearanceUtils.setTextAppearance(binding.inviteUserBannerTitle, R.style.WorkSans_Title_Small_White)
                TextAppearanceUtils.setTextAppearance(binding.inviteUserBannerCaption, R.style.WorkSans_Body_Regular_White)
                // Assigning layoutParams back, not just editing them, makes the button request a
                // new layout at the 24dp height.
                binding.inviteUserBannerButton.layoutParams = binding.inviteUserBannerButton.layoutParams.apply {
                    this.height = AppUtils.dpToPx(24f, resources).toInt()
                }
                binding.inviteUserBannerButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            }
        }

    init {
        // Named horizontal, but the same value is applied to all four sides.
        val horizontalPadding = AppUtils.dpToPx(16f, resources).toInt()
        setPadding(horizontalPadding, horizontalPadding, horizontalPadding,
                horizontalPadding)
    setBackgroundResource(R.drawable.illustration_invite_user_banner)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is derived from the width and a fixed aspect ratio.
        val ratio = if (Size.REGULAR == size) 3.28f else 3.25f
        // Only the second value of the returned pair is used, as the height.
        val calculatedHeight = AppUtils.calculateSizeFromRatio(widthMeasureSpec, ratio).second
        // The height spec from the parent is replaced by an EXACTLY spec, so the parent cannot
        // stretch or shrink the banner vertically.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(calculatedHeight, View.MeasureSpec.EXACTLY))
    }
}
