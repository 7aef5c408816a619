/*
 * Maps each design-system text style to the style resource that KoloTextView applies as its text
 * appearance. Entries are found by their position in values(): XML stores that position, and
 * KoloTextView indexes values() with it after a range check.
 */
package com.almerel.android.dls.textview

import androidx.annotation.StyleRes
import com.almerel.android.dls.R

/**
 * The design system's text styles. The `typography` attribute stores an index into values(), so
 * the order here must match the enum values in attrs_dls.xml.
 */
enum class KoloTypography(@StyleRes val textStyleResId: Int) {
    /**
     * This is position 0, so typography 0 in XML picks it. Adding or moving an entry before the
     * end shifts every later position and changes what existing layouts display.
     */
    BODY_MODERATE(R.style.typography_body_moderate),
    BODY_SMALL(R.style.typography_body_small),
    CAPTION_MODERATE_SEMIBOLD(R.style.typography_caption_moderate_semibold),
    CAPTION_MODERATE_MEDIUM(R.style.typography_caption_moderate_medium),
    CAPTION_MODERATE_REGULAR(R.style.typography_caption_moderate_regular),
    CAPTION_SMALL_SEMIBOLD(R.style.typography_caption_small_semibold),
    CAPTION_SMALL_MEDIUM(R.style.typography_caption_small_medium),
    CAPTION_SMALL_REGULAR(R.style.typography_caption_small_regular),
    CAPTION_EXTRA_SMALL_MEDIUM(R.style.typography_caption_extra_small_medium),
    /**
     * Index 9. The plain title styles run from 9 to 18.
     */
    TITLE_HERO(R.style.typography_title_hero),
    TITLE_XL(R.style.typography_title_xl),
    TITLE_L_BOLD(R.style.typography_title_l_bold),
    TITLE_L_REGULAR(R.style.typography_title_l_regular),
    TITLE_MODERATE_BOLD(R.style.typography_title_moderate_bold),
    TITLE_MODERATE_MEDIUM(R.style.typography_title_moderate_medium),
    TITLE_SMALL_BOLD(R.style.typography_title_small_bold),
    TITLE_SMALL_MEDIUM(R.style.typography_title_small_medium),
    TITLE_TINY_BOLD(R.style.typography_title_tiny_bold),
    TITLE_TINY_MEDIUM(R.style.typography_title_tiny_medium),
    /**
     * Index 19 starts the Poppins set, which runs to 35. It has 17 entries against 19 above, so
     * the positions of the two groups do not line up one to one.
     */
    POPPINS_BODY_MODERATE(R.style.poppins_typography_body_moderate),
    POPPINS_BODY_SMALL(R.style.poppins_typography_body_small),
    POPPINS_CAPTION_MODERATE_SEMIBOLD(R.style.poppins_typography_caption_moderate_semibold),
    POPPINS_CAPTION_MODERATE_MEDIUM(R.style.poppins_typography_caption_moderate_medium),
    POPPINS_CAPTION_MODERATE_REGULAR(R.style.poppins_typography_caption_moderate_regular),
    POPPINS_CAPTION_SMALL_SEMIBOLD(R.style.poppins_typography_caption_small_semibold),
    POPPINS_CAPTION_SMALL_MEDIUM(R.style.poppins_typography_caption_small_medium),
    POPPINS_CAPTION_SMALL_REGULAR(R.style.poppins_typography_caption_small_regular),
    POPPINS_TITLE_HERO(R.style.poppins_typography_title_hero),
    POPPINS_TITLE_XL(R.style.poppins_typography_title_xl),
    POPPINS_TITLE_L(R.style.poppins_typography_title_l),
    POPPINS_TITLE_MODERATE_SEMIBOLD(R.style.poppins_typography_title_moderate_semibold),
    POPPINS_TITLE_MODERATE_MEDIUM(R.style.poppins_typography_title_moderate_medium),
    POPPINS_TITLE_SMALL_SEMIBOLD(R.style.poppins_typography_title_small_semibold),
    POPPINS_TITLE_SMALL_MEDIUM(R.style.poppins_typography_title_small_medium),
    POPPINS_TITLE_TINY_SEMIBOLD(R.style.poppins_typography_title_tiny_semibold),
    POPPINS_TITLE_TINY_MEDIUM(R.style.poppins_typography_title_tiny_medium),
}
