package com.almerel.android.ui.home.fragment

/**
 * File-private log tag, so each file can declare its own TAG.
 */
private const val TAG = "FeedsFragment"
