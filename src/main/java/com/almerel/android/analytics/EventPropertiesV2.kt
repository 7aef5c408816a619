/*
 * Holds snake_case item and post keys, distinct from EventProperties' camelCase strings.
 */
package com.almerel.android.analytics

class EventPropertiesV2 {
    companion object {
        const val ITEM_TYPE = "item_type"
        const val ITEM_ID = "item_id"
        const val ITEM_SUB_TYPE = "item_sub_type"
        const val POST_TYPE = "post_type"
    }

}
