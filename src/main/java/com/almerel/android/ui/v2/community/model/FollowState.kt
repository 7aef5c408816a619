/*
 * Bundles a followed flag with a KoloIcon and an integer iconText.
 */
package com.almerel.android.ui.v2.community.model

import com.almerel.android.dls.assets.KoloIcon

data class FollowState(val isFollowed: Boolean, val icon: KoloIcon, val iconText: Int)
