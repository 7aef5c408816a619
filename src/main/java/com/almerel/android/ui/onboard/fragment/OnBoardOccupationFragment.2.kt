package com.almerel.android.ui.onboard.fragment

/**
 * Public so code outside this file can share this key.
 */
private const val EDIT_PROFILE_OCCUPATION = "edit_profile_occupation"
const val IS_EDIT_PROFILE = "edit_profile"
private const val IS_SELECT_OCCUPATION = "is_select_occupation"
