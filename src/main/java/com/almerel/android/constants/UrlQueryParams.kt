/*
 * Groups six parameter names in a companion object. AD_CAMPAIGN_ID uses camelCase, while the
 * others are lowercase.
 */
package com.almerel.android.constants

class UrlQueryParams {
    companion object {
        /**
         * The value is "sort_key", not "sort_tag".
         */
        const val SORT_TAG = "sort_key"
        const val QUERY = "query"
        const val GLOBAL = "global"
        const val FILTERS = "filters"
        const val AD_CAMPAIGN_ID = "adCampaignId"
        const val TITLE = "title"
    }
}
