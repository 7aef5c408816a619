package com.almerel.android.ui.profile.fragment

/**
 * Bundle key for the signup data argument of this fragment.
 */
private const val ARG_SIGNUP_DATA = "signup_data"
