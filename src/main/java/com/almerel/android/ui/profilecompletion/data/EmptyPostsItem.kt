/*
 * Footer entry with a required title and description plus an integer icon.
 */
package com.almerel.android.ui.profilecompletion.data

data class EmptyPostsItem(
    override val title: String,
    override val description: String,
    val icon: Int
) : ProfileCompletionStepFooter(
    title = title,
    description = description
)
