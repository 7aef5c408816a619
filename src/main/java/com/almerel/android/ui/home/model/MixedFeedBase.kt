/*
 * Sealed root of home feed items; every subclass must supply a string id.
 */
package com.almerel.android.ui.home.model

sealed class MixedFeedBase {
    abstract val id: String
}
