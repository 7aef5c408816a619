/*
 * Declares four top-level string constants, usable as keys without a class qualifier.
 */
package com.almerel.android.constants

// Query Param Key Constants
const val KEY_URL = "url"
const val KEY_VIDEO_START_POSITION = "video_start_position"
const val KEY_SHOW_CONTROLS = "show_controls"
const val KEY_IS_SINGLE_POST = "is_single_post"
