/*
 * Tests text for loose digit patterns: either ten digits with at most three non-digit characters
 * between each pair, or four digits with any separators between them. The regex is compiled again
 * on every call.
 */
package com.almerel.android.util.text

class PhoneNumberUtil {
    companion object {
        // Matches ten digits that may have up to three non-digit characters between each of them.
        private const val TEN_DIGIT_NUMBER_MATCHER = "^.*\\d(\\D){0,3}\\d(\\D){0,3}\\d(\\D){0,3}\\d(\\D){0,3}\\d(\\D){0,3}\\d(\\D){0,3}\\d(\\D){0,3}\\d(\\D){0,3}\\d(\\D){0,3}\\d(\\D){0,3}.*$"
        private const val FOUR_DIGIT_NUMBER_MATCHER = "^.*\\d(\\D*\\d){3}.*$"

        /**
         * Null gives false. The leading and trailing .* let the digits sit anywhere, so "call
         * 555-123-4567 now" matches.
         */
        fun matchesMobileNumber(text: String?): Boolean {
            if (text == null) {
                return false
            }

            var isMatch = false
            TEN_DIGIT_NUMBER_MATCHER.toRegex().run {
                if (this.matches(text)) {
                    isMatch = true
                }
            }

            return isMatch
        }

        fun matchesFourDigitNumbers(text: String): Boolean {
            var isMatch = false
            FOUR_DIGIT_NUMBER_MATCHER.toRegex().run {
                if (this.matches(text)) {
                    isMatch = true
                }
            }
            return isMatch
        }
    }
}
