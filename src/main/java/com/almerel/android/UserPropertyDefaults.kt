/*
 * Holds a shared default string used for user property values.
 */
package com.almerel.android

class UserPropertyDefaults {
    companion object {
        const val NOT_A_MEMBER = "not a member"
    }
}
