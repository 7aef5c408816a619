package com.almerel.android.ui.profilecompletion.data

/**
 * One row of a profile completion step: a post, a post with something missing, a rate or a
 * review. Subclasses may narrow the nullable fields.
 */
sealed class ProfileCompletionStepItem(
    open val title: String?,
    open val description: String?,
    open val thumbnail: String?
)
