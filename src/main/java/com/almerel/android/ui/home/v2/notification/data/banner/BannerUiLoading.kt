/*
 * A single shared instance that marks the banner as loading, with no content.
 */
package com.almerel.android.ui.home.v2.notification.data.banner

object BannerUiLoading : BannerUiData()
