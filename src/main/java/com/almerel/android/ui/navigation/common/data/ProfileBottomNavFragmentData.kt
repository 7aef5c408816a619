/*
 * A bottom-nav record that also carries a guest flag, an optional profile picture and a required
 * name.
 */
package com.almerel.android.ui.navigation.common.data

import android.os.Bundle

data class ProfileBottomNavFragmentData(
    override val id: Int,
    override val extras: Bundle?,
    val isGuestUser: Boolean,
    val profilePic: String?,
    val name: String,
) : BottomNavFragmentData(id, extras)
