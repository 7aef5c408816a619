/*
 * Rate-card type codes, with -1 marking an invalid type, plus the service and product kind tags.
 */
package com.almerel.android.domain.constants

const val TYPE_INVALID = -1

const val TYPE_FIXED = 1000

const val TYPE_STARTING_FROM = 1001

const val TYPE_RANGE = 1002

const val SERVICE = "SERVICE"

const val PRODUCT = "PRODUCT"
