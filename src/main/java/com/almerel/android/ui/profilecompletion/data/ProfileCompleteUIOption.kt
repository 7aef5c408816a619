package com.almerel.android.ui.profilecompletion.data

/**
 * Sealed set of five UI effects for profile completion, so a when over them can be exhaustive.
 */
sealed class ProfileCompleteUIOption {
    /**
     * This is the only case that carries data, so it is a class rather than an object.
     */
    class AnimateNoProfileNavigation(val position: Int) : ProfileCompleteUIOption()
    object ShowCompleteAnimation : ProfileCompleteUIOption()

    object ShowPostCreated : ProfileCompleteUIOption()
    object ShowRateCreated : ProfileCompleteUIOption()
    object RequestReview : ProfileCompleteUIOption()
}
