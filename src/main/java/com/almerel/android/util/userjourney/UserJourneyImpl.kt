package com.almerel.android.util.userjourney

/**
 * File-private, so it cannot clash with other TAG constants in this package.
 */
private const val TAG = "UserJourneyImpl"
