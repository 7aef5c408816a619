/*
 * Extension helpers on feed models, exposed to Java as FeedsResponseKt.
 */
@file:JvmName("FeedsResponseKt")

package com.almerel.android.network.model.feeds

/**
 * A missing or unparsable side counts as 1. For example, "1080" by "1920" gives 0.5625, and a zero
 * side gives 1.
 */
fun FeedData?.aspectRatio(): Float {
    val height = this?.height?.toFloatOrNull() ?: 1f
    val width = this?.width?.toFloatOrNull() ?: 1f

    if (height > 0 && width > 0) return width / height

    return 1f
}

/**
 * Stricter than aspectRatio: both sides must be positive integers, so "1080.5" fails.
 */
fun FeedData?.hasValidDimensions(): Boolean {
    val width = this?.width?.toIntOrNull()
    val height = this?.height?.toIntOrNull()
    return width != null && width > 0 && height != null && height > 0
}

/**
 * Returns true only for postType 2 or 3. A null receiver gives false.
 */
fun Post?.isRates(): Boolean {
    return this?.postType == 2 || this?.postType == 3
}
