/*
 * Holds one top-level Long constant with the value 300.
 */
package com.almerel.android.constants

const val DOUBLE_CLICK_INTERVAL = 300L
