/*
 * Holds a post tag's title, its deeplink and whether the tag is new.
 */
package com.almerel.android.domain.model.feed

data class PostTag(val title: String, val deeplink: String, val isNewTag: Boolean)
