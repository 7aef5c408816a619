package com.almerel.android.ui.discussions

/**
 * The constant is private to this file and invisible to the other classes in the package.
 */
private const val DEFAULT_POSITION = 0
