/*
 * Holds the finished values for one summary card: resource ids for icon, title, action and
 * background, plus an already formatted description and the stage counts.
 */
package com.almerel.android.ui.profilecompletion.data

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class ProfileCompletionItem(
    val type: ProfileCompletionType,
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    val desc: CharSequence,
    @StringRes val action: Int,
    @ColorRes val bgColor: Int,
    val milestone: Int,
    val milestoneComplete: Int,
    val completionPercent: Int,
    val showCompleteTick: Boolean,
    val showPercentText: Boolean
)
