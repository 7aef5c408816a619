/*
 * Shared strings: a screen source label, an option key and yes/no values.
 */
package com.almerel.android.image_edit_tool.util

const val SOURCE_UPLOAD_PREVIEW_SCREEN = "upload preview page"
const val OPTION = "option"
const val NO = "no"
const val YES = "yes"
const val SOURCE = "source"
