/*
 * Holds one profile option entry: an id, a string-resource title and its icon.
 */
package com.almerel.android.ui.home.v2.profile.component.ui

import androidx.annotation.StringRes
import com.almerel.android.dls.assets.KoloIcon

data class ProfileOptionItem(
    val id: Int,
    @StringRes
    val title: Int,
    val icon: KoloIcon
)
