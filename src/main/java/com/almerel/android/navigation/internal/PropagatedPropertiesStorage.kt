/*
 * Keeps one process-wide map of property lists that grows as each setPropagatedProperties call
 * merges new values in.
 */
package com.almerel.android.navigation.internal

import com.almerel.android.utils.extensions.add

internal object PropagatedPropertiesStorage {

    private var _properties: Map<String, List<String>> = mutableMapOf()
    val properties: Map<String, List<String>>
        get() = _properties

    fun setPropagatedProperties(
        props: Map<String, Any?>
    ) {
        _properties = _properties.add(props)
    }
}
