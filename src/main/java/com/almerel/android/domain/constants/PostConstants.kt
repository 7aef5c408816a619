/*
 * Integer codes for how a post's rate is priced, plus the INR unit tag.
 */
package com.almerel.android.domain.constants

const val TYPE_TOTAL_COST = 1

const val TYPE_PER_SQRFT = 2

const val TYPE_PER_HOUR = 3

const val TYPE_PER_DAY = 4

const val TYPE_CUSTOM = 100

const val INR = "INR"
