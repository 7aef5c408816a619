/*
 * Holds bottom navigation settings: the shop flag, the profile icon and the per-item badge flags.
 */
package com.almerel.android.ui.home.component.data

data class BottomNavDataConfig(
    val isShopNavEnabled: Boolean,
    val profileIconConfig: ProfileIconConfig,
    val navBadgeConfig: Array<Boolean>,
)
