/*
 * A ShareFeed subtype with its own message, deeplink, position and source; the nullable download,
 * content, distribution and ad fields are optional, and the ad ids default to null.
 */
package com.almerel.android.ui.common.model

data class CustomShare(
    val id: String,
    val message: String,
    val deeplink: String,
    val postType: Int,
    val shareScreenshot: Boolean,
    val position: Int,
    val downloadLink: String?,
    val contentType: String?,
    val source: String,
    val distributionId: String?,
    val adId: String? = null,
    val adCampaignId: String? = null,
) : ShareFeed()
