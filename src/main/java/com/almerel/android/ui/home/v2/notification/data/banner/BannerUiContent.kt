package com.almerel.android.ui.home.v2.notification.data.banner

/**
 * Helper data model for Banner UI with its params backend.
 * */
data class BannerUiContent(
    val title: String,
    val icon: String,
    val unread: Long,
    val deeplink: String,
    val content: String?,
    val image: String?,
    val createdAt: String
) : BannerUiData()
