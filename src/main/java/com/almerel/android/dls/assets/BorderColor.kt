/*
 * Lists the border colour roles, each holding a theme attribute id, so the real colour comes from
 * whichever theme resolves it.
 */
package com.almerel.android.dls.assets

import com.almerel.android.dls.R

enum class BorderColor(val colorAttr: Int) {
    BORDER_PRIMARY(R.attr.border_primary),
    BORDER_SECONDARY(R.attr.border_secondary),
    BORDER_TERTIARY(R.attr.border_tertiary),
    BORDER_INACTIVE(R.attr.border_inactive),
    BORDER_DISABLED(R.attr.border_disabled),
    BORDER_FOCUS(R.attr.border_focus),
    BORDER_PRESSED(R.attr.border_pressed),
    BORDER_ERROR(R.attr.border_error),
    BORDER_SUCCESS(R.attr.border_success),
    BORDER_MUTE(R.attr.border_mute),
    BORDER_INVERTED(R.attr.border_inverted)
}
