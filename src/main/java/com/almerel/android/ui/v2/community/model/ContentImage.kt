/*
 * Pairs an image's optional remote and local links with its upload state.
 */
package com.almerel.android.ui.v2.community.model

data class ContentImage(val contentLink: String? = null, val localLink: String? = null, val state: ContentImageState)
