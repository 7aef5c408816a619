/*
 * Sealed hierarchy of screen states: fixed states are singleton objects, while the empty-with-CTA,
 * content-empty and intro states carry their own display values.
 */
package com.almerel.android.ui.common.model.feed

sealed class ScreenUIState {
    object Loading : ScreenUIState()
    object Error : ScreenUIState()
    object Empty : ScreenUIState()
    object NoInternet : ScreenUIState()
    object ContentLoaded : ScreenUIState()
    object InvalidPage : ScreenUIState()
    object TooManyAttemptsError : ScreenUIState()

    /**
     * Plain classes, not data classes, so two instances with equal fields compare unequal; ctaText
     * and ctaAction may each be null.
     */
    class EmptySelfWithCta(
        val title: Int,
        val desc: Int,
        val ctaText: Int?,
        val ctaAction: EmptyScreenCtaAction?
    ) : ScreenUIState()

    class ContentEmpty(
        val title: Int,
        val desc: Int
    ) : ScreenUIState()

    class IntroScreen(
        val thumbnail : String,
        val link : String
    ) : ScreenUIState()
}
