package com.almerel.android.ui.v2.community.fragment

/**
 * File-private, so only code in this file can read these.
 */
private const val CREATE_DISCUSSION = 1000
private const val ITEMS = 10
