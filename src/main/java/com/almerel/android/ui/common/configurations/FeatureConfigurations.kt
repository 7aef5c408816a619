/*
 * Loads remote feature settings through FrcHelper into companion-level mutable fields that any
 * caller can read statically, and rebuilds the shared NavigationStateHandler.propagatedProperties
 * list. Until handleFeatureConfigs has run, readers see only the defaults: false, 0, an empty map
 * or null. Each call overwrites every field with the values fetched in that call.
 */
package com.almerel.android.ui.common.configurations

import com.almerel.android.frc.FrcHelper
import com.almerel.android.navigation.NavigationStateHandler
import com.almerel.android.ui.common.configurations.data.EventWhitelistConfig
import com.almerel.android.ui.common.configurations.data.PropagationConfig
import com.almerel.android.util.isNotNullOrBlank

class FeatureConfigurations {

    suspend fun handleFeatureConfigs(frcHelper: FrcHelper) {
        shouldShowComments = frcHelper.getBoolean("SHOW_COMMENTS_ON_POSTS")
        shouldShowFollowBtn = frcHelper.getBoolean("SHOW_FOLLOW_ON_POSTS")
        eventsForPropertyPropagation = getWhiteListedEvent(frcHelper)
        eventStackLevel = frcHelper.getInteger("EVENT_STACK_LEVEL")
        // Clearing before adding makes a repeated call replace the shared list instead of piling
        // up entries from earlier calls.
        NavigationStateHandler.propagatedProperties.clear()
        NavigationStateHandler.propagatedProperties.addAll(getPropagatingProperties(frcHelper))
        adCtaTexts = frcHelper.getString("AD_CTA_TEXTS_CONFIG")
    }

    private suspend fun getWhiteListedEvent(frcHelper: FrcHelper): Map<String, List<String>> {
        // A missing or blank string skips parsing and yields an empty map; a parsed model with
        // null events also yields an empty map.
        return if (frcHelper.getString("EVENT_WHITELIST_CONFIG").isNotNullOrBlank()) {
            frcHelper.getModel(
                "EVENT_WHITELIST_CONFIG",
                EventWhitelistConfig::class.java
            )?.events?.let { eventWhiteListEntityList ->
                mutableMapOf<String, List<String>>().apply {
                    eventWhiteListEntityList.forEach {
                        // If two entries share an eventName, the later entry's properties win.
                        this[it.eventName] = it.properties
                    }
                }
            } ?: emptyMap()
        } else {
            emptyMap()
        }
    }

    private suspend fun getPropagatingProperties(frcHelper: FrcHelper): List<String> {
        // The two defaults are always present, and the set removes duplicates: config
        // ["external_source", "x"] gives [external_source, external_source_id, x] in insertion
        // order.
        val defaultProperties = mutableSetOf("external_source", "external_source_id")
        defaultProperties.addAll(getPropagatingPropertiesConfig(frcHelper))
        return defaultProperties.toList()
    }

    private suspend fun getPropagatingPropertiesConfig(frcHelper: FrcHelper): Set<String> {
        return try {
            frcHelper.getModel(
                "STACK_PROPAGATION_CONFIG",
                PropagationConfig::class.java
            )?.propagation?.properties?.toSet() ?: emptySet()
        } catch (e: Exception) {
            emptySet()
        }
    }

    companion object {
        var shouldShowComments: Boolean = false
        var shouldShowFollowBtn: Boolean = false
        var eventsForPropertyPropagation: Map<String, List<String>> = emptyMap()
        var eventStackLevel: Int = 0
        var adCtaTexts: String? = null
    }
}
