/*
 * Holds the DeepLink annotation's member names as strings; each must match that member's name
 * exactly.
 */
package com.almerel.android.deeplink.annotation

class DeeplinkConstants {

    companion object {
        const val PATH: String = "path"
        const val QUERY_PARAM_ARRAY_NAMES: String = "queryParamArrayNames"
        const val TYPE: String = "type"
    }

}
