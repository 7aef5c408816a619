/*
 * Converts UserBadge values to Badge, using badgeUrl for both thumbnail and src.
 */
package com.almerel.android.ui.common.badge

import com.almerel.android.network.model.UserBadge

fun getBadges(userBadges: List<UserBadge>): List<Badge> {
    return userBadges.map {
        Badge(
            it.title,
            it.description,
            it.badgeUrl,
            it.badgeUrl
        )
    }
}
