package com.almerel.android.ui.home.v2.profile

/**
 * Float literals for the bottom sheet's offset and minimum height, visible only in this file.
 */
private const val BOTTOMSHEET_OFFSET = 8f

private const val BOTTOMSHEET_MIN_HEIGHT = 96f
