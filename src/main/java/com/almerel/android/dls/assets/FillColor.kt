/*
 * Lists the fill colour roles, each carrying the R.attr id of a theme attribute rather than a
 * colour value, so the colour depends on the active theme. The first thirty entries cover primary,
 * secondary and tertiary theme fills, ten steps each. The rest cover inactive, background,
 * pressed, overlay, mute, error, success, accent and default fills.
 */
package com.almerel.android.dls.assets

import com.almerel.android.dls.R

enum class FillColor(val colorAttr: Int) {
    /**
     * The unsuffixed entry is the full theme fill. Suffixes 90 down to 10 each map to their own
     * attribute and are not worked out from the base colour.
     */
    FILL_THEME_PRIMARY(R.attr.fill_theme_primary),
    FILL_THEME_PRIMARY_90(R.attr.fill_theme_primary_90),
    FILL_THEME_PRIMARY_80(R.attr.fill_theme_primary_80),
    FILL_THEME_PRIMARY_70(R.attr.fill_theme_primary_70),
    FILL_THEME_PRIMARY_60(R.attr.fill_theme_primary_60),
    FILL_THEME_PRIMARY_50(R.attr.fill_theme_primary_50),
    FILL_THEME_PRIMARY_40(R.attr.fill_theme_primary_40),
    FILL_THEME_PRIMARY_30(R.attr.fill_theme_primary_30),
    FILL_THEME_PRIMARY_20(R.attr.fill_theme_primary_20),
    FILL_THEME_PRIMARY_10(R.attr.fill_theme_primary_10),
    FILL_THEME_SECONDARY(R.attr.fill_theme_secondary),
    FILL_THEME_SECONDARY_90(R.attr.fill_theme_secondary_90),
    FILL_THEME_SECONDARY_80(R.attr.fill_theme_secondary_80),
    FILL_THEME_SECONDARY_70(R.attr.fill_theme_secondary_70),
    FILL_THEME_SECONDARY_60(R.attr.fill_theme_secondary_60),
    FILL_THEME_SECONDARY_50(R.attr.fill_theme_secondary_50),
    FILL_THEME_SECONDARY_40(R.attr.fill_theme_secondary_40),
    FILL_THEME_SECONDARY_30(R.attr.fill_theme_secondary_30),
    FILL_THEME_SECONDARY_20(R.attr.fill_theme_secondary_20),
    FILL_THEME_SECONDARY_10(R.attr.fill_theme_secondary_10),
    FILL_THEME_TERTIARY(R.attr.fill_theme_tertiary),
    FILL_THEME_TERTIARY_90(R.attr.fill_theme_tertiary_90),
    FILL_THEME_TERTIARY_80(R.attr.fill_theme_tertiary_80),
    FILL_THEME_TERTIARY_70(R.attr.fill_theme_tertiary_70),
    FILL_THEME_TERTIARY_60(R.attr.fill_theme_tertiary_60),
    FILL_THEME_TERTIARY_50(R.attr.fill_theme_tertiary_50),
    FILL_THEME_TERTIARY_40(R.attr.fill_theme_tertiary_40),
    FILL_THEME_TERTIARY_30(R.attr.fill_theme_tertiary_30),
    FILL_THEME_TERTIARY_20(R.attr.fill_theme_tertiary_20),
    FILL_THEME_TERTIARY_10(R.attr.fill_theme_tertiary_10),

    /**
     * From here on the entries are not graded in steps, except for FILL_ACCENT_40 and the _10
     * variants at the end, which still point to separate attributes.
     */
    FILL_INACTIVE_PRIMARY(R.attr.fill_inactive_primary),
    FILL_INACTIVE_SECONDARY(R.attr.fill_inactive_secondary),
    FILL_BG_PRIMARY(R.attr.fill_bg_primary),
    FILL_BG_SECONDARY(R.attr.fill_bg_secondary),
    FILL_BG_TERTIARY(R.attr.fill_bg_tertiary),
    FILL_PRESSED(R.attr.fill_pressed),
    FILL_OVERLAY(R.attr.fill_overlay),
    FILL_MUTE_PRIMARY(R.attr.fill_mute_primary),
    FILL_MUTE_SECONDARY(R.attr.fill_mute_secondary),
    FILL_ERROR(R.attr.fill_error),
    FILL_SUCCESS(R.attr.fill_success),
    FILL_ACCENT(R.attr.fill_accent),
    FILL_ACCENT_40(R.attr.fill_accent_40),
    FILL_DEFAULT(R.attr.fill_default),
    FILL_BG_PRIMARY_10(R.attr.fill_bg_primary_10),
    FILL_ERROR_10(R.attr.fill_error_10),
    FILL_SUCCESS_10(R.attr.fill_success_10)
}
