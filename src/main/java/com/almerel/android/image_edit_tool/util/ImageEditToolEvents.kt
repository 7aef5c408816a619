/*
 * Holds the event names for the upload preview, enhance toggle, crop flow, continue click and
 * create-post exit confirmation, plus a source property key.
 */
package com.almerel.android.image_edit_tool.util

object ImageEditToolEvents {
    const val UPLOAD_PREVIEW = "upload preview"
    const val UPLOAD_PREVIEW_SHOWN = "upload preview shown"
    const val ENHANCE_ENABLED = "enhance enabled"
    const val ENHANCE_DISABLE = "enhance disabled"
    const val CROP_CLICKED = "crop clicked"
    const val CROP_DONE = "crop done"
    const val CROP_CANCELLED = "crop cancelled"
    const val CLICK_ON_CONTINUE = "click on continue"

    const val CREATE_POST_EXIT_CONFIRM_SHOWN = "create post exit confirmation shown"
    const val CREATE_POST_EXIT_CONFIRM_OPTION_SELECTED =
        "create post exit confirmation option selected"

    /**
     * Same text as the top-level SOURCE constant in this package.
     */
    const val SOURCE = "source"
}
