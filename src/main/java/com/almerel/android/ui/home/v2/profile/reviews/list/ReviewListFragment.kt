package com.almerel.android.ui.home.v2.profile.reviews.list

/**
 * Header animation duration, kept as a Long constant.
 */
private const val HEADER_ANIM_DURATION = 300L
