/*
 * Integer banner identifiers zero through three, with minus one for unknown.
 */
package com.almerel.android.constants

const val BANNER_ID_FESTIVAL = 0
const val BANNER_ID_INVITE_USER = 1
const val BANNER_ID_INVITE_FRIENDS = 2
const val BANNER_ID_GENERIC = 3
const val BANNER_ID_UNKNOWN = -1
