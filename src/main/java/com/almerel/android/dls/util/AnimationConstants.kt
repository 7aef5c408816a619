/*
 * Defines one shared short animation duration as a Long constant.
 */
package com.almerel.android.dls.util

const val ANIM_DURATION_SHORT = 300L
