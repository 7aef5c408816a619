package com.almerel.android.dls.dialog.data

import com.almerel.android.dls.assets.KoloIcon
import com.almerel.android.dls.tooltip.data.ButtonData

/**
 * What the credits pointer dialog shows: an icon and title, the credits line with its
 * description, and the two buttons.
 */
data class PointerDialogContentData(
    val titleIcon: KoloIcon,
    val title: CharSequence?,
    val credits: CharSequence?,
    val creditsDesc: CharSequence?,
    val primaryBtn: ButtonData,
    val secondaryBtn: ButtonData,
)
