/*
 * Holds one process-wide, mutable contact-permission flag that starts false.
 */
package com.almerel.android.config

object AppConfig {
    var isContactPermissionGiven = false
}
