/*
 * Lists the ten icon colour roles, each holding a theme attribute id, so an icon's tint follows
 * the active theme instead of a fixed colour.
 */
package com.almerel.android.dls.assets

import com.almerel.android.dls.R

enum class KoloIconColor(
    val colorAttr: Int
) {
    ICON_PRIMARY(R.attr.icon_primary),
    ICON_SECONDARY(R.attr.icon_secondary),
    ICON_TERTIARY(R.attr.icon_tertiary),
    ICON_DEFAULT(R.attr.icon_default),
    ICON_ERROR(R.attr.icon_error),
    ICON_SUCCESS(R.attr.icon_success),
    ICON_INVERTED(R.attr.icon_inverted),
    ICON_INACTIVE(R.attr.icon_inactive),
    ICON_DISABLED(R.attr.icon_disabled),
    ICON_SUBTLE(R.attr.icon_subtle),
}
