/*
 * Parcelable value saying whether the call option is shown, with its icon and color int.
 */
package com.almerel.android.ui.requirements.data

import android.os.Parcelable
import androidx.annotation.ColorInt
import com.almerel.android.dls.assets.KoloIcon
import kotlinx.parcelize.Parcelize

@Parcelize
data class LeadCallStatus(
    val callVisibility: Boolean,
    val icon: KoloIcon,
    @ColorInt val color: Int
) : Parcelable
