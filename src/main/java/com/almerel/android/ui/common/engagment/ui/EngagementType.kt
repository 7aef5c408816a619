/*
 * Engagement categories, each with a numeric code, plus a lookup from code back to constant.
 */
package com.almerel.android.ui.common.engagment.ui

enum class EngagementType(private val type: Int) {
    COMMENTS(0),
    LIKES(1),
    SHARE(2),
    SAVE(3);

    companion object {
        /**
         * Built once, keyed by the private code; the codes here equal the ordinals.
         */
        private val map = EngagementType.values().associateBy(EngagementType::type)

        /**
         * Returns null for any code without a constant, for example 4.
         */
        fun get(type: Int) = map[type]
    }
}
