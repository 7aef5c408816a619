package com.almerel.android.api

/**
 * The [ApiQueryParamValues] contains all the query param values
 */
internal class ApiQueryParamValues {
    /**
     * These are sent as-is, so changing the casing changes the request.
     */
    companion object {
        const val QUERY_VALUE_PROFILE = "profile"
        const val QUERY_VALUE_SNIPPET = "snippet"
    }
}
