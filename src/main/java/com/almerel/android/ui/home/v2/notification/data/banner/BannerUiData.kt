/*
 * Sealed base for the banner states BannerUiContent and BannerUiLoading.
 */
package com.almerel.android.ui.home.v2.notification.data.banner

sealed class BannerUiData
