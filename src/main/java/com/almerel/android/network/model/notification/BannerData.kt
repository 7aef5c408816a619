/*
 * Gson model holding the list parsed from the JSON "banners" array.
 */
package com.almerel.android.network.model.notification

import com.google.gson.annotations.SerializedName

data class BannerData (
    @SerializedName("banners") val banners: List<NotificationBannerData>
)
