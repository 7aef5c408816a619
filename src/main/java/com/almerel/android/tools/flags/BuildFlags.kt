/*
 * Holds the compile-time isIntegration build flag, set to false.
 */
package com.almerel.android.tools.flags

const val isIntegration = false
