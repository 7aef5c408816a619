/*
 * Pairs a hashtag string with a position given as an Int pair.
 */
package com.almerel.android.ui.common.model.feed

data class HashTagInfo(
    val hashtag: String,
    val position: Pair<Int, Int>
)
