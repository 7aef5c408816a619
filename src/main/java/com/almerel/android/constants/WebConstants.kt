/*
 * Holds the lowercase scheme text "http" as a shared constant.
 */
package com.almerel.android.constants

class WebConstants {
    companion object {
        const val HTTP = "http"
    }
}
