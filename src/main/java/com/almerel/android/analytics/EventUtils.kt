/*
 * Turns raw user-type codes and PriceType values into the display strings used in analytics
 * events, and builds details-screen source names.
 */
package com.almerel.android.analytics

import com.almerel.android.domain.model.common.PriceType

    /**
     * Only "sp", "seller" and "ho" map to a name; any other code, including null, yields null.
     */
    fun getUserTypeSingularEventName(userType: String?): String? {
        return when (userType) {
            "sp" -> "Service Provider"
            "seller" -> "Material Supplier"
            "ho" -> "Home Owner"
            else -> null
        }
    }

    /**
     * For example, a source of "feed" becomes "feed_details_screen".
     */
    fun getPostDetailsSource(externalSource: String): String {
        return externalSource + "_details_screen"
    }

    fun getPriceTypeStr(type: PriceType): String? {
        return when (type) {
            PriceType.TotalCost -> EventPropertyValues.TYPE_TOTAL_COST
            PriceType.PerSqrFt -> EventPropertyValues.TYPE_PER_SQRFT
            PriceType.PerHour -> EventPropertyValues.TYPE_PER_HOUR
            PriceType.Custom -> EventPropertyValues.TYPE_CUSTOM
            else -> null
        }
    }
