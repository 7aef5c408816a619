/*
 * Declares a file-private tag string constant, visible only within this file.
 */
package com.almerel.android.ui.sharedfeed.fragment

private const val TAG = "VIDEO_LIFECYCLE"
