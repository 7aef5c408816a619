package com.almerel.android.navigation.internal

import com.almerel.android.utils.extensions.add

internal class PropertyStagingHandler {

    var properties: Map<String, List<String>> = emptyMap()
        private set

    var screenProperties: Map<String, String> = emptyMap()
        private set

    fun stageProperties(properties: Map<String, String>) {
        // Stage properties, waiting for the next view nav to push it to navigation stack
        val updated = this.properties.add(properties)

        // An empty result from add leaves the staged properties as they were.
        if (updated.isEmpty()) {
            // Nothing to add
            return
        }

        this.properties = updated
    }

    fun stagePropertiesList(properties: Map<String, Any?>) {
        // Stage properties, waiting for the next view nav to push it to navigation stack
        val updated = this.properties.add(properties)

        if (updated.isEmpty()) {
            // Nothing to add
            return
        }

        this.properties = updated
    }

    /**
     * Builds a new map, and the old one is never mutated. Later keys win: {a=1} with {a=2, b=3}
     * gives {a=2, b=3}.
     */
    fun stageScreenProperties(properties: Map<String, String>) {
        val updated = mutableMapOf<String, String>()
        updated.putAll(screenProperties)

        updated.putAll(properties)

        screenProperties = updated
    }

    /**
     * Resets both staged maps; pushToTop calls this on every push attempt.
     */
    fun clear() {
        properties = mutableMapOf()
        screenProperties = mutableMapOf()
    }
}
