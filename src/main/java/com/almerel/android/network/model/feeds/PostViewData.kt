/*
 * Holds mutable display state for a post: whether its controls are hidden and an optional
 * background color.
 */
package com.almerel.android.network.model.feeds

data class PostViewData (
    var isControlsHidden : Boolean = false,
    var backgroundColor : Int? = null
        )
