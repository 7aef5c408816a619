package com.almerel.android.ui.home.activity

/**
 * These are file-private, so other files cannot read these keys.
 */
private const val INITIAL_NAV_INDEX = "initial_nav_index"
private const val DAYS_FOR_FLEXIBLE_UPDATE = 3
