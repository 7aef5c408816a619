/*
 * Singleton object holding two lowercase, underscore-separated string values, read as
 * Constants.NAME.
 */
package com.almerel.android.util

object Constants {
    const val DELIVERY_BOY = "delivery_boy"
    const val CARPENTER = "carpenter"
}
