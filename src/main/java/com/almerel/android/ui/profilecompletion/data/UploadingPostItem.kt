/*
 * An upload footer with thumbnail and progress flags; it passes a null description to its base.
 */
package com.almerel.android.ui.profilecompletion.data

data class UploadingPostItem(
    override val title: String,
    val thumbnail: String,
    val progress: Int,
    val isIndeterminate: Boolean,
    val isComplete: Boolean
): ProfileCompletionStepFooter(title, null)
