/*
 * Sealed parent of the nudge entries; each shown subclass narrows type to non-null.
 */
package com.almerel.android.ui.home.model

sealed class MixedFeedNudgeData(
    open val deeplink: String?,
    open val type: String?
) : MixedFeedBase()
