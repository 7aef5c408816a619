/*
 * Bundles a screen's type, title and id and flattens them into a string map.
 */
package com.almerel.android.ui.home.model

import com.almerel.android.analytics.constant.ScreenType

data class CommonScreenProperties(
    val screenType: ScreenType,
    val screenTitle: String?,
    val screenId: String?
) {
    fun toMap(): MutableMap<String, String> {
        val screenMap = mutableMapOf<String, String>(
            Pair("screen_type", screenType.value),
            Pair("screen_id", screenId.toString()),
        )
        // A null title leaves its key out, while a null screenId becomes the text "null".
        screenTitle?.let { screenMap.put("screen_title", it) }
        return screenMap
    }
}
