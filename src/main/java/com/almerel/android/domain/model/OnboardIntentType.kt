/*
 * Lists onboarding flows, whose ordinals serve as integer codes through typeForValue.
 */
package com.almerel.android.domain.model

enum class OnboardIntentType {
    NEW_USER,
    LOGIN,
    LANGUAGE,
    ONBOARD,
    SWITCH_USER_TYPE,
    GUEST_USER,
    EXISTING_USER,
    CHANGE_LOCATION,
    SHOP_LOCATION_MAP,
    SHOP_LOCATION_SEARCH;

    companion object {
        /**
         * Matches by ordinal, so reordering the entries changes the codes. For example, 1 gives
         * LOGIN, while negative or out-of-range values give null.
         */
        fun typeForValue(value: Int): OnboardIntentType? {
            var result: OnboardIntentType? = null
            for (item in values()) {
                if (item.ordinal == value) {
                    result = item
                    break
                }
            }
            return result
        }
    }
}
