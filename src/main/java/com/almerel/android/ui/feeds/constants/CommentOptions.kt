/*
 * Integer codes for the delete and report choices in a comment's option list.
 */
package com.almerel.android.ui.feeds.constants

const val OPTION_DELETE = 0
const val OPTION_REPORT = 1
