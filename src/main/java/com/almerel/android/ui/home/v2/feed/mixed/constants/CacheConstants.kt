/*
 * Holds two string keys, PROFILE and SAVED, as constants in a companion object.
 */
package com.almerel.android.ui.home.v2.feed.mixed.constants

class CacheConstants {
    companion object {
        const val PROFILE = "profile"
        const val SAVED = "saved"
    }
}
