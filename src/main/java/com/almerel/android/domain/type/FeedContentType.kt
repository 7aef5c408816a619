/*
 * Holds Int codes for kinds of feed content as compile-time constants on the companion object.
 * Codes 0 to 5 and 7 are listed, with no 6, and promoted posts sit apart at 200.
 */
package com.almerel.android.domain.type

class FeedContentType {
    companion object{
        const val TYPE_POST = 0
        const val TYPE_DISCUSSION = 1
        const val TYPE_RATE_CARD_PRODUCT = 2
        const val TYPE_RATE_CARD_SERVICE = 3
        const val TYPE_REQUIREMENT = 4
        const val TYPE_QUESTION_DISCUSSION = 5
        const val TYPE_ANSWER_FIRST_DISCUSSION = 7

        const val TYPE_PROMOTED_POST = 200
    }
}
