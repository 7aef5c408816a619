package com.almerel.android.ui.flow.invite

private const val MIN_EXISTING_LIST_ROW = 3

private const val MIN_EXISTING_LIST_HEADER_COUNT = 1
private const val MIN_EXISTING_LIST_FOOTER_COUNT = 1

/**
 * -1 marks no position, since list indices start at zero.
 */
private const val NO_POSITION = -1
