/*
 * Banner variants: only GeneralBannerData takes its id from the caller, while FestivalPoster
 * always reports 0 and GenericBanner always reports 3.
 */
package com.almerel.android.ui.home.v2.profile.data

sealed class ProfileBannerData(open val id: Int) {
    class GeneralBannerData(override val id: Int, val bannerImage: Int) : ProfileBannerData(id)
    class FestivalPoster(val url: String) : ProfileBannerData(0)
    class GenericBanner(val url: String, val deeplink: String) : ProfileBannerData(3)
}
