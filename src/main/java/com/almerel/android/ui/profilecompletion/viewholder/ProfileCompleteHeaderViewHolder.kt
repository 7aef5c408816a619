/*
 * Fills the profile-strength header and then colors and animates its progress indicator. The
 * completion type picks a label, a description format and an icon color. The description and the
 * percentage text are set right away. The coloring and the animation run at once only if the root
 * has already finished layout. If it has not, a one-time layout-change listener runs the same
 * steps after the next layout pass. A null or unmatched completion type makes bind return before
 * it touches any view.
 */
package com.almerel.android.ui.profilecompletion.viewholder

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.almerel.android.R
import com.almerel.android.databinding.ProfileCompletionHeaderBinding
import com.almerel.android.dls.animation.startAnimation
import com.almerel.android.dls.assets.KoloIconColor
import com.almerel.android.dls.util.KoloThemeManager
import com.almerel.android.dls.util.getColorWithAlpha
import com.almerel.android.ui.home.v2.profile.data.CompletionType
import com.almerel.android.util.getBoldSpan

class ProfileCompleteHeaderViewHolder(
    val binding: ProfileCompletionHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        completionPercent: Int,
        completionType: CompletionType?,
    ) {
        // Each Triple holds the label string, the description format and the icon color, in that
        // order. Average and Poor share the same description format and differ only in label and
        // color.
        val profileCompletionIndicator =
            when (completionType) {
                CompletionType.Complete -> {
                    Triple(
                        R.string.awesome,
                        R.string.your_profile_strength_is_max,
                        KoloIconColor.ICON_SUCCESS,
                    )
                }
                CompletionType.Average -> {
                    Triple(
                        R.string.average,
                        R.string.your_profile_strength_is_default,
                        KoloIconColor.ICON_SECONDARY,
                    )
                }
                CompletionType.Poor -> {
                    Triple(
                        R.string.weak,
                        R.string.your_profile_strength_is_default,
                        KoloIconColor.ICON_ERROR,
                    )
                }
                else -> {
                    // This leaves bind before any view is written, so the header keeps whatever
                    // text and colors were last bound to this holder.
                    return
                }
            }

        val strengthText = binding.root.resources.getString(profileCompletionIndicator.first)
        // The label is the format argument of the description, so the same localized label text
        // appears inside the description.
        val description =
            binding.root.resources.getString(profileCompletionIndicator.second, strengthText)
        // The chosen color is resolved through the theme manager against this view's context, so
        // it follows the active theme. Text color, indicator color and the waiting listener all
        // use it.
        val mainColor =
            KoloThemeManager.getInstance().getColor(
                binding.root.context,
                profileCompletionIndicator.third.colorAttr,
            )
        binding.descriptionTv.text =
            getBoldSpan(description, strengthText)
        // For example, completionPercent 70 is passed to the percent_text format as the integer
        // 70.
        binding.progressText.text =
            binding.root.resources.getString(
                R.string.percent_text,
                completionPercent,
            )

        // Progress animation runs only once the root has been laid out
        if (ViewCompat.isLaidOut(binding.root) && !binding.root.isLayoutRequested) {
            // This branch runs when layout is already complete and no new layout is pending, so
            // the animation can start at once.
            binding.progressText.setTextColor(mainColor)
            // The animation always starts at 0, so every bind replays it from empty up to
            // completionPercent.
            binding.progress.startAnimation(0, completionPercent)
            binding.progress.setIndicatorColor(mainColor)
            with(binding.progress) {
                // The track uses the theme's primary fill color, passed through getColorWithAlpha
                // with 10.
                setTrackColor(
                    getColorWithAlpha(
                        KoloThemeManager.getInstance().getColor(
                            context,
                            com.almerel.android.dls.R.attr.fill_theme_primary,
                        ),
                        10,
                    ),
                )
            }
        } else {
            // If layout is not ready yet, the same coloring and animation wait for the root's next
            // layout callback.
            binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes it fire once, so later relayouts of the
                    // root do not restart the animation.
                    v.removeOnLayoutChangeListener(this)
                    binding.progressText.setTextColor(mainColor)
                    binding.progress.startAnimation(0, completionPercent)
                    binding.progress.setIndicatorColor(mainColor)
                    with(binding.progress) {
                        setTrackColor(
                            getColorWithAlpha(
                                KoloThemeManager.getInstance().getColor(
                                    context,
                                    com.almerel.android.dls.R.attr.fill_theme_primary,
                                ),
                                10,
                            ),
                        )
                    }
                }
            })
        }
    }
}
