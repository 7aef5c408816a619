/*
 * Pairs a tag's name with its value as two plain strings.
 */
package com.almerel.android.network.model.tags

data class TagData(
    val tagName: String,
    val tagValue: String
)
