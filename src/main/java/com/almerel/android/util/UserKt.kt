@file:JvmName("UserKt")

package com.almerel.android.util

import android.content.Context
import com.almerel.android.R
import com.almerel.android.network.model.User
import com.almerel.android.ui.home.model.MixedFeedProfessionalData

/**
 * Null or blank names become an empty string.
 */
fun User.name() = name.takeIf { !it.isNullOrBlank() } ?: ""

fun User.followerCount() = this.followers?.toString() ?: "0"

fun User.postCount() = this.posts?.toString() ?: "0"

fun User.formattedMobile() = "PH. " + mobile

/**
 * Only the "OFFICIAL" badge counts, and missing tags or badges mean not verified.
 */
fun User.checkVerified() = tags?.badges?.any { it == "OFFICIAL" } ?: false

/**
 * A count of 0 uses the singular string.
 */
fun User.getReviewCountAsStr(context: Context) = if (reviewCount > 1) {
    context.getString(R.string.has_n_reviews, reviewCount)
} else {
    context.getString(R.string.has_single_review, reviewCount)
}


fun MixedFeedProfessionalData.name() = name.takeIf { !it.isNullOrBlank() } ?: ""

// The same functions called the other way round: as extensions on their first parameter, or
// with the receiver passed as the first argument.
