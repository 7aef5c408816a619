/*
 * Collects the string keys used as query parameter names in API requests. They are compile-time
 * constants in a companion object, so callers can refer to them without an instance. Each
 * constant's value is the literal key text that is sent.
 */
package com.almerel.android.api

class ApiQueryParams {
    companion object {
        const val QUERY_PARAM_CONTENT_TYPE = "content_type"
        const val QUERY_PARAM_POST_TYPE = "post_type"
        const val QUERY_PARAM_TAGS = "tags"
        const val QUERY_PARAM_PAGE = "page"
        const val QUERY_PARAM_KEY = "key"
        const val QUERY_PARAM_ADDRESS = "address"
        const val QUERY_PARAM_POST_ID = "post_id"
        const val QUERY_PARAM_REACTION_TYPE = "reaction_type"
        const val QUERY_ANNOTATION = "annotation"
        const val QUERY_PARAM_TOP_ANSWER_ID = "top_answer_id"
        const val QUERY_PARAM_LAT = "lat"
        const val QUERY_PARAM_LONG = "long"

        const val QUERY_WORK_LOCATION_UPDATED = "is_work_location_updated"

        const val QUERY_PARAM_PART = "part"
        const val QUERY_PARAM_ID = "id"

        const val QUERY_PARAM_SRC = "src"
        const val QUERY_PARAM_TEXT = "text"
        const val QUERY_PARAM_AREA_CODE = "area_code"
        const val QUERY_PARAM_DURATION_IN_DAYS = "duration_in_days"
        const val QUERY_PARAM_LOCATION = "location"
        const val QUERY_PARAM_PINCODE = "pincode"

        const val QUERY_PARAM_EXCLUDED_IDS = "excluded_ids"

        /**
         * Unlike the other keys, this one is the single letter q, so renaming the constant does
         * not change the key that is sent.
         */
        const val QUERY_PARAMETER_SUGGESTION = "q"
    }
}
