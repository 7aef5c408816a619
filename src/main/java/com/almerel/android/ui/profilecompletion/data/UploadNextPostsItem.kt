/*
 * A profile-completion footer step holding a title, a description and an Int icon.
 */
package com.almerel.android.ui.profilecompletion.data

data class UploadNextPostsItem(
    override val title: String,
    override val description: String,
    val icon: Int
): ProfileCompletionStepFooter(title, description)
