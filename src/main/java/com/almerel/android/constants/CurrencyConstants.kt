/*
 * Holds the rupee sign as a one-character string constant.
 */
package com.almerel.android.constants

const val RUPEE = "₹"
