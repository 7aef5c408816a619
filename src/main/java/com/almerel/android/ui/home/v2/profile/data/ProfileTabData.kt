/*
 * Holds one profile tab's title resource, the fragment it shows, its scrolling child view id and
 * badge details.
 */
package com.almerel.android.ui.home.v2.profile.data

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.almerel.android.ui.home.v2.profile.ProfileFragmentType

data class ProfileTabData(
    @StringRes val tabName: Int,
    val fragment: ProfileFragmentType,
    @IdRes val scrollingChildId: Int,
    val showNewBadge: Boolean = false,
    val tabCount: Long? = 0L
)
