/*
 * Plain string constants naming screens for analytics, covering bottom tabs and manage-leads tabs.
 */
package com.almerel.android.analytics.constant

class ScreenId {
    companion object {
        const val DESIGN_BOTTOM_TAB_ID = "designs bottom tab"
        const val PROFESSIONALS_BOTTOM_TAB_ID = "professionals bottom tab"
        const val PRODUCT_BOTTOM_TAB_ID = "products bottom tab"
        /**
         * These four manage-leads values match the ScreenName constants of the same names exactly.
         */
        const val MANAGE_LEADS_NEW = "Manage leads New"
        const val MANAGE_LEADS_UNLOCKED = "Manage leads Unlocked"
        const val MANAGE_LEADS_HIRED = "Manage leads Hired"
        const val MANAGE_LEADS_ENGAGED = "Manage leads Engaged"
    }
}
