/*
 * A UiState holding Int title and desc values plus an optional ctaText and ctaAction. Either
 * optional value may be null independently of the other.
 */
package com.almerel.android.ui.home.v2.feed.mixed.data

import com.almerel.android.ui.common.model.feed.EmptyScreenCtaAction

class EmptySelfWithCta(
    val title: Int, val desc: Int, val ctaText: Int?, val ctaAction: EmptyScreenCtaAction?
) : UiState()
