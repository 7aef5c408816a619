/*
 * Mixed feed entry with an optional description; id has a default value.
 */
package com.almerel.android.ui.home.model

data class MixedFeedTabDescription(
    val description: String?,
    override val id: String = ""
) : MixedFeedBase()
