/*
 * Zero margin, applied as each thumbnail's end margin.
 */
package com.almerel.android.ui.common.form.upload.adapter

const val SPACE_NONE = 0
