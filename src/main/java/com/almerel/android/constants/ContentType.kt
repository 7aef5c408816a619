/*
 * String values that tag content kinds; the professional kind uses the value user.
 */
package com.almerel.android.constants

/**
 * Content type
 */

class ContentType {
    companion object {
        const val PROJECT = "project"
        const val PROFESSIONAL = "user"
        const val AD = "ad"
        const val NUDGE = "nudge"
    }
}
