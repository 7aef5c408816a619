/*
 * Holds the texts, image and button target of a sign-up nudge; any of these fields can be null.
 */
package com.almerel.android.ui.common.model.feed

data class ProgressiveSignUpNudgeData(
    val title: String?,
    val description: String?,
    val image: String?,
    val btnText: String?,
    val btnDeeplink: String?
)
