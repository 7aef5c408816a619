/*
 * Parcelable value for a lead state's icon, label text, and background and text color ints.
 */
package com.almerel.android.ui.requirements.data

import android.os.Parcelable
import androidx.annotation.ColorInt
import com.almerel.android.dls.assets.KoloIcon
import kotlinx.parcelize.Parcelize

@Parcelize
data class LeadStateInfo(
    val stateIcon: KoloIcon,
    @ColorInt val bgColor: Int,
    @ColorInt val textColor: Int,
    val text: String
) : Parcelable
