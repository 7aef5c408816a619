package com.almerel.android.ui.profilecompletion.data

/**
 * The row under a step's items: no posts yet, posts still to upload, or a post being uploaded.
 */
sealed class ProfileCompletionStepFooter(
    open val title: String?,
    open val description: String?
)
